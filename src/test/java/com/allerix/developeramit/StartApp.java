package com.allerix.developeramit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches MainActivity against the stand-in API server with the sample data
 * and prints the matches that its first screen lists. Run only by name (mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server must run before the first activity so the client is built with its URL.
        StandInApi.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandInApi.waitFor(() -> list.getChildCount() > 0);
        System.out.println("Cricket matches:");
        // Only rows laid out on screen are printed, which can be fewer than all matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + text(row, R.id.txtVS) + " | " + text(row, R.id.txtDate) + " | " + text(row, R.id.txtType));
        }
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
