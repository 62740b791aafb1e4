/*
 * Scroll listener for a RecyclerView that asks for the next page when the last visible item comes
 * within a threshold of the end of the list. It keeps the current page, the item count at the last
 * load and a loading flag. A load is requested only while not loading, and the flag clears once
 * the item count grows past the stored total. resetState restarts paging for a new list. undo
 * steps the page back and re-arms loading, so the same page number is requested on the next scroll
 * near the end.
 */
package com.dramedex.tf1.telrerex.view.custom;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    RecyclerView.LayoutManager layoutManager;
    /**
     * Number of items from the end that triggers a load. The grid constructors multiply it by the
     * span count, so 3 spans give 15.
     */
    private int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotal = 0;
    /**
     * Starts true so that no load fires until the first data arrives and raises the count above
     * previousTotal.
     */
    private boolean loading = true;
    private int startingPage = 0;
    OnLoadMoreListener loadListener;

    public interface OnLoadMoreListener {
        public abstract void onLoadMoreRecycleView(int page, int totalItemsCount, RecyclerView view);
    }

    public EndlessScrollListener(LinearLayoutManager layoutManager, OnLoadMoreListener callback) {
        this.layoutManager =  layoutManager;
        this.loadListener = callback;
    }

    public EndlessScrollListener(GridLayoutManager layoutManager, OnLoadMoreListener callback) {
        this.layoutManager =  layoutManager;
        this.loadListener = callback;
        this.visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public EndlessScrollListener(StaggeredGridLayoutManager layoutManager, OnLoadMoreListener callback) {
        this.layoutManager =  layoutManager;
        this.loadListener = callback;
        this.visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    /**
     * With another kind of layout manager, onScrolled leaves lastVisibleItemPosition at 0, so a
     * load fires only while the item count is below the threshold.
     */
    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager, OnLoadMoreListener callback) {
        this.layoutManager =  layoutManager;
        this.loadListener = callback;
    }

    public void setLoadListener(OnLoadMoreListener listener) {
        this.loadListener = listener;
    }
    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();

        // A staggered grid reports one last position per span, so the largest is taken.
        // GridLayoutManager extends LinearLayoutManager and is tested before it, and both give a
        // single position.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if(layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // A shrinking count means the list was replaced or cut, so the page returns to
        // startingPage and the stored total follows the count down. An empty list also sets
        // loading, so the first data to arrive is awaited before any request.
        if (totalItemCount < previousTotal) {
            this.currentPage = this.startingPage;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        /**
         * 로딩되었다가 끝난 경우 이전 토탈 설정을 초기화한다.
         */
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // With a threshold of 5 and 20 items, a load fires once the last visible position passes
        // 15: 15 + 5 = 20 is not greater than 20, but 16 + 5 = 21 is. The page is incremented
        // before the callback, so the first request is for page 1.
        if (!loading && (lastVisibleItemPosition + visibleThreshold)  > totalItemCount) {
            currentPage++;

            if (loadListener != null) {
                loadListener.onLoadMoreRecycleView(currentPage, totalItemCount, view);
            }
            // Loading stays true until the item count grows, which blocks repeated requests while
            // the user keeps scrolling near the end.
            loading = true;
        }
    }

    /**
     * Setting the total to 0 means the next non-empty count clears loading and paging starts over
     * from startingPage.
     */
    public void resetState() {
        this.currentPage = this.startingPage;
        this.previousTotal = 0;
        this.loading = true;
    }

    /**
     * Resets only the page number and leaves previousTotal and loading as they are.
     */
    public void initPage() {
        currentPage = 0;
    }

    /**
     * Steps back one page and allows loading again.
     */
    public void undo() {
        // Storing the current count as previousTotal and clearing loading lets the next scroll
        // near the end request the same page number again without waiting for the count to grow.
        this.currentPage -= 1;
        this.previousTotal = layoutManager.getItemCount();
        this.loading = false;
    }

    /**
     * Returns the largest value in the array, or 0 when the array is empty.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }
}
