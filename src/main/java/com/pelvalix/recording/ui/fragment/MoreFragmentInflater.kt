/*
 * Inflates fragment_more and turns it into a MoreBinding, checking that every expected child view
 * exists before the binding is built. Each of the ten lookups goes through
 * ViewFinder.findChildViewById inside nested ifs. missingId is reassigned just before each lookup,
 * so when one fails it still names that view. The object itself is the three-argument function
 * type that BaseFragment takes, so it can be passed wherever a lambda would be.
 */
package com.pelvalix.recording.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import viewbinding.MoreBinding
import views.ViewFinder

internal object MoreFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> MoreBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): MoreBinding {
        // Inflating with attach set to false and adding the view by hand returns the layout's own
        // root instead of the container. A true flag with a null container fails at the !!
        // assertion.
        val root = inflater.inflate(R.layout.fragment_more, container, false)
        if (attachToParent) {
            container!!.addView(root)
        }
        // Every required child is looked up in turn; the first missing one is reported.
        var missingId = R.id.get_pro
        val getPro = ViewFinder.findChildViewById(R.id.get_pro, root) as LinearLayout?
        if (getPro != null) {
            missingId = R.id.more_apps_card_view
            val moreAppsCardView = ViewFinder.findChildViewById(R.id.more_apps_card_view, root) as MaterialCardView?
            if (moreAppsCardView != null) {
                missingId = R.id.more_apps_recycler_view
                val moreAppsRecyclerView = ViewFinder.findChildViewById(R.id.more_apps_recycler_view, root) as RecyclerView?
                if (moreAppsRecyclerView != null) {
                    missingId = R.id.scroll_view
                    // scroll_view, toolbar, tvHd and tvScreenRecorder only have to exist; they are
                    // checked but not passed into MoreBinding.
                    if (ViewFinder.findChildViewById(R.id.scroll_view, root) as ScrollView? != null) {
                        missingId = R.id.teleprompter_card_view
                        val teleprompterCardView = ViewFinder.findChildViewById(R.id.teleprompter_card_view, root) as MaterialCardView?
                        if (teleprompterCardView != null) {
                            missingId = R.id.toolbar
                            if (ViewFinder.findChildViewById(R.id.toolbar, root) as Toolbar? != null) {
                                missingId = R.id.tvHd
                                if (ViewFinder.findChildViewById(R.id.tvHd, root) as TextView? != null) {
                                    missingId = R.id.tvScreenRecorder
                                    if (ViewFinder.findChildViewById(R.id.tvScreenRecorder, root) as AppCompatTextView? != null) {
                                        missingId = R.id.video_trimmer_card_view
                                        val videoTrimmerCardView = ViewFinder.findChildViewById(R.id.video_trimmer_card_view, root) as MaterialCardView?
                                        if (videoTrimmerCardView != null) {
                                            missingId = R.id.voice_changer_card_view
                                            val voiceChangerCardView = ViewFinder.findChildViewById(R.id.voice_changer_card_view, root) as MaterialCardView?
                                            if (voiceChangerCardView != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // with any other root type throws ClassCastException
                                                // here instead of the missing-view error.
                                                return MoreBinding(
                                                    root as ConstraintLayout,
                                                    getPro,
                                                    moreAppsCardView,
                                                    moreAppsRecyclerView,
                                                    teleprompterCardView,
                                                    videoTrimmerCardView,
                                                    voiceChangerCardView,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name. For example, if get_pro and
        // more_apps_card_view are found but more_apps_recycler_view is not, missingId still holds
        // the recycler's id and the exception message names it.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
