/*
 * Walks the 话题 tab from its topic grid through CategoryGridActivity's sub-categories and
 * ZuowenListActivity's essay list to the gfhcdcontedhfgd content screen, building each next screen
 * from the Intent the previous one started. Each hop waits on an adapter or on visible text,
 * because the data comes from the test server started in setUp. The cur_search preference records
 * which path opened the list: "3" after a sub-category, "1" after a search. The second test drives
 * the header search box through the IME search action and through the Enter key.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import evrenex.tingshu4.utils.SKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** J8 话题 → J27 sub-categories → J28 essay list → J29 content with the favourite star; the header search. */
@RunWith(RobolectricTestRunner.class)
public class HuatiTabTest {
    private SFirssdfshensdfgsd main;
    private View tabView;

    @Before
    public void setUp() throws IOException {
        TestSupport.startServer();
        TestSupport.hostPlayService();
        main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        ((FragmentTabHost) main.findViewById(R.id.tabbHost)).setCurrentTabByTag("话题");
        // Switching tabs commits a transaction that runs only once the looper is idled; the
        // fragment's view is then kept for lookups.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("话题");
        tabView = tab.getView();
    }

    @Test
    public void topicToCategoryToListToContentAndTheStarTogglesTheFavourite() {
        assertEquals("话题", text(tabView, R.id.mtitllle));
        GridView topics = tabView.findViewById(R.id.galv_grroup);
        TestSupport.waitFor(() -> topics.getAdapter() != null);
        assertEquals(4, topics.getAdapter().getCount());
        assertEquals("写人", cell(topics, 0));
        assertEquals("状物", cell(topics, 3));

        // A null view is passed; the position alone picks the topic 写人, which goes out as
        // fenleeeitext.
        topics.performItemClick(null, 0, 0);
        Intent toGrid = shadowOf(main).getNextStartedActivity();
        assertEquals("写人", toGrid.getStringExtra("fenleeeitext"));
        CategoryGridActivity grid = Robolectric.buildActivity(CategoryGridActivity.class, toGrid).setup().get();
        assertEquals("写人", text(grid.getWindow().getDecorView(), R.id.mtitllle));
        GridView subs = grid.findViewById(R.id.gridview_grroup);
        TestSupport.waitFor(() -> subs.getAdapter() != null);
        assertEquals(View.VISIBLE, subs.getVisibility());
        assertEquals(2, subs.getAdapter().getCount());
        assertEquals("我的妈妈", cell(subs, 0));
        assertEquals("我的老师", cell(subs, 1));

        // Picking a sub-category stores "3" under cur_search and passes its name as fenlei.
        subs.performItemClick(null, 0, 0);
        assertEquals("3", SKeys.getsharevalue("cur_search"));
        Intent toList = shadowOf(grid).getNextStartedActivity();
        assertEquals("我的妈妈", toList.getStringExtra("fenlei"));
        ZuowenListActivity list = Robolectric.buildActivity(ZuowenListActivity.class, toList).setup().get();
        ListView essays = list.findViewById(R.id.listview);
        TestSupport.waitFor(() -> essays.getAdapter().getCount() > 0);
        assertEquals(4, essays.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so its fields can be read without
        // layout.
        View row = essays.getAdapter().getView(0, null, essays);
        assertEquals("我的妈妈（1）", text(row, R.id.tv_content));
        assertEquals("我的妈妈", text(row, R.id.mfenlei));
        assertEquals("300字", text(row, R.id.mzishu));
        assertEquals("记叙文", text(row, R.id.Smzzzuowwen));

        essays.performItemClick(null, 0, 0);
        Intent toContent = shadowOf(list).getNextStartedActivity();
        assertEquals(gfhcdcontedhfgd.class.getName(), toContent.getComponent().getClassName());
        gfhcdcontedhfgd content = Robolectric.buildActivity(gfhcdcontedhfgd.class, toContent).setup().get();
        TextView body = content.findViewById(R.id.tv_content);
        TestSupport.waitFor(() -> body.getVisibility() == View.VISIBLE);
        assertEquals("我的妈妈（1）", text(content.getWindow().getDecorView(), R.id.m_tittlte));
        assertTrue(body.getText().toString().contains("这是一篇一年级的作文，写的是我的妈妈。"));
        // Once the body shows, the spinner is GONE.
        assertEquals(View.GONE, content.findViewById(R.id.SlOOooadding).getVisibility());

        Button star = content.findViewById(R.id.btn_sssshouchang);
        // The DAO reads the same favourites the screen writes, so each tap's effect can be checked
        // at once.
        SDetailNewsDao favourites = new SDetailNewsDao(content);
        // The star toggles: the first tap saves with 收藏成功 and the second removes with 取消收藏.
        star.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(favourites.findCollection("我的妈妈（1）"));
        star.performClick();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(favourites.findCollection("我的妈妈（1）"));
    }

    @Test
    public void headerSearchListsMatchesAndAnEmptyOneListsEveryEssay() {
        EditText edit = tabView.findViewById(R.id.Seditytyy_search);
        // Tapping search_bar shows the edit box; the last tap in this test hides it again.
        tabView.findViewById(R.id.search_bar).performClick();
        assertEquals(View.VISIBLE, edit.getVisibility());

        edit.setText("春天");
        // Runs the editor action listener as the keyboard's search key would, starting the list
        // with the typed text as neirong and "1" under cur_search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals("春天", search.getStringExtra("neirong"));
        assertEquals("1", SKeys.getsharevalue("cur_search"));
        ListView found = listOf(search);
        // Three essays match 春天, and every row's title contains it.
        assertEquals(3, found.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(text(found.getAdapter().getView(i, null, found), R.id.tv_content).contains("春天"));
        }

        edit.setText("");
        // Enter is sent as a down and an up event, yet only one search starts for the pair, as the
        // second getNextStartedActivity returning null shows.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent empty = shadowOf(main).getNextStartedActivity();
        assertEquals("", empty.getStringExtra("neirong"));
        assertNull(shadowOf(main).getNextStartedActivity());
        ListView all = listOf(empty);
        // An empty query lists all ten essays, with 我的妈妈（1） first.
        assertEquals(10, all.getAdapter().getCount());
        assertEquals("我的妈妈（1）", text(all.getAdapter().getView(0, null, all), R.id.tv_content));

        tabView.findViewById(R.id.search_bar).performClick();
        assertEquals(View.GONE, edit.getVisibility());
    }

    /**
     * Builds the list screen from a search Intent and waits for its asynchronous load.
     */
    private static ListView listOf(Intent intent) {
        ZuowenListActivity list = Robolectric.buildActivity(ZuowenListActivity.class, intent).setup().get();
        ListView essays = list.findViewById(R.id.listview);
        TestSupport.waitFor(() -> essays.getAdapter().getCount() > 0);
        return essays;
    }

    private static String cell(GridView grid, int position) {
        // Cells are read through getView rather than laid-out children, so any position can be
        // read whether or not it is on screen.
        return text(grid.getAdapter().getView(position, null, grid), R.id.mitemNameGrid);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
