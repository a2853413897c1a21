package evrenex.tingshu4.mdoel;

import android.content.Context;
import android.util.Log;

import evrenex.tingshu4.R;
import evrenex.tingshu4.utils.SKeys;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SZuowenLab {
    private SZuowen mZuuowen;

    //  单例模式

    private static SZuowenLab SsZuowenLab;

    private static boolean flag = false;

    public static SZuowenLab get(Context context, VoollleyCallback callback, String biaoti, String nianji, String fenlei,int initcount,Boolean iscontent) {
        if (SsZuowenLab == null || !flag) {
            SsZuowenLab = new SZuowenLab(context, callback, biaoti, nianji, fenlei,initcount, iscontent);

        }

        return SsZuowenLab;
    }


    private SZuowenLab(Context context, final VoollleyCallback callback, String biaoti, String nianji, String fenlei
      ,int initcount ,Boolean iscontent) {

        String url2 = context.getString(R.string.s_url_login);

        OkHttpClient okhhhpppHttp = new OkHttpClient();
        RequestBody rrrreq;

        if (iscontent){
            rrrreq = new FormBody.Builder()
                    .add("NIANJI",nianji)
                    .add("BIAOTI",biaoti)
                    .add("ISCONTENT",String.valueOf(iscontent))
                    .build();
        }else {
            rrrreq = new FormBody.Builder()
                    .add("NIANJI",nianji)
                    .add("SEARCH",SKeys.getsharevalue("cur_search"))
                    .add("FENLEI",fenlei)
                    .add("INITCOUNT", Integer.toString(initcount))
                    .add("ISCONTENT",String.valueOf(iscontent))
                    .build();
        }


        Request rrqt = new Request.Builder()
                .url(url2).post(rrrreq).build();
        okhhhpppHttp.newCall(rrqt).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("Constraints","onFailure: "+e.getMessage());
                callback.onFail();
            }

            @Override
            public void onResponse(Call call, Response ressspoonse) throws IOException {
                if (!ressspoonse.isSuccessful()) {
                    callback.onFail();
                    return;
                }
                String ssstrrrr = ressspoonse.body().string();
                Log.d("SsfsdglistAsdfgs", "onResponse: " + ssstrrrr);
                callback.onSuccess(ssstrrrr);
            }
        });
    }

    public SZuowen getZuowen() {
        return mZuuowen;
    }

    public void setZuowen(SZuowen Sbbbi) {
        mZuuowen = Sbbbi;
    }

    //定义接口回调
    public interface VoollleyCallback {
        public void onSuccess(String SlooollVo);
        public void onFail();
    }

}
