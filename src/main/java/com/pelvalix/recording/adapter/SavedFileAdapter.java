/*
 * RecyclerView adapter for a saved-recordings list whose rows are either an ad header or a file
 * entry, chosen by each item's viewType. Display, count and selection flags come from items.
 * pendingFiles is a second list, filled by setFiles, which getSelectedCount counts and
 * deleteSelectedItems prunes before handing it to VideoUtils.insertSpacers. The selectionMode flag
 * is read on every bind to swap each row's options icon for a toggle. After selection changes, the
 * adapter reports to its listener, which must be a SavedFilesFragment since it is cast to one.
 */
package com.pelvalix.recording.adapter;

import app.savedfiles.HeaderViewHolder;
import app.savedfiles.SavedFilesCallback;
import app.savedfiles.SavedFileViewHolder;

import android.app.Activity;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.FormBinding;
import viewbinding.ViewGroupBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.ui.fragment.SavedFilesFragment;
import com.pelvalix.recording.utils.VideoUtils;

import app.items.SavedFileItem;

import engine.app.adshandler.AdsHandler;
import engine.app.server.v2.Slave;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import views.ViewFinder;

import params.AdLayoutParams;

import admob.AdTimeUtils;

import kotlin.text.StringsKt;

import files.FileUtils;

public final class SavedFileAdapter extends RecyclerView.Adapter {
    /**
     * Serves as the context for toasts, header ad views, and the purchase and install-age checks.
     */
    public final Activity activity;
    public SavedFilesCallback listener;
    public final NavController navController;
    /**
     * Kept apart from items: setFiles replaces its contents and deleteSelectedItems removes
     * deleted entries from it, while items is never shrunk in this class.
     */
    public final ArrayList<SavedFileItem> pendingFiles;
    public boolean selectionMode = false;
    /**
     * The caller's list is stored as given, so changes made to it elsewhere are seen by
     * getItemCount and by later binds.
     */
    public List<SavedFileItem> items;

    public SavedFileAdapter(FragmentActivity fragmentActivity, List list, NavController navController) {
        this.activity = fragmentActivity;
        this.items = list;
        this.navController = navController;
        this.pendingFiles = new ArrayList();
    }

    /**
     * Clears the flag on every row in items and leaves selection mode. It then rebinds all rows,
     * reports zero selected to the fragment, and has the fragment refresh its total.
     */
    public final void clearSelection() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((SavedFileItem) it.next()).selected = false;
        }
        this.selectionMode = false;
        notifyDataSetChanged();
        SavedFilesCallback savedFilesCallback = this.listener;
        if (savedFilesCallback != null) {
            SavedFilesFragment savedFilesFragment = (SavedFilesFragment) savedFilesCallback;
            savedFilesFragment.updateSelectionUi(0, false);
            savedFilesFragment.updateTotalCount();
        }
    }

    /**
     * For each selected row in items, deletes its file from disk. The entry is removed from
     * pendingFiles only if the file was deleted. pendingFiles then goes to VideoUtils.insertSpacers
     * and the selection is reset.
     */
    public final void deleteSelectedItems() {
        ListIterator listIterator = this.items.listIterator();
        while (true) {
            boolean hasNext = listIterator.hasNext();
            ArrayList arrayList = this.pendingFiles;
            if (!hasNext) {
                // Runs once the iterator is exhausted, so insertSpacers gets pendingFiles after
                // all removals and before clearSelection resets the flags of items.
                VideoUtils.insertSpacers(arrayList, new DeletedItemsCallback(this));
                clearSelection();
                this.selectionMode = false;
                SavedFilesCallback savedFilesCallback = this.listener;
                if (savedFilesCallback != null) {
                    SavedFilesFragment savedFilesFragment = (SavedFilesFragment) savedFilesCallback;
                    savedFilesFragment.updateSelectionUi(0, false);
                    savedFilesFragment.updateTotalCount();
                    return;
                }
                return;
            }
            listIterator.previousIndex();
            listIterator.nextIndex();
            SavedFileItem savedFileItem = (SavedFileItem) listIterator.next();
            boolean selected = savedFileItem.selected;
            if (selected) {
                // delete the file behind the selected item and drop it from the file list
                Uri fileUri = savedFileItem.fileUri;
                String path;
                // A null Uri, or a Uri with no path, falls back to an empty string, so File is
                // never built from null.
                if (fileUri == null || (path = fileUri.getPath()) == null) {
                    path = "";
                }
                File file = new File(path);
                // ArrayList.remove matches by equals, so the entry is dropped only if pendingFiles
                // holds an equal item; items keeps the row either way.
                if (file.exists() && file.delete()) {
                    arrayList.remove(savedFileItem);
                }
            }
        }
    }

    /**
     * Counts selected flags over pendingFiles, not items. Example: with three entries, two of them
     * flagged, it returns 2 whatever items holds.
     */
    public final int getSelectedCount() {
        Iterator it = this.pendingFiles.iterator();
        int count = 0;
        while (it.hasNext()) {
            if (((SavedFileItem) it.next()).selected) {
                count++;
            }
        }
        if (count <= 0) {
            count = 0;
        }
        return count;
    }

    /**
     * Replaces the contents in place, so the list object stays the same; items is untouched and no
     * rebind is triggered.
     */
    public final void setFiles(List list) {
        ArrayList arrayList = this.pendingFiles;
        arrayList.clear();
        arrayList.addAll(list);
    }

    public final void showToast(String str) {
        Toast.makeText(this.activity, str, Toast.LENGTH_SHORT).show();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        int viewType;
        if (((SavedFileItem) this.items.get(position)).viewType == 0) {
            viewType = 0;
        } else {
            viewType = 1;
        }
        return viewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SavedFileViewHolder) {
            SavedFileViewHolder savedFileViewHolder = (SavedFileViewHolder) viewHolder;
            SavedFileAdapter adapter = savedFileViewHolder.adapter;
            // The row is read by the holder's absolute adapter position through the holder's own
            // adapter reference, not from the position argument.
            SavedFileItem item = (SavedFileItem) adapter.items.get(savedFileViewHolder.getAbsoluteAdapterPosition());
            FormBinding binding = savedFileViewHolder.binding;
            // The resolved path drives both the extension checks and the Glide load below.
            String path = FileUtils.getPath(binding.root.getContext(), item.fileUri);
            boolean isAudio = StringsKt.endsWith(path, ".mp3", false);
            View root = binding.root;
            TextView duration = binding.duration;
            View thumbnailView = binding.shapeableImageView;
            // Extensions are matched case-sensitively. .mp3 gets a fixed mic icon, .png is loaded
            // by Glide with its duration made INVISIBLE, so the space stays. Everything else
            // shows the stored thumbnail bitmap.
            duration.setVisibility(View.VISIBLE);
            if (isAudio) {
                ((ShapeableImageView) thumbnailView).setImageDrawable(root.getContext().getDrawable(R.drawable.ic_audio_mic_icon));
            } else if (StringsKt.endsWith(path, ".png", false)) {
                Glide.with(root.getContext()).load(path).into((ShapeableImageView) thumbnailView);
                // Because holders are recycled, the VISIBLE reset before the branches is what
                // brings the duration back when a holder that showed a .png is reused for another
                // file.
                duration.setVisibility(View.INVISIBLE);
            } else {
                ((ShapeableImageView) thumbnailView).setImageBitmap(item.image);
            }
            ((TextView) binding.title).setText(item.title);
            duration.setText(item.duration);
            ((TextView) binding.label).setText(item.label);
            ToggleButton toggleButton = (ToggleButton) binding.toggleButton;
            toggleButton.setChecked(item.selected);
            // Read on each bind, so a change to selectionMode reaches rows only after they are
            // rebound, as with notifyDataSetChanged in clearSelection.
            boolean selectionMode = adapter.selectionMode;
            View menuOptionsIcon = binding.menuOptionsIcon;
            // in selection mode the toggle replaces the options menu icon
            if (selectionMode) {
                // The toggle and the menu icon never show together.
                toggleButton.setVisibility(View.VISIBLE);
                ((ImageView) menuOptionsIcon).setVisibility(View.GONE);
            } else {
                toggleButton.setVisibility(View.GONE);
                ((ImageView) menuOptionsIcon).setVisibility(View.VISIBLE);
            }
        } else if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            ViewGroup container = (LinearLayout) headerViewHolder.binding.container;
            AdsHandler adsHandler = AdsHandler.getInstance();
            Activity holderActivity = headerViewHolder.adapter.activity;
            View adView;
            // Checks run in order. A purchase, or fewer days since install than the configured
            // start date, gives an empty layout. Otherwise NATIVE_MEDIUM_call_native, compared
            // ignoring case, picks a medium native, large native or top banner, and any other
            // value gives an empty layout. Example: with a start date of 3 and 1 day since
            // install, the header stays blank even when native_large is configured.
            if (Slave.hasPurchased(holderActivity)) {
                adView = new LinearLayout(holderActivity);
            } else if (AdTimeUtils.getDaysSinceInstall(holderActivity) < AdTimeUtils.toInt(Slave.NATIVE_MEDIUM_start_date)) {
                adView = new LinearLayout(holderActivity);
            } else if ("native_medium".equalsIgnoreCase(Slave.NATIVE_MEDIUM_call_native)) {
                // The centered wrapper, not a returned ad view, is what gets added to the
                // container; loadNativeMediumAd is handed it along with the layout params.
                LinearLayout layout = new LinearLayout(holderActivity);
                layout.setGravity(Gravity.CENTER);
                AdLayoutParams adLayoutParams = new AdLayoutParams(2, 0);
                adLayoutParams.providerIndex = 0;
                adsHandler.loadNativeMediumAd(holderActivity, adLayoutParams, layout);
                adView = layout;
            } else if ("native_large".equalsIgnoreCase(Slave.NATIVE_MEDIUM_call_native)) {
                adView = adsHandler.getNativeLargeView(holderActivity, "SAVE_FILE_ACTIVITY");
            } else if ("top_banner".equalsIgnoreCase(Slave.NATIVE_MEDIUM_call_native)) {
                adView = adsHandler.getTopBanner(holderActivity, "SAVE_FILE_ACTIVITY");
            } else {
                adView = new LinearLayout(holderActivity);
            }
            // Each bind replaces the header container's child.
            container.removeAllViews();
            container.addView(adView);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type other than 1 builds the ad holder, mirroring getItemViewType.
        if (viewType != 1) {
            View adsView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ads_holder_layout, viewGroup, false);
            if (adsView != null) {
                LinearLayout linearLayout = (LinearLayout) adsView;
                // The same LinearLayout is passed as both the binding's root and its container.
                return new HeaderViewHolder(this, new ViewGroupBinding(linearLayout, linearLayout, 1));
            }
            throw new NullPointerException("rootView");
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_saved_file, viewGroup, false);
        // missingId always names the view about to be looked up, so when a lookup returns null,
        // control falls through to the throw with that id. Example: if label is absent, missingId
        // is R.id.label when the message is built.
        int missingId = R.id.duration;
        TextView durationView = (TextView) ViewFinder.findChildViewById(R.id.duration, itemView);
        if (durationView != null) {
            missingId = R.id.item_card;
            MaterialCardView itemCard = (MaterialCardView) ViewFinder.findChildViewById(R.id.item_card, itemView);
            if (itemCard != null) {
                missingId = R.id.label;
                TextView labelView = (TextView) ViewFinder.findChildViewById(R.id.label, itemView);
                if (labelView != null) {
                    missingId = R.id.menu_options_icon;
                    ImageView menuOptionsIcon = (ImageView) ViewFinder.findChildViewById(R.id.menu_options_icon, itemView);
                    if (menuOptionsIcon != null) {
                        missingId = R.id.shapeableImageView;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.shapeableImageView, itemView);
                        if (shapeableImageView != null) {
                            missingId = R.id.title;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.title, itemView);
                            if (titleView != null) {
                                missingId = R.id.toggleButton;
                                ToggleButton toggleButton = (ToggleButton) ViewFinder.findChildViewById(R.id.toggleButton, itemView);
                                if (toggleButton != null) {
                                    // All seven child views must be found before the binding is
                                    // built and the holder is returned.
                                    return new SavedFileViewHolder(this, new FormBinding((LinearLayout) itemView, durationView, itemCard, labelView, menuOptionsIcon, shapeableImageView, titleView, toggleButton), this);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
