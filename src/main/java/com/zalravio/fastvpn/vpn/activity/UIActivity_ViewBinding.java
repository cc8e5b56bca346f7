/*
 * Connects UIActivity to its layout: the constructor looks up each required view in source,
 * assigns the annotated fields on the target, and attaches debounced click listeners that call the
 * matching UIActivity methods. unbind drops only the reference to the target.
 */
package com.zalravio.fastvpn.vpn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravio.fastvpn.vpn.R;

@SuppressWarnings("unused")
public class UIActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields this class fills; unbind sets it to null.
     */
    private UIActivity target;
    /**
     * The clickable views are kept in fields so that listeners can be attached after all lookups.
     */
    private View connectButtonView;
    private View goProView;
    private View shareAppLinkView;
    private View selectCountryView;

    private View drawerOpenerView;



    public UIActivity_ViewBinding(UIActivity target, View source) {
        this.target = target;
        // A required lookup fails, quoting the description string, when the id is missing from the
        // layout.
        target.parent = Utils.findRequiredViewAsType(source, R.id.main_root_layout, "field 'parent'", ScrollView.class);

        // connect_btn is looked up once and serves both as the vpn_connect_btn field and as the
        // click source.
        connectButtonView = Utils.findRequiredView(source, R.id.connect_btn, "field 'vpn_connect_btn' and method 'onConnectBtnClick'");
        target.vpn_connect_btn = Utils.castView(connectButtonView, R.id.connect_btn, "field 'vpn_connect_btn'", ImageView.class);

        target.vpn_connection_time = Utils.findRequiredViewAsType(source, R.id.vpn_connection_state, "field 'vpn_connection_time'", TextView.class);




        drawerOpenerView = Utils.findRequiredView(source, R.id.drawer_opener, "field 'Drawer_opener_image' and method 'OpenDrawer'");
        target.Drawer_opener_image = Utils.castView(drawerOpenerView, R.id.drawer_opener, "field 'Drawer_opener_image'", ImageView.class);



        target.connection_btn_block = Utils.findRequiredViewAsType(source, R.id.connection_btn_block, "field 'connection_btn_block'", RelativeLayout.class);

        goProView = Utils.findRequiredView(source, R.id.go_pro, "method 'go_pro_click'");

        selectCountryView = Utils.findRequiredView(source, R.id.vpn_select_country, "method 'showRegionDialog'");
        shareAppLinkView = Utils.findRequiredView(source, R.id.share_app_link, "method 'shareAppClick'");

        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
        // onConnectBtnClick once.
        connectButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onConnectBtnClick(view);
            }
        });

        drawerOpenerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OpenDrawer(view);
            }
        });

        goProView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.go_pro_click();
            }
        });
        selectCountryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showRegionDialog();
            }
        });
        shareAppLinkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareAppClick();
            }
        });

    }

    @Override
    public void unbind() {

        target = null;
    }

}
