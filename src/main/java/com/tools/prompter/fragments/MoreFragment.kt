/*
 * Builds the "More" menu screen and sends each menu tap to its action. When the view is created,
 * every expected child view is looked up and type-checked, and the interactive ones are wrapped in
 * a MultiLayoutBinding. The fragment itself then listens for clicks on them. onClick logs a
 * placement event for each known id and opens billing, an about page, a rate dialog, sharing, an
 * external link, feedback, the language screen or the tutorial destination.
 */
package com.tools.prompter.fragments

import admob.AdTimeUtils
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.MultiLayoutBinding
import com.application.appsrc.activity.LanguageActivity
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.base.BaseFragment
import com.tools.prompter.tutorial.activity.TutorialActivity
import engine.app.adshandler.AdsHandler
import engine.app.openads.AppOpenAdsHandler
import engine.app.server.v2.DataHubConstant
import engine.app.server.v2.Slave
import app.overlay2.RecordingHelper
import analytics.logFragmentEvent as logPlacementEvent
import views.ViewFinder

class MoreFragment : BaseFragment(R.layout.teleprompter_fragment_more), View.OnClickListener {

    /**
     * Null until onViewCreated builds it, which is why all listener wiring below uses safe calls.
     */
    var binding: MultiLayoutBinding? = null
    /**
     * Holds the first context this fragment is attached to and is used only to launch the language
     * screen.
     */
    var hostContext: Context? = null

    override fun onAttach(context: Context) {
        // Only the first attach is kept; later onAttach calls never replace the stored context.
        if (hostContext == null) hostContext = context
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resolves a required child view, failing the way a generated view binding does
        fun requireChild(id: Int): View =
            ViewFinder.findChildViewById(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing id throws a NullPointerException naming the resource, and a view of another
        // type fails the cast with a ClassCastException.
        val actionAbout = requireChild(R.id.actionAbout) as RelativeLayout
        val actionFeedback = requireChild(R.id.actionFeedback) as RelativeLayout
        val actionLanguage = requireChild(R.id.actionLanguage) as RelativeLayout
        val actionMore = requireChild(R.id.actionMore) as RelativeLayout
        val actionRate = requireChild(R.id.actionRate) as RelativeLayout
        val actionShare = requireChild(R.id.actionShare) as RelativeLayout
        val actionTutorial = requireChild(R.id.actionTutorial) as RelativeLayout
        // The results of these look-ups are discarded, so they only check that the layout contains
        // each view with the expected type.
        requireChild(R.id.clApp) as ConstraintLayout
        requireChild(R.id.iv) as AppCompatImageView
        requireChild(R.id.ivAbout) as AppCompatImageView
        requireChild(R.id.ivAboutBack) as AppCompatImageView
        requireChild(R.id.ivApp) as AppCompatImageView
        requireChild(R.id.ivFeedback) as AppCompatImageView
        requireChild(R.id.ivFeedbackBack) as AppCompatImageView
        requireChild(R.id.ivLanguage) as AppCompatImageView
        requireChild(R.id.ivLanguageBack) as AppCompatImageView
        requireChild(R.id.ivMore) as AppCompatImageView
        requireChild(R.id.ivMoreBack) as AppCompatImageView
        requireChild(R.id.ivRate) as AppCompatImageView
        requireChild(R.id.ivRateBack) as AppCompatImageView
        requireChild(R.id.ivShareBack) as AppCompatImageView
        requireChild(R.id.ivSix) as AppCompatImageView
        requireChild(R.id.ivTutorial) as AppCompatImageView
        requireChild(R.id.ivTutorialBack) as AppCompatImageView
        // The inflated root itself must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        val llPro = requireChild(R.id.llPro) as ConstraintLayout
        requireChild(R.id.tvAbout) as AppCompatTextView
        requireChild(R.id.tvFeedback) as AppCompatTextView
        requireChild(R.id.tvLanguage) as AppCompatTextView
        requireChild(R.id.tvLanguageSet) as AppCompatTextView
        requireChild(R.id.tvMore) as AppCompatTextView
        requireChild(R.id.tvRate) as AppCompatTextView
        requireChild(R.id.tvSix) as AppCompatTextView
        requireChild(R.id.tvTutorial) as AppCompatTextView
        binding = MultiLayoutBinding(
            root, actionAbout, actionFeedback, actionLanguage, actionMore,
            actionRate, actionShare, actionTutorial, llPro
        )

        // actionTutorial is registered directly and the rest through binding properties; every one
        // routes to onClick in this fragment.
        actionTutorial.setOnClickListener(this)
        binding?.layoutThird?.setOnClickListener(this)
        binding?.layoutSecond?.setOnClickListener(this)
        binding?.layoutFourth?.setOnClickListener(this)
        binding?.layoutSixth?.setOnClickListener(this)
        binding?.layoutFifth?.setOnClickListener(this)
        binding?.layoutFirst?.setOnClickListener(this)
        binding?.contentLayout?.setOnClickListener(this)
        // Only the exact value "1" hides contentLayout; any other value leaves it visible.
        if (Slave.ETC_1 == "1") {
            binding?.contentLayout?.visibility = View.GONE
        } else {
            binding?.contentLayout?.visibility = View.VISIBLE
        }
        // BaseFragment's onViewCreated runs only after the binding and listeners are in place.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, so no branch matches and nothing happens; ids not listed
        // are ignored the same way.
        when (view?.id) {
            R.id.llPro -> {
                logPlacementEvent("MORE_IN_APP")
                val adsHandler = AdsHandler.getInstance()
                val requireActivity = requireActivity()
                // Opens the billing flow from the host activity, tagged with the placement
                // "MORE_PAGE".
                AdsHandler.openBilling(requireActivity, "MORE_PAGE")
            }
            R.id.actionAbout -> {
                logPlacementEvent("MORE_ABOUT")
                AdsHandler.getInstance()
                val requireActivity2 = requireActivity()
                // The target activity class comes from DataHubConstant.showAboutUsPage(), so the
                // screen opened is decided there.
                requireActivity2.startActivity(Intent(requireActivity2, DataHubConstant(requireActivity2).showAboutUsPage()))
            }
            R.id.actionRate -> {
                logPlacementEvent("MORE_RATE")
                RecordingHelper(17).showRateDialog(true, requireActivity())
            }
            R.id.actionShare -> {
                logPlacementEvent("MORE_SHARE")
                AdTimeUtils.shareApp(requireContext())
            }
            R.id.actionMore -> {
                logPlacementEvent("MORE_FREE_PP")
                val context = requireContext()
                // The flag is cleared before leaving the app and is not set back anywhere in this
                // fragment, even when the launch fails.
                AppOpenAdsHandler.enabled = false
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(Slave.MOREAPP_moreurl))
                    // FLAG_ACTIVITY_NEW_TASK lets the browser or store open in its own task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            R.id.actionFeedback -> {
                logPlacementEvent("MORE_FEEDBACK")
                AdTimeUtils.sendFeedback(requireContext())
            }
            R.id.actionLanguage -> {
                // If no context was stored, the safe call skips the whole launch, yet the event
                // below is still logged.
                hostContext?.startActivity(Intent(hostContext, LanguageActivity::class.java))
                logPlacementEvent("MORE_LANGUAGE")
            }
            R.id.actionTutorial -> {
                // TutorialActivity is a fragment (destination tutorialFragment), not an activity.
                ViewFinder.findNavController(this).navigate(R.id.tutorialFragment)
                // Logged only after navigate returns; if the destination is not in the graph,
                // navigate throws and no event is recorded.
                logPlacementEvent("MORE_TUTORIAL")
            }
        }
    }
}
