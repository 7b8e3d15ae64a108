/*
 * Shows the saved scripts in a two-column grid fed by a Room live query ordered by created_at
 * descending, and handles taps by view id to open the tutorial, the voice, text and AI script
 * screens, the add menu and the sort popup. onViewCreated must find every required child view
 * before it builds the binding; it throws with the name of the first missing one. The binding, the
 * first attached context and the adapter are the state that every other method reads. Each
 * non-empty query result replaces scripts, switches the empty and content views, and either
 * creates the adapter or hands it the new list. The companion handles rename, delete and share
 * from an item's popup menu, while deleteSelected and clearSelection work on the adapter's
 * selection mode and checked states.
 */
package com.tools.prompter.fragments

import app.dashboard.DashboardAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import app.animation.AnimationEndListener
import app.binding.LayoutHolderBinding
import listeners.ScriptActionListener
import com.google.android.material.appbar.MaterialToolbar
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.activities.MainActivity
import com.tools.prompter.activities.PermissionActivity
import app.permissions.PermissionHelper
import com.tools.prompter.database.ScriptDatabase
import com.tools.prompter.model.ScriptModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.NavHostFragment
import app.prompter.listeners.DashboardDismissListener
import androidx.appcompat.widget.PopupMenu
import motion.AnimationDefaults
import app.share.ShareHelper
import androidx.room.RoomSQLiteQuery
import app.storage.QueryCallable
import util.Preconditions2
import views.ViewFinder
import watcher.ScriptTextWatcher
import widgets.HideAnimationListener

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class DashboardFragment : Hilt_DashboardFragment(), View.OnClickListener, ScriptActionListener {
    /**
     * Null until onViewCreated has found every required view. Most uses go through ?., but
     * containerView and videoview are asserted with !!, so those two must exist once the add menu
     * or the sort popup is used.
     */
    @JvmField
    var binding: LayoutHolderBinding? = null
    /**
     * Holds the first context only: a later onAttach does not replace it. It serves as the
     * MainActivity for navigation, as the inflater context for the sort popup, and as the gate for
     * creating the adapter.
     */
    var attachedContext: Context? = null
    @JvmField
    var scripts: ArrayList<ScriptModel>? = null
    @JvmField
    var adapter: DashboardAdapter? = null
    /**
     * Guards both directions of the add menu animation: actionAdd only opens a closed menu, and
     * collapseFabMenu only closes an open one.
     */
    var isFabMenuOpen = false
    /**
     * Kept so that a second tap on sort_by dismisses the popup already shown before it builds a
     * new one.
     */
    var sortPopup: PopupWindow? = null
    private var isSelectionMode = false
    var isRefreshing = false

    override fun onAttach(context: Context) {
        if (this.attachedContext == null) {
            this.attachedContext = context
        }
        super.onAttach(context)
    }

    /**
     * A null view or an id not listed here does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAllow -> {
                NavHostFragment.findNavController(this).navigate(R.id.tutorialActivity, null, null)
                Preconditions2.logEvent(this, "DASHBOARD_HOW_IT_WORK")
            }

            // The voice and text entries navigate only when askPermissionsFirst returns false,
            // meaning the permissions are already held. Otherwise the permission screen takes
            // over. Every editor entry needs the attached context to be MainActivity, and each one
            // shows its ad after navigating.
            R.id.llVoice, R.id.clVoice -> {
                val mainActivity = attachedContext
                if (mainActivity is MainActivity && !askPermissionsFirst(mainActivity, "Voice")) {
                    ViewFinder.findNavController(mainActivity).navigate(R.id.voiceFragment, null, null)
                    mainActivity.showMainAd()
                    Preconditions2.logActivityEvent(mainActivity, "DASHBOARD_VOICE_SCRIPT")
                    collapseFabMenu()
                }
            }

            R.id.llText, R.id.clText -> {
                val mainActivity = attachedContext
                if (mainActivity is MainActivity && !askPermissionsFirst(mainActivity, "Text")) {
                    ViewFinder.findNavController(mainActivity).navigate(R.id.textFragment, null, null)
                    mainActivity.showMainAd()
                    Preconditions2.logActivityEvent(mainActivity, "DASHBOARD_TEXT_SCRIPT")
                    collapseFabMenu()
                }
            }

            // Unlike voice and text, the AI entry opens its screen without any permission check.
            R.id.actionAI, R.id.llAI -> {
                val mainActivity = attachedContext
                if (mainActivity is MainActivity) {
                    ViewFinder.findNavController(mainActivity).navigate(R.id.chatFragment, null, null)
                    Preconditions2.logActivityEvent(mainActivity, "DASHBOARD_AI_SCRIPT")
                    mainActivity.showMainAd()
                    collapseFabMenu()
                }
            }

            // The menu starts fully transparent and shifted down by its own height, then slides up
            // and fades in over 200 ms. For example, a 300 px tall menu animates translationY from
            // 300 to 0. While it is open, the search icon is hidden and the delete icon is shown.
            R.id.actionAdd -> {
                if (!isFabMenuOpen) {
                    isFabMenuOpen = true
                    binding?.progress?.visibility = View.VISIBLE
                    binding?.imgSearch?.visibility = View.GONE
                    binding?.imgDelete?.visibility = View.VISIBLE
                    val fabMenu = binding?.containerView!!
                    fabMenu.visibility = View.VISIBLE
                    fabMenu.alpha = 0f
                    fabMenu.translationY = fabMenu.height.toFloat()
                    fabMenu.animate().setDuration(200L)
                        .translationY(0f)
                        .setListener(AnimationEndListener()).alpha(1f).start()
                }
            }

            R.id.actionCross -> {
                collapseFabMenu()
            }

            R.id.sort_by -> {
                // Any earlier popup is dismissed before the new one is built, so at most one sort
                // popup is open at a time.
                val anchorView: View = binding?.videoview!!
                val inflater = LayoutInflater.from(attachedContext)
                val popupView = inflater.inflate(R.layout.custom_sort_filter, null)

                sortPopup?.dismiss()

                val llDate =
                    popupView.findViewById<LinearLayoutCompat>(R.id.llDate)!!
                val llFile =
                    popupView.findViewById<LinearLayoutCompat>(R.id.llFile)!!

                val ivDate =
                    popupView.findViewById<AppCompatImageView>(R.id.ivDate)!!
                val ivFile =
                    popupView.findViewById<AppCompatImageView>(R.id.ivFile)!!

                val tvDate =
                    popupView.findViewById<AppCompatTextView>(R.id.tvDate)!!
                val tvFile =
                    popupView.findViewById<AppCompatTextView>(R.id.tvFile)!!

                // Each row's listener gets its own text first, then the other row's text and icon,
                // then its own icon. The last argument is the sort kind: DEFAULT_VALUE (0) for the
                // date row and 1 for the file row.
                llDate.setOnClickListener(
                    SortOptionClickListener(
                        tvDate,
                        this,
                        tvFile,
                        ivFile,
                        ivDate,
                        DEFAULT_VALUE
                    )
                )
                llFile.setOnClickListener(
                    SortOptionClickListener(
                        tvFile, this, tvDate, ivDate, ivFile, 1
                    )
                )

                // Create popup
                sortPopup = PopupWindow(
                    popupView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    true
                )

                sortPopup?.setElevation(20f)
                // The activity window is dimmed to alpha 0.3 while the popup is up. The dismiss
                // listener receives this fragment, and the popup drops down from the end edge of
                // videoview.
                setWindowAlpha(requireActivity(), 0.3f)
                sortPopup?.setOnDismissListener(DashboardDismissListener(this))
                sortPopup?.showAsDropDown(anchorView, 0, 0, Gravity.END)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.actionAI
        // return@bind leaves only this block and falls through to the throw below. The explicit
        // return at the end of the block is what skips that throw on success.
        run bind@{
            val actionAI = ViewFinder.findChildViewById(R.id.actionAI, view) as AppCompatButton?
                ?: return@bind
            missingId = R.id.actionAdd
            val actionAdd = ViewFinder.findChildViewById(R.id.actionAdd, view) as AppCompatImageView?
                ?: return@bind
            missingId = R.id.actionCross
            val actionCross = ViewFinder.findChildViewById(R.id.actionCross, view) as AppCompatImageView?
                ?: return@bind
            missingId = R.id.actionSearchHint
            val actionSearchHint =
                ViewFinder.findChildViewById(R.id.actionSearchHint, view) as AppCompatImageView?
                    ?: return@bind
            missingId = R.id.btnAllow
            val btnAllow = ViewFinder.findChildViewById(R.id.btnAllow, view) as AppCompatButton?
                ?: return@bind
            missingId = R.id.cl
            // Like rlSearch and tvScript, cl is only checked for presence and is not handed to the
            // binding.
            view.findViewById<View>(R.id.cl) as ConstraintLayout? ?: return@bind // cl is the root itself
            missingId = R.id.clCount
            val clCount = ViewFinder.findChildViewById(R.id.clCount, view) as ConstraintLayout?
                ?: return@bind
            missingId = R.id.clMain
            val clMain = ViewFinder.findChildViewById(R.id.clMain, view) as ConstraintLayout?
                ?: return@bind
            missingId = R.id.clNoData
            val clNoData = ViewFinder.findChildViewById(R.id.clNoData, view) as ConstraintLayout?
                ?: return@bind
            missingId = R.id.clText
            val clText = ViewFinder.findChildViewById(R.id.clText, view) as ConstraintLayout?
                ?: return@bind
            missingId = R.id.clVoice
            val clVoice = ViewFinder.findChildViewById(R.id.clVoice, view) as ConstraintLayout?
                ?: return@bind
            missingId = R.id.et
            val et = ViewFinder.findChildViewById(R.id.et, view) as AppCompatEditText?
                ?: return@bind
            missingId = R.id.ivText
            val ivText = ViewFinder.findChildViewById(R.id.ivText, view) as AppCompatImageView?
                ?: return@bind
            missingId = R.id.ivVoice
            val ivVoice = ViewFinder.findChildViewById(R.id.ivVoice, view) as AppCompatImageView?
                ?: return@bind
            missingId = R.id.llAI
            val llAI = ViewFinder.findChildViewById(R.id.llAI, view) as LinearLayoutCompat?
                ?: return@bind
            missingId = R.id.llFabMenu
            val llFabMenu = ViewFinder.findChildViewById(R.id.llFabMenu, view) as ConstraintLayout?
                ?: return@bind
            missingId = R.id.llText
            val llText = ViewFinder.findChildViewById(R.id.llText, view) as LinearLayoutCompat?
                ?: return@bind
            missingId = R.id.llVoice
            val llVoice = ViewFinder.findChildViewById(R.id.llVoice, view) as LinearLayoutCompat?
                ?: return@bind
            missingId = R.id.mRecycleView
            val mRecycleView = ViewFinder.findChildViewById(R.id.mRecycleView, view) as RecyclerView?
                ?: return@bind
            missingId = R.id.rlSearch
            ViewFinder.findChildViewById(R.id.rlSearch, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.rl_trans
            val rlTrans = ViewFinder.findChildViewById(R.id.rl_trans, view) as RelativeLayout?
                ?: return@bind
            missingId = R.id.sort_by
            val sortBy = ViewFinder.findChildViewById(R.id.sort_by, view) as AppCompatTextView?
                ?: return@bind
            missingId = R.id.tvCount
            val tvCount = ViewFinder.findChildViewById(R.id.tvCount, view) as AppCompatTextView?
                ?: return@bind
            missingId = R.id.tvNoData
            val tvNoData = ViewFinder.findChildViewById(R.id.tvNoData, view) as AppCompatTextView?
                ?: return@bind
            missingId = R.id.tvScript
            ViewFinder.findChildViewById(R.id.tvScript, view) as AppCompatTextView? ?: return@bind
            missingId = R.id.tvVoice
            val tvVoice = ViewFinder.findChildViewById(R.id.tvVoice, view) as AppCompatTextView?
                ?: return@bind
            missingId = R.id.viewSort
            val viewSort = ViewFinder.findChildViewById(R.id.viewSort, view) ?: return@bind

            // The root view is cast to ConstraintLayout. A root of any other type throws
            // ClassCastException instead of the missing-view error.
            binding = LayoutHolderBinding(
                view as ConstraintLayout, actionAI,
                actionAdd, actionCross, actionSearchHint, btnAllow, clCount,
                clMain, clNoData, clText, clVoice,
                et, ivText, ivVoice, llAI, llFabMenu,
                llText, llVoice, mRecycleView, rlTrans, sortBy,
                tvCount, tvNoData, tvVoice, viewSort
            )
            // btnAllow is the one found view wired here. The other listeners go to binding members
            // through ?., which skips any that are null.
            btnAllow.setOnClickListener(this)
            binding?.btnAllDelete?.setOnClickListener(this)
            binding?.container?.setOnClickListener(this)
            binding?.header?.setOnClickListener(this)
            binding?.llOptions?.setOnClickListener(this)
            binding?.nativead?.setOnClickListener(this)
            binding?.mainView?.setOnClickListener(this)
            binding?.imgSearch?.setOnClickListener(this)
            binding?.imgDelete?.setOnClickListener(this)
            binding?.txtempty?.setOnClickListener(this)
            // With no host activity the method returns at this point. The keyboard hiding, the
            // query observer, the search watcher and super.onViewCreated are all skipped.
            val activity = activity ?: return
            // "input_method" is the service name for InputMethodManager. The keyboard is closed
            // for whichever view holds focus, and only while input is being accepted.
            val imm = activity.getSystemService("input_method") as InputMethodManager
            if (imm.isAcceptingText) {
                activity.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
            }
            (binding?.rvRecord as RecyclerView?)?.setLayoutManager(GridLayoutManager(activity, 2))
            // Room's invalidation tracker re-runs the query whenever the ScriptModel table
            // changes. That is how updates and deletes made through the view model reach the
            // observer below. If the database or the dao is null, no observer is set up.
            val database = scriptViewModel().repository.database as ScriptDatabase?
            val scriptsLiveData = database?.scriptDao()?.let { dao ->
                val query = RoomSQLiteQuery.acquire("SELECT * FROM ScriptModel ORDER BY created_at desc", 0)
                (dao.host as RoomDatabase).invalidationTracker
                    .createLiveData(arrayOf("ScriptModel"), QueryCallable(0, dao, query))
            }
            // Bound to viewLifecycleOwner, so deliveries stop with this view and start again for a
            // newly created one. A null result throws at list!!.
            scriptsLiveData?.observe(viewLifecycleOwner) { result ->
                val list = result as List<*>?
                if (list!!.size > 0) {
                    // The header count comes from total_file with the list size; for example, 5
                    // scripts are formatted with the argument 5.
                    binding?.title?.let {
                        it.text =
                            attachedContext?.resources?.getString(R.string.total_file, list.size)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val scriptList = list as ArrayList<ScriptModel>
                    scripts = scriptList
                    // Called with true when the list has items: true hides cons and shows
                    // llAdvance.
                    toggleEmptyState(true)
                    val currentAdapter = adapter
                    // The adapter is created on the first non-empty delivery and reused afterwards
                    // through updateList, also by the list of a view made again (back from a
                    // script). With no attached context none is set, and the next delivery tries
                    // again.
                    if (currentAdapter == null) {
                        val newAdapter =
                            if (attachedContext != null) DashboardAdapter(this, scriptList, this) else null
                        adapter = newAdapter
                        (binding?.rvRecord as RecyclerView?)?.setAdapter(newAdapter)
                    } else {
                        currentAdapter.updateList(scriptList)
                        val list = binding?.rvRecord as RecyclerView?
                        if (list?.adapter == null) list?.setAdapter(currentAdapter)
                    }
                } else {
                    // An empty result only swaps the views back; scripts and the adapter keep the
                    // previous list.
                    toggleEmptyState(false)
                }
            }
            (binding?.edtSearch as TextView?)?.addTextChangedListener(
                ScriptTextWatcher(
                    this,
                    3
                )
            )

            // Called last, after the binding, the observer and the search watcher are in place.
            super.onViewCreated(view, savedInstanceState)
            return
        }
        // Reached only through return@bind. getResourceName turns the id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Sets cons and llAdvance to opposite visibility and passes the same flag to MainActivity when
     * that is the host. true hides cons and shows llAdvance; false does the reverse.
     */
    fun toggleEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding?.cons?.visibility = View.GONE
            binding?.llAdvance?.visibility = View.VISIBLE
            if (activity is MainActivity) {
                (activity as MainActivity).toggleEmptyState(true)
            }

        } else {
            binding?.cons?.visibility = View.VISIBLE
            binding?.llAdvance?.visibility = View.GONE
            if (activity is MainActivity) {
                (activity as MainActivity).toggleEmptyState(false)
            }
        }
    }

    companion object {
        /**
         * The sort kind given to the date row of the sort popup.
         */
        const val DEFAULT_VALUE: Int = 0

        /**
         * Acts on the adapter item at position. Rename and delete wait for their dialog and
         * dismiss the popup only when it reports success; share runs at once and leaves the popup
         * open. Without an attached context, rename and delete do nothing. A missing item makes
         * share throw at script!!.
         */
        fun onPopupMenuItemClick(
            fragment: DashboardFragment,
            position: Int,
            popup: PopupMenu,
            menuItem: MenuItem
        ) {
            val itemId = menuItem.itemId
            if (itemId == R.id.actionRename) {
                val adapterItem = fragment.adapter?.getItem(position)
                fragment.attachedContext?.let { context ->
                    fragment.showRenameDialog(context, adapterItem) { success: Boolean, newTitle: String? ->
                        if (success) {
                            // The new title is written onto the item before it is saved, then
                            // every row is redrawn.
                            adapterItem?.title = newTitle
                            fragment.scriptViewModel().updateScript(adapterItem)
                            fragment.adapter?.notifyDataSetChanged()
                            popup.dismiss()
                        }
                    }
                }
            } else if (itemId == R.id.actionDelete) {
                fragment.attachedContext?.let { context ->
                    fragment.showDeletePrompt(context) { success: Boolean ->
                        if (success) {
                            // The item is fetched again when the deletion is confirmed, so it is
                            // whatever sits at position at that moment.
                            val script = fragment.adapter?.getItem(position)
                            fragment.scriptViewModel().deleteScript(script)
                            fragment.adapter?.notifyDataSetChanged()
                            popup.dismiss()
                        }
                    }
                }
            } else if (itemId == R.id.actionShare) {
                val script = fragment.adapter?.getItem(position)
                // The single script is wrapped in a one-item list for shareScripts.
                val list = ArrayList<ScriptModel>()
                list.add(script!!)
                ShareHelper.shareScripts(
                    list, fragment.requireActivity()
                )
            }
        }
    }


    /**
     * The script editors record with the camera and microphone: without them the permission
     * screen comes first, and its result (MainActivity.permissionLauncher) opens the editor of the
     * given type ("Text" or "Voice"). True when the permission screen was started.
     */
    private fun askPermissionsFirst(activity: MainActivity, type: String): Boolean {
        val needed = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        if (PermissionHelper.hasPermissions(activity, needed)) return false
        activity.permissionLauncher.launch(
            Intent(activity, PermissionActivity::class.java).putExtra("permission_type", type)
        )
        // The menu is collapsed here because the caller skips its own collapse whenever this
        // returns true.
        collapseFabMenu()
        return true
    }

    /**
     * The reverse of opening, and a no-op when the menu is already closed. The menu is reset to
     * fully visible at rest, then slides down by its own height while fading out over 200 ms. For
     * example, a 300 px menu animates translationY from 0 to 300. The end listener receives the
     * view and 3.
     */
    fun collapseFabMenu() {
        if (!isFabMenuOpen) return
        isFabMenuOpen = false
        binding?.progress?.visibility = View.GONE
        binding?.imgSearch?.visibility = View.VISIBLE
        binding?.imgDelete?.visibility = View.GONE

        val defaultDuration = AnimationDefaults.duration
        val fabMenu = binding?.containerView!!
        fabMenu.visibility = View.VISIBLE
        fabMenu.alpha = 1f
        fabMenu.translationY = 0f
        fabMenu
            .animate()
            .setDuration(200L)
            .translationY(fabMenu.height.toFloat())
            .setListener(HideAnimationListener(fabMenu, 3))
            .alpha(0f)
            .start()
    }

    /**
     * Needs an adapter in selection mode with a non-empty filteredItems; otherwise it only shows
     * the please_select_image toast. The deletion runs only after the prompt confirms. Selection
     * mode is then turned off before the checked rows are deleted through the view model. After
     * that comes a file_deleted toast, clearSelection and an analytics event.
     */
    fun deleteSelected(mContext: Context) {
        if (adapter == null || !adapter!!.selectionMode) {
            showToast(resources.getString(R.string.please_select_image))
            return
        }

        val newArrList: ArrayList<ScriptModel>? = adapter!!.filteredItems
        if (newArrList != null && newArrList.size > 0) {
            showDeletePrompt(mContext) {
                if (it) {
                    if (adapter != null) {
                        adapter!!.selectionMode = false
                    }

                    // Walks positions from last to first and deletes every checked one. For
                    // example, with itemCount 4 and positions 1 and 3 checked, it deletes 3 then 1
                    // and redraws after each deletion.
                    for (i in adapter!!.itemCount -1 downTo 0) {
                        if (adapter != null && adapter!!.checkedStates != null && adapter!!.checkedStates!![i]) {
                            val script = adapter!!.getItem(i)
                            scriptViewModel().deleteScript(script)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                    showToast(resources.getString(R.string.file_deleted))
                    clearSelection()
                    Preconditions2.logEvent(this, "DASHBOARD_DELETE")
                }
            }
        } else {
            showToast(resources.getString(R.string.please_select_image))
        }
    }

    /**
     * Only acts when the attached context is MainActivity; a count of 2 shows "Selected(2)" in its
     * toolbar.
     */
    fun updateSelectionTitle(count: Int) {
        val activity = attachedContext
        if (activity is MainActivity) {
            (activity.binding?.toolbar as MaterialToolbar?)?.title = "Selected($count)"
        }
    }

    /**
     * Restores the MainActivity toolbar, then resets the adapter: selection mode off, allSelected
     * false, filteredItems emptied and every position unchecked, then a full redraw. checkedStates
     * must exist and hold at least itemCount entries; with zero items it is never read.
     */
    fun clearSelection() {
        val activity = attachedContext
        if (activity is MainActivity) {
            activity.showToolbar()
        }

        adapter?.let {
            it.selectionMode = false
            it.allSelected = false
            it.filteredItems?.clear()
            val itemCount: Int = it.itemCount
            for (i in 0..<itemCount) {
                if (it.checkedStates!![i]) it.checkedStates!![i] = false
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * Hides tvTotalRecording and shows rvRecord; nothing else changes.
     */
    fun showRecyclerView() {
        binding?.tvTotalRecording?.visibility = View.GONE
        binding?.rvRecord?.visibility = View.VISIBLE
    }

}
