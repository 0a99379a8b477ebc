/*
 * Shows a static privacy-policy layout and loads a banner ad into its bannerAdView container; it
 * keeps no state and offers no interaction.
 */
package com.allerix.developeramit.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.allerix.developeramit.R;
import com.allerix.developeramit.functions.functions;

public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_privacy);
        functions.showBannerAd(this, findViewById(R.id.bannerAdView));
    }
}
