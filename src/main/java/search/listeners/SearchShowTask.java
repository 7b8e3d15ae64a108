/*
 * A Runnable that performs one SearchView action picked by action. Values 0 and 2 call static
 * SearchView methods, 1 calls show(), and any other value calls
 * requestFocusAndShowKeyboardIfNeeded().
 */
package search.listeners;

import com.google.android.material.search.SearchView;

public final class SearchShowTask implements Runnable {
    public final int action;
    public final SearchView searchView;

    public SearchShowTask(SearchView searchView, int i) {
        this.action = i;
        this.searchView = searchView;
    }

    @Override
    public final void run() {

        switch (action) {
            case 0:
                SearchView.d(searchView);
                return;
            case 1:
                searchView.show();
                return;
            case 2:
                SearchView.h(searchView);
                return;
            default:
                searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
