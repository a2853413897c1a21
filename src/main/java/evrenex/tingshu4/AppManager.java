/*
 * Keeps one shared static stack of live activities so any code can get the top one, find one by
 * class, or finish them all. The stack is created on the first addActivity call, so
 * currentActivity and finishAllActivity need that call to have happened first.
 */
package evrenex.tingshu4;

import android.app.Activity;

import java.util.Stack;

/**
 * 应用程序Activity管理类
 */
public class AppManager {

    private static Stack<Activity> activityStack;

    private static AppManager instance;

    private AppManager() {

    }

    /**
     * 单例模式
     */

    public static AppManager getAppManager() {

        if (instance == null) {

            instance = new AppManager();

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

            // Removes only the first entry equal to the given activity; an activity that is not on
            // the stack leaves it unchanged.
            activityStack.remove(activity);

        }

    }

    /**
     * 获取当前Activity
     */

    public Activity currentActivity() {

        // Returns the most recently added activity still on the stack; if the stack is empty,
        // lastElement throws NoSuchElementException.
        return activityStack.lastElement();

    }

    /**
     * 结束所有Activity
     */

    public void finishAllActivity() {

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

                // Matches the exact runtime class, not subclasses, and iterates from the oldest
                // entry, so with two instances of one class the earlier-added one is returned.
                if (activity.getClass().equals(cls)) {

                    return activity;

                }

            }

        }

        return null;
    }
}
