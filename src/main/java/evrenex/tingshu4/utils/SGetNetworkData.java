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
    private static final int MSSSG_ISS_FAIL = 0;
    private static final int MSSSG_IIsS_OK = 1;
    private static final int MSG_IS_MORE = 2;
    private EntttryActivityCallback mEnntryActivityCallback;
    private Context Smmmmccontext;

    public SGetNetworkData(Context sccccontext) {
        Smmmmccontext = sccccontext;
    }

    public void SgeeetRreeesult(final String firstfenlei, final String secondfenlei,final String threefenlei, final String zhuangtai, final String initcount) {

        new Thread() {
            public void run() {

                STingshuLab.get(Smmmmccontext, new STingshuLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String res) {
                        Log.d("SGetNetworkData", "onResponse: " + res);
                        Message msg = Message.obtain();
                        msg.what = MSSSG_IIsS_OK;
                        msg.obj = res;
                        netwoorkhandler.sendMessage(msg);

                    }

                    @Override
                    public void onFail() {
                        Message msg = Message.obtain();
                        msg.what = MSSSG_ISS_FAIL;
                        netwoorkhandler.sendMessage(msg);
                    }
                }, firstfenlei, secondfenlei,threefenlei, zhuangtai, initcount);

            }

        }.start();

    }

    public void getmoreResult(final String firstfenlei,final String secondfenlei,final String threefenlei, final String zhuangtai, final String initcount) {

        new Thread() {
            public void run() {

                STingshuLab.get(Smmmmccontext, new STingshuLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String res) {
                        Log.d("SGetNetworkData", "onResponse: " + res);
                        Message msg = Message.obtain();
                        msg.what=MSG_IS_MORE;
                        msg.obj=res;
                        netwoorkhandler.sendMessage(msg);
                    }

                    @Override
                    public void onFail() {
                        Message msg = Message.obtain();
                        msg.what = MSSSG_ISS_FAIL;
                        netwoorkhandler.sendMessage(msg);
                    }
                }, firstfenlei, secondfenlei,threefenlei,zhuangtai, initcount);

            }

        }.start();

    }

    public Handler  netwoorkhandler = new Handler() {
        @Override
        public void handleMessage(Message paramMessage) {
            Object ressult = paramMessage.obj;
            int what = paramMessage.what;
            switch (what) {
                case MSSSG_ISS_FAIL:
                    mEnntryActivityCallback.shoowlayout();
                    break;

                       case  MSSSG_IIsS_OK:
                    mEnntryActivityCallback.entryacctivity(innitddataaaa5(ressult.toString()));
                    break;

                           case MSG_IS_MORE:
                               mEnntryActivityCallback.looadmoredata(innitddataaaa5(ressult.toString()));
                               break;

                              default:


                               break;

            }
        }

    };
    private List<Stingshulist> liissssst = new ArrayList<Stingshulist>();
    public List<Stingshulist> innitddataaaa5(String json1) {
        List<Stingshulist> SmStingshulist = new ArrayList<Stingshulist>();
        SmStingshulist.clear();
        liissssst.clear();
        SmStingshulist = Sreadjson.gettinghsssulist(json1);

        for (int i = 0; i < SmStingshulist.size(); i++) {

            liissssst.add(SmStingshulist.get(i));

        }

        return liissssst;
    }

    public void setttCallBaack(EntttryActivityCallback caaallBaack){
        mEnntryActivityCallback=caaallBaack;
    }


    public interface EntttryActivityCallback{
         void entryacctivity( List<Stingshulist> tingshulists);  //初始网络加载更新数据
        void looadmoredata(List<Stingshulist> tingshulists); //加载更多的数据
        void  shoowlayout ();
    }


}
