/*
 * Shows one saved script. It binds the layout's views, then looks up the script passed in the
 * "script_data" argument through the view model and observes it. Each emission fills in the text
 * and timestamp and, when a recording exists, a thumbnail, duration and file size. The observed
 * model is kept in scriptModel, which the delete handler reads later, so it stays null until the
 * first emission arrives. The context kept from onAttach is needed to resolve the recording's URI
 * to a file path.
 */
package com.tools.prompter.fragments

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.activities.MainActivity
import com.tools.prompter.base.BaseFragment
import com.tools.prompter.model.ScriptModel
import app.binding.ContentLayoutBinding
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import storage.UriUtils
import app.overlay2.RecordingHelper as FileUtils
import views.ViewFinder as ViewLookup

class SavedScriptFragment : BaseFragment(R.layout.fragment_saved_script) {
    var binding: ContentLayoutBinding? = null
    /**
     * Holds the first context this fragment was attached to, and later attaches do not replace it.
     * onViewCreated dereferences it with !! when a recording exists, so it must be set by then.
     */
    var attachedContext: Context? = null
    /**
     * The latest script emitted by the observer. It stays null until the first emission, and stays
     * null if the argument is absent.
     */
    var scriptModel: ScriptModel? = null

    override fun onAttach(context: Context) {
        if (attachedContext == null) {
            attachedContext = context
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Look up every required view; id holds the one that was not found
        var id = R.id.actionStart
        // Each step sets id before its lookup, so when a lookup returns null the run block yields
        // null and the thrown exception names exactly that id. A root that is not a
        // ConstraintLayout fails at the cast with ClassCastException instead.
        val viewBinding = run {
            val actionStart = ViewLookup.findChildViewById(id, view) as AppCompatButton? ?: return@run null
            val root = view as ConstraintLayout
            id = R.id.clVideo
            val clVideo = ViewLookup.findChildViewById(id, view) as ConstraintLayout? ?: return@run null
            id = R.id.ivDelete
            val ivDelete = ViewLookup.findChildViewById(id, view) as AppCompatImageView? ?: return@run null
            id = R.id.ivEdit
            val ivEdit = ViewLookup.findChildViewById(id, view) as AppCompatImageView? ?: return@run null
            id = R.id.ivShare
            val ivShare = ViewLookup.findChildViewById(id, view) as AppCompatImageView? ?: return@run null
            id = R.id.ivVideo
            val ivVideo = ViewLookup.findChildViewById(id, view) as AppCompatImageView? ?: return@run null
            id = R.id.ll
            val ll = ViewLookup.findChildViewById(id, view) as LinearLayoutCompat? ?: return@run null
            id = R.id.rlToolbar
            val rlToolbar = ViewLookup.findChildViewById(id, view) as AppBarLayout? ?: return@run null
            id = R.id.textNote
            val textNote = ViewLookup.findChildViewById(id, view) as AppCompatEditText? ?: return@run null
            id = R.id.toolbar
            val toolbar = ViewLookup.findChildViewById(id, view) as MaterialToolbar? ?: return@run null
            id = R.id.tvDate
            val tvDate = ViewLookup.findChildViewById(id, view) as AppCompatTextView? ?: return@run null
            id = R.id.tvRecording
            // tvRecording must be present, but its view is not passed to the binding.
            ViewLookup.findChildViewById(id, view) as AppCompatTextView? ?: return@run null
            id = R.id.tvSize
            val tvSize = ViewLookup.findChildViewById(id, view) as AppCompatTextView? ?: return@run null
            id = R.id.tvStamp
            val tvStamp = ViewLookup.findChildViewById(id, view) as AppCompatTextView? ?: return@run null
            id = R.id.tvTittle
            val tvTittle = ViewLookup.findChildViewById(id, view) as AppCompatTextView? ?: return@run null
            ContentLayoutBinding(
                root, actionStart, clVideo, ivDelete, ivEdit, ivShare, ivVideo, ll, rlToolbar,
                textNote, toolbar, tvDate, tvSize, tvStamp, tvTittle
            )
        } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        binding = viewBinding
        
        // The navigation arrow pops this destination off the navigation stack.
        binding!!.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        
        (arguments?.getSerializable("script_data") as ScriptModel?)?.let {
            // Observed with viewLifecycleOwner so the callback stops when the view is destroyed.
            // The edit field is disabled and its cursor hidden, so the content is display only.
            // Nothing is loaded when the argument is missing or the view model returns null.
            scriptViewModel().getScriptByCreatedAt(it.createdAt)?.observe(viewLifecycleOwner) { model ->
                scriptModel = model as ScriptModel?
                
                (binding?.searchField as AppCompatEditText?)?.isEnabled = false
                (binding?.searchField as AppCompatEditText?)?.isCursorVisible = false
                (binding?.searchField as AppCompatEditText?)?.setText(scriptModel?.content)
                binding?.footerText?.text = scriptModel?.title
                
                val text = binding?.titleText
                val model = scriptModel
                
                // A null createdAt leaves the text null, which clears the view at the assignment
                // below.
                val createdAt = model?.createdAt?.let {
                    // The hour is 12-hour style (hh) and is followed by the AM/PM marker.
                    // The pattern uses the default locale.
                    SimpleDateFormat("hh:mm a, dd/MM/yyyy")
                        .format(Date(it))
                }
                text?.text = createdAt
                
                // The recording section is made visible only here. Nothing hides it again if a
                // later emission has no videoPath.
                if (scriptModel?.videoPath != null) {
                    binding?.bodyLayout?.visibility = View.VISIBLE
                    binding?.labelText?.text = scriptModel?.updatedAt?.let { FileUtils.formatDuration(it) }
                    
                    val videoUri = Uri.parse(scriptModel?.videoPath)
                    if (videoUri != null) {
                        (binding?.footer as AppCompatImageView?)?.let { img -> Glide.with(view).load(videoUri).into(img) }
                    }

                    // Parses videoPath a second time, this time for the file path lookup.
                    // attachedContext must already be set by onAttach, or the !! throws.
                    val path = UriUtils.getPath(attachedContext!!, Uri.parse(scriptModel?.videoPath))
                    
                    // length is null when the URI gives no file path. It is 0 when the file is
                    // missing. Otherwise it is the file size in bytes.
                    val length: Long? = if (path != null) {
                        val file = File(path)
                        if (file.exists()) {
                            file.length()
                        } else {
                            0L
                        }
                    } else {
                        null
                    }
                    
                    val sizeText = binding?.subtitleText
                    // The thresholds are binary. For example, 1572864 bytes is at least 1024*1024
                    // and below 1024^3, so it shows 1572864 / 1048576 = 1.50 MB. A missing file's
                    // 0 shows 0.00 KB, sizes from 1024^4 bytes up show an empty string, and a null
                    // length leaves the text null.
                    sizeText?.text = length?.let {
                        val df = DecimalFormat("0.00")
                        val size = it.toFloat()
                        when {
                            size < 1024 * 1024 -> "${df.format(size / 1024.0f)} KB"
                            size < 1024 * 1024 * 1024 -> "${df.format(size / (1024.0f * 1024.0f))} MB"
                            // This bound is built from 1024L so that the product is a Long, since
                            // 1024^4 overflows an Int. The two Int products above it still fit in
                            // an Int.
                            size < 1024L * 1024 * 1024 * 1024 -> "${df.format(size / (1024.0f * 1024.0f * 1024.0f))} GB"
                            else -> ""
                        }
                    }
                }
            }
        }
        
        binding?.apply {
            // Thumbnail plays the recording, share shares it, edit opens the editor
            // (SavedScriptClickListener 1, 2 and 4).
            footer.setOnClickListener(SavedScriptClickListener(this@SavedScriptFragment, 1))
            iconClose.setOnClickListener(SavedScriptClickListener(this@SavedScriptFragment, 2))
            iconStart.setOnClickListener {
                // After confirmation, deletes whatever scriptModel the observer last stored, which
                // is null if no emission has arrived yet, then leaves the screen.
                Dialogs.showDeleteConfirmation(requireContext()) { confirmed ->
                    if (confirmed) {
                        scriptViewModel().deleteScript(scriptModel)
                        NavHostFragment.findNavController(this@SavedScriptFragment).navigateUp()
                    }
                }
            }
            iconEnd.setOnClickListener(SavedScriptClickListener(this@SavedScriptFragment, 4))
            // Record asks first only when the script has a recording (SavedScriptClickListener's
            // last branch).
            header.setOnClickListener(SavedScriptClickListener(this@SavedScriptFragment, 5))
        }
        // The base class hook runs only after the binding and all listeners are in place.
        super.onViewCreated(view, savedInstanceState)
    }
    
    companion object {
        const val NO_VALUE = 0
    }
}
