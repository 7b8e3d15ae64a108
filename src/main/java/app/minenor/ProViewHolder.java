/*
 * RecyclerView view holder for one promoted-app row, binding the icon, title, subtitle, button,
 * container and rating bar once at construction so the adapter can fill them without further
 * lookups.
 */
package app.minenor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProViewHolder extends RecyclerView.ViewHolder {





    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final Button button;

    public final RelativeLayout parentLayout;

    public final RatingBar ratingBar;

    /**
     * A shared constant 0 for the row's view type, the same for every instance.
     */
    public static final int viewType = 0;



    /**
     * The root view must contain all six ids; each lookup is null-checked right away, so a layout
     * missing one fails at construction rather than on first use.
     */
    public ProViewHolder(View rootView) {
        super(rootView);

        View currentView = rootView;

        View foundView;

        foundView = currentView.findViewById(R.id.iv_pro);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        // Each cast assumes the id names a view of the matching class; a mismatch throws
        // ClassCastException.
        this.icon = (ImageView) foundView;

        foundView = currentView.findViewById(R.id.tv_pro_title);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.title = (TextView) foundView;

        foundView = currentView.findViewById(R.id.tv_pro_subtitle);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.subtitle = (TextView) foundView;

        foundView = currentView.findViewById(R.id.btn_pro);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.button = (Button) foundView;

        foundView = currentView.findViewById(R.id.rl_parentPro);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.parentLayout = (RelativeLayout) foundView;

        foundView = currentView.findViewById(R.id.ratingBar1);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.ratingBar = (RatingBar) foundView;
    }


}
