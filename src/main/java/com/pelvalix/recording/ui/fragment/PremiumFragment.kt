/*
 * Styles the premium screen's two plan cards. The yearly card gets the selected background, while
 * the monthly card hides its promo and badge views, loses its title padding and shows the monthly
 * title and billing text from string resources. All of this runs once, when the view is created.
 */
package com.pelvalix.recording.ui.fragment

import android.os.Bundle
import android.view.View
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.databinding.FragmentPremiumBinding
import com.pelvalix.recording.ui.BaseFragment

class PremiumFragment : BaseFragment<FragmentPremiumBinding>(FragmentPremiumBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.yearlyPremium.rootLayout.background = resources.getDrawable(R.drawable.selected_premium_bg)
        binding.monthlyPremium.promoView.visibility = View.GONE
        binding.monthlyPremium.badgeView.visibility = View.GONE
        binding.monthlyPremium.titleView.setPadding(0, 0, 0, 0)
        binding.monthlyPremium.titleView.text = resources.getString(R.string.monthly)
        binding.monthlyPremium.amountView.text = resources.getString(R.string.tvBillAmountMonthly)
    }
}
