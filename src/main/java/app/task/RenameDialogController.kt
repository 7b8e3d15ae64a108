package app.task

import android.net.Uri
import android.view.View
import app.recorder3.DeleteFileCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import databinding.RenameFileBottomSheetBinding
import java.io.File

/**
 * The rename sheet of a saved recording (rename_file_bottom_sheet, built by ClickDispatcher kind
 * 11). Save renames the file in its folder, keeping its extension, and updates the row; Cancel
 * closes the sheet. The callback names the saved-files screen, the row and its position.
 */
class RenameDialogController(val currentTitle: String, val callback: DeleteFileCallback) : View.OnClickListener {
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var binding: RenameFileBottomSheetBinding

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnSave) {
            val name = binding.tertiaryView.text.toString().trim()
            if (name.isEmpty()) {
                binding.inputLayout.error = v.context.getString(R.string.please_enter_text)
                return
            }
            val item = callback.item
            val path = item.fileUri?.path ?: return
            val file = File(path)
            val extension = file.extension.let { if (it.isEmpty()) "" else ".$it" }
            val renamed = File(file.parentFile, name + extension)
            val adapter = callback.fragment.adapter
            if ((renamed.path.equals(file.path, ignoreCase = true) || !renamed.exists()) && file.renameTo(renamed)) {
                item.fileUri = Uri.fromFile(renamed)
                item.title = renamed.nameWithoutExtension
                adapter?.notifyItemChanged(callback.position)
            } else {
                adapter?.showToast("Failed to rename " + currentTitle)
            }
        }
        bottomSheetDialog.dismiss()
    }
}
