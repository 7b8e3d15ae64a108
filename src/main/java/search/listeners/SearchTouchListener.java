/*
 * Passes every touch to the static SearchView.i and returns its result, which tells Android
 * whether the touch was consumed.
 */
package search.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return SearchView.i(event, view);
    }
}
