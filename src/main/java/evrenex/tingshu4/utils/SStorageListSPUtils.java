package evrenex.tingshu4.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SStorageListSPUtils {
    private static SharedPreferences SmmSharedPreferences;

    public SStorageListSPUtils(Context context, String preferenceName) {
        SmmSharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public  <T> void SsaveDataList(String tag, List<T> datalist)
    {
        if (null == datalist || datalist.size() <= 0)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        SharedPreferences.Editor mEditor = SmmSharedPreferences.edit();
        //先清除全部原先的数据
        mEditor.clear();
        mEditor.putString(tag,strJson);
        mEditor.apply();
    }

    public <T> List<T>  SlooadDataList(String tag, Class<T> clazz)
    {
        List<T> dataList = new ArrayList<T>();
        String strJson = SmmSharedPreferences.getString(tag,null);
        if (null == strJson)
        {
            return dataList;
        }
        Gson gson = new Gson();
        dataList = gson.fromJson(strJson,TypeToken.getParameterized(List.class, clazz).getType());
        return dataList;
    }

    public <T> void removeDateList(String tag)
    {
        SharedPreferences.Editor mEditor = SmmSharedPreferences.edit();
        //先清除原先的数据（即清空 key 为 tag 的对应值）
        mEditor.remove(tag);
        mEditor.apply();
    }
}
