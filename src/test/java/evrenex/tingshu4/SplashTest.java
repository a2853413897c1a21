/*
 * Builds the splash activity under different stored consent and network states and checks which
 * path it takes. It may show the PrivacyDialog, go straight to SFirssdfshensdfgsd, or show a toast
 * and stay. Consent is kept in the SamSarah preferences under name; agreeing writes 0 there,
 * refusing writes nothing. The last test clicks both links in the dialog text and opens each
 * screen they start to compare its title.
 */
package evrenex.tingshu4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J2 splash + consent dialog (fghdrssthAnbmjh, PrivacyDialog) and J3, the two screens its text links to. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The preferences the splash reads for consent; each test begins without the name key unless
     * it writes it itself.
     */
    private static SharedPreferences consent() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
    }

    /**
     * Fails unless the latest dialog is a PrivacyDialog that is showing.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstRunShowsConsentAndAgreeingStoresItAndOpensMain() {
        fghdrssthAnbmjh splash = Robolectric.buildActivity(fghdrssthAnbmjh.class).setup().get();
        Dialog dialog = shownDialog();
        // The dialog cannot be cancelled, and the splash window is dimmed to alpha 0.6 while it
        // shows.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(0.6f, splash.getWindow().getAttributes().alpha, 0.001f);

        TextView ok = dialog.findViewById(R.id.textview_ok);
        assertEquals("同意", ok.getText().toString());
        ok.performClick();

        assertFalse(dialog.isShowing());
        // Agreeing closes the dialog, stores 0 under name, starts the main screen and finishes the
        // splash.
        assertEquals("0", consent().getString("name", null));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(SFirssdfshensdfgsd.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingFinishesWithoutConsent() {
        fghdrssthAnbmjh splash = Robolectric.buildActivity(fghdrssthAnbmjh.class).setup().get();
        TextView cancel = shownDialog().findViewById(R.id.textView_canel);
        assertEquals("不同意", cancel.getText().toString());
        cancel.performClick();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Refusing finishes without starting anything and without writing the consent key.
        assertFalse(consent().contains("name"));
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // A stored name of 0 counts as consent already given, so no dialog appears.
        consent().edit().putString("name", "0").commit();
        fghdrssthAnbmjh splash = Robolectric.buildActivity(fghdrssthAnbmjh.class).setup().get();

        assertNull(ShadowDialog.getLatestDialog());
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(SFirssdfshensdfgsd.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineToastsAndStays() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash shows a toast and stops there: no dialog, no next
        // screen, and it keeps running.
        shadowOf(cm).setActiveNetworkInfo(null);
        fghdrssthAnbmjh splash = Robolectric.buildActivity(fghdrssthAnbmjh.class).setup().get();

        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void dialogLinksOpenAgreementAndPrivacyScreens() {
        fghdrssthAnbmjh splash = Robolectric.buildActivity(fghdrssthAnbmjh.class).setup().get();
        TextView message = shownDialog().findViewById(R.id.mtextview);
        Spanned text = (Spanned) message.getText();

        String[] links = {"《用户协议》", "《隐私政策》"};
        Class<?>[] screens = {jhmghyiAfgjhgj.class, ghfgdsshiAsdfghd.class};
        int[] titles = {R.string.user_agreement, R.string.privacy_policy};
        for (int i = 0; i < links.length; i++) {
            // Adding 1 puts the offset just inside the link, past its opening bracket, so getSpans
            // at that single offset returns the one span covering the link.
            int at = text.toString().indexOf(links[i]) + 1;
            ClickableSpan[] spans = text.getSpans(at, at, ClickableSpan.class);
            assertEquals(1, spans.length);
            spans[0].onClick(message);

            Intent started = shadowOf(splash).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // asSubclass lets buildActivity take the class from the array; the built screen's one
            // text is compared with its title string resource.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            View content = screen.findViewById(android.R.id.content);
            TextView shown = findText(content);
            assertEquals(screen.getString(titles[i]), shown.getText().toString());
        }
    }

    /** The first TextView down the first children: the screen's one text. */
    private static TextView findText(View view) {
        // Follows only first children and casts each non-TextView to ViewGroup, so it expects a
        // ViewGroup at every level until a TextView.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        return findText(((ViewGroup) view).getChildAt(0));
    }
}
