/*
 * Plain public-field holder with five string fields and no behaviour.
 */
package evrenex.tingshu4;

public class FoodBurden {
    public String caipuCode;
    public String burdensName;
    public String burdensContent;
    public String typeName;
    public String isType;
}
