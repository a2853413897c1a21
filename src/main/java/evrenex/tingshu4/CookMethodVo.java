/*
 * Holds two public string fields, cookImage and cookText, and has no behaviour.
 */
package evrenex.tingshu4;

public class CookMethodVo {
    public String cookImage;

    public String cookText;
}
