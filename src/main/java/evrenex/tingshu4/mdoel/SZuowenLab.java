/*
 * Sends a form POST to the URL stored in the string resource s_url_login, and passes the raw
 * response text or a failure to a VolleyCallback. The request is built and enqueued inside the
 * private constructor, so creating an instance fires a request. Because flag starts false and
 * nothing here sets it, get builds a new instance and sends a new request on every call. OkHttp
 * delivers the callbacks on its own worker thread, so UI updates must be moved to the main thread.
 */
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
    private SZuowen mZuowen;

    //  单例模式

    private static SZuowenLab sZuowenLab;

    /**
     * While this is false, get never reuses the stored instance.
     */
    private static boolean flag = false;

    /**
     * Replaces the static instance on each call; a request started by an earlier instance still
     * completes and calls its own callback.
     */
    public static SZuowenLab get(Context context, VolleyCallback callback, String biaoti, String nianji, String fenlei,int initcount,Boolean iscontent) {
        if (sZuowenLab == null || !flag) {
            sZuowenLab = new SZuowenLab(context, callback, biaoti, nianji, fenlei,initcount, iscontent);

        }

        return sZuowenLab;
    }


    private SZuowenLab(Context context, final VolleyCallback callback, String biaoti, String nianji, String fenlei
      ,int initcount ,Boolean iscontent) {

        String url = context.getString(R.string.s_url_login);

        OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody requestBody;

        // The Boolean is unboxed here, so a null value throws a NullPointerException. The true
        // branch sends grade and title; the false branch sends grade, the saved cur_search term,
        // category and the offset initcount as a decimal string.
        if (iscontent){
            requestBody = new FormBody.Builder()
                    .add("NIANJI",nianji)
                    .add("BIAOTI",biaoti)
                    .add("ISCONTENT",String.valueOf(iscontent))
                    .build();
        }else {
            requestBody = new FormBody.Builder()
                    .add("NIANJI",nianji)
                    .add("SEARCH",SKeys.getsharevalue("cur_search"))
                    .add("FENLEI",fenlei)
                    .add("INITCOUNT", Integer.toString(initcount))
                    .add("ISCONTENT",String.valueOf(iscontent))
                    .build();
        }


        Request request = new Request.Builder()
                .url(url).post(requestBody).build();
        // The call is enqueued asynchronously, so the constructor returns before any callback
        // runs.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("Constraints","onFailure: "+e.getMessage());
                // Network and I/O errors end here, with no retry.
                callback.onFail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status reports failure without reading the body.
                if (!response.isSuccessful()) {
                    callback.onFail();
                    return;
                }
                // string() reads the whole body and can be consumed only once.
                String result = response.body().string();
                Log.d("SsfsdglistAsdfgs", "onResponse: " + result);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * The request never fills this field; it holds only what setZuowen stored.
     */
    public SZuowen getZuowen() {
        return mZuowen;
    }

    public void setZuowen(SZuowen zuowen) {
        mZuowen = zuowen;
    }

    //定义接口回调
    public interface VolleyCallback {
        public void onSuccess(String result);
        public void onFail();
    }

}
