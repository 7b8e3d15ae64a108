/*
 * Sends a click to one of three static SearchView methods, picked by kind, passing the search view
 * and the clicked view. Values 0 and 1 each have their own method, and every other value uses the
 * third.
 */
package search.listeners;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchClickListener implements View.OnClickListener {

    public final int kind;
    public final SearchView searchView;

    public SearchClickListener(SearchView searchView, int i) {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                SearchView.g(searchView, view);
                return;
            case 1:
                SearchView.c(searchView, view);
                return;
            default:
                SearchView.b(searchView, view);
                return;
        }
    }
}
