/*
 * Shows a list of string options as tappable rows. The row at selectedPosition is highlighted in
 * blue and the others keep their original text color. A small icon appears only beside the "1080P"
 * option, and only while Slave.ETC_1 equals "1". Clicks are caught by RecordingConfigViewHolder,
 * which passes the tapped position to onItemClick. This adapter never changes selectedPosition
 * itself.
 */
package app.savedfiles;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.server.v2.Slave;



import viewbinding.ToolbarSideButtonBinding;

import views.ViewFinder;

import viewutils.FutureUtils;

public final class RecordingConfigAdapter extends RecyclerView.Adapter {
    /**
     * Receives the tapped row's position as an Integer from the view holder.
     */
    public final Function1 onItemClick;
    public final String[] options;
    /**
     * Starts at Java's default of 0, so the first option is highlighted until it is reassigned.
     */
    public int selectedPosition;

    public RecordingConfigAdapter(String[] strArr, Function1 resultCallback) {
        this.options = strArr;
        this.onItemClick = resultCallback;
    }

    @Override
    public final int getItemCount() {
        return this.options.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        Intrinsics.checkNotNullParameter(recyclerViewHolder, "holder");
        RecordingConfigViewHolder recordingConfigViewHolder = (RecordingConfigViewHolder) recyclerViewHolder;
        // Both arguments are the same object, so this check passes whenever the cast above
        // succeeds.
        if (Intrinsics.areEqual(recyclerViewHolder, recordingConfigViewHolder)) {
            ((AppCompatTextView) recordingConfigViewHolder.binding.sideButton).setText(recordingConfigViewHolder.adapter.options[recordingConfigViewHolder.getAdapterPosition()]);
            TextView textView = (AppCompatTextView) recordingConfigViewHolder.binding.sideButton;
            // Saves the text's original colors in a tag the first time a row is bound. Later binds
            // can then restore them after the row stops being the highlighted one.
            if (textView.getTag(R.id.text_field) == null) {
                textView.setTag(R.id.text_field, textView.getTextColors());
            }
            // Assumes notifyItemChanged or a full refresh after selectedPosition changes;
            // otherwise, rows already on screen keep their old color.
            if (recordingConfigViewHolder.adapter.selectedPosition == recordingConfigViewHolder.getAdapterPosition()) {
                Context context = ((FrameLayout) recordingConfigViewHolder.binding.rootLayout).getContext();
                textView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue)));
            } else {
                textView.setTextColor((ColorStateList) textView.getTag(R.id.text_field));
            }
            // Compares the exact string "1080P", so any other spelling or case leaves the icon
            // hidden.
            if (Intrinsics.areEqual(recordingConfigViewHolder.adapter.options[recordingConfigViewHolder.getAbsoluteAdapterPosition()], "1080P")) {
                if (Slave.ETC_1.equals("1")) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) recordingConfigViewHolder.binding.toolbar;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "proIcon");
                    FutureUtils.show(appCompatImageView);
                    return;
                }
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) recordingConfigViewHolder.binding.toolbar;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "proIcon");
                FutureUtils.hide(appCompatImageView2);
                return;
            }
            // The icon is hidden for every other option, so a recycled row that last showed
            // "1080P" does not keep it.
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) recordingConfigViewHolder.binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "proIcon");
            FutureUtils.hide(appCompatImageView3);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.recording_config_item_layout, viewGroup, false);
        // i2 tracks the id being checked, so the exception names whichever required view is
        // missing first.
        int i2 = R.id.pro_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById((int) R.id.pro_icon, inflate);
        if (appCompatImageView != null) {
            i2 = R.id.text_field;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById((int) R.id.text_field, inflate);
            if (appCompatTextView != null) {
                // The trailing 1 is passed through to ToolbarSideButtonBinding unchanged.
                return new RecordingConfigViewHolder(new ToolbarSideButtonBinding((FrameLayout) inflate, (View)appCompatImageView, (View)appCompatTextView, 1), this);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
