/*
 * Holds a chat row's view; MessageAdapter finds its text view through itemView when binding.
 */
package app.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    protected MessageViewHolder(View view) {
        super(view);
    }
}
