/*
 * Robolectric tests shared by the tips, FAQ and news screens: each list card opens and closes its
 * own answer, and the header image and back button behave the same on all three.
 */
package com.allerix.developeramit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allerix.developeramit.activities.FAQActivity;
import com.allerix.developeramit.activities.NewsActivity;
import com.allerix.developeramit.activities.TipsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * findViewHolderForAdapterPosition gives null for rows not laid out, so positions 0 and 1 must
     * be on screen.
     */
    private static View answer(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ans);
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Card A then card B: both answers show; B again: it hides. */
    private static void assertEachCardTogglesItsOwnAnswer(RecyclerView list) {
        // Trace: card 0 starts closed; tapping 0 then 1 leaves both open, so opening one card does
        // not close another; tapping 1 again closes it.
        assertEquals(View.GONE, answer(list, 0).getVisibility());
        tap(list, 0);
        tap(list, 1);
        assertEquals(View.VISIBLE, answer(list, 0).getVisibility());
        assertEquals(View.VISIBLE, answer(list, 1).getVisibility());
        tap(list, 1);
        assertEquals(View.GONE, answer(list, 1).getVisibility());
    }

    @Test
    public void tipsCardsOpenAndCloseOneByOne() {
        RecyclerView list = Robolectric.buildActivity(TipsActivity.class).setup().get().findViewById(R.id.recyclerView);
        // Tips has a fixed 11 cards, while the FAQ count below follows the faq_title array.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEachCardTogglesItsOwnAnswer(list);
    }

    @Test
    public void faqCardsOpenAndCloseOneByOne() {
        Activity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(activity.getResources().getStringArray(R.array.faq_title).length, list.getAdapter().getItemCount());
        assertEachCardTogglesItsOwnAnswer(list);
    }

    @Test
    public void headerImageOpensLinkAndBackLeaves() {
        Intent extras = new Intent().putExtra("imageLink", "");
        for (Class<? extends Activity> screen : new Class[]{TipsActivity.class, FAQActivity.class, NewsActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen, extras).setup().get();
            activity.findViewById(R.id.gifImage).performClick();
            // Robolectric only records the started intent, so its action and data are checked
            // directly.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            // The link comes from the fantasy_power_11_link string resource, not from the
            // imageLink extra.
            assertEquals(Uri.parse(activity.getString(R.string.fantasy_power_11_link)), started.getData());
            activity.findViewById(R.id.back).performClick();
            // isFinishing turns true once the activity has been asked to finish, which the back
            // tap must do.
            assertTrue(activity.isFinishing());
        }
    }
}
