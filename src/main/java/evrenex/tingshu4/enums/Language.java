/*
 * Maps a language to and from its ordinal or exact constant name; unknown input throws.
 */
package evrenex.tingshu4.enums;

public enum Language {
    simplified, traditional;
    
    public static Language get(int i){
        return values()[i];
    }

    public static Language fromString(String alang){
        return valueOf(alang);
    }
}
