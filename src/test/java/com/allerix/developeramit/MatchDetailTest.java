/*
 * Robolectric tests of the detail screens: a cricket row opens GameDetailActivity, whose tabs show
 * the description, the codes and that game's team banners; TeamImageAdapter hides a reused row
 * bound to another game; a news row opens NewsActivity, which stays empty when extras are missing.
 * Intents started by taps are only recorded, so each test builds the next activity itself from the
 * recorded intent, and waits with StandInApi.waitFor wherever a server reply or fragment
 * transaction must land first.
 */
package com.allerix.developeramit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allerix.developeramit.activities.GameDetailActivity;
import com.allerix.developeramit.activities.NewsActivity;
import com.allerix.developeramit.adapter.TeamImageAdapter;
import com.allerix.developeramit.models.teamimages.CricketTeamBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {

    @Before
    public void setUp() throws Exception {
        StandInApi.start();
    }

    /** Taps the first row of the main screen's list and returns what the ad's callback starts. */
    private static Intent tapFirstRow(MainActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandInApi.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // peek leaves the intent in place, so the wait does not use it up before the next line
        // takes it.
        StandInApi.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cricketRowOpensDetailsWithPreviewCodesAndOwnTeamBanners() throws Exception {
        Intent intent = tapFirstRow(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(GameDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("gameID"));
        assertEquals("Small league code: IA14SL\nGrand league code: IA14GL", intent.getStringExtra("gameCode"));
        assertEquals("Kohli (C), Starc (VC), Gill, Head, Bumrah", intent.getStringExtra("gameTeam"));

        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("gameDescription"), text(detail, R.id.textView));
        detail.findViewById(R.id.codes).performClick();
        // textView is the id both tabs use, so this waits until the codes fragment has replaced
        // the preview and shows gameCode.
        StandInApi.waitFor(() -> text(detail, R.id.textView).equals(intent.getStringExtra("gameCode")));

        // ApiServer answers the banner request with only the banners whose team_ban_crimat_id
        // equals the posted id field.
        detail.findViewById(R.id.team).performClick();
        // The team tab's list exists only once its transaction runs, so the view is null-checked
        // before its rows are counted.
        StandInApi.waitFor(() -> detail.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildCount() > 0);
        RecyclerView banners = detail.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < banners.getChildCount(); i++) {
            TextView name = banners.getChildAt(i).findViewById(R.id.textView);
            if (name.getVisibility() == View.VISIBLE) {
                names.add(name.getText().toString());
            }
        }
        assertEquals(Arrays.asList("Small league team", "Grand league team"), names);
        // The team tab hides its spinner as INVISIBLE, not GONE as the main list does.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void recycledTeamRowOfAnotherGameShowsNoBanner() {
        // One banner for game 1 and one for game 2, with the adapter set to game "1": position 0
        // matches and position 1 does not.
        List<CricketTeamBanner> banners = new ArrayList<>();
        for (String game : new String[]{"1", "2"}) {
            CricketTeamBanner banner = new CricketTeamBanner();
            banner.setTeamBanCrimatId(game);
            banner.setTeamBanImages("../../img/" + game + ".png");
            banner.setTeamBanName("Team of game " + game);
            banners.add(banner);
        }
        RecyclerView.Adapter adapter = new TeamImageAdapter(RuntimeEnvironment.getApplication(), banners, "1");
        // The parent needs a layout manager, since RecyclerView asks it for the layout params of
        // the inflated row and throws without one.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        // Binding the same holder twice copies how RecyclerView reuses a row for another position.
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.linearLayout).getVisibility());
        adapter.bindViewHolder(holder, 1);
        // The rebind to game 2 must undo the earlier visible state: layout GONE and the top margin
        // back to 0.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.linearLayout).getVisibility());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).topMargin);
    }

    @Test
    public void newsRowOpensArticleWithLongAndShortTexts() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.news).performClick();
        // Waits for a news row view before tapping, so the tap hits the news list rather than the
        // cricket one.
        StandInApi.waitFor(() -> activity.findViewById(R.id.mainDesc) != null);
        Intent intent = tapFirstRow(activity);
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());

        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        assertEquals("The curator expects extra bounce on the first morning, and both sides are likely to pick four fast bowlers.",
                text(news, R.id.longDescription));
        assertEquals("Perth pitch to favour pace", text(news, R.id.shortDescription));
    }

    @Test
    public void newsActivityWithoutAllExtrasShowsNothing() {
        // shortDescription is left out, and with an extra missing both text views are expected to
        // stay empty.
        Intent intent = new Intent().putExtra("imageLink", "https://apphost.example/a.png").putExtra("longDescription", "text");
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        assertEquals("", text(news, R.id.longDescription));
        assertEquals("", text(news, R.id.shortDescription));
    }
}
