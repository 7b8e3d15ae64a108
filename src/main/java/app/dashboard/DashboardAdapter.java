/*
 * Adapts a list of ScriptModel items to dashboard rows. onCreateViewHolder inflates
 * adapter_dashboard into a DashboardViewHolder, and onBindViewHolder fills the row's text, time,
 * card colour, checkbox, draft label and video preview. It then attaches click and long-click
 * listeners that hold this adapter, the holder and the model. getFilter gives search a
 * DashboardFilter over this adapter, and updateList replaces the content. selectionMode switches
 * each row between showing a checkbox and showing the draft label.
 */
package app.dashboard;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.fragments.DashboardFragment;
import com.tools.prompter.model.ScriptModel;

import binding.AdapterDashboardBinding;

import filter.DashboardFilter;

import listeners.ScriptActionListener;

import app.overlay2.RecordingHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Lists scripts on the dashboard. displayedItems is what is shown, originalItems keeps the full list
 * that search looks in, and checkedStates holds one selection flag per item.
 */
public final class DashboardAdapter extends RecyclerView.Adapter implements Filterable {
    public boolean allSelected;
    public final Fragment fragment;
    public final ScriptActionListener listener;
    public final ArrayList<ScriptModel> filteredItems;
    public ArrayList displayedItems;
    public ArrayList searchResults;
    public boolean selectionMode;
    public final ArrayList originalItems;
    public boolean[] checkedStates;

    /**
     * Both lists are separate copies of items, so later changes to the caller's list reach
     * neither. Every selection flag starts false.
     */
    public DashboardAdapter(DashboardFragment fragment, ArrayList items, DashboardFragment itemck) {
        this.fragment = fragment;
        this.listener = itemck;
        this.filteredItems = new ArrayList<>();
        this.displayedItems = new ArrayList(items);
        this.originalItems = new ArrayList(items);
        this.checkedStates = new boolean[items.size()];
    }

    /**
     * Reads from displayedItems, so the position is a row in the currently shown, possibly
     * filtered, list.
     */
    public final ScriptModel getItem(int position) {
        ArrayList items = this.displayedItems;
        Object item = items.get(position);
        return (ScriptModel) item;
    }

    /**
     * Shows a copy of the given items and redraws every row. originalItems becomes the same list,
     * so search finds no deleted script; checkedStates grows to the new count.
     */
    public final void updateList(ArrayList items) {
        // originalItems is final, so it is cleared and refilled in place rather than replaced.
        this.displayedItems = new ArrayList(items);
        this.originalItems.clear();
        this.originalItems.addAll(items);
        // The flags array only grows: with 5 flags and 7 items it becomes length 7, keeping the
        // old values and adding two false slots. With 3 items it stays at 5.
        if (this.checkedStates.length < items.size()) {
            this.checkedStates = Arrays.copyOf(this.checkedStates, items.size());
        }
        this.notifyDataSetChanged();
    }

    @Override
    public final Filter getFilter() {
        // A new filter is made on every call.
        return new DashboardFilter(this);
    }

    @Override
    public final int getItemCount() {
        ArrayList items = this.displayedItems;
        // Returns 0 while displayedItems is null instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DashboardViewHolder holder = (DashboardViewHolder) viewHolder;
        ArrayList displayedItems = this.displayedItems;
        Object scriptModel = displayedItems.get(position);
        ScriptModel model = (ScriptModel) scriptModel;
        AdapterDashboardBinding binding = holder.binding;
        binding.tvTittle.setText(model.title);
        binding.tvText.setText(model.content);
        // The pattern gives a 12-hour hour and minute with an AM/PM marker, then
        // day/month/four-digit year, in the default time zone.
        String date = (new SimpleDateFormat("hh:mm a, dd/MM/yyyy")).format(new Date(model.createdAt));
        binding.tvTime.setText(date);
        int color = model.type;
        CardView cardLL = binding.cardLL;
        // A type of 0 falls back to -1, which as an ARGB int is opaque white.
        if (color != 0) {
            cardLL.setCardBackgroundColor(color);
        } else {
            cardLL.setCardBackgroundColor(-1);
        }
        DashboardAdapter adapter = holder.adapter;
        boolean[] states = adapter.checkedStates;
        // The flag is read by the holder's layout position, which must stay below
        // checkedStates.length; updateList keeps the array at least as long as the list.
        boolean checked = states[holder.getLayoutPosition()];
        AppCompatCheckBox cb = binding.cb;
        cb.setChecked(checked);
        boolean checkBoxVisibility = adapter.selectionMode;
        View tvDraft = binding.tvDraft;
        if (checkBoxVisibility) {
            tvDraft.setVisibility(View.GONE);
            cb.setVisibility(View.VISIBLE);
        } else {
            adapter.selectionMode = false;
            // The draft label shows only outside selection mode, and only when the script lacks a
            // recording, meaning updatedAt is 0 or videoPath is null.
            if (model.updatedAt != 0L && model.videoPath != null) {
                tvDraft.setVisibility(View.GONE);
            } else {
                tvDraft.setVisibility(View.VISIBLE);
            }
            cb.setVisibility(View.GONE);
        }

        AppCompatTextView tvStamp = binding.tvStamp;
        AppCompatImageView ivVideo = binding.ivVideo;
        View rootView = holder.rootView;
        // The same test decides whether the stamp and preview appear, with updatedAt formatted by
        // RecordingHelper.formatDuration as the stamp text.
        if (model.updatedAt != 0L && model.videoPath != null) {
            tvStamp.setVisibility(View.VISIBLE);
            ivVideo.setVisibility(View.VISIBLE);
            tvStamp.setText(RecordingHelper.formatDuration(model.updatedAt));
            Uri videoUri = Uri.parse(model.videoPath);
            if (videoUri != null) {
                Glide.with(rootView).load(videoUri).into(ivVideo);
            }
        } else {
            tvStamp.setVisibility(View.GONE);
            ivVideo.setVisibility(View.GONE);
        }
        // The listeners are replaced on every bind, so a recycled row never keeps the previous
        // model's handlers. The last constructor argument, 0 or 1, distinguishes title taps from
        // row taps.
        DashboardItemClickListener titleClickListener = new DashboardItemClickListener(adapter, holder, 0);
        binding.tvTittle.setOnClickListener(titleClickListener);
        DashboardClickListener clickListener = new DashboardClickListener(adapter, 0, holder, model);
        cb.setOnClickListener(clickListener);
        rootView.setOnClickListener(new DashboardItemClickListener(adapter, holder, 1));
        rootView.setOnLongClickListener(new DashboardLongClickListener(adapter, holder, model));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dashboard, parent, false);
        return new DashboardViewHolder(this, view);
    }
}
