/*
 * Hosts the teleprompter's navigation graph under a toolbar and routes the toolbar menu (delete,
 * share, select all) and back presses to the fragment shown in the nav host, acting mainly when
 * that fragment is a DashboardFragment. initViews builds the binding, and setupListeners then
 * wires the toolbar, the nav controller, the update check, a bottom banner and a local broadcast
 * receiver that onDestroy unregisters. Destination changes show the app bar only on the dashboard,
 * and the selection actions appear only while the dashboard adapter is in selection mode. A non-OK
 * result for request code 530 falls back to onUpdateSkipped, which shows a full-screen ad.
 */
package com.tools.prompter.activities

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavDestination
import analytics.logActivityEvent
import analytics.logFragmentEvent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.fragments.DashboardFragment
import com.tools.prompter.model.ScriptModel
import dagger.hilt.android.AndroidEntryPoint
import engine.app.adshandler.AdsHandler
import java.util.ArrayList
import androidx.navigation.NavController.OnDestinationChangedListener
import mainbinding.MainBinding
import com.tools.prompter.activities.Hilt_MainActivity as BaseActivity
import app.recorder3.ScreenEventReceiver
import app.callback3.CallbackAdapter as ActivityResultHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.share.ShareHelper as ShareUtils
import tasks.TaskSuccessListener
import updatecallback.UpdateCallback
import updatehelper.AppUpdateHelper
import viewutils.ViewUtils

@AndroidEntryPoint
class MainActivity : BaseActivity(), OnDestinationChangedListener, UpdateCallback {
    /**
     * Null until initViews runs, so every view access below goes through safe calls.
     */
    var binding: MainBinding? = null

    /**
     * Created in setupListeners; until then onResume skips the update-info request.
     */
    var updateHelper: AppUpdateHelper? = null
    var navController: NavController? = null

    /**
     * Registration runs at construction time, before the activity is created, which the Activity
     * Result API requires. Starts PermissionActivity ("permission_type" Text/Voice).
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 18) as ActivityResultCallback<ActivityResult>
        )

    /**
     * The same instance is registered in setupListeners and unregistered in onDestroy, so it must
     * not be replaced in between.
     */
    val receiver = ScreenEventReceiver(2)

    override fun onResume() {
        super.onResume()
        val appUpdateManager = updateHelper
        if (appUpdateManager != null) {
            // Runs on every resume, so update info is requested again each time the activity
            // returns to the foreground.
            val appUpdateInfoTask = (appUpdateManager.appUpdateManager as AppUpdateManager).appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener(TaskSuccessListener(appUpdateManager, 22))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_delete_share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionDelete -> {
                // Each branch below acts only when the nav host currently shows a
                // DashboardFragment; otherwise the item just falls through to super.
                if (currentFragment() is DashboardFragment) {
                    val fragment = currentFragment() as DashboardFragment

                    fragment.deleteSelected(this)
                }
            }

            R.id.actionShare -> {
                if (currentFragment() is DashboardFragment) {
                    val fragment = currentFragment() as DashboardFragment
                    val shareItems: MutableList<ScriptModel?> = ArrayList()
                    val adapter = fragment.adapter
                    // Selection mode is switched off before the checked states are read, and those
                    // states are cleared only after the loop, by clearSelection.
                    adapter?.selectionMode = false

                    // Requires a non-null adapter, because the !! on itemCount throws without one.
                    // The loop runs from the last index down, so the list comes out reversed: with
                    // three rows where 0 and 2 are checked, shareItems is [item 2, item 0].
                    for (i in adapter?.itemCount!! - 1 downTo 0) {
                        if (adapter != null) {
                            if (adapter.checkedStates?.get(i) == true) {
                                shareItems.add(adapter.let { it.getItem(i) })
                            }
                        }
                    }
                    // The event is logged and the selection cleared before the share sheet opens,
                    // using the fragment's activity.
                    fragment.logFragmentEvent("DASHBOARD_SHARE")
                    fragment.clearSelection()
                    ShareUtils.shareScripts(
                        shareItems,
                        fragment.requireActivity()
                    )
                }
            }

            R.id.moreFragment -> navController?.navigate(R.id.moreFragment)

            R.id.actionSelectAll -> {
                if (currentFragment() is DashboardFragment) {
                    val fragment = currentFragment() as DashboardFragment
                    val adapter = fragment.adapter
                    // Acts as a toggle. With 4 rows and 1 checked, all four become true and
                    // allSelected is set; pressing again unchecks all four. checkedStates must
                    // hold at least itemCount entries.
                    if (adapter != null && !adapter.allSelected) {
                        val itemCount = adapter.itemCount
                        for (i in 0 until itemCount) {
                            if (!adapter.checkedStates!![i]) {
                                adapter.checkedStates!![i] = true
                            }
                        }
                        adapter.allSelected = true
                        // A full refresh is used because any number of rows may have changed
                        // state.
                        adapter.notifyDataSetChanged()
                        fragment.logFragmentEvent("DASHBOARD_ALL_SELECTION")
                    } else if (adapter != null) {
                        val itemCount = adapter.itemCount
                        for (i in 0 until itemCount) {
                            if (adapter.checkedStates!![i]) {
                                adapter.checkedStates!![i] = false
                            }
                        }
                        adapter.allSelected = false
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Returns super's result even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Re-evaluated each time the menu is prepared; showToolbar triggers this through
        // invalidateOptionsMenu.
        val isSelectionMode = if (currentFragment() is DashboardFragment)
            (currentFragment() as DashboardFragment).adapter?.selectionMode == true
        else false

        menu?.findItem(R.id.actionDelete)?.isVisible = isSelectionMode
        menu?.findItem(R.id.actionShare)?.isVisible = isSelectionMode
        menu?.findItem(R.id.actionSelectAll)?.isVisible = isSelectionMode
        return super.onPrepareOptionsMenu(menu)
    }

    override fun createContentView(): View? {
        return binding?.root
    }

    override fun setupListeners() {
        // Making the toolbar the support action bar is what places the options menu inflated in
        // onCreateOptionsMenu on it.
        setSupportActionBar(binding?.toolbar as MaterialToolbar?)
        (binding?.toolbar as MaterialToolbar?)?.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_home_back)
        (binding?.toolbar as MaterialToolbar?)?.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        (binding?.tutorial as AppCompatImageView?)?.setOnClickListener {
            // The tutorial icon opens the tutorial destination, then logs the event and shows the
            // main ad.
            ViewUtils.findNavController(this)
                .navigate(
                    R.id.tutorialFragment,
                    null,
                    null
                )
            this.logActivityEvent("TUTORIAL")
            this.showMainAd()
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // NavController also calls a newly added listener at once for the current destination, so
        // the app bar state is set right away.
        navController?.addOnDestinationChangedListener(this)
        // Created here, which is why onResume does nothing about updates before setupListeners has
        // run.
        updateHelper = AppUpdateHelper(this)
        updateHelper!!.checkForUpdate(this)
        (binding?.container as LinearLayoutCompat?)?.addView(
            AdsHandler.getInstance().getBottomBanner(this, "MAIN_ACTIVITY")
        )
        intent.getStringExtra("click_value")
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // Listens only for local broadcasts with the "Exit_Mapper_For_App" action.
        localBroadcastManager.registerReceiver(this.receiver, IntentFilter("Exit_Mapper_For_App"))
    }

    override fun onUpdateAvailable() {
    }

    /**
     * Also reached from onActivityResult when the update flow does not return RESULT_OK.
     */
    override fun onUpdateSkipped() {
        AdsHandler.getInstance().showNavigationFullAd(
            this,
            "MAIN_ACTIVITY", true
        )
    }

    /**
     * Returns the first child of the nav host's child fragment manager. It is null if the nav host
     * is not found, and get(0) throws when that manager holds no fragments.
     */
    fun currentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.get(0)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the dashboard brings the app bar back, through showToolbar; every other destination
        // hides the whole app bar.
        when (destination.id) {
            R.id.dashboardFragment -> {
                showToolbar()
            }

            else -> {
                (binding?.appBar as AppBarLayout?)?.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK, so any other result code for request 530 counts as a failed
        // update and leads to the skipped-update path.
        if (requestCode == 530 && resultCode != -1) {
            // إذا لم يكتمل التحديث أو حدث خطأ، يمكنك معالجة ذلك هنا
            if (updateHelper != null) {
                updateHelper?.handleUpdateFailure()
            }
            onUpdateSkipped()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun showToolbar() {
        // Invalidating first makes onPrepareOptionsMenu re-run, so the delete, share and
        // select-all items match the current selection mode.
        invalidateOptionsMenu()
        (binding?.appBar as AppBarLayout?)?.visibility = View.VISIBLE
        (binding?.toolbar as MaterialToolbar?)?.title = resources.getString(R.string.teleprompter)
        (binding?.toolbar as MaterialToolbar?)?.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_home_back)
        (binding?.toolbar as MaterialToolbar?)?.visibility = View.VISIBLE
    }

    /**
     * The tutorial icon is visible only when isEmpty is true.
     */
    fun toggleEmptyState(isEmpty: Boolean) {
        if (isEmpty) (binding?.tutorial as AppCompatImageView?)?.visibility = View.VISIBLE
        else (binding?.tutorial as AppCompatImageView?)?.visibility = View.GONE
    }

    /**
     * Handles at most one layer per press, in this order: leave a non-dashboard screen for the
     * dashboard, end selection mode, collapse the FAB menu, clear a non-empty search, and only
     * then finish the activity.
     */
    override fun onBackPressed() {
        if (currentFragment() !is DashboardFragment) {
            ViewUtils.findNavController(this)
                .navigate(
                    R.id.dashboardFragment,
                    null,
                    null
                )
            return
        }

        if ((currentFragment() as DashboardFragment).adapter?.selectionMode ?: false) {
            (currentFragment() as DashboardFragment).clearSelection()

            showToolbar()
            toggleEmptyState(true)
            return
        }

        if ((currentFragment() as DashboardFragment).isFabMenuOpen) {
            (currentFragment() as DashboardFragment).collapseFabMenu()

            return

        }

        var isSearchVisible = false
        // إغلاق البحث لو مفتوح
        val binding = (currentFragment() as DashboardFragment).binding
        val tvSearch: AppCompatEditText? = binding?.edtSearch as AppCompatEditText?

        if (tvSearch?.text!!.isNotEmpty()) {
            isSearchVisible = true
            val binding1 = (this.currentFragment() as DashboardFragment).binding
            val tvSearch1: TextView? = binding1?.edtSearch as AppCompatEditText?
            tvSearch1?.text = ""
        }

        if (isSearchVisible) {
            (this.currentFragment() as DashboardFragment).showRecyclerView()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.unregisterReceiver(this.receiver)
    }

    override fun initViews() {
        val view = layoutInflater.inflate(R.layout.teleprompter_activity_main, null, false)
        // Same lookup chain as the tutorial screen: id follows each required view, so the
        // exception names the first one missing.
        var id = R.id.adsBanner
        val adsBanner = ViewUtils.findChildViewById<LinearLayoutCompat>(R.id.adsBanner, view)
        if (adsBanner != null) {
            val layout = view as ConstraintLayout
            id = R.id.nav_host_fragment
            val navHostView = ViewUtils.findChildViewById<FragmentContainerView>(R.id.nav_host_fragment, view)
            if (navHostView != null) {
                id = R.id.rlToolbar
                val appBar = ViewUtils.findChildViewById<AppBarLayout>(R.id.rlToolbar, view)
                if (appBar != null) {
                    id = R.id.toolbar
                    val toolbar = ViewUtils.findChildViewById<MaterialToolbar>(R.id.toolbar, view)
                    if (toolbar != null) {
                        id = R.id.tutorial
                        val tutorial = ViewUtils.findChildViewById<AppCompatImageView>(R.id.tutorial, view)
                        if (tutorial != null) {
                            // The root ConstraintLayout is passed twice, once as the binding root
                            // and once as a layout argument.
                            binding = MainBinding(layout, adsBanner, layout, navHostView, appBar, toolbar, tutorial)
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /** The permission screen's result (CallbackAdapter kind 18) opens the chosen script editor. */
        const val REQUEST_CODE = 18
    }

    /**
     * The script travels as a Serializable under "script_data", together with the new-script flag;
     * navigation happens before the event is logged and the main ad shown.
     */
    fun startRecording(script: ScriptModel?, isNew: Boolean) {
        val bundle = Bundle()
        bundle.putSerializable("script_data", script)
        bundle.putBoolean("script_create_new", isNew)
        ViewUtils.findNavController(this).navigate(R.id.recordFragment, bundle, null)
        this.logActivityEvent("START_RECORDING")
        this.showMainAd()
    }
}
