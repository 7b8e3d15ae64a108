/*
 * Walks the user through camera, microphone, storage and overlay permissions from a bottom sheet
 * that has one row per permission plus Allow and Skip buttons. onCreateView builds the
 * PurchasesUpdatedReceiver binding by hand. onViewCreated sends all six clickable views to onClick
 * and starts updatePermissionStates, which marks granted rows and posts itself again every 500 ms
 * until all four are granted. The Allow button goes through requestNextPermission, which handles
 * only the first missing permission per call, while each row requests its own permission directly.
 * onResume and the polling loop can both detect completion, and allGrantedReported keeps
 * onAllGranted(true) and dismiss to a single run.
 */
package com.pelvalix.recording.ui.bottomsheet

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import compat.ResourceHolder
import app.trimmer.DialogClickListener as DialogActionListener
import engine.app.openads.AppOpenAdsHandler
import sheet.PermissionResultCallback
import playerui.DialogClickListener
import viewbinding.PurchasesUpdatedReceiver
import views.ViewFinder as ViewLookup

/**
 * Bottom sheet that walks the user through camera, microphone, storage and overlay permissions.
 * onAllGranted receives true once all four are granted, and the sheet then dismisses itself. A
 * sheet the system restores (after a rotation) has no receiver to tell.
 */
class PermissionBottomSheet(val onAllGranted: (isComplete: Boolean) -> Unit = {}) :
    BottomSheetDialogFragment(), View.OnClickListener {

    // Assigned only in onCreateView. Reading it earlier, from onClick, onViewCreated or
    // updatePermissionStates, throws UninitializedPropertyAccessException.
    lateinit var binding: PurchasesUpdatedReceiver
    // @JvmField exposes this as a plain field. It is set to true when the Allow button is tapped,
    // just before requestNextPermission runs.
    @JvmField
    var allowClicked = false
    @JvmField
    var overlayDialogShown = false // Use to show the overlay permission dialog only once

    // Latch shared by onResume and updatePermissionStates. Whichever one first sees all four
    // permissions granted sets it, so onAllGranted(true) and dismiss happen at most once per
    // instance.
    private var allGrantedReported = false

    // Bound to the main looper, so the delayed re-checks run on the UI thread, where
    // updatePermissionStates changes views.
    private val permissionCheckHandler = Handler(Looper.getMainLooper())

    companion object {
        const val REQUEST_PERMISSION_NONE = 0
    }

    // Opens this app's page in the system settings, where the user can switch on denied
    // permissions by hand. It first clears AppOpenAdsHandler.enabled. Uri.fromParts builds a
    // package: URI that names this app, and the details-settings action uses it to pick which app
    // to show. The activity lookups are null-safe, so when the fragment is detached no screen is
    // started.
    fun openAppSettings() {
        AppOpenAdsHandler.enabled = false
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        activity?.startActivity(intent)
    }

    // Handles only the first missing permission, in the fixed order camera, microphone, storage,
    // overlay, then returns. For camera and microphone, a true result from
    // ResourceHolder.shouldShowRationale sends the user to app settings instead of launching the
    // system prompt. Example: with the camera granted and the microphone denied, the first block
    // is skipped and the microphone launcher starts. With no context, every block is skipped. With
    // all four granted, nothing is done.
    fun requestNextPermission() {

        val context = context
        if (context != null) {
            if (ResourceHolder.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                activity?.let {
                    if (ResourceHolder.shouldShowRationale(it, Manifest.permission.CAMERA)) {
                        openAppSettings()
                    } else {
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
                // Returning here keeps the method to one request per call, so the microphone is
                // not examined while the camera is still missing.
                return
            }
        }

        val context1 = context
        if (context1 != null) {
            if (ResourceHolder.checkSelfPermission(context1, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                activity?.let {
                    if (ResourceHolder.shouldShowRationale(it, Manifest.permission.RECORD_AUDIO)) {
                        openAppSettings()
                    } else {
                        microphonePermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    }
                }
                return
            }
        }

        val context2 = context
        if (context2 != null) {
            // On Android 13 (TIRAMISU) and later, storage counts as granted only when both
            // READ_MEDIA_VIDEO and READ_MEDIA_AUDIO are granted. Earlier versions check
            // READ_EXTERNAL_STORAGE alone.
            val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ResourceHolder.checkSelfPermission(context2, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                        ResourceHolder.checkSelfPermission(context2, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
            } else {
                ResourceHolder.checkSelfPermission(context2, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            }
            if (!isGranted) {
                requestStoragePermission()
                return
            }
        }

        val context3 = context
        if (context3 != null) {
            // Overlay access is a special setting checked with Settings.canDrawOverlays, not a
            // runtime permission, so it goes through a dialog instead of a launcher.
            if (!Settings.canDrawOverlays(context3)) {
                showOverlayPermissionDialog()
            }
        }
    }

    // Shows the overlay explanation dialog at most once per instance, because the flag is set
    // before the dialog is built. Button handling is passed to DialogClickListener (positive, code
    // 1, given the builder) and DialogActionListener (negative, code 2).
    fun showOverlayPermissionDialog() {
        if (overlayDialogShown) {
            return
        }
        overlayDialogShown = true

        // context ?: return leaves the method without showing a dialog when the fragment is
        // detached.
        val builder = MaterialAlertDialogBuilder(context ?: return)
        builder.setTitle(getString(R.string.overlay))
        builder.setMessage(getString(R.string.overlay_permission_text))
        builder.setPositiveButton(
            getString(R.string.ok),
            DialogClickListener(1, this, builder)
        )
        builder.setNegativeButton(
            getString(R.string.cancel),
            DialogActionListener(this, 2)
        )
        builder.create()
        builder.show()
    }

    // Below Android 13 this requests READ_EXTERNAL_STORAGE, or opens app settings when
    // ResourceHolder.shouldShowRationale is true for it. On Android 13 and later it chooses
    // between READ_MEDIA_AUDIO and READ_MEDIA_VIDEO by their current grant state. On every path
    // the fragment must be attached, or nothing happens.
    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            activity?.let {
                if (ResourceHolder.shouldShowRationale(
                        it,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    openAppSettings()
                } else {
                    storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        } else {
            // Only one media permission is requested per call: audio first, then video once audio is granted.
            activity?.takeIf { ResourceHolder.checkSelfPermission(it, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED }?.let {
                if (ResourceHolder.shouldShowRationale(
                        it,
                        Manifest.permission.READ_MEDIA_AUDIO
                    )
                ) {
                    openAppSettings()
                } else {
                    storagePermissionLauncher.launch(
                        Manifest.permission.READ_MEDIA_AUDIO
                    )
                }
            }
            // Example: with audio granted and video denied, takeIf skips the block above and this
            // block launches READ_MEDIA_VIDEO, or opens settings if the rationale check is true.
            activity?.takeIf { ResourceHolder.checkSelfPermission(it, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED }?.let {
                if (ResourceHolder.shouldShowRationale(
                        it,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                ) {
                    openAppSettings()
                } else {
                    storagePermissionLauncher.launch(
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                }
            }
        }
    }


        // Dispatches by view id. The row branches compare against ids read from binding at click
        // time, which Kotlin's when allows because branch conditions need not be constants. Skip
        // dismisses without calling onAllGranted. Once updatePermissionStates marks a row as
        // granted, that row stops receiving clicks.
        override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnPermissionAllowed -> {
                allowClicked = true
                requestNextPermission()
            }

            R.id.btnSkip -> {
                dismiss()
            }

            binding.rlCamera.id -> { // Handle Camera permission click
                // activity ?: return leaves onClick entirely when the fragment is detached, so no
                // request is made.
                if (ResourceHolder.shouldShowRationale(activity ?: return, Manifest.permission.CAMERA)) {
                    openAppSettings()
                } else {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            binding.rlMicrophone.id -> { // Handle Microphone permission click
                if (ResourceHolder.shouldShowRationale(activity ?: return, Manifest.permission.RECORD_AUDIO)) {
                    openAppSettings()
                } else {
                    microphonePermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }

            binding.rlStorage.id -> { // Handle Storage permission click
                requestStoragePermission()
            }

            binding.rlOverlay.id -> { // Handle Overlay permission click
                showOverlayPermissionDialog()
            }
        }
    }

    // Builds the binding by hand. Each required view is looked up in a fixed order, and the first
    // missing one has its id stored in i and named in a NullPointerException. Example: if
    // ivOverlay is absent, the chain stops at that check, i becomes R.id.ivOverlay and the message
    // names that resource. The four ImageViews must exist, but they are not passed to the binding.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.permission_required_bottom_sheet, container, false)
        val i: Int
        val btnPermissionAllowed =
            ViewLookup.findChildViewById(R.id.btnPermissionAllowed, view) as AppCompatButton?
        if (btnPermissionAllowed != null) {
            val btnSkip = ViewLookup.findChildViewById(R.id.btnSkip, view) as TextView?
            if (btnSkip != null) {
                val ivCamera = ViewLookup.findChildViewById(R.id.ivCamera, view) as ImageView?
                if (ivCamera != null) {
                    val ivMicrophone = ViewLookup.findChildViewById(R.id.ivMicrophone, view) as ImageView?
                    if (ivMicrophone != null) {
                        val ivOverlay = ViewLookup.findChildViewById(R.id.ivOverlay, view) as ImageView?
                        if (ivOverlay != null) {
                            val ivStorage = ViewLookup.findChildViewById(R.id.ivStorage, view) as ImageView?
                            if (ivStorage != null) {
                                val rlCamera = ViewLookup.findChildViewById(R.id.rlCamera, view) as RelativeLayout?
                                if (rlCamera != null) {
                                    val rlMicrophone = ViewLookup.findChildViewById(R.id.rlMicrophone, view) as RelativeLayout?
                                    if (rlMicrophone != null) {
                                        val rlOverlay = ViewLookup.findChildViewById(R.id.rlOverlay, view) as RelativeLayout?
                                        if (rlOverlay != null) {
                                            val rlStorage = ViewLookup.findChildViewById(R.id.rlStorage, view) as RelativeLayout?
                                            if (rlStorage != null) {
                                                val tvCamera = ViewLookup.findChildViewById(R.id.tvCamera, view) as TextView?
                                                if (tvCamera != null) {
                                                    val tvMicrophone = ViewLookup.findChildViewById(R.id.tvMicrophone, view) as TextView?
                                                    if (tvMicrophone != null) {
                                                        val tvOverlay = ViewLookup.findChildViewById(R.id.tvOverlay, view) as TextView?
                                                        if (tvOverlay != null) {
                                                            val tvStorage = ViewLookup.findChildViewById(R.id.tvStorage, view) as TextView?
                                                            if (tvStorage != null) {
                                                                // The root view is cast to LinearLayout, so the
                                                                // layout's root must be one, or this throws
                                                                // ClassCastException.
                                                                binding = PurchasesUpdatedReceiver(
                                                                    view as LinearLayout,
                                                                    btnPermissionAllowed,
                                                                    btnSkip,
                                                                    rlCamera,
                                                                    rlMicrophone,
                                                                    rlOverlay,
                                                                    rlStorage,
                                                                    tvCamera,
                                                                    tvMicrophone,
                                                                    tvOverlay,
                                                                    tvStorage
                                                                )
                                                                return binding.root
                                                            } else {
                                                                i = R.id.tvStorage
                                                            }
                                                        } else {
                                                            i = R.id.tvOverlay
                                                        }
                                                    } else {
                                                        i = R.id.tvMicrophone
                                                    }
                                                } else {
                                                    i = R.id.tvCamera
                                                }
                                            } else {
                                                i = R.id.rlStorage
                                            }
                                        } else {
                                            i = R.id.rlOverlay
                                        }
                                    } else {
                                        i = R.id.rlMicrophone
                                    }
                                } else {
                                    i = R.id.rlCamera
                                }

                            } else {
                                i = R.id.ivStorage
                            }
                        } else {
                            i = R.id.ivOverlay
                        }
                    } else {
                        i = R.id.ivMicrophone
                    }
                } else {
                    i = R.id.ivCamera
                }
            } else {
                i = R.id.btnSkip
            }
        } else {
            i = R.id.btnPermissionAllowed
        }
        // Reached only when a lookup failed. Every path that gets here has assigned i.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    // The launchers are registered in property initializers, while the fragment is being
    // constructed, which meets registerForActivityResult's rule that registration happen before
    // the fragment is created. Each one passes this fragment and a distinct code to
    // PermissionResultCallback: 0 for storage, 1 for camera, 2 for microphone, 3 for overlay.
    val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 0) as ActivityResultCallback<Boolean>)

    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 1) as ActivityResultCallback<Boolean>)

    val microphonePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 2) as ActivityResultCallback<Boolean>)

    // Uses StartActivityForResult instead of RequestPermission, so its callback receives an
    // ActivityResult rather than a Boolean. @JvmField exposes it as a plain field.
    @JvmField
    val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultCallback(this, 3) as ActivityResultCallback<ActivityResult>)


    // Re-checks all four permissions each time the sheet comes back to the foreground, for example
    // after the settings screen opened by openAppSettings. The nested checks return at the first
    // permission still missing. Only when all four hold and completion was not yet reported does
    // it report true and dismiss.
    override fun onResume() {
        super.onResume()
        val context = context
        if (context != null) {
            if (ResourceHolder.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                val context1 = context
                if (context1 != null) {
                    if (ResourceHolder.checkSelfPermission(
                            context1,
                            Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val context2 = context
                        if (context2 != null) {
                            // Uses the same storage rule as requestNextPermission: both media
                            // permissions on Android 13 and later, READ_EXTERNAL_STORAGE before
                            // that.
                            val storeGranted: Boolean =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    ResourceHolder.checkSelfPermission(
                                        context2,
                                        Manifest.permission.READ_MEDIA_VIDEO
                                    ) == PackageManager.PERMISSION_GRANTED &&
                                            ResourceHolder.checkSelfPermission(
                                                context2,
                                                Manifest.permission.READ_MEDIA_AUDIO
                                            ) == PackageManager.PERMISSION_GRANTED
                                } else {
                                    ResourceHolder.checkSelfPermission(
                                        context2,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    ) == PackageManager.PERMISSION_GRANTED
                                }
                            if (storeGranted) {
                                val context3 = context
                                if (context3 != null) {
                                    if (Settings.canDrawOverlays(context3) && !allGrantedReported) {
                                        allGrantedReported = true
                                        onAllGranted.invoke(true)
                                        dismiss()
                                        return
                                    }
                                    return
                                }
                                return
                            }
                            return
                        }
                        return
                    }
                    return
                }
            }
        }
    }

    // Runs after onCreateView has set binding. It puts the sheet into STATE_EXPANDED instead of
    // its collapsed height, and the !! throws if the dialog has no design_bottom_sheet
    // FrameLayout. It then routes the six clickable views to onClick and starts the polling loop.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheetObj = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val bottomSheetDialog = bottomSheetObj as? FrameLayout
        BottomSheetBehavior.from(bottomSheetDialog!!).state = BottomSheetBehavior.STATE_EXPANDED

        /* listeners */
        binding.btnPermissionAllowed.setOnClickListener(this)
        binding.btnSkip.setOnClickListener(this)
        binding.rlCamera.setOnClickListener(this)
        binding.rlMicrophone.setOnClickListener(this)
        binding.rlStorage.setOnClickListener(this)
        binding.rlOverlay.setOnClickListener(this)

        // The first check runs at once, and updatePermissionStates schedules every later one
        // itself.
        updatePermissionStates()
    }

    // Refreshes the rows and reschedules itself. Each granted permission gets the green check
    // drawable after its label, and its row is made non-clickable and non-focusable. If all four
    // are granted, it reports once and dismisses without posting again. Otherwise it runs again
    // 500 ms later, so a grant made elsewhere shows up within about half a second. A null context
    // makes every check fail, which keeps the loop running.
    fun updatePermissionStates() {
        // Camera
        if (context?.let { ResourceHolder.checkSelfPermission(it, Manifest.permission.CAMERA) } == PackageManager.PERMISSION_GRANTED) {
            // The four arguments are the left, top, right and bottom drawable resources, and 0
            // means none, so only the right-hand check icon is set.
            binding.tvCamera.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_permission_checked_green, 0)
            binding.rlCamera.apply {
                // Disable click when permission is granted
                isClickable = false
                isFocusable = false
            }
        }
        if (context?.let { ResourceHolder.checkSelfPermission(it, Manifest.permission.RECORD_AUDIO) } == PackageManager.PERMISSION_GRANTED) {
            binding.tvMicrophone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_permission_checked_green, 0)
            binding.rlMicrophone.apply {
                // Disable click when permission is granted
                isClickable = false
                isFocusable = false
            }
        }

        // Storage
        val isStorageGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.let { ResourceHolder.checkSelfPermission(it, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED } == true &&
                    context?.let { ResourceHolder.checkSelfPermission(it, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED } == true
        } else {
            context?.let { ResourceHolder.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED } == true
        }
        if (isStorageGranted) {
            binding.tvStorage.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_permission_checked_green, 0)
            binding.rlStorage.apply {
                // Disable click when permission is granted
                isClickable = false
                isFocusable = false
            }
        }

        // Overlay
        if (context?.let { Settings.canDrawOverlays(it) } == true) {
            binding.tvOverlay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_permission_checked_green, 0)
            binding.rlOverlay.apply {
                // Disable click when permission is granted
                isClickable = false
                isFocusable = false
            }
        }

        // If all permissions are granted
        if (context?.let { ResourceHolder.checkSelfPermission(it, Manifest.permission.CAMERA) } == PackageManager.PERMISSION_GRANTED &&
            context?.let { ResourceHolder.checkSelfPermission(it, Manifest.permission.RECORD_AUDIO) } == PackageManager.PERMISSION_GRANTED &&
            isStorageGranted &&
            context?.let { Settings.canDrawOverlays(it) } == true
        ) {
            // This path and onResume can both find all four granted, and the latch limits the
            // callback and the dismiss to one run.
            if (!allGrantedReported) {
                allGrantedReported = true
                onAllGranted(true)  // Execute the lambda with true (all permissions granted)
                dismiss()  // Dismiss the dialog
            }
        } else {
            // If not all permissions are granted, check again after a delay
            permissionCheckHandler.postDelayed({
                // Each pass posts at most one follow-up, so the loop keeps a single re-check
                // pending.
                updatePermissionStates() // Re-check permissions after a delay
            }, 500)
        }
    }

    // Removes any pending re-check before the view goes away, so updatePermissionStates stops
    // after the sheet closes. Passing null removes every callback and message on this handler.
    override fun onDestroyView() {
        permissionCheckHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
