/*
 * Sends one form POST to the URL in string resource s_url_login and reports the outcome through
 * VolleyCallback. Each get call builds a new instance, and the constructor itself enqueues the
 * request, so calling get is what starts a fetch; the returned instance only carries the tingshu
 * holder, which the request never fills. Results arrive on an OkHttp worker thread, so callers
 * must switch threads before touching views.
 */
package evrenex.tingshu4.serializable;

import android.content.Context;
import android.util.Log;

import evrenex.tingshu4.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class STingshuLab {
    private Stingshulist tingshu;
    private static STingshuLab instance;
    Context context;
    private static boolean flag = false;

    public static STingshuLab get(Context context, VolleyCallback callback, String firstfenlei,String secondfenlei,String threefenlei,String zhuangtai,String initcount) {
        //flag 始终为 false，因此每次调用都会重新实例化并发起一次请求
        if (instance == null || !flag) {
            // The earlier instance is replaced in the static field, but its request keeps running
            // and its callback still fires.
            instance = new STingshuLab(context,callback,  firstfenlei,  secondfenlei,  threefenlei,  zhuangtai,  initcount);
        }
        return instance;
    }

    public Stingshulist getTingshu() {
        return tingshu;
    }

    public void setTingshu(Stingshulist tingshu) {
        this.tingshu = tingshu;
    }

    public interface VolleyCallback {
        void onSuccess(String result);
        void onFail();
    }

    private STingshuLab(Context context, final VolleyCallback callback,final String firstfenlei,final String secondfenlei,final String threefenlei,final String zhuangtai,final String initcount) {
        //URl的连接
        String url = context.getString(R.string.s_url_login);
        OkHttpClient okHttpClient = new OkHttpClient();
        this.context = context;

        // All five values must be non-null, as FormBody fails on a null value.
        RequestBody requestBodyPost = new FormBody.Builder()
                .add("firstfenlei", firstfenlei)
                .add("secondfenlei", secondfenlei)
                .add("threefenlei", threefenlei)
                .add("zhuangtai", zhuangtai)
                .add("initcount", initcount)
                .build();
        Request request = new Request.Builder().url(url).post(requestBodyPost).build();
        //调用请求对象，然后进行排队。
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("Constraints", "onFailure: "+e.getMessage());
                //实现结果是回调接口
                callback.onFail();
            }
            // 注意：该方法是运行在分线程中。

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status goes to onFail without reading the body.
                if (!response.isSuccessful()) {
                    callback.onFail();
                    return;
                }
                // string() reads the whole body into memory and closes it, so it can be read only
                // once.
                String result = response.body().string();
                Log.d("STingshuLab", "onResponse: " + result);
                //分线程回调接口来获取结果的返回值
                callback.onSuccess(result);
            }
        });
    }

}
