/*
 * Keeps one static, process-wide list of Stingshulist entries; initMusicList appends to it and
 * setMusicList replaces its contents. getAllDatas filters parsed SMlist entries by category and
 * converts the matches into SMusicItem objects.
 */
package evrenex.tingshu4.utils;

import android.content.Context;

import evrenex.tingshu4.SDetailTingShu;
import evrenex.tingshu4.bean.SMusicItem;
import evrenex.tingshu4.fragment.SMlist;
import evrenex.tingshu4.serializable.Stingshulist;

import java.util.ArrayList;
import java.util.List;

public class SMusicUtils {
    public static List<Stingshulist> musicList = new ArrayList<Stingshulist>();

    private SDetailTingShu mDetailTingShu;

    public   void  initMusicList(Context context)
    {
        mDetailTingShu = new SDetailTingShu(context);
        // Appends rather than replaces, so calling this twice adds the selected entries a second
        // time.
        musicList.addAll(mDetailTingShu.findallSelected());


    }
    public static  void  setMusicList(List<Stingshulist> data){
        // Clears the list first, so afterwards it holds exactly the elements of data.
        musicList.clear();
        musicList.addAll(data);
    }

    protected static ArrayList getAllDatas(String file, int category)

    {

        ArrayList<SMusicItem> datas = new ArrayList<>();
        List<SMlist> mlist1 = new ArrayList<>();
        List<SMlist> mlist2 = new ArrayList<>();
        mlist1 = new Sreadjson().getMlist(file, 0);


        for (int i = 0; i < mlist1.size(); i++) {


            // Keeps only entries whose getWcategory() equals category; for example, category 2
            // keeps only the items with a Wcategory of 2.
            if (mlist1.get(i).getWcategory() == category)

            {
                datas.add(SMusicItem.fromMlist(mlist1.get(i)));

            }

        }


        return datas;
    }




}
