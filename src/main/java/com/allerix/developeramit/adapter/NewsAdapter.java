/*
 * Binds news items to rows showing an image, the long text in mainDesc and the short text in desc.
 * A tap loads an interstitial and opens NewsActivity once the ad is closed or fails, passing the
 * rewritten image URL and both texts. The texts travel under each other's keys, and NewsActivity
 * swaps them back for display.
 */
package com.allerix.developeramit.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allerix.developeramit.R;
import com.allerix.developeramit.activities.NewsActivity;
import com.allerix.developeramit.models.news.News;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private Context context;
    private List<News> list;
    /**
     * Spinner from the host screen; the first bound row hides it, so it remains when the list is
     * empty.
     */
    private SpinKitView progress;

    public NewsAdapter(Context context, SpinKitView progress, List<News> list) {
        this.context = context;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_list, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NewsViewHolder holder, int position) {
        final News news = list.get(position);
        String image = news.getNewdetImages();
        final String mURL = "https://apphost.example/OtherApps/AlleRix/";
        // For example '../../n/1.jpg' becomes the host URL followed by '/n/1.jpg'; a null image
        // path would throw here.
        image = image.replace("../..", mURL);
        Picasso.with(context).load(image).into(holder.image);
        holder.mainDesc.setText(news.getNewdetLongDes());
        holder.desc.setText(news.getNewdetShortDes());
        // The listeners below can capture only effectively final locals; image was reassigned, so
        // its rewritten value is copied here.
        final String finalImage = image;
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ad is loaded on every tap, so the news screen opens only after this load
                // finishes or fails.
                final InterstitialAd interstitialAd = new InterstitialAd(context, context.getString(R.string.interstitial_ad_unit));
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // The short text goes under longDescription and the long text under
                        // shortDescription.
                        context.startActivity(new Intent(context, NewsActivity.class)
                                .putExtra("imageLink", finalImage)
                                .putExtra("longDescription", news.getNewdetShortDes())
                                .putExtra("shortDescription", news.getNewdetLongDes()));
                        interstitialAd.destroy();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Same navigation as on dismissal, so an ad error still opens the article.
                        context.startActivity(new Intent(context, NewsActivity.class)
                                .putExtra("imageLink", finalImage)
                                .putExtra("longDescription", news.getNewdetShortDes())
                                .putExtra("shortDescription", news.getNewdetLongDes()));
                        // Frees the one-shot ad after navigation is started.
                        interstitialAd.destroy();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Shows the ad immediately once loaded; the dismiss callback then opens
                        // the article.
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
                // Returns at once; the article opens later from one of the callbacks.
                interstitialAd.loadAd();
            }
        });
        // Repeated on every bind, but only the first call has any visible effect.
        progress.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the news_list views once per inflated row for reuse on later binds.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {

        TextView mainDesc, desc;
        ImageView image;
        LinearLayout linearLayout;

        NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            mainDesc = itemView.findViewById(R.id.mainDesc);
            desc = itemView.findViewById(R.id.desc);
            image = itemView.findViewById(R.id.image);
            linearLayout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
