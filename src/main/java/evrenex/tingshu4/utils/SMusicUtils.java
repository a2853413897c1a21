package evrenex.tingshu4.utils;

import android.content.Context;

import evrenex.tingshu4.SDetailTingShu;
import evrenex.tingshu4.bean.SMusicItem;
import evrenex.tingshu4.fragment.SMlist;
import evrenex.tingshu4.serializable.Stingshulist;

import java.util.ArrayList;
import java.util.List;

public class SMusicUtils {
    public static List<Stingshulist> SsssMusicList = new ArrayList<Stingshulist>();

    private SDetailTingShu SmmmDeeetailTingShu;

    public   void  initMusicList(Context context)
    {
        SmmmDeeetailTingShu = new SDetailTingShu(context);
        SsssMusicList.addAll(SmmmDeeetailTingShu.findallSelected());


    }
    public static  void  SetMusicList(List<Stingshulist> Data){
        SsssMusicList.clear();
        SsssMusicList.addAll(Data);
    }

    protected static ArrayList SgeeetAllDaatas(String file1, int category)

    {

        ArrayList<SMusicItem> dataaas = new ArrayList<>();
        List<SMlist> Smlisssst1 = new ArrayList<>();
        List<SMlist> Smlisssst2 = new ArrayList<>();
        Smlisssst1 = new Sreadjson().geeetMlist(file1, 0);


        for (int i = 0; i < Smlisssst1.size(); i++) {


            if (Smlisssst1.get(i).getWcategory() == category)

            {
                dataaas.add(SMusicItem.frooommlist(Smlisssst1.get(i)));

            }

        }


        return dataaas;
    }




}
