/*
 * Binds cricket matches to rows with two team images, a versus label, date and type. A row tap
 * loads a full-screen interstitial and opens GameDetailActivity from either the dismiss or the
 * error callback, so the user reaches the details whether or not the ad works. Relative image
 * paths are rewritten against a fixed host before Picasso loads them.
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
import com.allerix.developeramit.models.cricket.Cricket;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CricketAdapter extends RecyclerView.Adapter<CricketAdapter.CricketViewHolder> {

    /**
     * Used to inflate rows, load images, read the ad unit id and start the detail activity.
     */
    private Context context;
    /**
     * Stored by reference; getItemCount reads its current size, so later changes by the owner need
     * a notify call before they show.
     */
    private List<Cricket> list;
    /**
     * Spinner owned by the host screen; it is hidden on the first bind, so an empty list never
     * hides it.
     */
    private SpinKitView progress;

    public CricketAdapter(Context context, SpinKitView progress, List<Cricket> list) {
        this.context = context;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public CricketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cricket_football_list, parent, false);
        return new CricketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CricketViewHolder holder, int position) {
        final Cricket cricket = list.get(position);
        String image_1 = cricket.getCrimatImage1();
        String image_2 = cricket.getCrimatImage2();
        String mURL = "https://apphost.example/OtherApps/AlleRix/";
        // Every '../..' is replaced, e.g. '../../img/a.png' becomes the host URL followed by
        // '/img/a.png'; both paths must be non-null.
        image_1 = image_1.replace("../..", mURL);
        image_2 = image_2.replace("../..", mURL);
        // Picasso loads asynchronously and, for a recycled holder, replaces that view's pending
        // request with this one.
        Picasso.with(context).load(image_1).into(holder.image1);
        Picasso.with(context).load(image_2).into(holder.image2);
        holder.txtVS.setText(cricket.getCrimatVsName());
        holder.txtDate.setText(cricket.getCrimatDate());
        holder.txtType.setText(cricket.getCrimatType());

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh ad object is made on each tap and nothing is preloaded, so the user
                // waits for the load before anything happens.
                final InterstitialAd interstitialAd = new InterstitialAd(context, context.getString(R.string.interstitial_ad_unit));
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Runs after the user closes the ad; the four extras carry the match
                        // description, team, id and codes to the detail screen.
                        context.startActivity(new Intent(context, GameDetailActivity.class)
                                .putExtra("gameDescription", cricket.getCrimatDescription())
                                .putExtra("gameTeam", cricket.getCrimatTeam())
                                .putExtra("gameID", cricket.getCrimatId())
                                .putExtra("gameCode", cricket.getCrimatCodes()));
                        interstitialAd.destroy();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // A load or display failure still opens the same detail screen with the
                        // same extras.
                        context.startActivity(new Intent(context, GameDetailActivity.class)
                                .putExtra("gameDescription", cricket.getCrimatDescription())
                                .putExtra("gameTeam", cricket.getCrimatTeam())
                                .putExtra("gameID", cricket.getCrimatId())
                                .putExtra("gameCode", cricket.getCrimatCodes()));
                        interstitialAd.destroy();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Shown as soon as it is ready; the detail screen then opens only once the
                        // ad is dismissed.
                        interstitialAd.show();
                    }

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
                // Returns immediately; the callbacks above decide when the detail screen starts.
                interstitialAd.loadAd();
            }
        });
        // Runs on every bind; after the first call it changes nothing.
        progress.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row views once per inflated row; the ids come from cricket_football_list, the
     * layout FootballAdapter also uses.
     */
    class CricketViewHolder extends RecyclerView.ViewHolder {

        TextView txtVS, txtDate, txtType;
        CircleImageView image1, image2;
        LinearLayout linearLayout;

        CricketViewHolder(@NonNull View itemView) {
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
