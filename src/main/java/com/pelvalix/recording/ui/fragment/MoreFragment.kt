/*
 * Builds the More screen: four tappable views share one click handler, and values held in Slave
 * decide whether the upgrade button and the cross-promotion strip are shown. The strip is a
 * horizontal list filled by LanguageAdapter from Slave.Cross_Promotional_Banner_List, and each
 * item tap goes through openMoreGames. That method opens the installed app, or falls back to the
 * banner's click link. The teleprompter and voice changer cards check camera and media
 * permissions, then start their activity at once or after PermissionBottomSheet reports a grant.
 * The video trimmer card opens a system content picker, and its result flows through
 * videoPickerLauncher into startTrimActivity.
 */
package com.pelvalix.recording.ui.fragment

import app.savedfiles.LanguageAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.recording.ui.BaseFragment
import com.pelvalix.recording.ui.bottomsheet.PermissionBottomSheet
import com.pelvalix.recording.utils.isPackageInstalled
import com.norlenix.voiceavatar.changer.activity.VoiceChangerActivity
import com.tools.prompter.activities.MainActivity
import compat.ResourceHolder
import engine.app.adshandler.AdsHandler
import engine.app.openads.AppOpenAdsHandler
import engine.app.server.v2.CrossPromotionalBannerResponse
import engine.app.server.v2.Slave
import util.Preconditions2
import viewbinding.MoreBinding

/**
 * Gets its binding from MoreFragmentInflater through BaseFragment and acts as its own click
 * listener, so every tap on the four wired views lands in onClick and is dispatched by view id.
 */
class MoreFragment : BaseFragment<MoreBinding>(MoreFragmentInflater),View.OnClickListener  {
    companion object {
        const val requestCode: Int = 0
    }

    /**
     * Activity-result launchers have to be registered before the fragment is created, which is why
     * this happens in a field initializer; its callback ignores whatever result comes back.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before visibility is set, so the pro button keeps its listener
        // even while it is hidden.
        with(binding) {
            getPro.setOnClickListener(this@MoreFragment)
            videoTrimmerCardView.setOnClickListener(this@MoreFragment)
            teleprompterCardView.setOnClickListener(this@MoreFragment)
            voiceChangerCardView.setOnClickListener(this@MoreFragment)
        }

        // Only the exact string "1" shows the upgrade button; every other value hides it.
        if (Slave.ETC_1.equals("1")) {
            binding.getPro.visibility = View.VISIBLE
        } else {
            binding.getPro.visibility = View.GONE
        }

        var mListCross: MutableList<CrossPromotionalBannerResponse?>? = null
        mListCross = Slave.Cross_Promotional_Banner_List
        // A null list and an empty list both hide the promotion card; the same list reference is
        // handed to the adapter below.
        if (mListCross != null && mListCross.size > 0) {
            binding.moreAppsCardView.visibility = View.VISIBLE
        } else {
            binding.moreAppsCardView.visibility = View.GONE
        }

        val linearLayoutManager = object : LinearLayoutManager(context) {
        }
        // setHasFixedSize tells RecyclerView that content changes do not resize the list view
        // itself, and up to 10 off-screen item views are kept for reuse without rebinding.
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.moreAppsRecyclerView.layoutManager = linearLayoutManager
        binding.moreAppsRecyclerView.setHasFixedSize(true)
        binding.moreAppsRecyclerView.setItemViewCacheSize(10)


        // The adapter stays null when the fragment has no context or the list is null, and a null
        // adapter leaves the list empty. Otherwise it is built even for an empty list, and each
        // tapped item is cast back to CrossPromotionalBannerResponse before being opened.
        var salary: LanguageAdapter? = context?.let { ctx ->
            mListCross?.let { list ->
                LanguageAdapter(ctx, list) { cross ->
                    openMoreGames(cross as CrossPromotionalBannerResponse)
                }
            }
        }

        binding.moreAppsRecyclerView.adapter = salary


    }

    override fun onClick(v: View?) {

        with(binding) {
            // A null view, or an id matching none of the four branches, falls through and the tap
            // is ignored.
            when (v?.id) {

                videoTrimmerCardView.id -> {
                    // AppOpenAdsHandler.enabled is cleared before control passes to another app,
                    // here and in openMoreGames; nothing in this class sets it back.
                    AppOpenAdsHandler.enabled = false
                    val intent = Intent()
                    intent.type = "video/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    videoPickerLauncher.launch(intent)
                }

                teleprompterCardView.id -> {
                    // Comparing with true turns a missing context into false, so without a context
                    // the camera check fails and the bottom sheet path is taken.
                    val hasCamera = context?.let { ctx ->
                        ResourceHolder.checkSelfPermission(
                            ctx,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    } == true

                    // Without a context the storage check counts as passed.
                    val hasStorage = context?.let { ctx ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // From API 33, read-media-video and read-media-audio must both be
                            // granted; older versions need only read-external-storage.
                            ResourceHolder.checkSelfPermission(
                                ctx,
                                Manifest.permission.READ_MEDIA_VIDEO
                            ) == PackageManager.PERMISSION_GRANTED &&
                                    ResourceHolder.checkSelfPermission(
                                        ctx,
                                        Manifest.permission.READ_MEDIA_AUDIO
                                    ) == PackageManager.PERMISSION_GRANTED
                        } else {
                            ResourceHolder.checkSelfPermission(
                                ctx,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        }
                    } ?: true

                    // With every permission present, the activity starts and showAd runs right
                    // away. Otherwise the same two steps run only if the sheet's callback reports
                    // a grant, and a denial leaves the screen unchanged.
                    if (hasCamera && hasStorage) {
                        startActivity(Intent(context, MainActivity::class.java))
                        showAd("MORE_FRAGMENT", false)
                    } else {
                        PermissionBottomSheet { granted ->
                            if (granted) {
                                startActivity(Intent(context, MainActivity::class.java))
                                showAd("MORE_FRAGMENT", false)
                            }
                        }.show(childFragmentManager, "")
                    }

                }

                getPro.id -> {
                    // This fragment and an event tag go to Preconditions2 before billing is opened
                    // with the dashboard source tag; the value returned by getInstance is not
                    // kept.
                    Preconditions2.handleFragmentEvent(this@MoreFragment, "DASHBOARD_IN_APP")
                    AdsHandler.getInstance()
                    AdsHandler.openBilling(context, "DASHBOARD_PAGE")
                }

                // These are the same permission checks as the teleprompter branch; only the target
                // activity differs.
                voiceChangerCardView.id -> {
                    val hasCamera = context?.let { ctx ->
                        ResourceHolder.checkSelfPermission(
                            ctx,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    } == true

                    // Without a context the storage check counts as passed.
                    val hasStorage = context?.let { ctx ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ResourceHolder.checkSelfPermission(
                                ctx,
                                Manifest.permission.READ_MEDIA_VIDEO
                            ) == PackageManager.PERMISSION_GRANTED &&
                                    ResourceHolder.checkSelfPermission(
                                        ctx,
                                        Manifest.permission.READ_MEDIA_AUDIO
                                    ) == PackageManager.PERMISSION_GRANTED
                        } else {
                            ResourceHolder.checkSelfPermission(
                                ctx,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        }
                    } ?: true

                    if (hasCamera && hasStorage) {
                        startActivity(Intent(context, VoiceChangerActivity::class.java))
                        showAd("MORE_FRAGMENT", false)
                    } else {
                        PermissionBottomSheet { granted ->
                            if (granted) {
                                startActivity(Intent(context, VoiceChangerActivity::class.java))
                                showAd("MORE_FRAGMENT", false)
                            }
                        }.show(childFragmentManager, "")
                    }

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the lifecycle owner ties the callback to it, so the callback is
        // removed when the fragment is destroyed. The safe calls skip registration when no
        // activity is attached.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }


    private val videoPickerLauncher =

        registerForActivityResult(

            ActivityResultContracts.StartActivityForResult()

            // below line is to call Activity Result API and we will
            // be get the URI of the video which is picked.
        ) { result: ActivityResult? ->

            // below line is to check if the result is not null.
            if (result != null && result.data != null && result.data!!.data != null) {

                // below line is to get the data from result and
                // storing that data in uri.
                val videoUri = result.data!!.data

                // The duration is passed as 0 rather than read from the video, and nothing starts
                // if the fragment has lost its context.
                context?.let { startTrimActivity(it, videoUri!!, 0L) }
            }
        }

    /**
     * The callback is enabled from the start and has an empty handler, so it consumes back presses
     * while the fragment is active and the activity's default back handling does not run.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

        }
    }

    private fun startTrimActivity(context: Context, uri: Uri, durationMs: Long) {
        val intent = Intent(context, TrimVideoActivity::class.java).apply {
            // The URI is sent in its string form under EXTRA_VIDEO_URI, so the receiving activity
            // must parse it back into a Uri.
            putExtra("EXTRA_VIDEO_URI", uri.toString())
            putExtra("EXTRA_VIDEO_DURATION", durationMs)
        }
        startActivity(intent)
    }

    /**
     * sub_title is used as the package name to test for and launch, and click_link is opened in a
     * viewer only when that package is not installed.
     */
    private fun openMoreGames(response: CrossPromotionalBannerResponse) {
        // Throws when the fragment is no longer attached.
        requireContext()
        AppOpenAdsHandler.enabled = false
        val isAppInstalled = context?.let { context -> context.isPackageInstalled(response.sub_title) }
        // Exceptions from parsing the link or starting either activity are caught here and
        // dropped.
        try {
            if (isAppInstalled == true) {
                // An installed package without a launch intent starts nothing.
                val intent = context?.packageManager?.getLaunchIntentForPackage(response.sub_title)
                if (intent != null) {
                    startActivity(intent)
                }
            } else {
                val uri = Uri.parse(response.click_link)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        } catch (e: Exception) {
        } }
}
