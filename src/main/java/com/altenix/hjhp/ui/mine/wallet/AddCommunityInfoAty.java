/*
 * Shows the add_community_aty layout in a plain AppCompatActivity, with no toolbar setup, data
 * loading or click handling here.
 */
package com.altenix.hjhp.ui.mine.wallet;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.altenix.hjhp.R;

public class AddCommunityInfoAty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_community_aty);
    }
}
