/*
 * Main screen: a container shows one list fragment at a time, picked by the cricket, football and
 * news buttons, while the tips, FAQ and privacy policy buttons open their own activities. onCreate
 * inflates the layout, shows CricketFragment on a fresh start and wires all six buttons. The three
 * fragment buttons go through loadFragment, so which list is showing is kept only by the fragment
 * manager.
 */
package com.allerix.developeramit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.allerix.developeramit.activities.FAQActivity;
import com.allerix.developeramit.activities.PrivacyPolicyActivity;
import com.allerix.developeramit.activities.TipsActivity;
import com.allerix.developeramit.fragments.CricketFragment;
import com.allerix.developeramit.fragments.FootballFragment;
import com.allerix.developeramit.fragments.NewsFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Skipped on recreation, when the fragment manager puts back the fragment that was
        // showing; loading here as well would throw that away and switch back to cricket.
        if (savedInstanceState == null) {
            loadFragment(new CricketFragment());
        }
        findViewById(R.id.cricket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap makes a new instance, so tapping the list already shown replaces it
                // with a fresh copy.
                loadFragment(new CricketFragment());
            }
        });
        findViewById(R.id.football).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new FootballFragment());
            }
        });
        findViewById(R.id.news).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new NewsFragment());
            }
        });
        findViewById(R.id.tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These three open separate activities on the back stack instead of using the
                // container.
                startActivity(new Intent(MainActivity.this, TipsActivity.class));
            }
        });
        findViewById(R.id.faq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, FAQActivity.class));
            }
        });
        findViewById(R.id.privacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
            }
        });
    }

    private void loadFragment(Fragment fragment) {
        // replace drops whatever the container held, keeping one list attached; commit is
        // asynchronous, so the new fragment's views exist only after the main looper runs the
        // transaction.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
