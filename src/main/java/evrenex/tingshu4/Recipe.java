/*
 * Serializable holder for one recipe entry, with its counts stored as strings.
 */
package evrenex.tingshu4;

import java.io.Serializable;

public class Recipe implements Serializable {
    public String caipuCode;
    public String imageUrl;
    public String foodName;
    public String healthTips;
    public String scanCount;
    public String colleatCount;
}
