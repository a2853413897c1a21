/*
 * Stores typed lists as Gson JSON strings under a tag in a SharedPreferences file and reads them
 * back by element class. The constructor must run before any method is called, and because the
 * field is static, all instances share the file opened last.
 */
package evrenex.tingshu4.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SStorageListSPUtils {
    private static SharedPreferences mSharedPreferences;

    public SStorageListSPUtils(Context context, String preferenceName) {
        mSharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public  <T> void saveDataList(String tag, List<T> datalist)
    {
        // Null or empty input leaves stored data untouched, so an empty list cannot replace a
        // saved one.
        if (null == datalist || datalist.size() <= 0)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        //先清除全部原先的数据
        mEditor.clear();
        mEditor.putString(tag,strJson);
        mEditor.apply();
    }

    public <T> List<T>  loadDataList(String tag, Class<T> clazz)
    {
        List<T> dataList = new ArrayList<T>();
        String strJson = mSharedPreferences.getString(tag,null);
        if (null == strJson)
        {
            return dataList;
        }
        Gson gson = new Gson();
        // Passing clazz through TypeToken lets Gson build elements of that class instead of
        // generic maps.
        dataList = gson.fromJson(strJson,TypeToken.getParameterized(List.class, clazz).getType());
        return dataList;
    }

    public <T> void removeDataList(String tag)
    {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        //先清除原先的数据（即清空 key 为 tag 的对应值）
        mEditor.remove(tag);
        mEditor.apply();
    }
}
