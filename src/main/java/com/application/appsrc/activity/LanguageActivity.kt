/*
 * Shows a fixed list of languages, lets the user pick one, and returns the picked index to the
 * caller. onCreate inflates and binds the layout by hand, reads the stored index from
 * GCMPreferences, and fills an ItemAdapter whose creator and binder lambdas build and fill each
 * row. It then attaches a bottom banner. Row taps move the single isSelected flag and
 * selectedLanguage. The select button returns that index with RESULT_OK. Callers get a list
 * position, not a language code, so the list order is part of the contract.
 */
package com.application.appsrc.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.itemlist.ItemAdapter
import banner.BannerCallbacks
import com.application.appsrc.databinding.LanguageItemLayoutBinding
import com.application.appsrc.databinding.MainBinding
import com.google.android.material.appbar.MaterialToolbar
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import engine.app.adshandler.AdsHandler
import engine.app.fcm.GCMPreferences
import model.LanguageModel
import views.ViewFinder

class LanguageActivity : AppCompatActivity(), BannerCallbacks {

    companion object {
        /**
         * Index 0 is English in the list built in onCreate.
         */
        const val DEFAULT_LANGUAGE_INDEX = 0
    }

    var binding: MainBinding? = null
    var preferences: GCMPreferences? = null
    var fromSettings: Boolean = false
    var languages: ArrayList<LanguageModel>? = null
    var languageAdapter: ItemAdapter<LanguageModel>? = null
    /**
     * The value is -1 until onCreate reads the stored index. After that, it is the position of the
     * one selected entry.
     */
    var selectedLanguage: Int = -1

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // bind the layout's views by hand, a missing view is a hard error
        if (binding == null) {
            val view = layoutInflater.inflate(R.layout.activity_language, null, false)
            // missingId is advanced before each lookup, so it names the first view not found. For
            // example, if container is missing, the exception reports R.id.container.
            var missingId = R.id.add_holder
            val addHolder = ViewFinder.findChildView(R.id.add_holder, view) as LinearLayoutCompat?
            if (addHolder != null) {
                missingId = R.id.container
                val container = ViewFinder.findChildView(R.id.container, view) as ConstraintLayout?
                if (container != null) {
                    missingId = R.id.divider
                    val divider = ViewFinder.findChildView(R.id.divider, view)
                    if (divider != null) {
                        missingId = R.id.language_recycler_view
                        val recyclerView = ViewFinder.findChildView(R.id.language_recycler_view, view) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.select_language
                            val selectLanguage = ViewFinder.findChildView(R.id.select_language, view) as LinearLayoutCompat?
                            if (selectLanguage != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewFinder.findChildView(R.id.toolbar, view) as MaterialToolbar?
                                if (toolbar != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws.
                                    binding = MainBinding(view as ConstraintLayout, addHolder, container, divider,
                                        recyclerView, selectLanguage, toolbar)
                                }
                            }
                        }
                    }
                }
            }
            if (binding == null) {
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        setContentView(binding?.root)

        // When "come_from" is true, no back icon is shown, though the navigation click handler
        // below still finishes the activity.
        fromSettings = intent.getBooleanExtra("come_from", false)

        if (preferences == null) {
            preferences = GCMPreferences(this)
        }

        preferences?.languagePageShown(true)

        if (languageAdapter == null) {
            languageAdapter = ItemAdapter()
        }

        if (fromSettings) {
            binding?.toolbar?.navigationIcon = null
        } else {
            binding?.toolbar?.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back_icon)
        }

        binding?.let { mainBinding ->
            var languageList: ArrayList<LanguageModel>? = null
            val prefs = preferences
            if (prefs != null) {
                // The stored index is used directly against the 14 entries below. A value outside
                // 0..13, including -1, throws at the isSelected assignment.
                selectedLanguage = prefs.language
                val allLanguages = arrayListOf(
                    LanguageModel("English", "English", "en"),
                    LanguageModel("Arabic", "Arabic", "ar"),
                    LanguageModel("Dutch", "Dutch", "nl"),
                    LanguageModel("French", "French", "fr"),
                    LanguageModel("German", "German", "de"),
                    LanguageModel("Hindi", "Hindi", "hi"),
                    LanguageModel("Italian", "Italian", "it"),
                    LanguageModel("Malay", "Malay", "ms"),
                    LanguageModel("Japanese", "Japanese", "ja"),
                    LanguageModel("Korean", "Korean", "ko"),
                    LanguageModel("Portuguese", "Portuguese", "pt"),
                    LanguageModel("Spanish", "Spanish", "es"),
                    LanguageModel("Thai", "Thai", "th"),
                    LanguageModel("Turkish", "Turkish", "tr")
                )
                allLanguages[selectedLanguage].isSelected = true
                languageList = allLanguages
            }
            languages = languageList

            val itemAdapter = languageAdapter
            itemAdapter?.items = languageList
            // Row views are bound with the same missing-id pattern as the activity layout,
            // throwing with the first absent view's name.
            itemAdapter?.viewHolderCreator = { viewGroup, _ ->
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.language_item_layout, viewGroup, false)
                var missingId = R.id.county_name
                var itemBinding: LanguageItemLayoutBinding? = null
                val countyName = ViewFinder.findChildView(R.id.county_name, view) as AppCompatTextView?
                if (countyName != null) {
                    missingId = R.id.is_language_selected
                    val isLanguageSelected = ViewFinder.findChildView(R.id.is_language_selected, view) as AppCompatCheckBox?
                    if (isLanguageSelected != null) {
                        itemBinding = LanguageItemLayoutBinding(view as ConstraintLayout, countyName, isLanguageSelected)
                    }
                }
                itemBinding ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            // Each bind sets the checkbox from the model and clears any change listener. Selection
            // is driven by the row click below.
            itemAdapter?.itemBinder = { languageModel, position, viewBinding ->
                val itemBinding = viewBinding as LanguageItemLayoutBinding
                itemBinding.countyName.text = languageModel.name
                val checkBox = itemBinding.isLanguageSelected
                checkBox.isChecked = languageModel.isSelected
                checkBox.setOnCheckedChangeListener(null)
                itemBinding.root.setOnClickListener {
                    // deselect the old selected language and select the clicked one
                    languages?.let { languageModels ->
                        languageModels[selectedLanguage].isSelected = false
                        // For example, with English at 0 selected, tapping row 3 clears English,
                        // marks French, sets selectedLanguage to 3, and a full refresh redraws
                        // both checkboxes.
                        languageModels[position].isSelected = true
                    }
                    selectedLanguage = position
                    languageAdapter?.notifyDataSetChanged()
                }
            }

            mainBinding.recyclerView.adapter = itemAdapter
        }

        binding?.selectLanguage?.setOnClickListener {
            // The caller receives the list position under "selected_language_index".
            val resultIntent = Intent().putExtra("selected_language_index", selectedLanguage)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        binding?.toolbar?.setNavigationOnClickListener {
            finish()
        }

        // This activity is passed as the BannerCallbacks, and both callbacks below do nothing.
        binding?.addHolder?.addView(
            AdsHandler.getInstance()
                .getBottomBanner(this, "LANGUAGE", this)
        )

    }

    override fun onAdLoaded() {
    }

    override fun onAdFailed() {
    }

    override fun onBackPressed() {
        // Back also reports RESULT_OK, but it hands back the starting intent rather than one
        // carrying the selected index.
        setResult(Activity.RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }
}
