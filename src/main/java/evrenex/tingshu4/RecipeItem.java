/*
 * Plain holder of public string fields describing one recipe entry, with no behavior.
 */
package evrenex.tingshu4;

public class RecipeItem {
    public String imgUrl;
    public String info;
    public String isIndex;
    public String caipuCode;
    public String videoUrl;
}
