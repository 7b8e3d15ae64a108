/*
 * Lets the user pick one of seven fixed languages. It builds the list, gives it to LanguageAdapter
 * and registers itself as the adapter's host. A tap reported through selectedLanguage(item,
 * position) marks only that entry, stores it and refreshes the list. Done passes the stored
 * language's name to showToast.
 */
package com.pelvalix.recording.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.items.LanguageItem
import app.savedfiles.LanguageAdapter
import app.savedfiles.LanguageHost
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.databinding.FragmentLanguagesBinding
import com.pelvalix.recording.ui.BaseFragment
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity

class LanguagesFragment : BaseFragment<FragmentLanguagesBinding>(FragmentLanguagesBinding::inflate),
    View.OnClickListener, LanguageHost {

    @JvmField
    var selectedLanguage: LanguageItem? = null
    private lateinit var adapter: LanguageAdapter

    /**
     * Assigned in onViewCreated; selectedLanguage and onClick rely on it being set before they
     * run.
     */
    private lateinit var languageList : List<LanguageItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ScreenRecordingActivity).hideBottomNavigation()
        (activity as ScreenRecordingActivity).setSupportActionBar(binding.toolbar)
        val actionBar = (activity as ScreenRecordingActivity).supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(null)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_btn)
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // The list order gives the positions the adapter reports, for example position 2 is
        // French. English has an empty second text.
        languageList = listOf(
            LanguageItem(
                getString(R.string.english),
                ""
            ),LanguageItem(
                getString(R.string.hindi),
                getString(R.string.hindi_text)
            ),
            LanguageItem(
                getString(R.string.french),
                getString(R.string.french_text)
            ),
            LanguageItem(
                getString(R.string.spanish),
                getString(R.string.spanish_text)
            ),
            LanguageItem(
                getString(R.string.arabic),
                getString(R.string.arabic_text)
            ),LanguageItem(
                getString(R.string.germany),
                getString(R.string.deutsch)
            ),LanguageItem(
                getString(R.string.portuguese),
                getString(R.string.portuguese_text)
            ),
        )
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvLanguages.layoutManager = layoutManager
        adapter = LanguageAdapter(requireContext(),languageList)
        binding.rvLanguages.adapter = adapter
        // Tells RecyclerView that changes to the items do not change its own size.
        binding.rvLanguages.setHasFixedSize(true)
        // Links the adapter's selection callback to this fragment through LanguageHost.
        adapter.host = this

        binding.btnDone.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnDone.id -> {
                // A row must have been selected first, because selectedLanguage!! throws while it
                // is still null.
                requireContext().showToast(selectedLanguage!!.languageName)
            }
        }
    }

    override fun selectedLanguage(item: LanguageItem, position: Int) {
        // The lambda's item shadows the parameter, so selection goes by position alone. For
        // example, position 3 marks Spanish, clears the other six and stores Spanish.
        languageList.forEachIndexed { index, item ->
            if (index == position) {
                item.isSelected = true
                selectedLanguage = item
            } else {
                item.isSelected = false
            }
            // These two lines sit inside the loop, so the adapter gets the list and is refreshed
            // once per entry, which is seven times for each tap.
            adapter.languageList = languageList
            adapter.notifyDataSetChanged()
        }
    }
}
