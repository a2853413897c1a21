/*
 * Holds a subset of preference key names and a generic string getter and setter over the
 * application's shared preferences. STATUS has the same stored key string as Keys.STATUS, so
 * getstatus and putstatus here read and write the same entry as the matching methods in Keys.
 */
package evrenex.tingshu4.utils;

import evrenex.tingshu4.TingShuApplication;

public class SKeys {
    public static final String WHAT = "what",
            STATUS = "staaattatus";

    public static final String
            MCURTITLE = "mcurtitle",
            MCURCATEID = "mcurcateid",
            MVBARPOSITION = "mvbarposition";



    public static final String
            SP_KEY_EYE_SHIELD_SWITCH = "sp_key_eye_shield_switch",
            SP_KEY_EYE_NIGHT_SWITCH = "sp_key_eye_night_switch",
            SP_KEY_EYE_NEIRONG_SWITCH = "sp_key_eye_neirong_switch",
            SP_KEY_EYE_XIAOXI_SWITCH = "sp_key_eye_xiaoxi_switch",
            SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH = "sp_key_no_wifi_play_video_switch";// 是否没有WIFI时进行播放

    public static final String PLAY_POS = "playpos";
    public static final String UI_INTENT = "ui_intent";

    public static final String CURRENT_MODE = "current_mode";
    public static final String CUR_SEARCH = "cur_search";
    public static final String CUR_NIANJI = "cur_nianji";
    public static final String CUR_TIAOPINMORE = "cur_tiaopinmore";



    public static String getstatus(){
        return TingShuApplication.getPreferences().getString(STATUS,"0");
    }

 public static void putstatus(String shuju){
        TingShuApplication.getPreferences().edit().putString(STATUS,shuju).commit();

 }



 /**
  * Returns "0" for any unset key, the same default that Keys.getsharevalue uses.
  */
 public static String getsharevalue(String key_value){
        return TingShuApplication.getPreferences().getString(key_value,"0");
    }

    /**
     * Commits synchronously and accepts any key string, including the constants above.
     */
    public static void putStrsharevalue(String key_value, String shuju){
        TingShuApplication.getPreferences().edit().putString(key_value,shuju).commit();

    }
}
