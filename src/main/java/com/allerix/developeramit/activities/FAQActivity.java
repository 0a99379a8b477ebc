/*
 * Builds the FAQ screen in onCreate: a back button, a header image that opens an external web
 * link, a banner ad, and a vertical list of questions with expandable answers. The list content
 * comes from two string-array resources that FAQAdapter pairs by index.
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
import com.allerix.developeramit.adapter.FAQAdapter;
import com.allerix.developeramit.functions.functions;

public class FAQActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity does not override onBackPressed, so the default finishes it and
                // returns to the previous screen.
                onBackPressed();
            }
        });
        findViewById(R.id.gifImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a parsed URI hands the link to whichever installed app handles
                // it; if none does, startActivity throws ActivityNotFoundException.
                Uri webpage = Uri.parse(getString(R.string.fantasy_power_11_link));
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });
        // The banner is loaded into the layout's bannerAdView container, which must be a
        // LinearLayout or this call fails.
        functions.showBannerAd(this, findViewById(R.id.bannerAdView));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // faq_desc needs at least as many entries as faq_title, since the row count follows the
        // titles and each row reads the description at the same index.
        recyclerView.setAdapter(new FAQAdapter(FAQActivity.this, getResources().getStringArray(R.array.faq_title), getResources().getStringArray(R.array.faq_desc)));

    }
}
