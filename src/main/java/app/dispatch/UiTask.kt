package app.dispatch

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.activity.OnBackPressedCallback
import kotlin.jvm.functions.Function1
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity
import com.pelvalix.recording.ui.activity.TransparentActivity
import com.pelvalix.recording.ui.fragment.HomeFragment
import com.pelvalix.recording.ui.fragment.MoreFragment
import com.pelvalix.recording.ui.fragment.SavedFilesFragment
import engine.app.adshandler.AdsHandler
import androidx.navigation.fragment.NavHostFragment
import com.pelvalix.recording.databinding.FragmentSavedFilesBinding as FragmentBinding
import com.pelvalix.recording.databinding.FragmentHomeBinding
import viewbinding.MainBinding
import viewbinding.MoreBinding

/** Back-press callback whose action on [target] is chosen by [kind]. */
class UiTask : OnBackPressedCallback {
	/**
	 * Selects the branch in handleOnBackPressed(); it must match the runtime type of target, or
	 * the cast there throws ClassCastException.
	 */
	val kind: Int
	val target: Any

	constructor(fragmentManager: FragmentManager) : super(false) {
		kind = 1
		target = fragmentManager
	}

	constructor(navController: NavController) : super(false) {
		kind = 2
		target = navController
	}

	/**
	 * The caller must pair kind with a matching target type. Any kind outside 0 to 5 is treated as
	 * a SavedFilesFragment.
	 */
	constructor(target: Any, kind: Int) : super(true) {
		this.kind = kind
		this.target = target
	}

	constructor(callback: Function1<UiTask, Unit>, flag: Boolean) : super(flag) {
		kind = 0
		target = callback
	}

	override fun handleOnBackPressed() {
		when (kind) {
			0 -> (target as Function1<UiTask, Unit>).invoke(this)
			1 -> {
			}
			2 -> (target as NavController).navigateUp()
			3 -> (target as TransparentActivity).finishAndRemoveTask()
			4 -> {
				val fragment = target as HomeFragment
				// While recording, back goes to the exit handler. Otherwise it only switches the
				// bottom navigation to the more tab.
				if (fragment.isRecording) {
					AdsHandler.getInstance().handleExit((fragment.binding as FragmentHomeBinding).root, fragment.activity)
				} else {
					((fragment.activity as ScreenRecordingActivity).binding as MainBinding).bottomNavigation.selectedItemId =
						R.id.moreFragment
				}
			}
			5 -> {
				val fragment = target as MoreFragment
				AdsHandler.getInstance().handleExit((fragment.binding as MoreBinding).rootLayout, fragment.activity)
			}
			else -> {
				val fragment = target as SavedFilesFragment
				// Each back press undoes one layer: first the selection, then the open search bar,
				// and only then navigates up.
				if (fragment.selectionMode) {
					fragment.adapter?.clearSelection()
				} else {
					val binding = fragment.binding as FragmentBinding
					if (binding.searchContainer.visibility == View.VISIBLE) {
						fragment.hideSearchBar()
					} else {
						NavHostFragment.findNavController(fragment).navigateUp()
					}
				}
			}
		}
	}
}
