/*
 * Handles taps on one row of the saved-files list. The card and the icon both report to onClick,
 * which tells them apart by view id. A card tap toggles the row's selection while the adapter is
 * in selection mode, and otherwise opens a screen chosen by how the file path ends. A long press
 * on the card turns selection mode on. The adapter's items, its selectionMode flag and its
 * listener, cast to SavedFilesFragment, are shared with the rest of the list.
 */
package app.savedfiles;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.adapter.SavedFileAdapter;
import com.pelvalix.recording.ui.bottomsheet.SavedFileItemBottomSheet;
import com.pelvalix.recording.ui.fragment.SavedFilesFragment;

import config.AdsConfig;
import storage.UriUtils;
import app.items.SavedFileItem;
import app.recorder3.DeleteFileCallback;
import engine.app.adshandler.AdsHandler;
import viewbinding.FormBinding;

public final class SavedFileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

   public final SavedFileAdapter adapter;
   public final FormBinding binding;
   public final SavedFileAdapter fileAdapter;

   public SavedFileViewHolder(SavedFileAdapter adapter, FormBinding binding, SavedFileAdapter fileAdapter) {
      super(binding.rootLayout);
      Intrinsics.checkNotNullParameter(fileAdapter, "savedFileAdapter");
      this.adapter = adapter;
      this.binding = binding;
      this.fileAdapter = fileAdapter;
      MaterialCardView root = (MaterialCardView) binding.containerLayout;
      root.setOnClickListener(this);
      root.setOnLongClickListener(this);
      ((ImageView) binding.iconView).setOnClickListener(this);
   }

   /**
    * Flips this row's selected flag and redraws the row. When the flip leaves nothing selected,
    * selection mode ends and the whole list redraws. For example, with one row selected, toggling
    * it gives a count of 0, so selectionMode becomes false and the fragment gets
    * updateSelectionUi(0, false).
    */
   public final void toggleSelection() {
      SavedFileAdapter adapter = this.adapter;
      SavedFileItem item = (SavedFileItem) adapter.items.get(this.getAbsoluteAdapterPosition());
      item.selected = !item.selected;
      adapter.notifyItemChanged(this.getAbsoluteAdapterPosition());

      if (adapter.getSelectedCount() == 0) {
         adapter.selectionMode = false;
         adapter.notifyDataSetChanged();
      }

      SavedFilesCallback callback = adapter.listener;
      if (callback != null) {
         int selectedCount = adapter.getSelectedCount();
         // The listener must be a SavedFilesFragment, or this cast throws.
         SavedFilesFragment fragment = (SavedFilesFragment) callback;
         fragment.updateSelectionUi(selectedCount, selectedCount > 0);
         fragment.updateTotalCount();
      }
   }

   @Override
   public final void onClick(View view) {
      Integer viewId = view != null ? view.getId() : null;
      FormBinding binding = this.binding;
      int containerId = ((MaterialCardView) binding.containerLayout).getId();
      SavedFileAdapter adapter = this.adapter;
      // A null view gives a null id, so neither branch runs and the tap is ignored.
      if (viewId != null && viewId == containerId) {
         if (adapter.selectionMode) {
            toggleSelection();
         } else {
            String path = UriUtils.getPath(binding.getRootLayout().getContext(), ((SavedFileItem) this.fileAdapter.items.get(this.getAbsoluteAdapterPosition())).fileUri);
            Intrinsics.checkNotNull(path);
            // The check is case-sensitive, so "clip.mp4" opens the video preview. "clip.MP4", like
            // any ending that is not exactly .mp4 or .png, goes to the audio player.
            if (StringsKt.endsWith(path, ".mp4", false)) {
               Bundle bundle = new Bundle();
               bundle.putString("fileUri", String.valueOf(((SavedFileItem) adapter.items.get(this.getAbsoluteAdapterPosition())).fileUri));
               bundle.putString("fileTitle", ((SavedFileItem) adapter.items.get(this.getAbsoluteAdapterPosition())).title);
               // Each branch navigates first and then asks AdsHandler for a full-screen ad on the
               // adapter's activity.
               adapter.navController.navigate(R.id.action_savedFilesFragment_to_savedItemPreviewFragment, bundle, null);
               int adsMode = AdsConfig.mode;
               AdsHandler.getInstance().showNavigationFullAd(adapter.activity, "SAVE_FILE_ACTIVITY", false);
            } else if (StringsKt.endsWith(path, ".png", false)) {
               Bundle bundle = new Bundle();
               bundle.putString("fileUri", String.valueOf(((SavedFileItem) adapter.items.get(this.getAbsoluteAdapterPosition())).fileUri));
               bundle.putString("fileTitle", ((SavedFileItem) adapter.items.get(this.getAbsoluteAdapterPosition())).title);
               adapter.navController.navigate(R.id.imagePreviewFragment, bundle, null);
               int adsMode = AdsConfig.mode;
               AdsHandler.getInstance().showNavigationFullAd(adapter.activity, "SAVE_FILE_ACTIVITY", false);
            } else {
               Bundle bundle = new Bundle();
               // The audio player gets the resolved file path, while the video and image previews
               // get the item's URI string and title.
               bundle.putString("file_path", path);
               adapter.navController.navigate(R.id.playSavedAudioFragment, bundle, null);
               int adsMode = AdsConfig.mode;
               AdsHandler.getInstance().showNavigationFullAd(adapter.activity, "SAVE_FILE_ACTIVITY", false);
            }
         }
      } else if (viewId != null && viewId == ((ImageView) binding.iconView).getId()) {
         SavedFilesCallback callback = adapter.listener;
         if (callback != null) {
            SavedFileItem item = (SavedFileItem) adapter.items.get(this.getAbsoluteAdapterPosition());
            int position = this.getAbsoluteAdapterPosition();
            SavedFilesFragment fragment = (SavedFilesFragment) callback;
            Intrinsics.checkNotNullParameter(item, "item");
            // While isBusy is true, further icon taps open nothing; it is set only after the sheet
            // is shown.
            if (!fragment.isBusy) {
               Uri uri = item.fileUri;
               // A null fileUri passes a null path to the sheet. The delete callback gets the
               // fragment, the item and its position at tap time.
               SavedFileItemBottomSheet dialog = new SavedFileItemBottomSheet(uri != null ? uri.getPath() : null, new DeleteFileCallback(fragment, item, position));
               dialog.show(fragment.requireActivity().getSupportFragmentManager(), "More Fragment");
               fragment.isBusy = true;
            }
         }
      }
   }

   /**
    * Returns false, leaving the event unconsumed, for any view but the card or when selection mode
    * is already on.
    */
   @Override
   public final boolean onLongClick(View view) {
      Integer viewId = view != null ? view.getId() : null;
      int containerId = ((MaterialCardView) binding.containerLayout).getId();
      if (viewId == null || viewId != containerId) return false;
      SavedFileAdapter adapter = this.adapter;
      if (adapter.selectionMode) return false;
      // The mode is set before toggling, so the newly selected row makes the count 1 and
      // toggleSelection leaves the mode on. The full redraw then lets every row show selection
      // mode.
      adapter.selectionMode = true;
      toggleSelection();
      adapter.notifyDataSetChanged();
      return true;
   }
}
