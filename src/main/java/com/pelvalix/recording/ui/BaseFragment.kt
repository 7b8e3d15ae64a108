/*
 * Base for fragments that inflate a view binding through a constructor-supplied function and share
 * helpers for ads, toasts and a save/share bottom sheet. The binding is set in onCreateView, so
 * binding must not be read before that. The result launcher is registered while the fragment is
 * constructed, because AndroidX requires registration before the fragment is created. Its results
 * go to a CallbackAdapter.
 */
package com.pelvalix.recording.ui

import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.callback3.CallbackAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.utils.VideoUtils
import engine.app.adshandler.AdsHandler
import engine.app.server.v2.Slave
import androidx.viewbinding.ViewBinding
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.binding.SaveVideoSheetBinding

abstract class BaseFragment<VB : ViewBinding>(
                                val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

  private var _binding: VB? = null
  /**
   * Throws when read before onCreateView has set the backing field.
   */
  val binding: VB
    get() = _binding ?: throw Exception("Binding is null")

  @JvmField
  var progressDialog: ProgressDialog? = null

  /**
   * Returns false only when hasPurchased is false and ETC_1 equals "1". For example, a purchase
   * gives true, and an unpurchased state with ETC_1 "0" also gives true.
   */
  fun shouldShowAds(): Boolean {
    if (!Slave.hasPurchased(context) && !Slave.ETC_1.equals("")) {
      Slave.ETC_1?.let {
        if (it == "1") {
          return false
        }
      }
    }
    return true
  }

  fun showToast(context: Context?, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  override fun onCreateView(
                  inflater: LayoutInflater,
                  container: ViewGroup?,
                  savedInstanceState: Bundle?
  ): View {
    _binding = inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Builds the sheet from its own binding, which shadows the fragment's binding inside this
   * method. Without a context the dialog is null, so the view setup still runs but nothing is
   * shown.
   */
  fun showSaveBottomSheet(selectedItems: List<Any>) {
    selectedItems.toString()
    val binding = SaveVideoSheetBinding.inflate(layoutInflater)
    val dialog =
                    context?.let { ctx ->
                      BottomSheetDialog(ctx, R.style.SheetDialog).apply {
                        setContentView(binding.root)
                        setCancelable(true)
                        window?.setBackgroundDrawable(
                                        ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent))
                        )
                        window?.setLayout(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.MATCH_PARENT
                        )
                        // This second call replaces the full-height layout set just above, leaving
                        // a full-width, content-height sheet pinned to the bottom.
                        window?.setLayout(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT
                        )
                        window?.setGravity(Gravity.BOTTOM)
                      }
                    }
    binding.btnSaveOriginal.text = getString(R.string.share_video_in_original_size)
    (binding.firstText as android.widget.TextView).text = getString(R.string.share_without_watermark)
    binding.btnSavedCompressed.visibility = View.GONE
    // Premium badges are hidden only when VideoUtils.canUseFeatures returns true for the current
    // context; a missing context counts as false and shows them.
    if (context?.let { VideoUtils.canUseFeatures(it) } == true) {
      binding.firstIconPremium.visibility = View.GONE
      binding.secondIconPremium.visibility = View.GONE
    } else if (context?.let { VideoUtils.canUseFeatures(it) } == true) {
      binding.firstIconPremium.visibility = View.GONE
      binding.secondIconPremium.visibility = View.GONE
    } else {
      binding.firstIconPremium.visibility = View.VISIBLE
      binding.secondIconPremium.visibility = View.VISIBLE
    }
    binding.btnCancel.setOnClickListener { dialog?.dismiss() }
    // Both save buttons share one listener type, and each receives the same selection and dialog.
    // The last argument, 0 or 1, tells the two buttons apart.
    binding.btnSaveOriginal.setOnClickListener(
                    BottomSheetClickListener(this, selectedItems, dialog, 0)
    )
    binding.btnSavedWithoutWatermark.setOnClickListener(
                    BottomSheetClickListener(this, selectedItems, dialog, 1)
    )
    dialog?.show()
  }

  /**
   * Does nothing when the fragment is not attached to an activity.
   */
  fun showAd(pageId: String, isFullScreen: Boolean) {
    AdsHandler.getInstance().showNavigationFullAd(activity ?: return, pageId, isFullScreen)
  }

  val resultLauncher =
                  registerForActivityResult(
                                  ActivityResultContracts.StartActivityForResult(),
                                  CallbackAdapter(this, 10) as ActivityResultCallback<ActivityResult>
                  )

  companion object {
    @JvmField
    val NO_FLAGS = 0
    @JvmField
    val REQ_CODE_INAPP = 0
  }
}
