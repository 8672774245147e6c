/*
 * Binds feed items to rows that show a title, a device id, a label, optional detail text and a
 * severity stripe. It reports clicks and removals to a single listener. The list passed to the
 * constructor is held by reference, so removeItem also shrinks the caller's list.
 */
package com.syrovik.samapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import com.syrovik.samapp.adapter.list_items.FeedListItem;
import com.syrovik.samapp.databinding.ItemFeedBinding;
import com.syrovik.samtools.Misc.FeedUtils;
import com.syrovik.samtools.Objects.Enums.FeedSeverity;

import java.util.ArrayList;

public class FeedListAdapter extends RecyclerView.Adapter<FeedListAdapter.FeedViewHolder> {

    private final ArrayList<FeedListItem> dataSet;

    public OnFeedItemListener listener;

    protected FeedListAdapter(ArrayList<FeedListItem> myDataSet) {
        dataSet = myDataSet;
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        FeedListItem feedItem = dataSet.get(position);

        holder.binding.alertInfo.setText(feedItem.getTitle());
        holder.binding.tvOwner.setText(feedItem.getDeviceId());
        holder.binding.tvType.setText(feedItem.getLabel());
        String detail = feedItem.getDetail();
        // Null and empty detail both hide the read-more view. The explicit GONE is needed because
        // recycled holders would otherwise keep a previous item's visible text.
        if (detail != null && !detail.isEmpty()) {
            // The read-more text is the only click target, so rows without detail cannot be
            // clicked.
            holder.binding.tvReadMore.setVisibility(View.VISIBLE);
            holder.binding.tvReadMore.setText(detail);
        } else {
            holder.binding.tvReadMore.setVisibility(View.GONE);
        }

        FeedSeverity severity = FeedUtils.getFeedSeverity(feedItem.getFeed().getSeverity());
        // Only HIGH gets the high-severity background, and every other result from FeedUtils uses
        // the low one.
        if (severity == FeedSeverity.HIGH) {
            holder.binding.viewSeverity.setBackgroundResource(R.drawable.rect_feed_severity_high);
        } else {
            holder.binding.viewSeverity.setBackgroundResource(R.drawable.rect_feed_severity_low);
        }
        // The position is read at click time, so it is the current adapter position.
        holder.binding.tvReadMore.setOnClickListener(view -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                handleItemClick(feedItem, currentPosition, view);
            }
        });
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_feed, parent, false);
        return new FeedViewHolder(v);
    }

    /**
     * The item is read before removal so it can be passed to the listener afterwards along with
     * its old position. The position must be within the list, or get throws before anything
     * changes.
     */
    public void removeItem(int position) {
        FeedListItem feedItem = dataSet.get(position);
        dataSet.remove(position);
        notifyItemRemoved(position);
        if (listener != null) {
            listener.onItemRemoved(feedItem, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        public final ItemFeedBinding binding;

        FeedViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private void handleItemClick(FeedListItem feedItem, int position, View v) {
        listener.onItemClicked(feedItem, position);
    }

    public interface OnFeedItemListener {
        void onItemRemoved(FeedListItem feedItem, int position);

        void onItemClicked(FeedListItem feedItem, int position);
    }

}
