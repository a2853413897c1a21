/*
 * Robolectric tests of the main screen SFirssdfshensdfgsd: its tab host built from SMainTabs, the
 * search header and its history, the activity stack kept by AppManager, and leaving by pressing
 * Back twice. Each test goes through launchMain, which starts the content server and the play
 * service, builds the activity and waits for the first tab's rows. Search history is read and
 * written directly as a Gson-encoded string list, oldest term first, in the SFirssdfshensdfgsd
 * shared preferences under tagSearchHistory. This lets tests seed it before launch and inspect it
 * after a search.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import evrenex.tingshu4.fragment.SHomeTabFragment;
import evrenex.tingshu4.menu.SMainTabs;
import evrenex.tingshu4.services.PlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J4 main screen SFirssdfshensdfgsd: tabs, search header with its history, double Back to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Launches the main screen with its service and waits for the first tab's rows from the content server. */
    static SFirssdfshensdfgsd launchMain() throws IOException {
        // The server and the hosted play service are brought up before the activity is built, so
        // the activity's setup finds both running.
        TestSupport.startServer();
        TestSupport.hostPlayService();
        SFirssdfshensdfgsd main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        ViewGroup box = main.findViewById(R.id.box);
        // Returning only once the box has children lets callers assert on a filled first tab.
        TestSupport.waitFor(() -> box.getChildCount() > 0);
        return main;
    }

    private static SharedPreferences historyPrefs() {
        // Uses the same preference file name and key as the screen; if either side changes, seeded
        // history is no longer seen.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SFirssdfshensdfgsd", Context.MODE_PRIVATE);
    }

    private static void seedHistory(String... terms) {
        historyPrefs().edit().putString("tagSearchHistory", new Gson().toJson(Arrays.asList(terms))).commit();
    }

    private static List<String> savedHistory() {
        String json = historyPrefs().getString("tagSearchHistory", null);
        // A missing key reads as an empty list, so tests can assert emptiness after the key has
        // been removed.
        return json == null ? new ArrayList<>() : new Gson().fromJson(json, new TypeToken<List<String>>() { }.getType());
    }

    private static void searchByKeyboard(SFirssdfshensdfgsd main, String text) {
        EditText box = main.findViewById(R.id.search_header_tv);
        box.setText(text);
        // Fires the keyboard's search action on the field, the path a user takes instead of
        // tapping the search icon.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void oneTabPerSMainTabsStartingOnTheFirst() throws IOException {
        SFirssdfshensdfgsd main = launchMain();
        TabHost tabHost = main.findViewById(R.id.tabbHost);

        for (SMainTabs tab : SMainTabs.values()) {
            // Each SMainTabs value must have a spec whose tag and indicator text both equal its
            // name; a tab with a different label fails here.
            TabHost.TabSpec spec = shadowOf(tabHost).getSpecByTag(tab.getName());
            TextView indicator = shadowOf(spec).getIndicatorAsView().findViewById(R.id.tv_indicator);
            assertEquals(tab.getName(), indicator.getText().toString());
        }
        assertEquals("首页", tabHost.getCurrentTabTag());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof SHomeTabFragment);
    }

    @Test
    public void tappingTheSearchBoxEntersSearchModeAndCancelOrBackLeaves() throws IOException {
        SFirssdfshensdfgsd main = launchMain();
        View history = main.findViewById(R.id.search_history_layout);
        View content = main.findViewById(R.id.first_content);
        View cancel = main.findViewById(R.id.header_cancel_tv);

        main.findViewById(R.id.search_header_tv).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.header_back_image).getVisibility());
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        cancel.performClick();
        assertEquals(View.GONE, history.getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());

        // Back in search mode only leaves search mode
        main.findViewById(R.id.search_header_tv).performClick();
        // Back is sent while search mode is on; it must only leave search mode, so no exit toast
        // appears and the activity keeps running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, content.getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void emptyQueryToastsAndOpensNothing() throws IOException {
        SFirssdfshensdfgsd main = launchMain();
        // A query of only spaces counts as empty after trimming, so it shows a toast, starts no
        // screen and records no history.
        searchByKeyboard(main, "   ");

        assertEquals(main.getString(R.string.app_search_input_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(savedHistory().isEmpty());
    }

    @Test
    public void queryIsSavedAndOpensSearchResults() throws IOException {
        SFirssdfshensdfgsd main = launchMain();
        ((EditText) main.findViewById(R.id.search_header_tv)).setText(" 故事 ");
        main.findViewById(R.id.search_header_image).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(uyihgearchgjhgj.class.getName(), started.getComponent().getClassName());
        assertEquals("故事", started.getStringExtra("data"));
        assertEquals(Arrays.asList("故事"), savedHistory());
    }

    @Test
    public void historyMovesARepeatedTermToNewestAndKeepsTheTenNewest() throws IOException {
        // Seeds exactly ten terms, the size the history is held to.
        seedHistory("t0", "t1", "t2", "t3", "t4", "t5", "t6", "t7", "t8", "t9");
        SFirssdfshensdfgsd main = launchMain();

        searchByKeyboard(main, "t3");
        // A repeated term is removed from its old place and appended at the end, so the length
        // stays ten.
        assertEquals(Arrays.asList("t0", "t1", "t2", "t4", "t5", "t6", "t7", "t8", "t9", "t3"), savedHistory());

        searchByKeyboard(main, "new");
        // A new term would make eleven, so the oldest, t0, is dropped and the ten newest are kept.
        assertEquals(Arrays.asList("t1", "t2", "t4", "t5", "t6", "t7", "t8", "t9", "t3", "new"), savedHistory());
    }

    @Test
    public void historyChipsShowNewestFirstAndFillTheBox() throws IOException {
        seedHistory("a", "b", "c");
        SFirssdfshensdfgsd main = launchMain();
        ViewGroup chips = main.findViewById(R.id.search_history_fl);

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            shown.add(((TextView) chips.getChildAt(i)).getText().toString());
        }
        // Stored oldest first as a, b, c, the chips are shown reversed, newest first.
        assertEquals(Arrays.asList("c", "b", "a"), shown);

        // Tapping the third chip, a, copies its text into the search field.
        chips.getChildAt(2).performClick();
        assertEquals("a", ((EditText) main.findViewById(R.id.search_header_tv)).getText().toString());
    }

    @Test
    public void deleteHistoryAsksThenClears() throws IOException {
        seedHistory("a", "b");
        SFirssdfshensdfgsd main = launchMain();
        main.findViewById(R.id.search_header_tv).performClick();
        main.findViewById(R.id.search_delete_history).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's positive action and any posted UI updates run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Clearing removes the preference key itself rather than saving an empty list.
        assertFalse(historyPrefs().contains("tagSearchHistory"));
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.search_history_fl)).getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.search_history_layout).getVisibility());
    }

    @Test
    public void aDestroyedMainScreenLeavesTheActivityStack() throws IOException {
        SFirssdfshensdfgsd first = launchMain();
        ActivityController<SFirssdfshensdfgsd> second = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup();
        // AppManager reports the most recently created main screen as current.
        assertSame(second.get(), AppManager.getAppManager().currentActivity());
        second.pause().stop().destroy();
        // Destroying the second screen must take it off the stack, so the first becomes current
        // again.
        assertSame(first, AppManager.getAppManager().currentActivity());
    }

    @Test
    public void backTwiceWithinTwoSecondsStopsTheServiceAndExits() throws IOException {
        SFirssdfshensdfgsd main = launchMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first Back only shows the prompt toast and arms the exit.
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // after 2 s the first press no longer counts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        // This press falls within 2 s of the previous one, so the screen finishes and stops
        // PlayService.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(PlayService.class.getName(), stopped.getComponent().getClassName());

        // the exit flag is static: let its 2 s timer clear it for later tests
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
    }
}
