package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import l4.n_2;

public abstract class RecyclerBinding extends n_2 {
    /**
     * Set once by the constructor; RecyclerItemBinding passes the view at index 0.
     */
    public final RecyclerView recyclerView;

    public RecyclerBinding(View view, RecyclerView recyclerView) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
    }
}
