/*
 * Drives the shared VPN screen: onCreate inflates the drawer layout, binds the annotated views and
 * registers a state callback that keeps AppState.isConnected current and may start loading an
 * interstitial. The connect button, the country selector and the drawer items branch on either
 * AppState.isConnected or the asynchronous isConnected answer from the subclass. When an
 * interstitial is loaded, the click only shows it, and onAdClosed later finishes the work, using
 * showServersAfterAd to choose the server list or the connect path. The bound views are only valid
 * after ButterKnife.bind in onCreate, and both onCreate and observeVpnState update them from
 * VPNState callbacks.
 */
package com.zalravio.fastvpn.vpn.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.anchorfree.sdk.j6;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.kikt.view.CustomRatingBar;
import com.zalravio.fastvpn.vpn.AppState;
import com.zalravio.fastvpn.vpn.R;
import com.zalravio.fastvpn.vpn.util.TrafficFormatter;
import com.zalravio.fastvpn.vpn.fragments.ServersFragment;

import e.a.i.p.o;

import java.util.Locale;

/**
 * Base activity for the main VPN screen: it owns the drawer, the rating and feedback dialogs, the
 * interstitial ad flow and a ten-second status poll, and leaves the connected check, status and
 * connect or disconnect actions to subclasses.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class UIActivity

        extends AppCompatActivity

        implements NavigationView.OnNavigationItemSelectedListener

{
    @SuppressWarnings("unused")
    protected static final String TAG = MainActivity.class.getSimpleName();


    // Set in onCreate and installed as the support action bar; it is protected so subclasses can
    // reach it.
    protected Toolbar toolbar;
    // The same drawer_layout view that OpenDrawer and setupDrawer look up again as a plain
    // DrawerLayout.
    private AdvanceDrawerLayout drawerLayout;
    // Stays null until loadInterstitialAd runs from the IDLE branch in onCreate, so both click
    // handlers check for null before calling isLoaded().
    private InterstitialAd interstitialAd;
    // Assigned by the binding class and used as the Snackbar anchor while the state is
    // CONNECTING_VPN.
    @BindView(R.id.main_root_layout)
    ScrollView parent;
    // Made visible by the CONNECTED branch of observeVpnState.
    @BindView(R.id.connection_btn_block)
    RelativeLayout connection_btn_block;

    @BindView(R.id.connect_btn)
    ImageView vpn_connect_btn;

    // Receives the label text that observeVpnState picks for each state: Connect, Disconnect or
    // Connecting..
    @BindView(R.id.vpn_connection_state)
    TextView vpn_connection_time;

    // Bound so that a click on it reaches OpenDrawer.
    @BindView(R.id.drawer_opener)
    ImageView Drawer_opener_image;

    // Set to true only in showRegionDialog, right before the ad is shown; onAdClosed reads it and
    // resets it to decide whether the close opens the server list or runs the connect or
    // disconnect path.
    private boolean showServersAfterAd = false;

    // The annotation has no id; the binding class attaches this handler to the drawer_opener view.
    @OnClick
    public void OpenDrawer(View v){
        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    // Empty hook that subclasses may override.
    protected void onReady() {
    }
    // Subclasses report through the callback whether the VPN is connected; onResume, the
    // connect button and the ad-closed path all branch on that answer.
    protected abstract void isConnected(final e.a.i.m.b<Boolean> callback);
    // Called on each tick of statusRunnable, after observeVpnState.
    protected abstract void updateStatus();
    // Runs when the connected check answers false, either from a button click or after an
    // interstitial closes.
    protected abstract void connectToVpn();
    // Runs after the confirm dialog's positive button, and also directly from onAdClosed when
    // connected, where no confirm dialog is shown.
    protected abstract void onDisconnectConfirmed();
    // Called once in every observeVpnState pass; the result is handed back on the UI thread.
    protected abstract void fetchCountryCode(e.a.i.m.b<String> callback);
    // Empty hook that observeVpnState calls for both the CONNECTING_CREDENTIALS and the
    // CONNECTING_PERMISSIONS states.
    protected void onConnectingPermissions() {
    }

    protected void showToast(String message) {
        Toast.makeText(UIActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    // Tied to the main looper, so statusRunnable always runs on the UI thread and may touch views.
    private Handler handler = new Handler(Looper.getMainLooper());
    // Each run refreshes the state and status and then reposts itself 10000 ms later, so the chain
    // goes on until handler.removeCallbacks removes it.
    final Runnable statusRunnable = new Runnable() {
        @Override
        public void run() {
            observeVpnState();
            updateStatus();
            handler.postDelayed(this, 10000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks up the annotated
        // ids in the inflated layout, and the bound fields stay null until then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_drawer);
        ButterKnife.bind(this);

        toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        // This toggle is tied to the toolbar, so the toolbar's navigation icon opens and closes
        // the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Drawer look for the start edge: the content shrinks to a 0.9 scale with rounded corners
        // and an elevation while the drawer opens.
        drawerLayout.setViewScale(Gravity.START, 0.9f);
        drawerLayout.setRadius(Gravity.START, 35);
        drawerLayout.setViewElevation(Gravity.START, 20);
        setupDrawer();
        // Unlike observeVpnState, this callback touches no views: IDLE marks the VPN as
        // disconnected and may load an ad, CONNECTED marks it as connected, and every other state
        // leaves AppState as it is.
        j6.h(new e.a.i.m.b<VPNState>() {
            @Override
            public void a(o error) {
                // ignore for now
            }

            @Override
            public void b(VPNState vpnState) {
                switch (vpnState) {
                    case IDLE:
                        // An ad loads only when both hold: ads have not been removed and the
                        // ads_flag resource is true.
                        if (!AppState.adsRemoved && getResources().getBoolean(R.bool.ads_flag)) {
                            loadInterstitialAd();
                        }
                        AppState.isConnected = false;
                        break;
                    case CONNECTED:
                        AppState.isConnected = true;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // Looks up the drawer and the navigation view by id, attaches a toggle that has no toolbar and
    // zero description resources, and makes this activity the item listener.
    private void setupDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, null, 0, 0);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }


    // The dialog can't be cancelled by back or by an outside touch, so it closes only through its
    // two buttons or through a low star rating.
    protected void showRatingDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rating_dialog_layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The transparent window background lets the layout's own background and shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView dialog_rating_button_positive = dialog.findViewById(R.id.dialog_rating_button_positive);
        TextView dialog_rating_button_negative = dialog.findViewById(R.id.dialog_rating_button_negative);

        CustomRatingBar RatingBar = dialog.findViewById(R.id.dialog_rating_rating_bar);


        RatingBar.setOnStarChangeListener(new CustomRatingBar.OnStarChangeListener() {
            @Override
            public void onStarChange(CustomRatingBar ratingBar, float rating) {
                // A rating of 4 or less, for example 3.5, dismisses this dialog and opens the
                // feedback form; 4.5 or 5 opens the store page and leaves the rating dialog open.
                if (rating <= 4) {

                    dialog.dismiss();
                    showFeedbackDialog();
                }

                else {

                    // A market: URI needs a store app that can handle it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        g.a.b(UIActivity.this, "No store app found.");
                    }
                }
            }
        });


        // Both buttons only dismiss the dialog and record nothing.
        dialog_rating_button_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog_rating_button_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });


        dialog.show();
    }
    // The feedback dialog can't be cancelled, and a successful send does not dismiss it, so only
    // the cancel button closes it.
    private void showFeedbackDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_feedback);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView dialog_rating_button_feedback_submit = dialog.findViewById(R.id.dialog_rating_button_feedback_submit);
        TextView dialog_rating_button_feedback_cancel = dialog.findViewById(R.id.dialog_rating_button_feedback_cancel);
        final EditText feedback_input = dialog.findViewById(R.id.dialog_rating_feedback);

        dialog_rating_button_feedback_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text under 10 characters is rejected: "slow" (4 characters) gets the prompt,
                // while "app crashes" (11 characters) goes on to the mail chooser.
                if (feedback_input.getText().toString().isEmpty() || feedback_input.getText().toString().length() < 10) {

                    g.a.b(UIActivity.this, "Please explain the issue");
                } else {

                    // The mailto data with ACTION_SENDTO limits the target apps to mail handlers;
                    // the recipient and subject come from string resources and the body is the
                    // text the user typed.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.developer_email)});
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_email_subject));
                    intent.putExtra(Intent.EXTRA_TEXT, feedback_input.getText().toString());
                    String msg;
                    try {
                        startActivity(Intent.createChooser(intent, "Send E-mail"));
                    } catch (ActivityNotFoundException ex) {
                        msg = "No email app found.";
                        g.a.b(UIActivity.this, msg);
                    } catch (Exception ex) {
                        msg = "Network Error";
                        g.a.b(UIActivity.this, msg);

                    }

                }
            }
        });

        dialog_rating_button_feedback_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();

    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        String msg = "";
        // Every branch returns true, so an id that is not listed still counts as handled; none of
        // the branches closes the drawer.
        switch (item.getItemId()) {
            case R.id.nav_about:
                showAboutDialog();
                return true;
            case R.id.nav_upgrade:
                // Uses the cached AppState.isConnected flag, and unlike showRegionDialog it never
                // shows an interstitial first.
                if (!AppState.isConnected) {
                    // getSupportFragmentManager() supplies the server list dialog's fragment manager.
                    ServersFragment.newInstance().show(getSupportFragmentManager(), ServersFragment.TAG);
                } else {
                    msg = "Please disconnect the VPN first";
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

                }
                return true;
            case R.id.nav_faq: {
                Intent intent1 = new Intent(this, Faq.class);
                startActivity(intent1);
                return true;
            }
            case R.id.nav_setting: {
                Intent intent1 = new Intent(this, SettingsActivity.class);
                startActivity(intent1);
                return true;
            }
            // Any exception while sharing is swallowed without a message.
            case R.id.nav_share:
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "share app");
                    String shareMessage = "I'm using this Free VPN App, it's provide all servers free https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                }
                return true;
            // The link comes from a string resource, and only ActivityNotFoundException is caught
            // here.
            case R.id.nav_policy: {
                try {
                    Uri uri = Uri.parse(getResources().getString(R.string.privacy_policy_link));
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    msg = "Please give a valid privacy policy URL.";
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

                }
                return true;
            }
            case R.id.nav_rate:
                showRatingDialog();
                return true;
            case R.id.nav_helpus: {

                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.developer_email)});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.help_to_improve_us_email_subject));
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.help_to_improve_us_body));
                // The message is preset, so a failure other than ActivityNotFoundException still
                // shows a toast; on success the method returns before the toast.
                msg = "Unexpected Error!!!";
                try {
                    startActivity(Intent.createChooser(intent, "send mail"));
                    return true;
                } catch (ActivityNotFoundException ex) {
                    msg = "No mail app found!!!";
                } catch (Exception ex) {
                }
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return true;
    }

    // The dialog can be cancelled, and besides that its close button dismisses it.
    private void showAboutDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about);
        dialog.setCancelable(true);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageButton close_button = dialog.findViewById(R.id.bt_close);

        // The layout parameters are copied from the dialog window, narrowed to WRAP_CONTENT on
        // both axes, and applied to the window only after show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @OnClick(R.id.go_pro)
    public void go_pro_click(){
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.developer_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Connection issue in Paramount VPN");
        intent.putExtra(Intent.EXTRA_TEXT, "Please explain us the issue you are facing");
        String msg = "Unexpected Error!!!";
        try {
            startActivity(Intent.createChooser(intent, "send mail"));
            return;
        } catch (ActivityNotFoundException ex) {
            msg = "No mail app found!!!";
        } catch (Exception ex) {
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.share_app_link)
    public void shareAppClick(){
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "share app");
            String shareMessage = "I'm using this Free VPN App, it's provide all servers free https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
        }

    }

    // Stops the poll while the activity is in the background; onResume restarts it only while
    // connected.
    @Override
    protected void onPause() {
        super.onPause();
        stopStatusUpdates();
    }

    @Override
    protected void onResume() {
        // The poll starts only when the callback's b gets true; a false answer, or a call to a,
        // leaves it stopped until something else starts it.
        super.onResume();
        isConnected(new e.a.i.m.b<Boolean>() {
            @Override
            public void a(o error) {
            }

            @Override
            public void b(Boolean result) {
                if (result) {
                    startStatusUpdates();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    // Removing any pending run first means only one repost chain exists at a time; the post runs
    // the first tick at once and the next one 10 seconds later.
    protected void startStatusUpdates() {
        stopStatusUpdates();
        handler.post(statusRunnable);
    }

    // After cancelling the chain it does one more observeVpnState pass, so the views show the
    // current state when polling stops.
    protected void stopStatusUpdates() {
        handler.removeCallbacks(statusRunnable);
        observeVpnState();
    }

    // Formats the downloaded and uploaded traffic in Mb
    protected void showDataUsage(com.anchorfree.partner.api.i.e_2 dataUsage) {
        if (!dataUsage.c()) {
            // b() feeds the downloaded text and a() feeds the uploaded text; this only happens
            // when c() returns false.
            String downloadedStr = TrafficFormatter.format(dataUsage.b())+"Mb";
            String uploadedStr = TrafficFormatter.format(dataUsage.a()) +"Mb";
        }
    }

    // Passes both values to TrafficFormatter.save with false, the upload value first.
    protected void storeDataUsage(long uploaded, long download) {
        TrafficFormatter.save(uploaded, false);
        TrafficFormatter.save(download, false);
    }

    // Each call starts three separate requests, each with its own callback: the VPNState switch
    // that updates the views and AppState, the j6.c().a().e request, and fetchCountryCode. The
    // switch writes to bound views, so it needs ButterKnife.bind to have run.
    protected void observeVpnState() {
        j6.h(new e.a.i.m.b<VPNState>() {
            @Override
            public void a(o error) {
                // ignore for now
            }

            @Override
            public void b(VPNState vpnState) {
                switch (vpnState) {

                    case IDLE:
                        // IDLE resets the label and button image but leaves the block visibility
                        // as a previous CONNECTED pass set it.
                        vpn_connection_time.setText("Connect");
                        vpn_connect_btn.setImageResource(R.drawable.ic_btn_background);
                        AppState.isConnected = false;
                        break;
                    case CONNECTED:
                        // Only CONNECTED sets the visibility of the block.
                        connection_btn_block.setVisibility(View.VISIBLE);
                        vpn_connection_time.setText("Disconnect");
                        vpn_connect_btn.setImageResource(R.drawable.ic_btn_background_dim);
                        AppState.isConnected = true;
                        break;
                    // The Snackbar is shown on every pass that sees CONNECTING_VPN, not just the
                    // first one.
                    case CONNECTING_VPN:
                        vpn_connection_time.setText("Connecting..");
                        vpn_connect_btn.setImageResource(R.drawable.ic_btn_background_dim);
                        Snackbar.make(parent, "Finding the best Servers, Please wait...", Snackbar.LENGTH_LONG).show();
                        break;
                    case CONNECTING_CREDENTIALS:
                        onConnectingPermissions();
                        break;
                    case CONNECTING_PERMISSIONS:
                        onConnectingPermissions();
                        break;
                    // PAUSED changes no view and no AppState field.
                    case PAUSED:
                        g.a.a("paused");
                        break;
                    default:
                        break;
                }
            }
        });

        j6.c().a().e(new e.a.i.m.b<Boolean>() {
            @Override
            public void a(o error) {
                // ignore for now
            }

            @Override
            public void b(Boolean needClientCredentials) {
            }
        });

        fetchCountryCode(new e.a.i.m.b<String>() {
            @Override
            public void a(o error) {
                // ignore for now
            }

            @Override
            public void b(final String countryCode) {
                // The code-country result is posted with runOnUiThread before the Locale is built.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new Locale("", countryCode);
                    }
                });
            }
        });
    }

    // When an interstitial is loaded and ready, the click only shows the ad; the ad-closed
    // callback then runs the connected check and the disconnect or connect path.
    @OnClick(R.id.connect_btn)
    public void onConnectBtnClick(View view) {
        // With no ad, or an ad not loaded yet, the click goes straight to the connected check.
        // Unlike showRegionDialog, this check does not look at AppState.adsRemoved or the ads_flag
        // resource.
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded())
            isConnected(new e.a.i.m.b<Boolean>() {
                @Override
                public void a(o error) {

                }

                @Override
                public void b(Boolean connected) {
                    if (connected) {

                        // While connected, the user must confirm the disconnect; otherwise
                        // connectToVpn runs at once.
                        MaterialDialog.Builder confirmDialog = new MaterialDialog.Builder(UIActivity.this);
                        confirmDialog.title("Confirmation");
                        confirmDialog.content("Are You Sure to Disconnect The Paramount VPN");
                        confirmDialog.positiveText("Disconnect");
                        confirmDialog.negativeText("CANCEL");
                        confirmDialog.positiveColorRes(R.color.primary);
                        confirmDialog.negativeColorRes(R.color.black);
                        confirmDialog.callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onNegative(MaterialDialog dialog) {
                                super.onNegative(dialog);
                            }

                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onPositive(dialog);
                                onDisconnectConfirmed();
                            }
                        });
                        confirmDialog.show();
                    } else {
                        connectToVpn();
                    }
                }
            });
        else {
            this.interstitialAd.show();
        }
    }

    // Each call replaces interstitialAd with a new instance and starts an asynchronous load;
    // isLoaded() stays false until it finishes, so clicks made in the meantime skip the ad.
    private void loadInterstitialAd() {
        if (getResources().getBoolean(R.bool.ads_flag)) {
            this.interstitialAd = new InterstitialAd(this);
            this.interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
            this.interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // A new ad is requested after a close only while disconnected; while connected
                    // no reload happens here, so later clicks skip the ad.
                    if (!AppState.isConnected) {
                        UIActivity.this.interstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                    if (UIActivity.this.showServersAfterAd) {
                        // The flag is cleared before the list opens, so the next close goes back
                        // to the connect or disconnect path.
                        UIActivity.this.showServersAfterAd = false;
                        ServersFragment.newInstance().show(UIActivity.this.getSupportFragmentManager(), ServersFragment.TAG);
                    } else {
                        // A close that follows a connect-button click disconnects without the
                        // confirm dialog, or connects when not connected.
                        isConnected(new e.a.i.m.b<Boolean>() {
                            @Override
                            public void a(o error) {
                            }

                            @Override
                            public void b(Boolean connected) {
                                if (connected) {
                                    onDisconnectConfirmed();
                                } else {
                                    connectToVpn();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            });
        }
    }

    // Opens the server list while disconnected, behind an interstitial when one is ready and ads
    // are enabled; the flag, set only when the ad shows, tells the ad-closed callback to open the
    // list.
    @OnClick(R.id.vpn_select_country)
    public void showRegionDialog() {
        // Checks the cached AppState.isConnected flag instead of the asynchronous isConnected
        // callback, so the answer is immediate.
        if (!AppState.isConnected) {
            try {
                // The ad is shown only when all four hold: an instance exists, it is loaded, ads
                // have not been removed, and ads_flag is true.
                if (this.interstitialAd != null && this.interstitialAd.isLoaded() && !AppState.adsRemoved
                        && getResources().getBoolean(R.bool.ads_flag)) {
                    showServersAfterAd = true;
                    this.interstitialAd.show();
                } else {
                    ServersFragment.newInstance().show(getSupportFragmentManager(), ServersFragment.TAG);
                }
            } catch (Exception e) {
                // Any exception from showing the ad or the fragment is printed and swallowed, so
                // the click does nothing visible.
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Please disconnect the VPN first", Toast.LENGTH_SHORT).show();
        }
    }
}
