/*
 * Shows the banner images and names for one game, taken from a list that may hold banners for many
 * games. Every list entry gets a row, but rows whose banner game id differs from gameID are
 * collapsed: their card margin is zeroed and their content hidden. Both branches set margins and
 * visibility because holders are recycled between matching and non-matching rows.
 */
package com.allerix.developeramit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allerix.developeramit.R;
import com.allerix.developeramit.models.teamimages.CricketTeamBanner;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeamImageAdapter extends RecyclerView.Adapter<TeamImageAdapter.TeamImageViewHolder> {

    private Context context;
    private List<CricketTeamBanner> list;
    /**
     * Must be non-null, since equals is called on it for every row.
     */
    private String gameID;

    public TeamImageAdapter(Context context, List<CricketTeamBanner> list, String gameID) {
        this.context = context;
        this.list = list;
        this.gameID = gameID;
    }

    @Override
    public TeamImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_image_layout, parent, false);
        return new TeamImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamImageViewHolder holder, int position) {
        CricketTeamBanner cricketTeamBanner = list.get(position);
        // Only banners belonging to the current game are shown
        if (gameID.equals(cricketTeamBanner.getTeamBanCrimatId())) {
            // The cast requires the card's parent to supply MarginLayoutParams, or binding throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams();
            // Margins and padding are set only for matching rows, so visible rows get spacing; a
            // recycled row of another game is set back to no margin and hidden below.
            params.setMargins(10, 10, 10, 10);
            // Editing the params object in place does not relayout by itself; requestLayout
            // applies the new margins.
            holder.cardView.requestLayout();
            ViewGroup.MarginLayoutParams linearLayoutParams = (ViewGroup.MarginLayoutParams) holder.linearLayout.getLayoutParams();
            linearLayoutParams.setMargins(7, 7, 7, 7);
            // These margins and padding are raw pixels, so the on-screen spacing varies with
            // screen density.
            holder.innerLinearLayout.setPadding(20, 20, 20, 20);
            holder.linearLayout.setVisibility(View.VISIBLE);
            String image_url = cricketTeamBanner.getTeamBanImages();
            String mURL = "https://apphost.example/OtherApps/AlleRix/";
            // For example '../../b/x.png' becomes the host URL followed by '/b/x.png'; a null
            // image path would throw.
            image_url = image_url.replace("../..", mURL);
            Picasso.with(context).load(image_url).into(holder.imageView);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(cricketTeamBanner.getTeamBanName());
        } else {
            ((ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams()).setMargins(0, 0, 0, 0);
            holder.cardView.requestLayout();
            // The row count is unaffected: five banners with two for this game still give five
            // rows, three of them collapsed.
            holder.linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every banner, including those for other games.
        return list.size();
    }

    class TeamImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;
        LinearLayout linearLayout, innerLinearLayout;
        CardView cardView;

        TeamImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            innerLinearLayout = itemView.findViewById(R.id.innerLinearLayout);
            cardView = itemView.findViewById(R.id.crd);
        }
    }
}
