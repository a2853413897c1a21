/*
 * Maps a reading style to and from its ordinal or exact constant name; unknown input throws.
 */
package evrenex.tingshu4.enums;

public enum ReadStyle {
   protectedEye,common,blueDeep,leather,breen;
    
   public static ReadStyle get(int i){
       return values()[i];
   }

    public static ReadStyle fromString(String i){
        return valueOf(i);
    }
}
