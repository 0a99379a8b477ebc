/*
 * Shows a single news item whose image URL and two texts arrive as intent extras, alongside the
 * shared back button, external-link image and banner ad. Content is read once in onCreate and is
 * not reloaded afterwards.
 */
package com.allerix.developeramit.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allerix.developeramit.R;
import com.allerix.developeramit.functions.functions;
import com.squareup.picasso.Picasso;

public class NewsActivity extends AppCompatActivity {

    ImageView imageView;
    TextView longDescription, shortDescription;
    String imageLink, str_longDescription, str_shortDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.gifImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri webpage = Uri.parse(getString(R.string.fantasy_power_11_link));
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });
        // Shares the same banner helper and container rule as the other screens.
        functions.showBannerAd(this, findViewById(R.id.bannerAdView));
        imageView = findViewById(R.id.imageView);
        longDescription = findViewById(R.id.longDescription);
        shortDescription = findViewById(R.id.shortDescription);
        // The launching intent must carry extras, because getExtras is dereferenced directly; the
        // views are filled only if all three keys are present, otherwise they keep the layout's
        // defaults.
        if (getIntent().getExtras().containsKey("imageLink") && getIntent().getExtras().containsKey("longDescription") && getIntent().getExtras().containsKey("shortDescription")) {
            // The two-argument getString returns the empty default when a key maps to null, so the
            // texts below never receive null.
            imageLink = getIntent().getExtras().getString("imageLink", "");
            str_longDescription = getIntent().getExtras().getString("longDescription", "");
            str_shortDescription = getIntent().getExtras().getString("shortDescription", "");
            // Picasso fetches the image asynchronously and sets it when ready; onCreate does not
            // wait for it.
            Picasso.with(NewsActivity.this).load(imageLink).into(imageView);
            // The sender stores the texts under swapped keys, so they are swapped back here
            longDescription.setText(str_shortDescription);
            // Traced from NewsAdapter: the long text travels under shortDescription, so the
            // longDescription view ends up showing the long text, as the list row's mainDesc does.
            shortDescription.setText(str_longDescription);
        }
    }
}
