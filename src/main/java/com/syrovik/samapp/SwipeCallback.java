package com.syrovik.samapp;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syrovik.samapp.adapter.FeedListAdapter;

/**
 * Override the relevant callback methods to support the swipe behaviour
 * on FeedListAdapter.
 */

public class SwipeCallback extends ItemTouchHelper.Callback{

    /**
     * Receives every completed swipe; it must be non-null because D calls it unconditionally.
     */
    private final SwipeListener swipeListener;

    /**
     * listens to swipe actions on the feed items.
     */
    public interface SwipeListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    public SwipeCallback(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * this is what we CAN do when we swipe some item
     * in our case we can only swipe left
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        return ItemTouchHelper.Callback.makeMovementFlags(0,
                ItemTouchHelper.LEFT);
    }


    /**
     * Called when view is moved to some new position.
     * @param recyclerView
     * @param viewHolder
     * @param target
     * @return true
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    /**
     * Callback triggered when a view is swiped
     * @param viewHolder
     * @param direction
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Passes the adapter position read when the swipe completes, not when the swipe started.
        swipeListener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    /**
     * Called by the ItemTouchHelper when the user interaction with an element is over and it also completed its animation
     * This is a good place to clear all changes on the viewHolder.
     * @param viewHolder
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView,
                                 @NonNull RecyclerView.ViewHolder viewHolder) {
        // Get the foreground view to operate on
        final ConstraintLayout foregroundView = ((FeedListAdapter.FeedViewHolder)viewHolder).binding.foregroundLayout;

        // Only the foreground layout is passed on, so the rest of the item is not changed here.
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull RecyclerView.ViewHolder viewHolder,
                                 float dX, float dY, int actionState,
                                 boolean isCurrentlyActive) {
        // Every holder is cast to FeedListAdapter.FeedViewHolder, so this callback only works with
        // that adapter; any other holder type fails the cast.
        final ConstraintLayout foregroundView = ((FeedListAdapter.FeedViewHolder)viewHolder).binding.foregroundLayout;

        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView,
                foregroundView, dX, dY,
                actionState, isCurrentlyActive);

    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState,
                            boolean isCurrentlyActive) {

        //So, we get access to our foreground view, and draw the item onto canvas.
        final ConstraintLayout foregroundView = ((FeedListAdapter.FeedViewHolder)viewHolder).binding.foregroundLayout;

        // Passes the foreground layout on in the same way as w, so the same holder type is
        // required here.
        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView,
                foregroundView, dX,
                dY, actionState,
                isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // C can be called with a null holder, so the cast happens only when one is given.
        if (viewHolder != null) {
            final ConstraintLayout foregroundView = ((FeedListAdapter.FeedViewHolder) viewHolder).binding.foregroundLayout;

            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView);
        }
    }
}
