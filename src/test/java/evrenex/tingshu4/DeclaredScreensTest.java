/*
 * Robolectric tests that build each screen with buildActivity(...).setup(), passing an Intent only
 * where the screen reads extras such as "position", then check the views it binds and what taps
 * do. Tests that need server data first call TestSupport.startServer() and poll with
 * TestSupport.waitFor until the views fill, because loading finishes after setup returns.
 * Fragments, dialogs and adapters are hosted on a plain Activity or FragmentActivity, and the main
 * looper is idled before their views are looked up. Taps on ButterKnife-bound views go through
 * click, which idles the looper after each tap.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.fragment.SMyFragment;
import evrenex.tingshu4.normalrecycleview.SExampleAdapter;
import evrenex.tingshu4.normalrecycleview.STuiJianHolder;
import evrenex.tingshu4.recyclenestdemo.SMainActivity;
import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.SKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens the manifest declares that nothing in the app starts: started with the extras they read;
 * and the dialog, fragment and list adapter that nothing shows, hosted on a bare activity.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclaredScreensTest {

    @Test
    public void albumListBindsItsViewsFavouriteTogglesAndBackFinishes() {
        // setup() runs create, start, resume and the first layout, so the bound fields such as
        // btnPlayAll are filled when they are read.
        SsfsdglistAsdfgs activity = Robolectric.buildActivity(SsfsdglistAsdfgs.class).setup().get();
        assertEquals("播放全部", activity.btnPlayAll.getText().toString());

        // The first tap selects the favourite button and writes erge_like.json under the files
        // directory; the second tap is accepted only because click idled the looper in between,
        // and it clears the selection.
        click(activity.btnFavoriteAlbum);
        assertTrue(activity.btnFavoriteAlbum.isSelected());
        // Only the file's length is checked, not its contents.
        assertTrue(new File(activity.getFilesDir(), "erge_like.json").length() > 0);
        click(activity.btnFavoriteAlbum);
        assertFalse(activity.btnFavoriteAlbum.isSelected());

        // isFinishing turns true as soon as finish() is called, before the activity is destroyed.
        click(activity.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryStripAndPicturesComeFromTheAsset() {
        // Only position 1 is sent, and the two pages asserted below are the ones for that
        // category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), dfhgcenLeiAsgf.class).putExtra("position", 1);
        dfhgcenLeiAsgf activity = Robolectric.buildActivity(dfhgcenLeiAsgf.class, intent).setup().get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.sflviewPager)).getAdapter().getCount());

        LinearLayout strip = ((dfsghrndfalScrollView) activity.findViewById(R.id.scrollView)).getLinear();
        // The strip holds 15 category children with 小说 first, and child 3 shows its underline
        // before any tap.
        assertEquals(15, strip.getChildCount());
        assertEquals("小说", ((TextView) strip.getChildAt(0).findViewById(R.id.sfltext)).getText().toString());
        assertEquals(View.VISIBLE, strip.getChildAt(3).findViewById(R.id.unlinetext).getVisibility());
        // Tapping child 5 moves the underline to it and hides the one on child 3.
        strip.getChildAt(5).performClick();
        assertEquals(View.VISIBLE, strip.getChildAt(5).findViewById(R.id.unlinetext).getVisibility());
        assertEquals(View.GONE, strip.getChildAt(3).findViewById(R.id.unlinetext).getVisibility());
    }

    @Test
    public void galleryShowsTheCategorysPictures() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Sgdhdfgeryadfghdf.class).putExtra("position", 0);
        Sgdhdfgeryadfghdf activity = Robolectric.buildActivity(Sgdhdfgeryadfghdf.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager opens on item 1, not on the first page.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void gradeListLoadsTheGradesEssays() throws Exception {
        TestSupport.startServer();
        // Stored before the activity is built, so the grade is already there when the screen reads
        // it during setup.
        SKeys.putStrsharevalue("cur_nianji", "二年级");
        uyiocouChangfgjhs activity = Robolectric.buildActivity(uyiocouChangfgjhs.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // The list fills asynchronously, so the count is polled before the three rows served for
        // 二年级 are asserted.
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void titleStripSwapsTheListFragment() {
        // recreate() destroys and rebuilds the activity after setup, so the checks run on the new
        // instance and the fragment it restores.
        ListViewFragmentActivity activity = Robolectric.buildActivity(ListViewFragmentActivity.class).setup().recreate().get();
        ListView strip = activity.findViewById(R.id.listview);
        assertEquals(5, strip.getAdapter().getCount());
        SMyFragment first = (SMyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ListView rows = first.getView().findViewById(R.id.ListView1);
        assertEquals(6, rows.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so row 2 can be read without a
        // layout pass.
        View row = rows.getAdapter().getView(2, null, rows);
        assertEquals("生命之声", ((TextView) row.findViewById(R.id.itemNameList)).getText().toString());
        // Clicking a row stores its title under cur_nianji and starts ZuowenListActivity;
        // getNextStartedActivity returns the Intent Robolectric recorded.
        rows.performItemClick(row, 2, 2);
        assertEquals("生命之声", SKeys.getsharevalue("cur_nianji"));
        assertEquals(ZuowenListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Clicking strip entry 1 replaces the fragment; the transaction runs only once the main
        // looper is idled, and the new fragment gets the entry's text 我们 as its info argument.
        strip.performItemClick(strip.getAdapter().getView(1, null, strip), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        SMyFragment second = (SMyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("我们", second.getArguments().getSerializable("info"));
    }

    @Test
    public void rankingDemoListsStoryRowsBySection() throws Exception {
        TestSupport.startServer();
        SMainActivity activity = Robolectric.buildActivity(SMainActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.center_reclycleview);
        // Both the adapter and a laid-out child are awaited, since rows exist only after the
        // server data arrives and the RecyclerView lays out.
        TestSupport.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        View first = rows.getChildAt(0);
        assertEquals("故事", ((TextView) first.findViewById(R.id.rv_row_title)).getText().toString());
        RecyclerView albums = first.findViewById(R.id.rv_row_list);
        // Each section row nests its own RecyclerView; the 故事 row holds two albums.
        assertEquals(2, albums.getAdapter().getItemCount());
    }

    @Test
    public void recipeScreenOpensAndBackFinishes() {
        // Built with no extras; the test checks only that the screen opens and that the flBack tap
        // finishes it.
        FoodDetailActivity activity = Robolectric.buildActivity(FoodDetailActivity.class).setup().get();
        click(activity.findViewById(R.id.flBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogWithoutAListenerTakesATap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated with a null parent and handed to the dialog as its content, so its views are
        // reachable through layout.
        View layout = LayoutInflater.from(activity).inflate(R.layout.yinsidialog_layout, null);
        // No listener is set, so a tap on textview_ok must not throw and leaves the dialog
        // showing.
        ConfirmDialog dialog = new ConfirmDialog(activity, 0, 0, layout, R.style.MyUsualDialog);
        dialog.show();
        layout.findViewById(R.id.textview_ok).performClick();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void recommendFragmentFillsItsGrids() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once to android.R.id.content, the activity's content
        // root; the idle afterwards runs work it posted, such as filling the grids.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new STuijianFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.gridView2);
        assertEquals(6, grid.getAdapter().getCount());
        // getChildAt(5) reads the sixth laid-out cell, so all six cells must be on screen.
        assertEquals("捕鱼歌", ((TextView) grid.getChildAt(5).findViewById(R.id.mitemNameGrid)).getText().toString());
    }

    /**
     * The h2000dp qualifier makes the window tall enough that the outer RecyclerView lays out all
     * three category rows, so getChildAt reaches each of them.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void categoryAdapterMakesOneRowPerCategoryWithItsOwnItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Stingshulist> items = new ArrayList<>();
        // The fenye values 0,0,1,1,1,2 form three groups of 2, 3 and 1 items, and the assertions
        // below expect one row per group in that order.
        for (int fenye : new int[] {0, 0, 1, 1, 1, 2}) {
            Stingshulist item = new Stingshulist();
            item.setFenye(fenye);
            items.add(item);
        }
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(new SExampleAdapter(activity, 0, items));
        activity.setContentView(rows);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, rows.getChildCount());
        // Row 1, the fenye 1 group, is bound with STuiJianHolder.
        assertTrue(rows.getChildViewHolder(rows.getChildAt(1)) instanceof STuiJianHolder);
        // After notifyDataSetChanged every row is bound again; each inner list must still have
        // exactly one item decoration, so a rebind must not add a second.
        rows.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected inner counts are the group sizes from the fenye array.
        int[] counts = {2, 3, 1};
        for (int i = 0; i < 3; i++) {
            RecyclerView row = rows.getChildAt(i).findViewById(R.id.recyclerview);
            assertEquals(counts[i], row.getAdapter().getItemCount());
            assertEquals(1, row.getItemDecorationCount());
        }
        // a 推荐 cell opens SecFlActivity on the row's categories, as it reads them
        RecyclerView recommend = rows.getChildAt(1).findViewById(R.id.recyclerview);
        recommend.getChildAt(0).findViewById(R.id.itemImageNetworkGrid).performClick();
        Intent secFl = shadowOf(activity).getNextStartedActivity();
        // The data extra holds three entries, one per item in the fenye 1 group, and the first
        // cell passes position 0.
        assertEquals(3, secFl.getStringArrayExtra("data").length);
        assertEquals(0, secFl.getIntExtra("position", -1));
    }

    /** ButterKnife's click listeners ignore clicks until the main looper has run once since the last one. */
    private static void click(View view) {
        view.performClick();
        // The idle also runs anything the tap posted, so assertions right after click see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
