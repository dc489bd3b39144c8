package com.zenbefen.android.factory;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zenbefen.android.factory.util.ConfigureUtils;

/**
 * The launcher: shows the search module. The Intent may give its "sign" (else the settings'
 * search_sign) and a "search_text" to search at once.
 */
public class SearchActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            String sign = getIntent().getStringExtra("sign");
            bundle.putString("sign", sign != null ? sign : ConfigureUtils.config_map.get("search_sign"));
            bundle.putString("search_text", getIntent().getStringExtra("search_text"));
            ModSearchStyle3Fragment fragment = new ModSearchStyle3Fragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
