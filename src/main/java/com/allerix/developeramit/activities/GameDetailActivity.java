/*
 * Shows one of three detail tabs, preview, codes and team, in a single container: PreviewFragment
 * goes in on a fresh start, and each tab button replaces the container's fragment with a new
 * instance through loadFragment.
 */
package com.allerix.developeramit.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.allerix.developeramit.R;
import com.allerix.developeramit.fragments.CodesFragment;
import com.allerix.developeramit.fragments.PreviewFragment;
import com.allerix.developeramit.fragments.TeamFragment;

/**
 * Match details: the fragments read gameDescription, gameCode and gameID from this activity's
 * intent, so it only swaps them in its container.
 */
public class GameDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        // Left out on recreation so the restored tab stays instead of jumping back to the preview.
        if (savedInstanceState == null) {
            loadFragment(new PreviewFragment());
        }
        findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new PreviewFragment());
            }
        });
        findViewById(R.id.codes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new CodesFragment());
            }
        });
        findViewById(R.id.team).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new TeamFragment());
            }
        });
    }

    private void loadFragment(Fragment fragment) {
        // commit runs later on the main looper, so the tab's views do not appear until that
        // transaction executes.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
