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
    private Context Smmmmccontext;

    public static ArrayList<SZuowen> Sgeeetzwlist(String jsonStr) {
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
                SZuowen liissssst = new SZuowen();
                liissssst.setBiaoti(biaoti);
                liissssst.setFenlei(fenlei);
                liissssst.setZishu(zishu);
                liissssst.setZuowen(zuowen);
                liissssst.setNianji(nianji);
                liissssst.setContent(content);
                mzwList.add(liissssst);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mzwList;
    }

    public static ArrayList<Stingshulist> gettinghsssulist(String jsonStr) {
        ArrayList<Stingshulist> mzwList = new ArrayList<>();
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
                String Sxiiiangqing = jsonObject.optString("Sxiiiangqing");
                String Sguuuanjianzi = jsonObject.optString("Sguuuanjianzi");
                int fenye = jsonObject.optInt("fenye");

                Stingshulist liissssst = new Stingshulist();
                liissssst.setTupian(tupian);
                liissssst.setShijian(shijian);
                liissssst.setMiaoshu(miaoshu);
                liissssst.setContent(content);
                liissssst.setDianzhan(dianzhan);
                liissssst.setFirstfenlei(firstfenlei);
                liissssst.setRenshu(renshu);
                liissssst.setSecondfenlei(secondfenlei);
                liissssst.setThreefenlei(threefenlei);
                liissssst.setThreeshijian(threeshijian);
                liissssst.setYinpin(yinpin);
                liissssst.setGuanjianzi(Sguuuanjianzi);
                liissssst.setXiangqing(Sxiiiangqing);
                liissssst.setFenye(fenye);
                mzwList.add(liissssst);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mzwList;
    }
    /**
     * 读取assets中的json文件
     */
    public List<SMlist> geeetMlist(String file, int Sfenlei) {
        AssetManager assetManager = TingShuApplication.getContext().getAssets();
        List<SMlist> SMlist = new ArrayList<>();
        try {
            InputStream inputStream = assetManager.open(file);
            String jsonStr = reaaadInPutStream(inputStream);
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
                SMlist liissssst = new SMlist();
                liissssst.setIndexid5(indexid);
                liissssst.setFenlei(fenlei);
                liissssst.setWcategory(wcategory);
                liissssst.setDownurl(downurl);
                liissssst.setImages(images);
                liissssst.setName(name);
                liissssst.setCateid(cateid);
                if (fenlei == Sfenlei)
                    SMlist.add(liissssst);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return SMlist;
    }

    /**
     * 读取assets中的json文件
     */
    public List<SMlist> geeetwcatelist(String file, int Smwcategory) {
        AssetManager assetManager = TingShuApplication.getContext().getAssets();
        List<SMlist> SMlist = new ArrayList<>();
        try {
            InputStream inputStream = assetManager.open(file);
            String jsonStr = reaaadInPutStream(inputStream);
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
                SMlist liissssst = new SMlist();
                liissssst.setIndexid5(indexid);
                liissssst.setFenlei(fenlei);
                liissssst.setWcategory(wcategory);
                liissssst.setDownurl(downurl);
                liissssst.setImages(images);
                liissssst.setName(name);
                liissssst.setCateid(cateid);
                if (wcategory == Smwcategory)
                    SMlist.add(liissssst);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return SMlist;
    }

    /**
     * 字符流转为字符串
     */
    public String reaaadInPutStream(InputStream inputStream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }
}
