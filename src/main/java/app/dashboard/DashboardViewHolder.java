/*
 * Looks up each child of an inflated dashboard row and collects them into an
 * AdapterDashboardBinding. The lookups go in a fixed order, card, checkbox, video image, draft,
 * stamp, text, time, title, and the first miss stops the chain. The holder also keeps its adapter
 * and root view, which DashboardAdapter reads when binding.
 */
package app.dashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import binding.AdapterDashboardBinding;

import views.ViewFinder;

public final class DashboardViewHolder extends RecyclerView.ViewHolder {
    public final AdapterDashboardBinding binding;
    public final DashboardAdapter adapter;
    public final View rootView;

    public DashboardViewHolder(DashboardAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.rootView = view;
        // Look up every required child; on a miss, report the id that was not found
        int i = R.id.cardLL;
        CardView cardView = (CardView) ViewFinder.findChildViewById(i, view);
        if (cardView != null) {
            i = R.id.cb;
            AppCompatCheckBox cb = (AppCompatCheckBox) ViewFinder.findChildViewById(i, view);
            if (cb != null) {
                i = R.id.ivVideo;
                AppCompatImageView ivVideo = (AppCompatImageView) ViewFinder.findChildViewById(i, view);
                if (ivVideo != null) {
                    i = R.id.tvDraft;
                    AppCompatTextView tvDraft = (AppCompatTextView) ViewFinder.findChildViewById(i, view);
                    if (tvDraft != null) {
                        i = R.id.tvStamp;
                        AppCompatTextView tvStamp = (AppCompatTextView) ViewFinder.findChildViewById(i, view);
                        if (tvStamp != null) {
                            i = R.id.tvText;
                            AppCompatTextView tvText = (AppCompatTextView) ViewFinder.findChildViewById(i, view);
                            if (tvText != null) {
                                i = R.id.tvTime;
                                AppCompatTextView tvTime = (AppCompatTextView) ViewFinder.findChildViewById(i, view);
                                if (tvTime != null) {
                                    i = R.id.tvTittle;
                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(i, view);
                                    if (tvTitle != null) {
                                        // The root view itself is cast to ConstraintLayout, so the
                                        // row layout's top element must be one.
                                        this.binding = new AdapterDashboardBinding(
                                                (ConstraintLayout) view,
                                                cardView,
                                                cb,
                                                ivVideo,
                                                tvDraft,
                                                tvStamp,
                                                tvText,
                                                tvTime,
                                                tvTitle);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
