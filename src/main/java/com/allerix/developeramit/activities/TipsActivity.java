/*
 * Sets up the tips screen in onCreate: a back button, a header image that opens an external web
 * link, a banner ad, and a vertical RecyclerView of tips.
 */
package com.allerix.developeramit.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allerix.developeramit.R;
import com.allerix.developeramit.adapter.TipsAdapter;
import com.allerix.developeramit.functions.functions;

public class TipsActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.gifImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same link resource as the FAQ and news screens, so changing that string
                // changes all three.
                Uri webpage = Uri.parse(getString(R.string.fantasy_power_11_link));
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });
        functions.showBannerAd(this, findViewById(R.id.bannerAdView));
        recyclerView = findViewById(R.id.recyclerView);
        // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager stacks
        // them vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only a context is passed, so whatever rows appear come from TipsAdapter itself rather
        // than from this activity.
        recyclerView.setAdapter(new TipsAdapter(TipsActivity.this));
    }
}
