/*
 * Asks the subclass for the next page when a linear list scrolls near its end, unless the subclass
 * reports that it is loading or that this is the last page.
 */
package com.syrovik.samapp.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

  private static final String TAG = "PaginationScrollListene";

  /**
   * This field is static, so a positive size passed to the two-argument constructor replaces it
   * for every instance. A non-positive size keeps the current value.
   */
  private static int pageSize = 15;

  /**
   * Supporting only LinearLayoutManager.
   */
  LinearLayoutManager layoutManager;

  public PaginationScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  public PaginationScrollListener(LinearLayoutManager layoutManager, int pagesize) {
    if (pagesize > 0) {
      pageSize = pagesize;
    }
    this.layoutManager = layoutManager;
  }

  protected abstract void loadMoreItems();
  public abstract boolean isLastPage();
  public abstract boolean isLoading();

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    int visibleItemCount = layoutManager.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

    if (!isLastPage() && !isLoading()) {
      // Example with pageSize 15: 10 visible items starting at position 5, with 45 items in total,
      // give 10+5+30 = 45 >= 45, so a load starts two pages before the end. The other tests skip a
      // first position of -1 and lists shorter than one page.
      if ((visibleItemCount + firstVisibleItemPosition) + (pageSize * 2) >= totalItemCount
              && firstVisibleItemPosition >= 0 && totalItemCount >= pageSize) {
        loadMoreItems();
      }
    }
  }
}
