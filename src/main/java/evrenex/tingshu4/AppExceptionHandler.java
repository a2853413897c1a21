/*
 * Logs every uncaught exception with the package and thread name, then passes it to the default
 * handler that was in place when getAppExceptionHandler ran. The factory captures that default
 * first, so installing the result as the new default keeps the previous handler in the chain.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.util.Log;

/**
 * 全局异常处理：记录日志后交给原来的默认处理器
 */
public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "dfhgnExcesdfsd";
    private final Context context;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    private AppExceptionHandler(Context context, Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context;
        this.defaultHandler = defaultHandler;
    }

    public static Thread.UncaughtExceptionHandler getAppExceptionHandler(Context context) {
        return new AppExceptionHandler(context.getApplicationContext(), Thread.getDefaultUncaughtExceptionHandler());
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, context.getPackageName() + " crashed in " + thread.getName(), ex);
        // If no default handler existed at creation, the crash is only logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
