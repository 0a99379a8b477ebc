package com.allerix.developeramit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allerix.developeramit.R;

/**
 * Shows question and answer pairs; tapping a card toggles the answer's visibility.
 */
public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.FAQViewHolder> {

    private Context context;
    private String[] title;
    private String[] desc;

    public FAQAdapter(Context context, String title[], String desc[]) {
        this.context = context;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public FAQViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.faq_list, parent, false);
        return new FAQViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FAQViewHolder viewHolder, final int position) {
        // Both arrays are indexed by position, so desc must be at least as long as title.
        viewHolder.qus.setText(title[position]);
        viewHolder.ans.setText(desc[position]);
        viewHolder.ans.setVisibility(View.GONE);
        viewHolder.crd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card toggles its own answer, whatever other cards show.
                if (viewHolder.ans.getVisibility() != View.VISIBLE) {
                    viewHolder.ans.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ans.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the title array only.
        return title.length;
    }

    class FAQViewHolder extends RecyclerView.ViewHolder {

        CardView crd;
        TextView qus, ans;

        FAQViewHolder(@NonNull View itemView) {
            super(itemView);
            crd = itemView.findViewById(R.id.crd);
            qus = itemView.findViewById(R.id.qus);
            ans = itemView.findViewById(R.id.ans);
        }
    }
}
