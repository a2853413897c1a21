/*
 * Runs the app end to end under Robolectric and prints what each screen shows. It starts the local
 * content server, registers PlayService for bindService and launches the manifest's launcher
 * activity. It clicks OK on any dialog that activity shows, then builds the activity the launcher
 * started and walks through every main tab. After each step, settle runs the main looper until the
 * visible text stops changing, and print writes that text, gathered depth-first by collect, to
 * standard output. A failure in one tab is reported without stopping the rest.
 */
package evrenex.tingshu4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import evrenex.tingshu4.menu.SMainTabs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app as a launcher would, under Robolectric, and prints what each
 * screen shows. Not a test: `mvn -q test -Dtest=StartApp` runs it; `mvn -q test` leaves it out (its name
 * matches none of surefire's default includes).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is started at most once per JVM, so a second call here does nothing.
        TestSupport.startServer();
        // Done before any activity is built, so a bindService call made during setup is answered
        // with PlayService's binder.
        TestSupport.hostPlayService();

        // 启动器：清单里的 MAIN/LAUNCHER 活动
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity, so the
        // cast can't fail later.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, postCreate, resume and making it
        // visible, as a launcher tap would.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        settle(splash.getWindow().getDecorView());
        print("launcher " + launcher.getSimpleName(), splash.getWindow().getDecorView());

        // getLatestDialog is null when no dialog was shown; isShowing skips one that was already
        // dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print("dialog " + dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
            // Assumes the dialog's layout has textview_ok and that it is a TextView; the click is
            // what lets the splash screen start the next activity.
            View ok = dialog.findViewById(R.id.textview_ok);
            System.out.println("> click " + ((TextView) ok).getText());
            ok.performClick();
        }

        // Takes the oldest intent the splash activity started; if it started none, next is null
        // and the following line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> mainClass =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(mainClass, next).setup().get();
        settle(main.getWindow().getDecorView());
        print("main " + mainClass.getSimpleName(), main.getWindow().getDecorView());

        TabHost tabHost = main.findViewById(R.id.tabbHost);
        List<String> names = new ArrayList<>();
        // Names are gathered in SMainTabs order by looking up each tab's spec by its tag and
        // reading tv_indicator from its indicator view.
        for (SMainTabs tab : SMainTabs.values()) {
            TabHost.TabSpec spec = shadowOf(tabHost).getSpecByTag(tab.getName());
            View view = shadowOf(spec).getIndicatorAsView();
            names.add(((TextView) view.findViewById(R.id.tv_indicator)).getText().toString());
        }
        System.out.println("tabs: " + String.join(" | ", names));

        // setCurrentTab uses the index, so names.get(i) labels a failure correctly only if the
        // tabs were added in SMainTabs order.
        for (int i = 0; i < names.size(); i++) {
            // 某个标签页出错时照样打印其余标签页
            try {
                tabHost.setCurrentTab(i);
                // Only fl_content changes between tabs, so only that frame is settled and printed.
                settle(main.findViewById(R.id.fl_content));
                print("tab " + tabHost.getCurrentTabTag(), main.findViewById(R.id.fl_content));
            } catch (RuntimeException e) {
                System.out.println("== tab " + names.get(i) + " failed: " + e + " at " + e.getStackTrace()[0]);
            }
        }
    }

    /** Lets the main looper and the network settle: until what shows stays the same for 1.5 s (at most 10 s). */
    private static void settle(View root) {
        // same counts consecutive equal snapshots; the first comparison is against null, so 15
        // matches need 16 identical snapshots in a row.
        String before = null;
        int same = 0;
        long end = System.currentTimeMillis() + 10000;
        while (same < 15 && System.currentTimeMillis() < end) {
            // Each round moves the looper clock 50 ms and then sleeps 50 ms of real time, so
            // OkHttp callbacks on other threads can post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            String now = texts.toString();
            same = now.equals(before) ? same + 1 : 0;
            before = now;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and the screen is printed in whatever state it
                // is in.
                return;
            }
        }
    }

    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title);
        for (String t : texts) {
            System.out.println("   " + t);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // An empty EditText shows its hint in brackets instead; a hint of Search prints as
            // [Search].
            if (text.length() == 0 && view instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (text.length() > 0) {
                // Newlines become spaces, so each text prints on one indented line.
                texts.add(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
