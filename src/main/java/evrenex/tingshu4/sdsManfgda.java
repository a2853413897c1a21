package evrenex.tingshu4;

import android.app.Activity;

import java.util.Stack;

/**
 * 应用程序Activity管理类
 */
public class sdsManfgda {

    private static Stack<Activity> activityStack;

    private static sdsManfgda instance;

    private sdsManfgda() {

    }

    /**
     * 单例模式
     */

    public static sdsManfgda gETetAppManager() {

        if (instance == null) {

            instance = new sdsManfgda();

        }

        return instance;

    }

    /**
     * 添加Activity到堆栈
     */

    public void addActivity(Activity activity) {

        if (activityStack == null) {

            activityStack = new Stack<Activity>();

        }

        activityStack.add(activity);

    }

    /**
     * 从堆栈移除已销毁的Activity
     */

    public void removeActivity(Activity activity) {

        if (activityStack != null) {

            activityStack.remove(activity);

        }

    }

    /**
     * 获取当前Activity
     */

    public Activity curreentAcctivity() {

        Activity activity = activityStack.lastElement();

        return activity;

    }

    /**
     * 结束所有Activity
     */

    public void finnishAllActivity() {

        for (int i = 0, size = activityStack.size(); i < size; i++) {

            if (null != activityStack.get(i)) {

                activityStack.get(i).finish();

            }

        }

        activityStack.clear();

    }

    /**
     * 根据指定的类,返回该类的一个Activity实例
     *
     * @param cls Activity的类
     * @return 找到的Activity，没有则为null
     */

    public static Activity getActivity(Class<?> cls) {

        if (activityStack != null) {

            for (Activity activity : activityStack) {

                if (activity.getClass().equals(cls)) {

                    return activity;

                }

            }

        }

        return null;
    }
}
