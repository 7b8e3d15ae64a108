/*
 * A fragment that inflates activity_tutorial, despite its name. onViewCreated looks up five
 * required views in a fixed order and throws a NullPointerException naming the first one that is
 * missing. When all five are present, it wraps them in a TabPagerBinding and gives ViewPager2 a
 * PageAdapter. It then links the tabs through TabLayoutMediator, registers a page-change callback,
 * and wires the skip and next/finish buttons.
 */
package com.tools.prompter.tutorial.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabPagerBinding
import app.callbacks.MultiTypeCallback
import app.click.ClickDispatcher
import app.click2.MultiClickListener
import pagecallbacks.PageChangeCallback
import views.ViewFinder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.base.BaseFragment
import tutorial.PageAdapter

class TutorialActivity : BaseFragment(R.layout.activity_tutorial) {

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val root2: View = view
        // Id of the view reported when a required view is missing
        var missingId = R.id.ads_container
        val linearLayoutCompat = ViewFinder.find(R.id.ads_container, root2) as LinearLayoutCompat?
        if (linearLayoutCompat != null) {
            // missingId moves to each view just before its lookup, so at the throw it holds the id
            // that returned null. For example, if ads_container is found but next_finish_button is
            // not, the message names next_finish_button.
            missingId = R.id.next_finish_button
            val button2 = ViewFinder.find(R.id.next_finish_button, root2) as AppCompatButton?
            if (button2 != null) {
                missingId = R.id.skip_button
                val textView = ViewFinder.find(R.id.skip_button, root2) as AppCompatTextView?
                if (textView != null) {
                    missingId = R.id.tabb_layout
                    val tabLayout = ViewFinder.find(R.id.tabb_layout, root2) as TabLayout?
                    if (tabLayout != null) {
                        missingId = R.id.view_pager
                        val viewPager2 = ViewFinder.find(R.id.view_pager, root2) as ViewPager2?
                        if (viewPager2 != null) {
                            // The root view is cast to ConstraintLayout, so any other root type
                            // fails here with a ClassCastException. The ads container is looked up
                            // but not passed to the binding.
                            val tabPagerBinding = TabPagerBinding(
                                root2 as ConstraintLayout, button2, textView, tabLayout, viewPager2,
                                1
                            )
                            viewPager2.adapter =
                                PageAdapter()
                            // The adapter is set before attach(), because TabLayoutMediator throws
                            // if the ViewPager2 has no adapter at that point.
                            TabLayoutMediator(
                                tabLayout,
                                viewPager2,
                                MultiTypeCallback(14)
                            ).attach()
                            // The page-change callback gets the binding, so it can update the
                            // button and tabs as pages change.
                            viewPager2.registerOnPageChangeCallback(PageChangeCallback(tabPagerBinding, requireActivity(), 2))
                            textView.setOnClickListener(ClickDispatcher(this, 23))
                            button2.setOnClickListener(MultiClickListener(8, tabPagerBinding, this))
                            // Returning here is the only way to avoid the missing-view exception
                            // below.
                            return
                        }
                    }
                }
            }
        }
        val resources = root2.resources
        // getResourceName turns the id into its full resource name for the error message.
        val resName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resName)
    }

    fun navigateBack() {
        // When the fragment is detached, activity is null and nothing happens.
        activity?.onBackPressed()
    }

    companion object {
        const val START_PAGE: Int = 0
    }
}
