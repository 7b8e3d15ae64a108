/*
 * Builds the settings screen. Every row in the binding gets this fragment as its click listener,
 * and onClick maps the clicked view's id to one action: billing, the language screen, external web
 * pages, sharing, rating, feedback, the about page or the exit flow. The premium-card visibility
 * and the external URLs come from static fields on Slave, read when the view is created or when
 * the row is clicked. Before handing off to an external web page, the two URL branches set
 * AppOpenAdsHandler.enabled to false.
 */
package com.pelvalix.recording.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import admob.AdTimeUtils
import app.overlay2.RecordingHelper
import com.application.appsrc.activity.LanguageActivity
import viewbinding.FragmentSettingBinding
import com.pelvalix.recording.ui.BaseFragment
import engine.app.adshandler.AdsHandler
import engine.app.openads.AppOpenAdsHandler
import engine.app.server.v2.DataHubConstant
import engine.app.server.v2.Slave

class SettingFragment : BaseFragment<FragmentSettingBinding>(
    FragmentSettingBinding::inflate
), View.OnClickListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.premiumCard.upgradeNow.setOnClickListener(this)
        binding.tvLanguages.setOnClickListener(this)
        binding.tvMoreApps.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        binding.tvRateApp.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)
        binding.tvFeedback.setOnClickListener(this)
        binding.tvAboutUs.setOnClickListener(this)
        binding.tvExit.setOnClickListener(this)

        // The premium card is shown only when the server flag is "1"
        if (Slave.ETC_1.equals("1")) {
            binding.premiumCard.root.visibility = View.VISIBLE
        } else {
            binding.premiumCard.root.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // The id is read before entering the with block, so a null view gives a null id and
        // matches no branch.
        val viewId = v?.id
        with(binding) {
            when (viewId) {
                premiumCard.upgradeNow.id -> {
                    AdsHandler.openBilling(context, "")
                }

                tvExit.id -> {
                    // The exit handler receives the root view as a ViewGroup and the hosting
                    // activity.
                    AdsHandler.getInstance().handleExit(
                        binding.root as android.view.ViewGroup,
                        activity ?: return
                    )
                }

                tvLanguages.id -> {
                    startActivity(Intent(context, LanguageActivity::class.java))
                    showAd("Languages", false)
                }

                tvMoreApps.id -> {
                    val context = requireContext()
                    // The flag is cleared before the launch attempt, so it stays false even if
                    // starting the intent fails.
                    AppOpenAdsHandler.enabled = false
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(Slave.MOREAPP_moreurl)
                        )
                        // NEW_TASK is set because the intent is started from the context returned
                        // by requireContext rather than through the fragment.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                tvShare.id -> {
                    AdTimeUtils.shareApp(requireContext())
                }

                tvRateApp.id -> {
                    RecordingHelper().showRateDialog(
                        true,
                        requireActivity()
                    )

                }

                tvPrivacyPolicy.id -> {
                    AppOpenAdsHandler.enabled = false
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(Slave.ABOUTDETAIL_PRIVACYPOLICY)
                        )
                    )

                }

                tvFeedback.id -> {
                    AdTimeUtils.sendFeedback(requireContext())
                }

                tvAboutUs.id -> {
                    // The activity class for the about page comes from
                    // DataHubConstant.showAboutUsPage and is started from the hosting activity.
                    AdsHandler.getInstance()
                    val activity = requireActivity()
                    activity.startActivity(
                        Intent(
                            activity,
                            DataHubConstant(activity).showAboutUsPage()
                        )
                    )
                }

            }
        }

    }
}
