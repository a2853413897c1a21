/*
 * Fetches list data through STingshuLab on a new thread and delivers the parsed results to a
 * DataCallback through networkHandler's message queue. A success from getResult becomes
 * onFirstData, a success from getMoreResult becomes onMoreData, and any failure becomes
 * onShowLayout. Both success paths parse the response JSON with initData into one shared list.
 * setCallBack must be called before any response arrives, because handleMessage calls mCallback
 * directly.
 */
package evrenex.tingshu4.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import evrenex.tingshu4.serializable.STingshuLab;
import evrenex.tingshu4.serializable.Stingshulist;

import java.util.ArrayList;
import java.util.List;

public class SGetNetworkData {
    /**
     * Message.what codes that tell a failure, an initial load and a load-more response apart.
     */
    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_OK = 1;
    private static final int MSG_IS_MORE = 2;
    private DataCallback mCallback;
    private Context mContext;

    public SGetNetworkData(Context context) {
        mContext = context;
    }

    public void getResult(final String firstfenlei, final String secondfenlei,final String threefenlei, final String zhuangtai, final String initcount) {

        // Starts the STingshuLab request off the caller's thread. Its callbacks post Messages
        // instead of calling mCallback, so the callback methods run through networkHandler.
        new Thread() {
            public void run() {

                STingshuLab.get(mContext, new STingshuLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String res) {
                        Log.d("SGetNetworkData", "onResponse: " + res);
                        Message msg = Message.obtain();
                        msg.what = MSG_IS_OK;
                        msg.obj = res;
                        networkHandler.sendMessage(msg);

                    }

                    @Override
                    public void onFail() {
                        Message msg = Message.obtain();
                        msg.what = MSG_IS_FAIL;
                        networkHandler.sendMessage(msg);
                    }
                }, firstfenlei, secondfenlei,threefenlei, zhuangtai, initcount);

            }

        }.start();

    }

    /**
     * Same as getResult, except that a successful response is tagged MSG_IS_MORE, so it reaches
     * onMoreData instead of onFirstData.
     */
    public void getMoreResult(final String firstfenlei,final String secondfenlei,final String threefenlei, final String zhuangtai, final String initcount) {

        new Thread() {
            public void run() {

                STingshuLab.get(mContext, new STingshuLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String res) {
                        Log.d("SGetNetworkData", "onResponse: " + res);
                        Message msg = Message.obtain();
                        msg.what=MSG_IS_MORE;
                        msg.obj=res;
                        networkHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFail() {
                        Message msg = Message.obtain();
                        msg.what = MSG_IS_FAIL;
                        networkHandler.sendMessage(msg);
                    }
                }, firstfenlei, secondfenlei,threefenlei,zhuangtai, initcount);

            }

        }.start();

    }

    /**
     * Uses the no-argument Handler constructor, so the handler binds to the Looper of the thread
     * that constructs this object; constructing it on the main thread makes every DataCallback
     * method run there.
     */
    public Handler  networkHandler = new Handler() {
        @Override
        public void handleMessage(Message paramMessage) {
            Object result = paramMessage.obj;
            int what = paramMessage.what;
            switch (what) {
                // A failure message carries no obj; only onShowLayout is called.
                case MSG_IS_FAIL:
                    mCallback.onShowLayout();
                    break;

                       case  MSG_IS_OK:
                    // obj holds the raw response string, which initData parses before it is passed
                    // to the callback.
                    mCallback.onFirstData(initData(result.toString()));
                    break;

                           case MSG_IS_MORE:
                               mCallback.onMoreData(initData(result.toString()));
                               break;

                              default:


                               break;

            }
        }

    };
    /**
     * One list is reused by every initData call and is cleared and refilled each time, so a list
     * already handed to a callback changes when the next response is parsed.
     */
    private List<Stingshulist> resultList = new ArrayList<Stingshulist>();
    /**
     * Parses json with Sreadjson.getTingshuList and copies each element into resultList, then
     * returns that shared list rather than a new one; for example, a response with 3 items leaves
     * resultList holding exactly those 3.
     */
    public List<Stingshulist> initData(String json) {
        List<Stingshulist> tingshuList = new ArrayList<Stingshulist>();
        tingshuList.clear();
        resultList.clear();
        tingshuList = Sreadjson.getTingshuList(json);

        for (int i = 0; i < tingshuList.size(); i++) {

            resultList.add(tingshuList.get(i));

        }

        return resultList;
    }

    public void setCallBack(DataCallback callBack){
        mCallback=callBack;
    }


    public interface DataCallback{
         void onFirstData( List<Stingshulist> tingshulists);  //初始网络加载更新数据
        void onMoreData(List<Stingshulist> tingshulists); //加载更多的数据
        /**
         * Called for any failed request, with no data.
         */
        void  onShowLayout ();
    }


}
