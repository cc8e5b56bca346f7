/*
 * Drives MainActivity under Robolectric and checks the connect button, status polling, region
 * picker, drawer items, rating and feedback dialogs, and the interstitial paths. Results are read
 * from the status label, started intents, toasts and the latest dialog. AppState, ServersFragment
 * and j6 keep static state across tests, so it is reset before each one. Posted work only runs
 * when a test idles the main looper: j6's step from CONNECTING_VPN to CONNECTED waits for the next
 * turn, and the ad load waits one second.
 */
package com.zalravio.fastvpn.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.anchorfree.sdk.j6;
import com.google.android.material.navigation.NavigationView;
import com.kikt.view.CustomRatingBar;
import com.zalravio.fastvpn.vpn.activity.Faq;
import com.zalravio.fastvpn.vpn.activity.MainActivity;
import com.zalravio.fastvpn.vpn.activity.SettingsActivity;
import com.zalravio.fastvpn.vpn.fragments.ServersFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the main screen does, run through MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so a test can pause and resume the activity after start().
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void resetSharedState() {
        // All four values are static and outlive a test, so without these resets a connection,
        // purchase flag or picked region would leak into the next test.
        AppState.isConnected = false;
        AppState.adsRemoved = false;
        ServersFragment.selectedRegion = "";
        // Puts j6's state back to IDLE. Its last region is not cleared, so tests read j6.region()
        // only after a connect of their own.
        j6.stopVpn();
    }

    private void start() {
        // setup() runs create, start, resume and visible, so the views are bound and resume-time
        // work has already run.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void startWithoutAds() {
        // Set before start() so the flag is already true while the activity is created.
        AppState.adsRemoved = true;
        start();
    }

    private static void idle() {
        // Runs only the tasks due now, without moving the clock, so delayed posts such as the
        // one-second ad load stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // An interstitial is ready one second after it is asked for.
    private static void loadAd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void click(int id) {
        // Idling after the click lets posted work, such as j6's move to CONNECTED, finish before
        // the test asserts.
        activity.findViewById(id).performClick();
        idle();
    }

    private String label() {
        return ((TextView) activity.findViewById(R.id.vpn_connection_state)).getText().toString();
    }

    private void navigate(int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Fires the item's selection handler as a tap would, without needing the drawer to be
        // open.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    private Intent nextStarted() {
        // Each call removes the next recorded start. Repeated calls therefore walk the starts in
        // order and return null once none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        // The activity wraps these intents in a chooser, so the real intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static boolean shows(View view, String text) {
        // Searches depth first and stops at the first TextView whose text matches exactly. Views
        // that are neither TextView nor ViewGroup never match.
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private DialogFragment serverList() {
        // Returns null when the list was never opened or has been dismissed and idled away.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ServersFragment.TAG);
    }

    // Opens the rating dialog from the drawer and picks the stars; answers the rating dialog.
    private Dialog rate(float stars) {
        start();
        navigate(R.id.nav_rate);
        // The drawer item is expected to have made the rating dialog the latest dialog.
        Dialog rating = ShadowDialog.getLatestDialog();
        ((CustomRatingBar) rating.findViewById(R.id.dialog_rating_rating_bar)).setRating(stars);
        return rating;
    }

    private void confirm(DialogAction button) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Checks the text first, so a different latest dialog fails here instead of having its
        // button pressed.
        assertEquals("Are You Sure to Disconnect The Paramount VPN", dialog.getContentView().getText().toString());
        dialog.getActionButton(button).performClick();
        idle();
    }

    @Test
    public void startShowsTheBoundMainScreenInItsIdleState() {
        start();
        assertEquals("Connect", label());
        assertNotNull(activity.getSupportActionBar());
        // A listener on every one of these controls shows the layout was bound during setup.
        for (int id : new int[]{R.id.connect_btn, R.id.drawer_opener, R.id.go_pro, R.id.vpn_select_country,
                R.id.share_app_link}) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }
    }

    @Test
    public void connectButtonConnectsThenConfirmsBeforeDisconnecting() {
        startWithoutAds();
        // Clicked without idling, so the connecting label can be read before j6's posted move to
        // CONNECTED runs.
        activity.findViewById(R.id.connect_btn).performClick();
        assertEquals("Connecting..", label());
        idle();
        // The wait message is looked for anywhere in the activity window's view tree.
        assertTrue(shows(activity.getWindow().getDecorView(), "Finding the best Servers, Please wait..."));
        assertEquals("Disconnect", label());
        assertTrue(AppState.isConnected);

        click(R.id.connect_btn);
        // Declining keeps the connection, so the label still offers Disconnect.
        confirm(DialogAction.NEGATIVE);
        assertEquals("Disconnect", label());

        click(R.id.connect_btn);
        confirm(DialogAction.POSITIVE);
        assertEquals("Connect", label());
        assertFalse(AppState.isConnected);
    }

    @Test
    public void statusPollFollowsTheVpnEveryTenSecondsWhileResumed() {
        startWithoutAds();
        click(R.id.connect_btn);
        // Stops the VPN behind the activity's back, so only the periodic poll can notice the
        // change.
        j6.stopVpn();
        // After 9 seconds the poll has not run yet, and one more second reaches the 10-second mark
        // where it picks up IDLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals("Disconnect", label());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Connect", label());

        // While paused no poll runs, even though j6 reaches CONNECTED during the 30 seconds.
        controller.pause();
        j6.startVpn("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("Connect", label());
        // Resuming checks the state at once, without waiting for the next poll.
        controller.resume();
        assertEquals("Disconnect", label());
    }

    @Test
    public void regionPickerSetsTheNextConnectionsRegionOnlyWhileDisconnected() {
        startWithoutAds();
        click(R.id.vpn_select_country);
        androidx.appcompat.app.AlertDialog list = (androidx.appcompat.app.AlertDialog) serverList().getDialog();
        // Picks position 1, which this test expects to become the region GB on connect.
        list.getListView().performItemClick(null, 1, 1);
        idle();
        // Picking a region also closes the list.
        assertNull(serverList());
        click(R.id.connect_btn);
        assertEquals("GB", j6.region());

        click(R.id.vpn_select_country);
        // While connected the picker refuses with a toast and opens nothing, and the upgrade
        // drawer item follows the same rule.
        assertEquals("Please disconnect the VPN first", ShadowToast.getTextOfLatestToast());
        assertNull(serverList());
        navigate(R.id.nav_upgrade);
        assertNull(serverList());
    }

    @Test
    public void drawerOpensAndItsItemsDoTheirJobs() {
        start();
        click(R.id.drawer_opener);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer only animates as frames are drawn. Thirty 16 ms steps, each followed by a
        // draw, give about half a second of animation before the open check.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        navigate(R.id.nav_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        about.findViewById(R.id.bt_close).performClick();
        assertFalse(about.isShowing());

        navigate(R.id.nav_upgrade);
        // While disconnected, the upgrade item opens the server list.
        assertNotNull(serverList());
        navigate(R.id.nav_faq);
        assertEquals(Faq.class.getName(), nextStarted().getComponent().getClassName());
        navigate(R.id.nav_setting);
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        navigate(R.id.nav_share);
        assertEquals(Intent.ACTION_SEND, chosen(nextStarted()).getAction());
        navigate(R.id.nav_policy);
        assertEquals("https://example.com/privacy", nextStarted().getDataString());
        navigate(R.id.nav_helpus);
        Intent mail = chosen(nextStarted());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Help us improve", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // From here, starting an activity that no installed app resolves fails. This drives the
        // toast paths for a missing browser or mail app.
        shadowOf(activity.getApplication()).checkActivities(true);
        navigate(R.id.nav_policy);
        assertEquals("Please give a valid privacy policy URL.", ShadowToast.getTextOfLatestToast());
        navigate(R.id.nav_helpus);
        assertEquals("No mail app found!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void highRatingOpensTheStorePage() {
        // 4.5 stars opens the store page and leaves the rating dialog showing.
        Dialog rating = rate(4.5f);
        assertEquals("market://details?id=com.zalravio.fastvpn.vpn", nextStarted().getDataString());
        assertTrue(rating.isShowing());
        shadowOf(activity.getApplication()).checkActivities(true);
        ((CustomRatingBar) rating.findViewById(R.id.dialog_rating_rating_bar)).setRating(5f);
        // With no store app resolvable, choosing 5 stars gives a toast instead of a start.
        assertEquals("No store app found.", ShadowToast.getTextOfLatestToast());
        // The positive button is what closes the rating dialog.
        rating.findViewById(R.id.dialog_rating_button_positive).performClick();
        assertFalse(rating.isShowing());
    }

    @Test
    public void lowRatingAsksForFeedbackOfTenCharactersOrMore() {
        // 4 stars counts as low: the rating dialog closes and a feedback dialog takes its place.
        Dialog rating = rate(4f);
        assertFalse(rating.isShowing());
        Dialog feedback = ShadowDialog.getLatestDialog();
        View submit = feedback.findViewById(R.id.dialog_rating_button_feedback_submit);
        EditText input = feedback.findViewById(R.id.dialog_rating_feedback);

        // Both the empty string and the 9-character "too short" are refused with a toast and start
        // nothing.
        for (String tooShort : new String[]{"", "too short"}) {
            input.setText(tooShort);
            submit.performClick();
            assertEquals("Please explain the issue", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted());
        }
        // "It is slow" has exactly 10 characters, the shortest length accepted.
        input.setText("It is slow");
        submit.performClick();
        Intent mail = chosen(nextStarted());
        assertEquals("It is slow", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("App feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        feedback.findViewById(R.id.dialog_rating_button_feedback_cancel).performClick();
        assertFalse(feedback.isShowing());
    }

    @Test
    public void reportIssueAndShareOpenTheirChoosers() {
        start();
        // The go_pro button sends a mail about a connection issue, not a purchase.
        click(R.id.go_pro);
        Intent mail = chosen(nextStarted());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Connection issue in Paramount VPN", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        click(R.id.share_app_link);
        Intent share = chosen(nextStarted());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is checked, so any text may come before the package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.zalravio.fastvpn.vpn"));
    }

    @Test
    public void readyInterstitialRunsTheChoiceWhenClosedWithoutConfirming() {
        start();
        // After one second an ad is ready, so the connect tap shows it. It closes at once, and the
        // close path performs the connect.
        loadAd();
        click(R.id.connect_btn);
        assertEquals("Disconnect", label());
        // A second ready ad lets the disconnect tap go through the close path, which disconnects
        // without a confirmation dialog.
        loadAd();
        click(R.id.connect_btn);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Connect", label());
    }

    @Test
    public void readyInterstitialOpensTheServerListOnceWhenClosed() {
        start();
        // With an ad ready, the picker tap shows it and the close path opens the list. This uses
        // the ad up.
        loadAd();
        click(R.id.vpn_select_country);
        assertNotNull(serverList());
        serverList().dismiss();
        idle();
        // The next ad is not ready yet, so the list opens at once and a later ad close connects.
        click(R.id.vpn_select_country);
        assertNotNull(serverList());
        serverList().dismiss();
        loadAd();
        click(R.id.connect_btn);
        // The connect tap used the ready ad to connect, and the list was not opened again.
        assertNull(serverList());
        assertEquals("Disconnect", label());
    }
}
