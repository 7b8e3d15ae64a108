/*
 * Routes clicks from many screens, overlays and sheets through one View.OnClickListener: the kind
 * given to the constructor picks a branch, which casts target to the type that branch expects and
 * then usually matches the clicked view's id against that target's binding or layout ids. Most
 * branches pass the work to the target or to helpers such as RecordingService, AppLogger and
 * VideoUtils, or send an intent to ScreenRecordingActivity with click_type and click_value extras,
 * and then close the screen or dialog. Nothing is kept between clicks except the two constructor
 * values. Each kind must be paired with a target of the matching type, or the cast throws
 * ClassCastException on the first tap. Kind 11 also builds a rename sheet and attaches a new
 * dispatcher of kind 9 to its input.
 */
package app.click

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import callback.DeferredAction

import databinding.RenameFileBottomSheetBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.services.MediaPreviewWindow
import com.pelvalix.recording.services.RecordingService
import com.pelvalix.recording.services.ScreenShotPreviewActivity
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity
import com.pelvalix.recording.ui.bottomsheet.BitrateBottomSheet
import com.pelvalix.recording.ui.bottomsheet.FileIInfoBottomSheet
import com.pelvalix.recording.ui.bottomsheet.FrameRateBottomSheet
import com.pelvalix.recording.ui.bottomsheet.ResolutionBottomSheet
import com.pelvalix.recording.ui.bottomsheet.SavedFileItemBottomSheet
import com.pelvalix.recording.ui.fragment.ImagePreviewFragment
import com.pelvalix.recording.ui.fragment.LanguagesFragment
import com.pelvalix.recording.ui.fragment.SaveEditFragment
import com.pelvalix.recording.ui.fragment.SavedItemPreviewFragment
import com.pelvalix.recording.ui.fragment.SavedSuccessfulFragment
import com.pelvalix.recording.utils.VideoUtils
import com.norlenix.voiceavatar.changer.tutorial.activity.VoiceChangerTutorialActivity
import com.tools.prompter.activities.MainActivity
import com.tools.prompter.fragments.AIScripFragment
import com.tools.prompter.fragments.EditScripFragment
import com.tools.prompter.fragments.TextScripFragment
import com.tools.prompter.fragments.VoiceScriptFragment
import com.tools.prompter.tutorial.activity.TutorialActivity

import engine.app.adshandler.AdsHandler
import engine.app.inapp.BillingListActivityNew

import app.recorder2.FloatingRecorderWidget

import navigation.AppLogger

import app.task.RenameDialogController

import app.recorder3.DeleteFileCallback

import views.ViewFinder

import sheet.DeleteSheetClickListener

import dialogs.ConfirmDialog

import speech.listener.ShareDialog

import androidx.appcompat.content.res.AppCompatResources

import app.imaging.EditorIntentBuilder as TrimVideoBuilder

import app.overlay2.DraggableOverlay

// Shared click listener: [kind] selects the handler, [target] is the screen or dialog it acts on.
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * A null view gives a null id, which matches no id branch. Kinds 6, 7, 9, 12 to 23 and the
     * else branch ignore the view and act on any click.
     */
    override fun onClick(v: View?) {
        val id = v?.id

        // Any kind outside 0 to 23, negative ones included, falls to the else branch and is
        // treated as a billing screen.
        when (kind) {
            0 -> {
            }
            1 -> {
                val overlay = target as DraggableOverlay
                when (id) {
                    // Tapping the start button replaces its image with the play drawable, loaded
                    // through the overlay's context.
                    overlay.binding.startPlayPauseButton.id -> {
                        (overlay.binding.startPlayPauseButton as ImageView).setImageDrawable(AppCompatResources.getDrawable(overlay.context, R.drawable.ic_play_icon))

                    }

                    overlay.binding.homeStopButton.id -> {
                    }

                    overlay.binding.moreToolsButton.id -> {

                    }
                }

            }
            2 -> {
                val activity = target as MediaPreviewWindow
                when (id) {
                    // finishAndRemoveTask also drops the preview window's task from recents, not
                    // just the activity.
                    activity.binding.btnClose.id -> {
                        activity.finishAndRemoveTask()
                    }
                    activity.binding.btnEdit.id -> {
                        // The editor is opened through a deeplink: ScreenRecordingActivity reads
                        // click_type and click_value to choose the page, and uri names the file to
                        // edit.
                        val intent = Intent(activity, ScreenRecordingActivity::class.java)
                        intent.putExtra("click_type", "deeplink")
                        intent.putExtra("click_value", "KEY_VIDEO_EDITOR_PAGE")
                        intent.putExtra("uri",activity.fileUri() )
                        activity.startActivity(intent)
                        activity.finishAndRemoveTask()
                    }
                    activity.binding.btnHistory.id -> {

                        // NEW_TASK together with CLEAR_TASK makes ScreenRecordingActivity the root
                        // of a fresh task, so screens already in that task are discarded before
                        // the history page opens.
                        val intent = Intent(activity, ScreenRecordingActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("click_type", "deeplink")
                        intent.putExtra("click_value", "KEY_HISTORY_PAGE")
                        activity.startActivity(intent)
                        activity.finishAndRemoveTask()
                    }
                    activity.binding.btnRecord.id -> {
                        // Recording is started through AppLogger with the window as context, and
                        // then the preview closes.
                        AppLogger.startRecording(activity)
                        activity.finishAndRemoveTask()
                    }
                    activity.binding.btnDelete.id -> {
                        // Unlike the other actions, this one does not close the window; the delete
                        // sheet is shown over it and the deferred action is handed to that sheet.
                        val onDelete = DeferredAction(activity, 0)
                        val deleteSheet = DeleteSheetClickListener(onDelete)
                        deleteSheet.show(activity)
                    }
                    activity.binding.btnShare.id -> {
                        // fileUri() returns a string, so it is parsed back into a Uri before
                        // sharing.
                        val uri = Uri.parse(activity.fileUri())
                        VideoUtils.shareVideo(activity, uri)
                        activity.finishAndRemoveTask()

                    }
                    // Tapping the preview image and tapping the play button both start playback.
                    activity.binding.ivPreview.id -> {
                        activity.playVideo()
                    }
                    activity.binding.btnPlay.id -> {
                        activity.playVideo()
                    }
                }

            }
            3 -> {

                    // The floating widget's flags decide what each button does, so the same button
                    // can start, pause, resume or stop depending on the current state.
                    val widget = target as FloatingRecorderWidget
                    when(v?.id){
                        widget.binding.startPlayPauseButton.id -> {
                            // Only the first true flag applies, in this order: stopEnabled, then
                            // isPaused (set while recording), then hasTimer (set while paused). If
                            // none is set, the tap does nothing.
                            if (widget.stopEnabled) {
                                // Recording is started through AppLogger, not through
                                // RecordingService like pause and resume.
                                AppLogger.startRecording(widget.context)
                            } else if (widget.isPaused) {
                                RecordingService.pause(widget.context)
                            } else if (widget.hasTimer) {
                                RecordingService.resume(widget.context)
                            }
                        }
                        widget.binding.homeStopButton.id ->{
                            // startEnabled takes priority: when it and showsStopButton are both
                            // true, the dashboard opens and recording is not stopped.
                            if (widget.startEnabled) {
                                AppLogger.openPage(widget.context,"KEY_DASHBOARD")
                            }
                            else if (widget.showsStopButton){
                                RecordingService.stop(widget.context)
                            }
                        }
                        (widget.binding.moreToolsButton).id->{
                            AppLogger.openPage(widget.context, "KEY_MORE_TOOLS_PAGE")
                        }
                        widget.binding.settingCaptureButton.id->{
                            // While the pause button is showing, this button captures a
                            // screenshot; otherwise it opens settings.
                            if(widget.showsPauseButton){
                                AppLogger.takeScreenshot(widget.context)
                            }
                            else{
                                AppLogger.openPage(widget.context,"KEY_SETTING_PAGE")
                            }

                        }
                    }
                // Runs after every tap in this kind, including ids that match no branch and a null
                // view, so the widget's item group toggles on any click.
                widget.toggleItemGroup()

            }
            4 -> {

                // Each branch casts target again; all of them expect a ScreenShotPreviewActivity.
                when(v?.id){
                    (target as ScreenShotPreviewActivity).binding.btnClose.id ->{
                        (target as ScreenShotPreviewActivity).finish()

                    }
                    (target as ScreenShotPreviewActivity).binding.btnHistory.id ->{
                        // Same deeplink to the history page as in kind 2, but the activity is only
                        // finished, so its task stays in recents.
                        val activity = (target as ScreenShotPreviewActivity)
                        val dirIntent = Intent(activity, ScreenRecordingActivity::class.java)
                        dirIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        dirIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        dirIntent.putExtra("click_type", "deeplink")
                        dirIntent.putExtra("click_value", "KEY_HISTORY_PAGE")
                        activity.startActivity(dirIntent)
                        activity.finish()

                    }
                    (target as ScreenShotPreviewActivity).binding.btnCapture.id ->{
                        // The screenshot is requested before finish, with the activity as context.
                        AppLogger.takeScreenshot((target as ScreenShotPreviewActivity))
                        (target as ScreenShotPreviewActivity).finish()
                    }
                    (target as ScreenShotPreviewActivity).binding.btnDelete.id ->{
                        val activity = (target as ScreenShotPreviewActivity)
                        // The delete action is deferred, and the sheet shows over the activity,
                        // which stays open.
                        val onDelete = DeferredAction(activity, 1)

                        val deleteSheet = DeleteSheetClickListener(onDelete)
                        (target as ScreenShotPreviewActivity).let { deleteSheet.show(it) }
                    }
                    (target as ScreenShotPreviewActivity).binding.btnShare.id ->{
                        // videoPath is read through .value, so the path is whatever the holder
                        // contains at the moment of the tap.
                        val uri = Uri.parse((target as ScreenShotPreviewActivity).videoPath.value)
                        (target as ScreenShotPreviewActivity).let { VideoUtils.shareVideo(it, uri) }

                        (target as ScreenShotPreviewActivity).finish()

                    }
                    (target as ScreenShotPreviewActivity).binding.btnPreview.id ->{
                        // Opens the image preview page in a fresh task and passes the current path
                        // as the uri extra.
                        val activity = (target as ScreenShotPreviewActivity)
                        val shortcutIntent = Intent(activity, ScreenRecordingActivity::class.java)
                        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        shortcutIntent.putExtra("click_type", "deeplink")
                        shortcutIntent.putExtra("click_value", "KEY_IMAGE_PREVIEW_PAGE")
                        shortcutIntent.putExtra("uri", activity.videoPath.value)
                        activity.startActivity(shortcutIntent)
                        activity.finish()

                    }
                }

            }
            5 -> {
                // Both buttons follow the same three steps: cancel the timer, remove the dialog's
                // root from the window, then report the result. The timer is cancelled first so it
                // cannot act on a view that has already been removed.
                when(v?.id){
                    (target as ConfirmDialog).binding.subtitleView.id ->{
                        (target as ConfirmDialog).timer.cancel()
                        (target as ConfirmDialog).viewManager().let {
                            // When viewManager() returns null, the safe call skips the removal,
                            // but onResult is still called.
                            it?.removeView(
                                (target as ConfirmDialog).binding.rootGroup
                            )
                        }
                        (target as ConfirmDialog).onResult(true)
                    }
                    (target as ConfirmDialog).binding.iconView.id ->{
                        (target as ConfirmDialog).timer.cancel()
                        (target as ConfirmDialog).viewManager().let {
                            // Same removal as above; this button reports false, the subtitle view
                            // reports true.
                            it?.removeView(
                                (target as ConfirmDialog).binding.rootGroup
                            )
                        }
                        (target as ConfirmDialog).onResult(false)
                    }
                }
            }
            // Any click on the bitrate sheet's views closes it.
            6 -> {
                (target as BitrateBottomSheet).dismiss()
            }
            // Any click on the file info sheet closes it.
            7 -> {
                (target as FileIInfoBottomSheet).dismiss()
            }
            8 -> {
                (target as FrameRateBottomSheet).run {
                    // Frame rate choices have no handler here and fail with a NullPointerException
                    when(v?.id){

                        R.id.fps24 ->{
                            throw NullPointerException()
                        }

                        R.id.fps25 ->{
                            throw NullPointerException()
                        }

                        R.id.fps30 ->{
                            throw NullPointerException()
                        }
                        R.id.fps48 ->{
                            throw NullPointerException()
                        }

                        R.id.fps50 ->{
                            throw NullPointerException()
                        }

                        R.id.fps60 ->{
                            throw NullPointerException()
                        }
                        // Cancel dismisses here, and the unconditional dismiss below runs again
                        // right after.
                        R.id.btnCancel ->{
                            dialog?.dismiss()
                        }
                    }
                    // Runs for every id that reaches the end of the when, including btnCancel,
                    // unlisted ids and a null view.
                    dialog?.dismiss()
                }


            }
            // Used by kind 11 as the end icon listener of the rename input layout, so tapping that
            // icon empties the text field.
            9 -> {
                (target as RenameDialogController).binding.tertiaryView.text.clear()
            }
            // Same layout as kind 8, with resolution ids in place of frame rate ids.
            10 -> {
                (target as ResolutionBottomSheet).run {

                    // Resolution choices have no handler here and fail with a NullPointerException
                    when(v?.id){

                        R.id.p240 ->{
                            throw NullPointerException()
                        }

                        R.id.p360 ->{
                            throw NullPointerException()
                        }

                        R.id.p480 ->{
                            throw NullPointerException()
                        }

                        R.id.p720 ->{
                            throw NullPointerException()
                        }

                        R.id.p1080 ->{
                            throw NullPointerException()
                        }

                        R.id.btnCancel -> {
                            dialog?.dismiss()

                        }

                    }
                   // Closes the sheet for every id that gets past the when, including unlisted
                   // ids.
                   dialog?.dismiss()
                }

            }
            // Ids are compared with layout constants, not binding fields. The callback's item,
            // position and fragment describe the file row that opened the sheet.
            11 -> {
                when(v?.id){
                    R.id.rlEditVideo ->{

                        (target as SavedFileItemBottomSheet).callback.run {
                                    val fileUriString = item.fileUri.toString()

                                    // The builder gets the file's Uri as a string and false, and
                                    // it is prepared before the intent is built from the
                                    // fragment's activity.
                                    val trimBuilder = TrimVideoBuilder(fileUriString, false)
                                    trimBuilder.prepare()
                                    val trimIntent = trimBuilder.createIntent(fragment.activity)

                                    // The result comes back through the fragment's trimLauncher.
                                    // The full-screen ad is requested right after launch, under
                                    // the GA_SAVE_VIDEO_TRIM tag.
                                    fragment.trimLauncher.launch(trimIntent)
                                    AdsHandler.getInstance().showNavigationFullAd(fragment.activity, "GA_SAVE_VIDEO_TRIM", false)
                        }

                    }
                    R.id.rlRename -> {

                        (target as SavedFileItemBottomSheet).callback.run {


                            // A null title becomes an empty string, so the rename field opens
                            // empty instead of failing.
                            val currentTitle = item.title ?: ""
                            // The same DeleteFileCallback type serves both the rename dialog and
                            // the delete sheet, built from the fragment, the item and its
                            // position.
                            val fileCallback = DeleteFileCallback(fragment, item, position)
                            val renameDialog = RenameDialogController(currentTitle, fileCallback)
                            val context = fragment.requireContext()
                            renameDialog.bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
                            // Inflated with a null parent, so no layout params from a parent apply
                            // until setContentView attaches the view.
                            val sheetView = LayoutInflater.from(context).inflate(R.layout.rename_file_bottom_sheet, null)
                            // Bind the sheet's views by hand; the first missing one is reported
                            var missingId = R.id.btnCancel
                            val cancelButton = ViewFinder.findChildViewById(R.id.btnCancel, sheetView) as AppCompatButton?
                            if (cancelButton != null) {
                                missingId = R.id.btnSave
                                val saveButton = ViewFinder.findChildViewById(R.id.btnSave, sheetView) as AppCompatButton?
                                if (saveButton != null) {
                                    missingId = R.id.etRename
                                    val renameInput = ViewFinder.findChildViewById(R.id.etRename, sheetView) as EditText?
                                    if (renameInput != null) {
                                        missingId = R.id.ivDelete
                                        val deleteIcon = ViewFinder.findChildViewById(R.id.ivDelete, sheetView) as ImageView?
                                        if (deleteIcon != null) {
                                            missingId = R.id.llInner
                                            val innerLayout = ViewFinder.findChildViewById(R.id.llInner, sheetView) as LinearLayout?
                                            if (innerLayout != null) {
                                                missingId = R.id.tilRename
                                                val renameLayout = ViewFinder.findChildViewById(R.id.tilRename, sheetView) as TextInputLayout?
                                                if (renameLayout != null) {
                                                    missingId = R.id.tvRename
                                                    val renameLabel = ViewFinder.findChildViewById(R.id.tvRename, sheetView) as TextView?
                                                    if (renameLabel != null) {
                                                        // Built only after all seven views are found; the
                                                        // root is cast to ConstraintLayout, so the layout's
                                                        // root must be one.
                                                        renameDialog.binding = RenameFileBottomSheetBinding(
                                                            sheetView as ConstraintLayout, cancelButton, saveButton, renameInput,
                                                            deleteIcon, innerLayout, renameLayout, renameLabel
                                                        )
                                                        renameDialog.bottomSheetDialog.setContentView(sheetView)
                                                        renameDialog.bottomSheetDialog.setCanceledOnTouchOutside(true)
                                                        // Colour 0 is fully transparent, so the dialog's own
                                                        // background shows through the sheet view.
                                                        sheetView.setBackgroundColor(0)
                                                        // Both buttons send their clicks to the rename
                                                        // controller's own onClick, not to this dispatcher.
                                                        renameDialog.binding.primaryButton.setOnClickListener(renameDialog)
                                                        renameDialog.binding.secondaryButton.setOnClickListener(renameDialog)
                                                        // The field is pre-filled with the current title, or
                                                        // left empty when the title was null.
                                                        renameDialog.binding.tertiaryView.setText(currentTitle)
                                                        renameDialog.binding.inputLayout
                                                            .setEndIconOnClickListener(ClickDispatcher(renameDialog, 9))
                                                        renameDialog.bottomSheetDialog.show()
                                                        // Leaves the run block once the sheet is shown, so
                                                        // the throw below is reached only when some view was
                                                        // missing.
                                                        return@run
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // getResourceName turns the id into its full resource name for the
                            // message.
                            throw NullPointerException("Missing required view with ID: " + sheetView.resources.getResourceName(missingId))

                        }
                    }
                    R.id.rlShare ->{
                        (target as SavedFileItemBottomSheet).callback.run {


                                // The check is case-sensitive and needs a non-null Uri and path.
                                // Example: a path ending in .mp4 goes to the save sheet, while one
                                // ending in .MP4, or a null Uri, goes to the else branch.
                                val isMp4 = item.fileUri?.path?.endsWith(".mp4") == true

                        if (isMp4) {
                            // The item is marked selected and then handed to the save sheet as a
                            // list holding just that item.
                            item.selected = true
                            fragment.showSaveBottomSheet(listOf(item))
                        } else {
                            val ctx = fragment.requireContext()
                            // With a null Uri the let is skipped and nothing is shared.
                            item.fileUri?.let { VideoUtils.shareVideo(ctx, it) }
                        }
                        }
                    }
                    R.id.rlDelete ->{
                        (target as SavedFileItemBottomSheet).callback.run {

                                   // Opens a confirmation sheet in the fragment's context; the
                                   // file callback is passed to that sheet.
                                   val fileCallback = DeleteFileCallback(fragment, item, position)
                            DeleteSheetClickListener(fileCallback).show(fragment.requireContext())
                        }
                    }
                    R.id.fileInfo ->{


                        (target as SavedFileItemBottomSheet).callback.run {

                                    // If the Uri or its path is null, the info sheet gets an empty
                                    // path. It is shown with the fragment's child fragment manager
                                    // under the tag File Info.
                                    FileIInfoBottomSheet(item.fileUri?.path ?: "")
                                        .show(fragment.childFragmentManager, "File Info")
                        }

                    }
                    // Cancel dismisses here, and the dismiss after the when runs again.
                    R.id.btnCancel ->{
                        (target as SavedFileItemBottomSheet).dialog?.dismiss()
                    }
                }
                (target as SavedFileItemBottomSheet).dialog?.dismiss()

            }
            // Kinds 12 to 16 do the same thing for different fragments: a back press on the host
            // activity. requireActivity throws if the fragment is detached.
            12 -> {
                (target as ImagePreviewFragment).requireActivity().onBackPressed()

            }
            13 -> {
                (target as LanguagesFragment).requireActivity().onBackPressed()
            }
            14 -> {
                (target as SaveEditFragment).requireActivity().onBackPressed()
            }
            15 -> {
                (target as SavedItemPreviewFragment).requireActivity().onBackPressed()
            }
            16 -> {
                (target as SavedSuccessfulFragment).requireActivity().onBackPressed()
            }
            // The share dialog is dismissed before the intent is built, so it closes even if the
            // share fails.
            17 -> {
                (target as ShareDialog).dismiss()
                val context = (target as ShareDialog).appContext
                // Any exception while building or starting the chooser is caught and ignored, so
                // the tap only closes the dialog.
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        context.resources.getString(R.string.app_name)
                    )
                    // The message is the appShare string, a blank line, the app's store page
                    // address with the package name as the id parameter, and a closing blank line.
                    val shareMessage = context.resources
                        .getString(R.string.appShare)
                        .toString() + "\n\nhttps://play.google.com/store/apps/details?id=" + context.packageName + "\n\n"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    // The appContext held by the dialog starts the chooser, with the title choose
                    // one.
                    context
                        .startActivity(
                            Intent.createChooser(
                                shareIntent,
                                "choose one"
                            )
                        )
                } catch (e: java.lang.Exception) {

                }
            }
            18 -> {
                (target as VoiceChangerTutorialActivity).run {
                    // The tutorial activity handles its own back navigation.
                    navigateBack()
                }

            }
            // Kinds 19 to 22 press back only when the fragment's mContext is a MainActivity; any
            // other context, or null, does nothing.
            19 -> {
                 (target as AIScripFragment).mContext.let {

                    if (it is MainActivity) {
                        (it).onBackPressed()
                    }
                }

            }
            20 -> {
                 (target as EditScripFragment).mContext.let {
                    if (it is MainActivity) {
                        (it).onBackPressed()
                    }
                }
            }
            21 -> {
                (target as TextScripFragment).mContext.let {
                    if (it is MainActivity) {
                        (it).onBackPressed()
                    }
                }
            }
            22 -> {
                (target as VoiceScriptFragment).mContext.let {
                    if (it is MainActivity) {
                        (it).onBackPressed()
                    }
                }

            }
            // Same as kind 18, for the teleprompter tutorial.
            23 -> {
                (target as TutorialActivity).navigateBack()

            }
            else -> {
                (target as BillingListActivityNew).run {
                    // The !! throws NullPointerException if preferences is null, before
                    // closeScreen runs. Otherwise the do-not-show flag is stored as the string
                    // true and the screen is closed.
                    preferences!!.setDoNotShow("true")
                    closeScreen()
                }
            }

        }
    }
}
