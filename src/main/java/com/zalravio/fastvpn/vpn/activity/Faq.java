/*
 * Shows the FAQ screen: when created it only inflates the activity_faq layout and holds no state
 * or behavior of its own.
 */
package com.zalravio.fastvpn.vpn.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalravio.fastvpn.vpn.R;

/**
 * The FAQ screen, opened from the drawer.
 */
public class Faq extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
    }
}
