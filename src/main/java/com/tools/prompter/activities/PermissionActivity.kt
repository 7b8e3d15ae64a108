/*
 * Walks the user through granting camera, microphone and storage access, then ends with RESULT_OK.
 * initViews inflates the layout and builds the binding. setupListeners reads the optional
 * permission_type extra and routes taps on the rows, the allow button and the skip text to
 * onClick. Each group has its own request code: 901 for all, 902 for camera, 903 for audio and 904
 * for storage. onRequestPermissionsResult either shows a rationale dialog after a denial or calls
 * checkPermissions, which asks for the next missing group. onResume marks the row of every group
 * already held.
 */
package com.tools.prompter.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ContentLayoutBinding
import app.permissions.PermissionHelper
import app.ui.BaseActivity2
import app.ui.PermissionSettingsListener
import requests.PermissionRequest
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import engine.app.adshandler.AdsHandler
import views.ViewFinder
import ads.SharedStore

class PermissionActivity : BaseActivity2(), View.OnClickListener {
    /**
     * Stays null until initViews has built it, and every later use goes through ?., so with no
     * binding the listener, banner and selection calls do nothing.
     */
    var binding: ContentLayoutBinding? = null
    /**
     * Read from the launching intent in setupListeners; when it is non-null it hides subtitleText
     * and is echoed back unchanged by finishWithResult.
     */
    var permissionType: String? = null

    override fun initViews() {
        // Inflated with no parent and not attached, so the root found here becomes the binding's
        // root and is what createContentView returns.
        val view = layoutInflater.inflate(R.layout.activity_permission, null, false)
        // Binds every required view; yields the id of the first one that is missing
        val missingId = run {
            val adsBanner = ViewFinder.findChildViewById(R.id.adsBanner, view) as LinearLayoutCompat?
                ?: return@run R.id.adsBanner
            val btnAllow = ViewFinder.findChildViewById(R.id.btnAllow, view) as AppCompatButton?
                ?: return@run R.id.btnAllow
            // Only checked to be present; this view is not passed to the binding.
            ViewFinder.findChildViewById(R.id.cl, view) as ConstraintLayout?
                ?: return@run R.id.cl
            val clCamera = ViewFinder.findChildViewById(R.id.clCamera, view) as ConstraintLayout?
                ?: return@run R.id.clCamera
            val clMicroPhone = ViewFinder.findChildViewById(R.id.clMicroPhone, view) as ConstraintLayout?
                ?: return@run R.id.clMicroPhone
            val clStorage = ViewFinder.findChildViewById(R.id.clStorage, view) as ConstraintLayout?
                ?: return@run R.id.clStorage
            val iv = ViewFinder.findChildViewById(R.id.iv, view) as AppCompatImageView?
                ?: return@run R.id.iv
            val ivCamera = ViewFinder.findChildViewById(R.id.ivCamera, view) as AppCompatImageView?
                ?: return@run R.id.ivCamera
            val ivMicroPhone = ViewFinder.findChildViewById(R.id.ivMicroPhone, view) as AppCompatImageView?
                ?: return@run R.id.ivMicroPhone
            val ivStorage = ViewFinder.findChildViewById(R.id.ivStorage, view) as AppCompatImageView?
                ?: return@run R.id.ivStorage
            val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as MaterialToolbar?
                ?: return@run R.id.toolbar
            val tvCamera = ViewFinder.findChildViewById(R.id.tvCamera, view) as AppCompatTextView?
                ?: return@run R.id.tvCamera
            // Checked for presence only, like cl above; the binding does not keep it.
            ViewFinder.findChildViewById(R.id.tvMicroPhone, view) as AppCompatTextView?
                ?: return@run R.id.tvMicroPhone
            val tvSkip = ViewFinder.findChildViewById(R.id.tvSkip, view) as AppCompatTextView?
                ?: return@run R.id.tvSkip
            val tvStorage = ViewFinder.findChildViewById(R.id.tvStorage, view) as AppCompatTextView?
                ?: return@run R.id.tvStorage
            val tvTittle = ViewFinder.findChildViewById(R.id.tvTittle, view) as AppCompatTextView?
                ?: return@run R.id.tvTittle
            // The root is cast to ConstraintLayout, so the layout's root must be one or this
            // throws ClassCastException; the arguments are positional and must follow the binding
            // constructor's order.
            binding = ContentLayoutBinding(
                view as ConstraintLayout, adsBanner, btnAllow, clCamera, clMicroPhone, clStorage,
                iv, ivCamera, ivMicroPhone, ivStorage, toolbar, tvCamera, tvSkip, tvStorage, tvTittle
            )
            // A plain return leaves initViews itself, not just the run block, so the throw below
            // is reached only when some lookup returned null.
            return
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view rather than a bare number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Each row requests only its own group and does nothing if that group is already held.
     * btnAllow requests the full set, or finishes at once when all of it is granted. tvSkip
     * finishes without asking.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clCamera -> {
                if (!PermissionHelper.hasPermissions(this, PermissionHelper.CAMERA_PERMISSIONS)) {
                    PermissionHelper.requestMissingPermissions(
                        this,
                        PermissionHelper.CAMERA_PERMISSIONS,
                        902
                    )
                }
            }

            R.id.clMicroPhone -> {
                if (!PermissionHelper.hasPermissions(this, PermissionHelper.AUDIO_PERMISSIONS)) {
                    PermissionHelper.requestMissingPermissions(
                        this,
                        PermissionHelper.AUDIO_PERMISSIONS,
                        903
                    )
                }
            }

            R.id.clStorage -> {
                if (!PermissionHelper.hasPermissions(this, PermissionHelper.STORAGE_PERMISSIONS)) {
                    PermissionHelper.requestMissingPermissions(
                        this,
                        PermissionHelper.STORAGE_PERMISSIONS,
                        904
                    )
                }
            }

            R.id.btnAllow -> {
                if (!PermissionHelper.hasPermissions(this, PermissionHelper.ALL_PERMISSIONS)) {
                    PermissionHelper.requestMissingPermissions(
                        this,
                        PermissionHelper.ALL_PERMISSIONS,
                        901
                    )
                } else {
                    finishWithResult()
                }
            }

            R.id.tvSkip -> finishWithResult()
        }
    }

    /**
     * Only grantResults[0] is tested, so any other outcome goes to the else branch. In that branch
     * a row is marked only if hasPermissions confirms the whole group, and checkPermissions then
     * moves on.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            901 -> {
                // An empty result array, as happens when a request is interrupted, is not treated
                // as a denial; it goes to checkPermissions, which re-reads the real state.
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showRationaleDialog(
                        PermissionHelper.ALL_PERMISSIONS,
                        901
                    )
                } else {
                    checkPermissions()
                }
            }

            902 -> {
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showRationaleDialog(
                        PermissionHelper.CAMERA_PERMISSIONS,
                        902
                    )
                } else {
                    // Marks the camera row when granted, then moves on to the next missing group.
                    if (PermissionHelper.hasPermissions(this, PermissionHelper.CAMERA_PERMISSIONS)) {
                        setSelectedIfNotNull(binding?.iconEnd)
                    }
                    checkPermissions()
                }
            }

            903 -> {
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showRationaleDialog(
                        PermissionHelper.AUDIO_PERMISSIONS,
                        903
                    )
                } else {
                    if (PermissionHelper.hasPermissions(this, PermissionHelper.AUDIO_PERMISSIONS)) {
                        // Audio grants mark iconClose, the same view that onResume marks for
                        // audio, so both paths agree.
                        setSelectedIfNotNull(binding?.iconClose)
                    }
                    checkPermissions()
                }
            }

            904 -> {
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showRationaleDialog(
                        PermissionHelper.STORAGE_PERMISSIONS,
                        904
                    )
                } else {
                    if (PermissionHelper.hasPermissions(this, PermissionHelper.STORAGE_PERMISSIONS)) {
                        // The storage row's mark is the searchField view cast to
                        // AppCompatImageView; the cast needs that field to hold an image view or
                        // be null.
                        setSelectedIfNotNull(binding?.searchField as AppCompatImageView?)
                    }
                    checkPermissions()
                }
            }
        }
    }

    /**
     * Runs on every return to the screen, so grants made elsewhere still show up. This class only
     * ever sets a row selected and never clears it.
     */
    override fun onResume() {
        super.onResume()

        if (PermissionHelper.hasPermissions(this, PermissionHelper.CAMERA_PERMISSIONS)) {
            setSelectedIfNotNull(binding?.iconEnd)
        }

        if (PermissionHelper.hasPermissions(this, PermissionHelper.STORAGE_PERMISSIONS)) {
            setSelectedIfNotNull(binding?.searchField as AppCompatImageView?)
        }

        if (PermissionHelper.hasPermissions(this, PermissionHelper.AUDIO_PERMISSIONS)) {
            setSelectedIfNotNull(binding?.iconClose)
        }
    }

    /**
     * Has a value only after initViews has built the binding; before that it is null.
     */
    override fun createContentView(): View? {
        return binding?.rootLayout
    }

    override fun setupListeners() {
        // If permissionType is not null, hide the subtitle

        permissionType = intent.getStringExtra("permission_type")

        if (permissionType != null) {
            binding?.subtitleText?.visibility = View.GONE
        }

        (binding?.contentView as AppCompatButton?)?.setOnClickListener(this)
        // onClick tells taps apart only by view id, so each of these targets must carry one of the
        // ids it handles: clCamera, clMicroPhone, clStorage, btnAllow or tvSkip.
        binding?.bodyLayout?.setOnClickListener(this)
        (binding?.header as ConstraintLayout?)?.setOnClickListener(this)
        (binding?.footer as ConstraintLayout?)?.setOnClickListener(this)
        binding?.subtitleText?.setOnClickListener(this)

        // Puts the bottom banner that AdsHandler builds for the PERMISSION_ACTIVITY key into
        // listContainer; nothing is added when the binding is null.
        binding?.listContainer?.run {
            addView(AdsHandler.getInstance()
                .getBottomBanner(this@PermissionActivity, "PERMISSION_ACTIVITY", SharedStore(0)))
        }

    }

    /**
     * Skip and a full grant both end here with RESULT_OK, so the caller cannot tell them apart by
     * result code; only permission_type is carried back.
     */
    fun finishWithResult() {
        val resultIntent = Intent()
        if (permissionType != null) {
            resultIntent.putExtra("permission_type", permissionType)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /** Checks permissions in a sequential order  */
    fun checkPermissions() {
        // The first missing group wins, so each call asks for at most one group. Its answer
        // returns to onRequestPermissionsResult, which calls this again, giving the chain camera,
        // audio, storage. For example, with camera held and audio missing, 903 goes out; after
        // that grant the next call finds storage missing and sends 904. If all three groups are
        // held but ALL_PERMISSIONS is not, no branch runs and the screen stays open.
        when {
            !PermissionHelper.hasPermissions(
                this,
                PermissionHelper.CAMERA_PERMISSIONS
            ) -> PermissionHelper.requestMissingPermissions(
                this,
                PermissionHelper.CAMERA_PERMISSIONS,
                902
            )

            !PermissionHelper.hasPermissions(
                this,
                PermissionHelper.AUDIO_PERMISSIONS
            ) -> PermissionHelper.requestMissingPermissions(
                this,
                PermissionHelper.AUDIO_PERMISSIONS,
                903
            )

            !PermissionHelper.hasPermissions(
                this,
                PermissionHelper.STORAGE_PERMISSIONS
            ) -> PermissionHelper.requestMissingPermissions(
                this,
                PermissionHelper.STORAGE_PERMISSIONS,
                904
            )

            PermissionHelper.hasPermissions(
                this,
                PermissionHelper.ALL_PERMISSIONS
            ) -> finishWithResult()
        }
    }

    fun showRationaleDialog(permissions: Array<String>, requestCode: Int) {
        // When shouldShowRationale is false the dont_ask_permission_header text is shown,
        // otherwise permission_header.
        val message =
            if (!PermissionHelper.shouldShowRationale(
                    this,
                    permissions
                )
            ) resources.getString(R.string.dont_ask_permission_header) else resources.getString(
                R.string.permission_header
            )
        // Both buttons share this one request and differ only in the 0 or 1 handed to
        // PermissionSettingsListener.
        val request = PermissionRequest(this, permissions, requestCode)
        MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog)
            .setIcon(R.mipmap.ic_launcher)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("Grant", PermissionSettingsListener(request, 0))
            .setNegativeButton("Deny", PermissionSettingsListener(request, 1))
            .create().apply {
                // Together with setCancelable(false), this means neither the back key nor an
                // outside tap closes the dialog, so the user must press Grant or Deny.
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    companion object {
        @JvmStatic
        fun setSelectedIfNotNull(view: AppCompatImageView?) {
            view?.isSelected = true
        }
    }
}
