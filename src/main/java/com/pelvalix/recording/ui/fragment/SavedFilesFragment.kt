/*
 * Shows the user's saved recordings in a list and lets them filter them by label, search them,
 * select them, and then delete or share the selection. The list comes from SavedFilesViewModel,
 * which is created in onViewCreated and asked to load on each resume. Each non-empty result builds
 * a fresh SavedFileAdapter. The adapter keeps the plain file list as pendingFiles and shows a copy
 * with spacers inserted as items; filter, search and the count all read or replace those two
 * lists. The adapter reports selection changes back through the SavedFilesCallback methods, and
 * updateSelectionUi switches the toolbar between its normal state and its selection state.
 */
package com.pelvalix.recording.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.savedfiles.SavedFilesCallback
import com.google.android.material.internal.ViewUtils
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.adapter.SavedFileAdapter
import com.pelvalix.recording.databinding.FragmentSavedFilesBinding
import com.pelvalix.recording.ui.BaseFragment
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity
import com.pelvalix.recording.ui.bottomsheet.FilterBottomSheet
import com.pelvalix.recording.utils.VideoUtils.insertSpacers
import com.pelvalix.recording.viewmodel.SavedFilesViewModel
import sheet.DeleteSheetClickListener
import viewmodel.factory.ViewModelFactory
import app.items.SavedFileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import watcher.ScriptTextWatcher

class SavedFilesFragment : BaseFragment<FragmentSavedFilesBinding>(FragmentSavedFilesBinding::inflate),
    SavedFilesCallback, View.OnClickListener {
    /**
     * Mirrors the last value passed to updateSelectionUi and decides whether Back clears the
     * selection or leaves the screen.
     */
    @JvmField
    var selectionMode: Boolean = false
    /**
     * Toggles the select-all icon: the first tap selects everything and the next tap clears the
     * selection.
     */
    private var allSelected = false
    @JvmField
    var isBusy = false
    /**
     * Only set here; while it is true, taps on the filter row open no further filter sheet.
     */
    @JvmField
    var filterSheetShown = false
    /**
     * Cached in onViewCreated after the toolbar becomes the support action bar, so it is null
     * before that.
     */
    private var actionBar: ActionBar? = null
    lateinit var viewModel: SavedFilesViewModel
    @JvmField
    var adapter: SavedFileAdapter? = null
    /**
     * The full, unfiltered list from the view model, and the source that applyFilter and delete
     * read from.
     */
    @JvmField
    var videoList: List<SavedFileItem>? = null
    companion object{
        const val defaultIndex = 0
        /**
         * Keeps the items whose label exactly matches filterName, case-sensitive; for example,
         * labels A, B, A with filter A leave two items. Matching runs on the IO dispatcher, and
         * the adapter and views are touched only after switching to Main. If videoList is null,
         * nothing changes.
         */
        @JvmStatic
        fun applyFilter(fragment: SavedFilesFragment, filterName: String) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                val filtered = ArrayList<SavedFileItem>()
                val list =fragment.videoList
                list.toString()
                if (list != null) {
                    for (item in list) {
                        if (item.label == filterName) {
                            filtered.add(item)
                        }
                    }

                    withContext(Dispatchers.Main) {
                        fragment.adapter?.setFiles(filtered)
                        // The adapter gets the plain filtered list through setFiles and the
                        // version with spacers as the items it displays.
                        insertSpacers(filtered) {
                            fragment.adapter?.items = it
                        }
                        fragment.adapter?.notifyDataSetChanged()
                        fragment.binding.filterName.text =filterName
                        // An empty match leaves pendingFiles empty, so updateTotalCount shows the
                        // no-recordings text.
                        fragment.updateTotalCount()
                    }


                }
            }
        }

    }

    /**
     * Passed to the filter sheet when it opens.
     */
    @JvmField
    var selectedCount = 0

    /** The trim screen's launcher: BaseFragment's result launcher (trimmed file → preview). */
    val trimLauncher get() = resultLauncher
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // backPressedCallback is a property, so it is already built when onCreate runs; passing
        // the fragment as owner ties the callback to the fragment's lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        context?.let { context ->
            viewModel.loadFiles(context)
            // Runs on every resume after loadFiles, with the views scoped to viewLifecycleOwner;
            // each non-empty list replaces the adapter with a new one.
            viewModel.videos.observe(viewLifecycleOwner) { videos ->
                binding.loaderContainer.visibility = View.GONE
                videoList = videos
                if (!videos.isNullOrEmpty()) {
                    binding.tvNoRecordingFound.visibility = View.GONE
                    videoList?.let {videos->
                        insertSpacers(videos) { adsList ->
                            adapter = SavedFileAdapter(
                                requireActivity(), adsList, NavHostFragment.findNavController(this@SavedFilesFragment)
                            )
                            binding.recyclerView.adapter = adapter
                            adapter?.listener = this
                            // The displayed items carry spacers, while setFiles receives the raw
                            // list that search, the count and select-all work from.
                            adapter?.setFiles(videoList!!)
                            updateTotalCount()
                        }
                    }


                } else {
                    binding.tvNoRecordingFound.visibility = View.VISIBLE

                }
            }

        }
        // Leaves selection mode on every resume, so the toolbar starts in its normal state.
        updateSelectionUi(0, false)
    }

    /**
     * Closes search and restores the unfiltered pendingFiles, with spacers again, because search
     * results are shown without them.
     */
    fun hideSearchBar() {
        binding.clickView.visibility = View.GONE
        binding.searchContainer.visibility = View.GONE
        adapter?.pendingFiles?.let { files ->
            insertSpacers(files) {
                adapter?.items = it
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The count shown is the size of pendingFiles, meaning the current filter result and not the
     * search matches; zero shows the no-recordings text.
     */
    override fun updateTotalCount() {
        val selCount = adapter?.pendingFiles?.size ?: 0
        val itemCount = adapter?.pendingFiles?.size
        if (selCount <= 0) {
            binding.tvNoRecordingFound.visibility = View.VISIBLE
            binding.llAll.isClickable = true
            binding.llAll.isFocusable = true
            binding.tvTotalFiles.text = getString(R.string.total_files) + " : " + itemCount
        } else {
            binding.tvNoRecordingFound.visibility = View.GONE
            binding.tvTotalFiles.text = getString(R.string.total_files) + " : " + itemCount
            binding.llAll.isClickable = true
            binding.llAll.isFocusable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llAll.setOnClickListener(this)
        binding.ivSelectAll.setOnClickListener(this)
        binding.ivDeleteItem.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
        binding.cancelSearchBar.setOnClickListener(this)
        // Returning false lets the touch carry on to the views below after the keyboard has been
        // hidden.
        binding.clickView.setOnTouchListener { touched, _ ->
            (touched.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(touched.windowToken, 0)
            false
        }
        binding.searchBar.setOnClickListener { ViewUtils.requestFocusAndShowKeyboard(it) }
        // Matches labels case-insensitively by substring; for example, "cl" matches "Clip 1". A
        // null label never matches.
        binding.searchBar.addTextChangedListener(ScriptTextWatcher({ text: String ->
            val filtered = ArrayList<SavedFileItem>()
            if (text.isNotEmpty()) {
                adapter?.pendingFiles?.let { items ->
                    for (item in items) {
                        if (item.label?.lowercase()
                                ?.contains(text.lowercase()) == true
                        ) {
                            filtered.add(item)
                        }
                    }
                }
            } else {
                // Empty text restores every pending file; with no adapter or no pendingFiles the
                // watcher returns and leaves the list as it is.
                adapter?.pendingFiles?.let { filtered.addAll(it) } ?: return@ScriptTextWatcher

            }
            // Search results replace the displayed items directly, without spacers.
            adapter?.items = filtered
            adapter?.notifyDataSetChanged()

            updateTotalCount()

        }, 0))


        // Must be created here because onResume uses the lateinit viewModel, and onViewCreated
        // runs before onResume.
        viewModel = ViewModelProvider(this@SavedFilesFragment, ViewModelFactory { SavedFilesViewModel() })
            .get(SavedFilesViewModel::class.java)

        // The cast throws unless the host activity is a ScreenRecordingActivity.
        val activity = activity as ScreenRecordingActivity

        activity.setSupportActionBar(binding.toolbar)


        actionBar = activity.supportActionBar
        updateSelectionUi(0, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.llAll.id -> {
                // Opens the filter sheet with a SelectAllFilterListener bound to this fragment.
                if (!filterSheetShown) {
                    FilterBottomSheet(
                        selectedCount, SelectAllFilterListener(
                            this
                        )
                    ).show(requireActivity().supportFragmentManager, "Filter BottomSheet")
                    filterSheetShown = true
                }
            }

            binding.backButton.id -> {
                NavHostFragment.findNavController(this@SavedFilesFragment).navigateUp()
            }

            binding.ivSelectAll.id -> {
                // Marks every displayed item selected and reports the pending count, so five files
                // show "5" in the title. If everything is already selected, it shows a toast
                // instead. allSelected becomes true in both cases.
                if (!allSelected) {
                    adapter?.let { fileAdapter ->
                        // Select every item unless all files are already selected
                        val pending = fileAdapter.pendingFiles
                        if (fileAdapter.getSelectedCount() != pending.size) {
                            for (file in fileAdapter.items) {
                                file.selected = true
                            }
                            fileAdapter.selectionMode = true
                            fileAdapter.notifyDataSetChanged()
                            fileAdapter.listener?.let { callback ->
                                val size = pending.size
                                callback.updateSelectionUi(size, size > 0)
                                callback.updateTotalCount()
                            }
                        } else Toast.makeText(
                            fileAdapter.activity,
                            fileAdapter.activity.getString(R.string.already_selected),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    allSelected = true
                } else {
                    allSelected = false
                    adapter?.clearSelection()
                }
            }

            binding.ivDeleteItem.id -> {
                // The lambda runs the delete; it takes the selected items from videoList, not from
                // the adapter.
                val dialog = DeleteSheetClickListener {
                    lifecycleScope
                        .launch {
                            val videoList = videoList  ?: emptyList()
                            val selectedItems = videoList.filter { it.selected }
                            val result = viewModel
                                .delete(selectedItems )
                            withContext(Dispatchers.Main) {
                                binding.loaderContainer.visibility = View.GONE
                                // Only a successful delete leaves selection mode; if it fails, the
                                // selection UI stays as it is.
                                if (result) updateSelectionUi(0, false)
                            }
                        }
                }
                dialog.show(requireContext())

            }

            binding.ivShare.id -> {
                // Hands the items currently displayed to the share sheet.
                adapter?.items.toString()
                adapter?.items?.let {
                    showSaveBottomSheet(it)
                }
                return
            }

            binding.ivSearch.id -> {
                binding.searchContainer.visibility = View.VISIBLE
                binding.clickView.visibility = View.VISIBLE
                ViewUtils.requestFocusAndShowKeyboard(v)
                return
            }

            // Hides the keyboard before closing search and restoring the full list.
            binding.cancelSearchBar.id -> {
                (v.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
                hideSearchBar()
                return
            }
        }
    }

    /**
     * In selection mode the title shows counts, and delete, share and select-all appear. The total
     * row turns INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    override fun updateSelectionUi(counts: Int, selection: Boolean) {
        selectionMode = selection
        val visibility = if (selectionMode) View.VISIBLE else View.GONE
        binding.ivDeleteItem.visibility = visibility
        binding.ivShare.visibility = visibility
        binding.ivSelectAll.visibility = visibility
        binding.rlTotalFiles.visibility = if (selectionMode) View.INVISIBLE else View.VISIBLE
        binding.backButton.visibility = if (!selectionMode) View.VISIBLE else View.INVISIBLE
        binding.tvTitle.text = if (selectionMode) counts.toString() else getString(R.string.saved_files)
        actionBar?.setDisplayHomeAsUpEnabled(selectionMode)
        actionBar?.setHomeAsUpIndicator(R.drawable.cross_icon_full)

        // The toolbar's navigation icon is the cross icon, and tapping it clears the adapter's
        // selection.
        binding.toolbar.setNavigationOnClickListener {
            onActionBarCancelClicked()
        }

    }

    private fun onActionBarCancelClicked() {
        adapter?.clearSelection()
    }

    /**
     * Back first leaves selection mode and only navigates up when nothing is selected.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (selectionMode) {
                adapter?.clearSelection()
            } else {
                NavHostFragment.findNavController(this@SavedFilesFragment).navigateUp()
            }
        }
    }


}
