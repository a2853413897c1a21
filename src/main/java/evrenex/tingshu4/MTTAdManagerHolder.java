/*
 * Initialises the TTAdSdk and hands out its TTAdManager. init must run before get, which throws
 * while the static flag is unset; once the flag is set, later init calls do nothing.
 */
package evrenex.tingshu4;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 **/
public class MTTAdManagerHolder {
    private static boolean sInit;//是否已经初始化

    public static TTAdManager get() {
        if (!sInit){

            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context){
        doInit(context);
    }

    private static void doInit(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context)
                    , new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                }

                @Override
                public void fail(int i, String s) {
                }
            });
            // The flag is set as soon as TTAdSdk.init returns, without waiting for the success or
            // fail callback, so get stops throwing whichever callback later runs.
            sInit = true;
        }
    }

    //生成 SDK 配置
    private static TTAdConfig buildConfig(Context context) {
        // The config enables texture views, notifications, landing pages on the lock screen, debug
        // output and multi-process support.
        return new TTAdConfig.Builder()
                .useTextureView(true)
                .appName("APP测试媒体")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)//在屏幕锁定时允许展示落地页
                .debug(true)
                //允许直接下载的网络类型
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build();
    }
}
