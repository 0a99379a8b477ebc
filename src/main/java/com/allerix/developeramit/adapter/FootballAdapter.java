/*
 * Binds football matches to the same row layout as cricket, reading them through the Football
 * model's getCrimat getters: two team images, a versus label, date and type. Tapping a row loads
 * an interstitial ad, and GameDetailActivity opens after the ad is closed or fails to load.
 * Relative image paths are rewritten against a fixed host, and the host screen's spinner is hidden
 * once rows bind.
 */
package com.allerix.developeramit.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allerix.developeramit.R;
import com.allerix.developeramit.activities.GameDetailActivity;
import com.allerix.developeramit.models.football.Football;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FootballAdapter extends RecyclerView.Adapter<FootballAdapter.FootballViewHolder> {

    /**
     * Used for inflation, Picasso, the ad unit string and starting the detail screen.
     */
    private Context context;
    /**
     * Kept by reference, so the row count always reflects the list's current size.
     */
    private List<Football> list;
    /**
     * Hidden from onBindViewHolder, so it stays visible while the list is empty and no row binds.
     */
    private SpinKitView progress;

    public FootballAdapter(Context context, SpinKitView progress, List<Football> list) {
        this.context = context;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public FootballViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cricket_football_list, parent, false);
        return new FootballViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FootballViewHolder holder, int position) {
        final Football football = list.get(position);
        String image_1 = football.getCrimatImage1();
        String image_2 = football.getCrimatImage2();
        String mURL = "https://apphost.example/OtherApps/AlleRix/";
        // String.replace swaps every '../..' occurrence, e.g. '../../t/b.png' turns into the host
        // URL followed by '/t/b.png'; the getters must not return null.
        image_1 = image_1.replace("../..", mURL);
        image_2 = image_2.replace("../..", mURL);
        // Each call starts an asynchronous load; a recycled ImageView drops its earlier pending
        // request for this one.
        Picasso.with(context).load(image_1).into(holder.image1);
        Picasso.with(context).load(image_2).into(holder.image2);
        holder.txtVS.setText(football.getCrimatVsName());
        holder.txtDate.setText(football.getCrimatDate());
        holder.txtType.setText(football.getCrimatType());

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built per tap, so two quick taps start two separate ad loads and, once both are
                // closed, two detail screens.
                final InterstitialAd interstitialAd = new InterstitialAd(context, context.getString(R.string.interstitial_ad_unit));
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // The detail screen starts only after the ad closes, with the match's
                        // description, team, id and codes as extras.
                        context.startActivity(new Intent(context, GameDetailActivity.class)
                                .putExtra("gameDescription", football.getCrimatDescription())
                                .putExtra("gameTeam", football.getCrimatTeam())
                                .putExtra("gameID", football.getCrimatId())
                                .putExtra("gameCode", football.getCrimatCodes()));
                        // Released after use; this ad object is not shown again.
                        interstitialAd.destroy();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Load or display errors fall through to the same navigation, so the user
                        // is never stuck behind a failed ad.
                        context.startActivity(new Intent(context, GameDetailActivity.class)
                                .putExtra("gameDescription", football.getCrimatDescription())
                                .putExtra("gameTeam", football.getCrimatTeam())
                                .putExtra("gameID", football.getCrimatId())
                                .putExtra("gameCode", football.getCrimatCodes()));
                        interstitialAd.destroy();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Displays the ad the moment it finishes loading; until then the tap shows
                        // no visible response.
                        interstitialAd.show();
                    }

                    // These three callbacks are required by the interface and need no action here.
                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }
                });
                // Asynchronous; the listener above handles what happens next.
                interstitialAd.loadAd();
            }
        });
        progress.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views so each bind reuses them instead of searching the layout again.
     */
    class FootballViewHolder extends RecyclerView.ViewHolder {

        TextView txtVS, txtDate, txtType;
        CircleImageView image1, image2;
        LinearLayout linearLayout;

        FootballViewHolder(@NonNull View itemView) {
            super(itemView);
            txtVS = itemView.findViewById(R.id.txtVS);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtType = itemView.findViewById(R.id.txtType);
            image1 = itemView.findViewById(R.id.image1);
            image2 = itemView.findViewById(R.id.image2);
            linearLayout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
