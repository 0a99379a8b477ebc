/*
 * Robolectric tests of the main screen against the local server that StandInApi runs with sample
 * data. Network calls run on other threads while their callbacks are posted to the main looper, so
 * each check waits with StandInApi.waitFor, which sleeps and idles that looper. The server is
 * shared by all tests; those that stop it start it again in finally, on the earlier port, so the
 * URL in the system property stays right.
 */
package com.allerix.developeramit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allerix.developeramit.activities.FAQActivity;
import com.allerix.developeramit.activities.PrivacyPolicyActivity;
import com.allerix.developeramit.activities.TipsActivity;
import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // start() does nothing while the server runs, so this only brings it back after a test
        // stopped it.
        StandInApi.start();
    }

    /**
     * Looks recyclerView up at call time, so after a tab switch it finds the list of the fragment
     * now in the container.
     */
    private RecyclerView shownList() throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandInApi.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    private static String firstRow(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsCricketListAndHidesSpinner() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = shownList();
        assertEquals(2, list.getChildCount());
        assertEquals("IND vs AUS", firstRow(list, R.id.txtVS));
        assertEquals("14 Dec 2026, 09:30", firstRow(list, R.id.txtDate));
        assertEquals("ODI", firstRow(list, R.id.txtType));
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void footballAndNewsButtonsShowTheirLists() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shownList();
        activity.findViewById(R.id.football).performClick();
        // The cricket rows also have txtVS, so the wait is on the football text itself; mere
        // presence would pass before the football fragment replaced them.
        StandInApi.waitFor(() -> activity.findViewById(R.id.txtVS) != null
                && "ARS vs CHE".contentEquals(((TextView) activity.findViewById(R.id.txtVS)).getText()));
        activity.findViewById(R.id.news).performClick();
        StandInApi.waitFor(() -> activity.findViewById(R.id.mainDesc) != null);
        RecyclerView list = shownList();
        assertEquals(2, list.getChildCount());
        assertTrue(firstRow(list, R.id.mainDesc).startsWith("The curator expects"));
        assertEquals("Perth pitch to favour pace", firstRow(list, R.id.desc));
    }

    @Test
    public void unreachableServerShowsFailureToast() throws Exception {
        // With nothing listening the request fails, and the toast is expected to carry the error
        // text, which names the address.
        StandInApi.stop();
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            StandInApi.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount());
        } finally {
            StandInApi.start();
        }
    }

    @Test
    public void failureAfterLeavingTheAppDoesNotCrash() throws Exception {
        StandInApi.stop();
        // Holds the app's request unanswered until the app has gone, then drops it.
        ServerSocket silent = new ServerSocket();
        // Lets the port the server just released be bound again at once.
        silent.setReuseAddress(true);
        // The port is read back from the URL that StandInApi put in the system property.
        silent.bind(new InetSocketAddress("127.0.0.1", URI.create(System.getProperty("developeramit.api.url")).getPort()));
        try {
            // The activity is destroyed while its request waits on the bound socket; nothing calls
            // accept, so no reply comes.
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            // Closing drops the pending connection, so the call fails only now, after the activity
            // is gone.
            silent.close();
            // Real time for the network thread to see the failure and post the callback, which the
            // next line runs.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            // The detached cricket list has no activity left to build a toast on, so it shows none.
            assertEquals(0, ShadowToast.shownToastCount());
        } finally {
            silent.close();
            StandInApi.start();
        }
    }

    @Test
    public void menuButtonsOpenTipsFaqAndPrivacyPolicy() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tips).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity the click just before started.
        assertEquals(TipsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.faq).performClick();
        assertEquals(FAQActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.privacyPolicy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A started activity is only recorded, not run, so PrivacyPolicyActivity is built here to
        // check that its banner container holds an AdView.
        LinearLayout banner = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get().findViewById(R.id.bannerAdView);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
