/*
 * Builds the tutorial screen's view binding from an inflated layout, then sets up a paged tutorial
 * with tabs, a skip control and a next/finish button. initViews must run before createContentView
 * and setupListeners, because both read the binding it sets. setupListeners also returns early
 * while the binding is null. Every exit path (skip, or finish on the last page) goes through
 * skipTutorial, which stores a skip flag in preferences, reports RESULT_OK to the caller and
 * closes the screen.
 */
package com.norlenix.voiceavatar.changer.tutorial.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabPagerBinding
import app.click.ClickDispatcher
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import engine.app.fcm.GCMPreferences
import app.click2.MultiClickListener
import pagecallbacks.PageChangeCallback
import app.callbacks.MultiTypeCallback as TabStrategy
import tutorial.PageAdapter
import viewutils.ViewUtils
import app.ui.BaseActivity2

class VoiceChangerTutorialActivity : BaseActivity2() {
    /**
     * Stays null until initViews finds every required child view, and is then shared by
     * createContentView and setupListeners.
     */
    var binding: TabPagerBinding? = null

    override fun initViews() {
        val root = layoutInflater.inflate(R.layout.voicechanger_activity_tutorial, null, false)
        // Holds the id of the view being looked up, so that a failed lookup reports the right
        // view; each successful lookup moves it on to the next id.
        var id = R.id.ads_container
        if (ViewUtils.findChildViewById<LinearLayoutCompat>(R.id.ads_container, root) != null) {
            id = R.id.next_finish_button
            val nextFinishButton = ViewUtils.findChildViewById<AppCompatButton>(R.id.next_finish_button, root)
            if (nextFinishButton != null) {
                id = R.id.skip_button
                val skipButton = ViewUtils.findChildViewById<AppCompatTextView>(R.id.skip_button, root)
                if (skipButton != null) {
                    id = R.id.tabb_layout
                    val tabLayout = ViewUtils.findChildViewById<TabLayout>(R.id.tabb_layout, root)
                    if (tabLayout != null) {
                        id = R.id.view_pager
                        val viewPager = ViewUtils.findChildViewById<ViewPager2>(R.id.view_pager, root)
                        if (viewPager != null) {
                            // Reached only when all five views exist; the root is cast to
                            // ConstraintLayout, so a layout with a different root type throws
                            // ClassCastException here.
                            binding = TabPagerBinding(
                                root as ConstraintLayout,
                                nextFinishButton,
                                skipButton,
                                tabLayout,
                                viewPager,
                                0
                            )
                            return
                        }
                    }
                }
            }
        }
        // For example, if the tab layout is absent, id still holds R.id.tabb_layout, and that
        // resource name goes into the exception message.
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun createContentView(): View? = binding?.root

    override fun setupListeners() {
        val binding = binding ?: return
        // The pager gets its adapter before TabLayoutMediator.attach, which throws
        // IllegalStateException when the ViewPager2 has no adapter.
        val adapter = PageAdapter(0)
        val viewPager = binding.viewPager
        viewPager.adapter = adapter
        TabLayoutMediator(
            binding.tabLayout,
            viewPager,
            TabStrategy(12)
        ).attach()
        viewPager.registerOnPageChangeCallback(PageChangeCallback(binding, this, 1))
        val skipClick = ClickDispatcher(this, 18)
        binding.textView.setOnClickListener(skipClick)
        val nextClick = MultiClickListener(6, binding, this)
        binding.actionButton.setOnClickListener(nextClick)
    }

    fun skipTutorial() {
        // The flag is written first, and the result is set before finish(), because a result set
        // after finish() does not reach the caller.
        GCMPreferences(this).setSkipPermission(true)
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /** The next button on the last page ends the tutorial as skip does. */
    fun finishTutorial() {
        skipTutorial()
    }

    /** The skip control. */
    fun navigateBack() {
        skipTutorial()
    }

    companion object {
        const val FLAG_PAGE = 0
    }
}
