/*
 * Turns JSON text into model lists. Two static methods map arrays of objects field by field into
 * SZuowen and Stingshulist items. Two instance methods read an asset file through readInputStream,
 * take the array under the root key "liissssst", and keep the SMlist entries whose fenlei or
 * Swcategory matches the requested value. Every method catches its exceptions, prints the stack
 * trace and returns the list built up to the failure, so callers get an empty or partial list
 * rather than an exception.
 */
package evrenex.tingshu4.utils;

import android.content.Context;
import android.content.res.AssetManager;

import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.fragment.SMlist;
import evrenex.tingshu4.mdoel.SZuowen;
import evrenex.tingshu4.serializable.Stingshulist;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sreadjson {
    private Context mContext;

    /**
     * Expects a top-level JSON array. optString fills absent keys with an empty string, so each
     * object becomes one SZuowen even if fields are missing.
     */
    public static ArrayList<SZuowen> getZuowenList(String jsonStr) {
        ArrayList<SZuowen> mzwList = new ArrayList<>();
        try {
            JSONArray jsonarray = new JSONArray(jsonStr);
            int length = jsonarray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonarray.getJSONObject(i);
                String biaoti = jsonObject.optString("biaoti");
                String fenlei = jsonObject.optString("fenlei");
                String zishu = jsonObject.optString("zishu");
                String zuowen = jsonObject.optString("zuowen");
                String nianji = jsonObject.optString("nianji");
                String content = jsonObject.optString("content");
                SZuowen item = new SZuowen();
                item.setBiaoti(biaoti);
                item.setFenlei(fenlei);
                item.setZishu(zishu);
                item.setZuowen(zuowen);
                item.setNianji(nianji);
                item.setContent(content);
                mzwList.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mzwList;
    }

    /**
     * Uses the same array-to-item mapping as getZuowenList, with fourteen fields per Stingshulist.
     */
    public static ArrayList<Stingshulist> getTingshuList(String jsonStr) {
        ArrayList<Stingshulist> tingshuList = new ArrayList<>();
        try {
            JSONArray jsonarray = new JSONArray(jsonStr);
            int length = jsonarray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonarray.getJSONObject(i);
                String firstfenlei = jsonObject.optString("firstfenlei");
                String secondfenlei = jsonObject.optString("secondfenlei");
                String threefenlei = jsonObject.optString("threefenlei");
                String content = jsonObject.optString("content");
                String dianzhan = jsonObject.optString("dianzhan");
                String shijian = jsonObject.optString("shijian");
                String yinpin = jsonObject.optString("yinpin");
                String miaoshu = jsonObject.optString("miaoshu");
                String renshu = jsonObject.optString("renshu");
                String threeshijian = jsonObject.optString("threeshijian");
                String tupian = jsonObject.optString("tupian");
                // The keys read for xiangqing and guanjianzi are "Sxiiiangqing" and
                // "Sguuuanjianzi", not the field names, so the data must use these spellings.
                String xiangqing = jsonObject.optString("Sxiiiangqing");
                String guanjianzi = jsonObject.optString("Sguuuanjianzi");
                // optInt returns 0 when fenye is absent or cannot be read as a number.
                int fenye = jsonObject.optInt("fenye");

                Stingshulist item = new Stingshulist();
                item.setTupian(tupian);
                item.setShijian(shijian);
                item.setMiaoshu(miaoshu);
                item.setContent(content);
                item.setDianzhan(dianzhan);
                item.setFirstfenlei(firstfenlei);
                item.setRenshu(renshu);
                item.setSecondfenlei(secondfenlei);
                item.setThreefenlei(threefenlei);
                item.setThreeshijian(threeshijian);
                item.setYinpin(yinpin);
                item.setGuanjianzi(guanjianzi);
                item.setXiangqing(xiangqing);
                item.setFenye(fenye);
                tingshuList.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tingshuList;
    }
    /**
     * 读取assets中的json文件
     */
    public List<SMlist> getMlist(String file, int selectedFenlei) {
        // Assets come from TingShuApplication's context rather than an instance field.
        AssetManager assetManager = TingShuApplication.getContext().getAssets();
        List<SMlist> mlist = new ArrayList<>();
        try {
            InputStream inputStream = assetManager.open(file);
            // readInputStream closes the stream after reading it.
            String jsonStr = readInputStream(inputStream);
            JSONObject jsonObjectRoot = new JSONObject(jsonStr);
            // The root must be an object holding the entry array under "liissssst"; otherwise a
            // JSONException leaves the list empty.
            JSONArray jsonArray = jsonObjectRoot.getJSONArray("liissssst");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Unlike the static parsers, getInt and getString throw on a missing or mistyped
                // key, which stops the loop and drops that entry and every later one.
                int indexid = jsonObject.getInt("indexid");
                int fenlei = jsonObject.getInt("fenlei");
                int wcategory = jsonObject.getInt("Swcategory");
                String downurl = jsonObject.getString("downurl");
                String images = jsonObject.getString("images");
                String name = jsonObject.getString("name");
                int cateid = jsonObject.getInt("cateid");
                SMlist item = new SMlist();
                item.setIndexid(indexid);
                item.setFenlei(fenlei);
                item.setWcategory(wcategory);
                item.setDownurl(downurl);
                item.setImages(images);
                item.setName(name);
                item.setCateid(cateid);
                // Every entry is parsed before the filter, so a malformed entry aborts the scan
                // even if it would not have matched. For example, selectedFenlei 2 keeps only
                // entries whose fenlei is 2.
                if (fenlei == selectedFenlei)
                    mlist.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mlist;
    }

    /**
     * 读取assets中的json文件
     */
    public List<SMlist> getWcateList(String file, int selectedWcategory) {
        // Parses exactly as getMlist does; only the filter differs, comparing the Swcategory value
        // with selectedWcategory.
        AssetManager assetManager = TingShuApplication.getContext().getAssets();
        List<SMlist> mlist = new ArrayList<>();
        try {
            InputStream inputStream = assetManager.open(file);
            String jsonStr = readInputStream(inputStream);
            JSONObject jsonObjectRoot = new JSONObject(jsonStr);
            JSONArray jsonArray = jsonObjectRoot.getJSONArray("liissssst");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int indexid = jsonObject.getInt("indexid");
                int fenlei = jsonObject.getInt("fenlei");
                int wcategory = jsonObject.getInt("Swcategory");
                String downurl = jsonObject.getString("downurl");
                String images = jsonObject.getString("images");
                String name = jsonObject.getString("name");
                int cateid = jsonObject.getInt("cateid");
                SMlist item = new SMlist();
                item.setIndexid(indexid);
                item.setFenlei(fenlei);
                item.setWcategory(wcategory);
                item.setDownurl(downurl);
                item.setImages(images);
                item.setName(name);
                item.setCateid(cateid);
                if (wcategory == selectedWcategory)
                    mlist.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mlist;
    }

    /**
     * 字符流转为字符串
     */
    public String readInputStream(InputStream inputStream) {
        // Decodes with the platform default charset and appends lines without their line breaks.
        // JSON parsing does not need the breaks, since newlines between tokens are only
        // whitespace.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A read error keeps the text gathered so far, so callers may get truncated JSON and
            // then a JSONException.
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the wrapped asset stream, on success or failure.
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }
}
