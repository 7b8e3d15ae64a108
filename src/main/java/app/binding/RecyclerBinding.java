/*
 * Base binding whose only stored view is a RecyclerView; RecyclerItemBinding passes its root here.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DataBinding;

public abstract class RecyclerBinding extends DataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding(View view, RecyclerView recyclerView) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
    }
}
