/*
 * Asks for the next page when a list is scrolled close to its end, passing an increasing page
 * number to an OnNext callback. The owner reports the last page and in-flight requests through the
 * setters, and either one suppresses further requests.
 */
package com.cydafen.mundoseat.articles.list;

import android.util.Log;
import android.widget.AbsListView;

public class EndlessScrollListener implements AbsListView.OnScrollListener{

    /**
     * A request fires once at most five items remain below the last visible row.
     */
    private int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotal = 0;
    private boolean loading = true;
    private final OnNext onNext;
    private boolean isLastPage = false;
    private boolean callInProgress = false;

    public EndlessScrollListener(OnNext onNext) {
        this.onNext = onNext;
    }

    public void setLastPage(boolean lastPage) {
        this.isLastPage = lastPage;
    }

    public void setCallInProgress(boolean isCallInProgress) {
        this.callInProgress = isCallInProgress;
    }

     public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
       if(totalItemCount!=0 && !callInProgress){
           // loading true means the previous request has been issued; on the next scroll the page
           // counter advances once, so the first request asks for page 1.
           if (loading) {
               Log.w("DOONAMIS_TEST", "totalItemCount:" + totalItemCount + ", previousTotal: " + previousTotal);
               if (!isLastPage) {
                   loading = false;
                   previousTotal = totalItemCount;
                   currentPage++;
                   Log.w("DOONAMIS_TEST","add page "+ currentPage);
               }
           }

           // Example: 30 items, 10 visible, first visible 16 gives 30 - 10 = 20 <= 21, so onNext
           // fires.
           if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
               Log.w("DOONAMIS_TEST","callback onNext page "+ currentPage);
               onNext.onNext(currentPage);
               loading = true;
           }
       }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    interface OnNext {
        void onNext(int currentPage);
    }
}
