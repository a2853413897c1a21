/*
 * Opens the main screen, switches to the 专题 tab and checks that its grid holds 22 topics. It then
 * checks that tapping the eighth topic starts SingleTopicActivity with the topic text in the extra
 * fenleeeitext, using the fade_in and fade_out transition.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J9: the 专题 tab of the main screen, a grid of the stored topics. */
@RunWith(RobolectricTestRunner.class)
public class ZhuantiTabTest {

    @Test
    public void showsTopicsAndOpensOneWithFade() {
        // Registers PlayService so any bindService call the main screen makes is answered.
        TestSupport.hostPlayService();
        SFirssdfshensdfgsd main = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        main.tabHost.setCurrentTabByTag("专题");
        // Runs pending main-looper work so the tab's fragment has created its view before the grid
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = main.getSupportFragmentManager().findFragmentByTag("专题").getView().findViewById(R.id.galv_grroup);

        assertEquals(22, grid.getAdapter().getCount());
        assertEquals("童话", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("故事", ((TextView) grid.getChildAt(7)).getText().toString());
        // Index 7 is the eighth cell, 故事; performItemClick is given 7 as both the position and the
        // id.
        grid.performItemClick(grid.getChildAt(7), 7, 7);

        ShadowActivity shadow = shadowOf(main);
        Intent started = shadow.getNextStartedActivity();
        assertEquals(SingleTopicActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("故事", started.getStringExtra("fenleeeitext"));
        assertEquals(R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade_out, shadow.getPendingTransitionExitAnimationResourceId());
    }
}
