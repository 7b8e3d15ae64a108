/*
 * Shows a bottom sheet with the name, absolute path, last-modified time and size of the file at
 * filePath. onCreateView inflates the layout and looks up five text views in order, throwing with
 * the id of the first one missing. onViewCreated expands the sheet and reads the file through
 * java.io.File. It writes one labeled line per field into the binding, then makes the binding's
 * backButton dismiss the sheet.
 */
package com.pelvalix.recording.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import viewbinding.TitleBarBinding
import views.ViewFinder
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class FileIInfoBottomSheet(private val filePath: String) : BottomSheetDialogFragment() {

    private var binding: TitleBarBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.file_information_bottom_sheet_layout, container, false)
        // Id of the required child being looked up, reported if it is missing
        var missingId = R.id.cancel
        val cancel = ViewFinder.findChildById(R.id.cancel, view) as AppCompatTextView?
        if (cancel != null) {
            missingId = R.id.file_name
            val fileName = ViewFinder.findChildById(R.id.file_name, view) as AppCompatTextView?
            if (fileName != null) {
                missingId = R.id.file_path
                val filePathView = ViewFinder.findChildById(R.id.file_path, view) as AppCompatTextView?
                if (filePathView != null) {
                    missingId = R.id.file_size
                    val fileSize = ViewFinder.findChildById(R.id.file_size, view) as AppCompatTextView?
                    if (fileSize != null) {
                        missingId = R.id.last_modified
                        val lastModified = ViewFinder.findChildById(R.id.last_modified, view) as AppCompatTextView?
                        if (lastModified != null) {
                            // The layout root must be a LinearLayout, otherwise this cast throws
                            // ClassCastException.
                            val root = view as LinearLayout
                            binding = TitleBarBinding(root, cancel, fileName, filePathView, fileSize, lastModified, 0)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId holds the id being looked up at that
        // moment, so the message names the first absent child.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
        // Forces the sheet fully open; throws if the dialog or its bottom-sheet container is
        // absent.
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        // Existence is not checked. For a missing path, lastModified() and length() return 0, so
        // the sheet shows the date for time 0 and a size of 0.00 Kb.
        val file = File(filePath)

        // onCreateView either assigns binding or throws, so binding is non-null here.
        binding!!.let { b ->
            (b.doneButton as AppCompatTextView).text = "${getString(R.string.file_name)} : ${file.name}"
            (b.sortIcon as AppCompatTextView).text = "${getString(R.string.file_path)} : ${file.absolutePath}"
            (b.titleText as AppCompatTextView).text = "${getString(R.string.last_modified)} : ${
                SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(
                    Date(file.lastModified())
                )
            }"
            // Converted to Float so the divisions below keep their fractions. For example,
            // 3,145,728 bytes is at least 1 MiB but under 1 GiB, so it shows 3,145,728 / 1,048,576
            // = 3.00 Mb.
            val fileSize = file.length().toFloat()
            // Always two decimal places; for example, 512,000 bytes gives 512,000 / 1024 = 500.00
            // Kb.
            val f = DecimalFormat("0.00")
            val sizeText = when {
                fileSize < 1024 * 1024 -> {
                    val kb = fileSize / 1024
                    "${f.format(kb)}${" Kb"}"
                }

                fileSize < 1024 * 1024 * 1024 -> {
                    val mb = fileSize / (1024 * 1024)
                    "${f.format(mb)}${" Mb"}"
                }

                // The first factor is a Long because 1024 to the fourth power overflows Int. Sizes
                // of 1 TiB and above fall to the else branch, which leaves the size text empty.
                fileSize < 1024L * 1024 * 1024 * 1024 -> {
                    val gb = fileSize / (1024 * 1024 * 1024)
                    "${f.format(gb)}${" Gb"}"
                }

                else -> ""
            }
            (b.endLayout as AppCompatTextView).text = "${getString(R.string.file_size)} : $sizeText"
        }
        binding!!.backButton.setOnClickListener {
            dismiss()
        }
    }
}
