package com.zalravio.fastvpn.vpn.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zalravio.fastvpn.vpn.R;

import java.util.Locale;

/**
 * The server list: tapping a region makes it the one the next connection uses and closes the list.
 */
public class ServersFragment extends DialogFragment {

    /**
     * The list is shown under this tag and found by it again.
     */
    public static final String TAG = ServersFragment.class.getSimpleName();

    /** Country code of the picked region; empty while none is picked. */
    public static String selectedRegion = "";

    public static ServersFragment newInstance() {
        return new ServersFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // regions and names share indexes, so a tapped position maps back to its code.
        final String[] regions = getResources().getStringArray(R.array.server_regions);
        String[] names = new String[regions.length];
        for (int i = 0; i < regions.length; i++) {
            // The name is in the device's default locale; Java shows a code it has no name for as
            // the code itself.
            names[i] = new Locale("", regions[i]).getDisplayCountry();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.select_country)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This only stores the pick, and the AlertDialog closes itself on an item
                        // tap. Nothing connects until the next connection reads it.
                        selectedRegion = regions[which];
                    }
                })
                .create();
    }
}
