/*
 * Process-wide application object that other code reaches through static accessors. On start it
 * publishes itself as the singleton, caches the application context and resources, and reads the
 * eye-shield preference. It then installs AppExceptionHandler for uncaught exceptions, starts
 * tracking which activity is in the foreground, and records the screen size. It also lazily builds
 * one Volley request queue and one ImageLoader backed by SLruBitmapCache for screens to share, and
 * wraps access to a private preferences file.
 */
package evrenex.tingshu4;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import evrenex.tingshu4.fragment.SLruBitmapCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

public class TingShuApplication extends Application {
    /**
     * Filled in onCreate from the default display metrics, in pixels.
     */
    public static int screenHeight;
    public static int screenWidth;
    private static TingShuApplication instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private static Context context;
    private static Resources resources;
    private static final String sharePref = "share.pref";
    private static final String NIGHT_SWITCH = "night_switch";
    private static final String FIRST_START = "first_start";
    public boolean isEyeShieldOpen = false;
    public boolean isMessageOpen = false;
    public boolean isContentOpen = false;
    public static final String url = "http://m.qingting.fm";
    public static final String BASE_URL = "http://192.168.155.1:8080/zhbj/";
    public static final String FONTS = "fontSize";
    public static final String CCSSDNURL = "http://www.sample-studio.example/ceshihoutai.html";
    private ArrayList myList = new ArrayList();
    private static final String TAG = TingShuApplication.class.getSimpleName();
    public Activity activity;
    public static Context appContext;

    public Activity getActivity() {
        return activity;
    }

    /**
     * Null until onCreate has run.
     */
    public static TingShuApplication getInstance() {
        return instance;
    }

    public ImageLoader getImageLoader() {
        // The queue is built first because the ImageLoader is constructed on top of it; later
        // calls reuse both.
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(this.requestQueue,
                    new SLruBitmapCache());
        }
        return this.imageLoader;
    }

    private int listAdNum;
    private int insertAdNum;

    public int getInsertADNum() {
        return insertAdNum;
    }

    public ArrayList getMyList() {
        return myList;
    }

    public RequestQueue getRequestQueue() {

        if (requestQueue == null) {
            // Uses the application context, so the queue keeps no reference to any activity.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public static final int PAGE_SIZE = 7;
    public static int PARETAL_CONTROL_MODE_COUNT_DOWN = 1;
    public static int PARETAL_CONTROL_MODE_TIME_INTERVAL = 2;
    public static int PARETAL_CONTROL_MODE_TIME_FIXED = 3;
    public static final String REGEX = "测试1软件开始(.*?)测试1软件结束";

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that static accessors work for code run later in onCreate.
        instance = this;
        //返回应用程序Context
        context = getApplicationContext();

        resources = context.getResources();

        //获取护眼模式状态
        isEyeShieldOpen = getPreferences().getBoolean("sp_key_eye_shield_switch", false);
        bindActivity();


        // Becomes the handler for every thread that has no uncaught-exception handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(AppExceptionHandler.getAppExceptionHandler(this));

        appContext = getApplicationContext();

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics reports the usable display area, which can exclude system bars.
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;


    }

    /**
     * 记录当前处于前台的 Activity
     */
    private void bindActivity() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Set on create and on resume and cleared on pause, so activity is null whenever
                // no activity sits between resume and pause, such as during a transition.
                TingShuApplication.this.activity = activity;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                TingShuApplication.this.activity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Cleared without checking which activity paused; when one activity pauses and
                // another resumes, the new one is set again on its resume.
                TingShuApplication.this.activity = null;
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    public static TingShuApplication getContext() {
        // The cast holds because context is this application's own application context, which is
        // the TingShuApplication instance.
        return (TingShuApplication) context;
    }

    public static SharedPreferences getPreferences() {
        // MODE_PRIVATE limits the file to this app; each call looks the file up again by name.
        return getContext().getSharedPreferences(sharePref, MODE_PRIVATE);
    }

    public static int getInt(String key, int defvalue) {
        // Returns defvalue when the key is missing.
        return getPreferences().getInt(key, defvalue);
    }

}
