package app.exit.list;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

/** Shows the loaded icon, or the fallback view when the icon could not be loaded. */
public class IconLoadCallback implements Callback {
    public final View fallbackView;
    public final ImageView iconView;

    public IconLoadCallback(View fallbackView, ImageView iconView) {
        this.fallbackView = fallbackView;
        this.iconView = iconView;
    }

    @Override
    public void onSuccess() {
        iconView.setVisibility(View.VISIBLE);
        fallbackView.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        iconView.setVisibility(View.GONE);
        fallbackView.setVisibility(View.VISIBLE);
    }
}
