package com.zalravio.fastvpn.vpn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.zalravio.fastvpn.vpn.R;

/**
 * Click and view binding for UIActivity in the style ButterKnife generates; ids and field names
 * here must match the annotations in UIActivity.
 */
@SuppressWarnings("unused")
public class UIActivity_ViewBinding implements Unbinder {

    private UIActivity target;
    private View connectButtonView;
    private View goProView;
    private View shareAppLinkView;
    private View selectCountryView;

    private View drawerOpenerView;



    public UIActivity_ViewBinding(UIActivity target, View source) {
        this.target = target;
        // Required views: the lookup fails at once when the id is missing from the layout, and the
        // text names the field for the error message.
        target.parent = c_2.c(source, R.id.main_root_layout, "field 'parent'", ScrollView.class);

        // Views kept in fields so click listeners can be set on them below; the description lists
        // the field and method for error messages.
        connectButtonView = c_2.b(source, R.id.connect_btn, "field 'vpn_connect_btn' and method 'onConnectBtnClick'");
        target.vpn_connect_btn = c_2.a(connectButtonView, R.id.connect_btn, "field 'vpn_connect_btn'", ImageView.class);

        target.vpn_connection_time = c_2.c(source, R.id.vpn_connection_state, "field 'vpn_connection_time'", TextView.class);




        drawerOpenerView = c_2.b(source, R.id.drawer_opener, "field 'Drawer_opener_image' and method 'OpenDrawer'");
        target.Drawer_opener_image = c_2.a(drawerOpenerView, R.id.drawer_opener, "field 'Drawer_opener_image'", ImageView.class);



        target.connection_btn_block = c_2.c(source, R.id.connection_btn_block, "field 'connection_btn_block'", RelativeLayout.class);

        goProView = c_2.b(source, R.id.go_pro, "method 'go_pro_click'");

        selectCountryView = c_2.b(source, R.id.vpn_select_country, "method 'showRegionDialog'");
        shareAppLinkView = c_2.b(source, R.id.share_app_link, "method 'shareAppClick'");

        // Each listener only forwards to the matching annotated method on the target.
        connectButtonView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onConnectBtnClick(view);
            }
        });

        drawerOpenerView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.OpenDrawer(view);
            }
        });

        goProView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.go_pro_click();
            }
        });
        selectCountryView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.showRegionDialog();
            }
        });
        shareAppLinkView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.shareAppClick();
            }
        });

    }

    /**
     * Only the target reference is cleared; the listeners and the target's view fields stay set.
     */
    @Override
    public void unbind() {

        target = null;
    }

}
