/*
 * A single click listener whose behaviour is chosen by an integer code fixed at construction, with
 * param0 and param1 cast to different types in each branch. Callers must pair each code with
 * matching arguments, or onClick throws ClassCastException. Codes 1, 2 and 4 open billing and
 * close a dialog, and codes 6 and 8 advance a tutorial pager or leave it on its last page. Code 5
 * builds an options sheet for one audio item, while codes 3, 7 and 9 signal a result and then
 * close a dialog. Code 0 does nothing, and any unlisted code reports the index of an exit-app
 * item.
 */
package app.click2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.ui.BaseFragment
import com.norlenix.voiceavatar.changer.activity.PreviewActivity
import com.norlenix.voiceavatar.changer.activity.TextToSpeechActivity
import com.norlenix.voiceavatar.changer.activity.VideoPreviewActivity
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel
import com.norlenix.voiceavatar.changer.tutorial.activity.VoiceChangerTutorialActivity
import com.tools.prompter.tutorial.activity.TutorialActivity
import engine.app.adshandler.AdsHandler
import engine.app.server.v2.ExitAppListResponse
import app.audio.list.AudioItemViewHolder
import app.audio.list.AudioMenuHost
import app.audio.list.SheetOptionClickListener
import app.binding.TabPagerBinding
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref
import app.exit.dialog.ExitAppCallback
import ui.dialogs.DismissClickListener
import app.audio.list.ExitAppAdapter as ExitAppController
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function1

/**
 * The type value selects the branch in onClick, and both params are held as Any?, so their real
 * types are checked only by the casts at click time.
 */
class MultiClickListener(val type: Int, val param0: Any?, val param1: Any?) :View.OnClickListener {

    override fun onClick(v: View) {
         when(type){
             1-> {
                 // Same billing flow as codes 2 and 4, but started from a fragment's context
                 // instead of an activity.
                 val fragment = param0 as BaseFragment<*>
                 val dialog = param1 as Dialog
                 val reqCode = BaseFragment.REQ_CODE_INAPP
                 AdsHandler.getInstance()
                 AdsHandler.openBilling(fragment.context, "GA_SAVE_VIDEO_INAPP")
                 dialog.dismiss()
             }
             2-> {
                 val activity = param0 as PreviewActivity
                 val dialog = param1 as Dialog
                 val reqCode = PreviewActivity.REQ_CODE_INAPP
                 AdsHandler.getInstance()
                 AdsHandler.openBilling(activity, "GA_SAVE_VIDEO_INAPP")
                 dialog.dismiss()
             }
             0-> {}
             4-> {
                 val activity = param0 as VideoPreviewActivity
                 val dialog = param1 as Dialog
                 val reqCode = VideoPreviewActivity.REQ_CODE_INAPP
                 AdsHandler.getInstance()
                 AdsHandler.openBilling(activity, "GA_SAVE_VIDEO_INAPP")
                 dialog.dismiss()
             }
             6-> {
                 val pagerBinding = param0 as TabPagerBinding
                 val activity = param1 as VoiceChangerTutorialActivity
                 val flag = VoiceChangerTutorialActivity.FLAG_PAGE
                 val viewPager = pagerBinding.viewPager
                 // Index 3 is treated as this pager's last page, where the tutorial finishes; from
                 // any other index it moves one page forward, for example from 1 to 2.
                 if (viewPager.currentItem == 3) activity.finishTutorial()
                 else viewPager.setCurrentItem(viewPager.currentItem + 1)
             }
             5-> {
                 val audioHolder = param0 as AudioItemViewHolder
                 val audio = param1 as AudioModel
                 val type = AudioItemViewHolder.TYPE_AUDIO
                 // The sheet borrows its context from the holder's adapter, which must implement
                 // AudioMenuHost or this cast throws.
                 val bottomSheet = BottomSheetDialog((audioHolder.adapter as AudioMenuHost).context, R.style.BottomSheetDialogTheme)
                 bottomSheet.setContentView(R.layout.dialog_menu)
                 // Outside touches don't cancel the sheet; the close icon dismisses it through
                 // DismissClickListener.
                 bottomSheet.setCanceledOnTouchOutside(false)
                 // A transparent window background plus a full-width, content-height layout makes
                 // the sheet span the screen width.
                 bottomSheet.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                 bottomSheet.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.WRAP_CONTENT)

                 // Each view is looked up in dialog_menu; the !! calls below throw if the layout
                 // lacks any of these ids.
                 val llyRename = bottomSheet.findViewById<LinearLayout>(R.id.llyRename)
                 val llySetAsRing = bottomSheet.findViewById<LinearLayout>(R.id.setAsRing)
                 val llyShere = bottomSheet.findViewById<LinearLayout>(R.id.share)
                 val llyDelete = bottomSheet.findViewById<LinearLayout>(R.id.delete)
                 val close = bottomSheet.findViewById<ImageView>(R.id.imgClose)

                 close!!.setOnClickListener(DismissClickListener(bottomSheet, 1))
                 // All four options share the same holder, audio item and sheet; the last argument
                 // tells them apart: 0 ringtone, 1 share, 2 delete, 3 rename.
                 llySetAsRing!!.setOnClickListener(SheetOptionClickListener(audioHolder, audio, bottomSheet, 0))
                 llyShere!!.setOnClickListener(SheetOptionClickListener(audioHolder, audio, bottomSheet, 1))
                 llyDelete!!.setOnClickListener(SheetOptionClickListener(audioHolder, audio, bottomSheet, 2))
                 llyRename!!.setOnClickListener(SheetOptionClickListener(audioHolder, audio, bottomSheet, 3))
                 if (!bottomSheet.isShowing)  bottomSheet.show()

             }
             8-> {
                 val pagerBinding = param0 as TabPagerBinding
                 val activity = param1 as TutorialActivity
                 val flag = TutorialActivity.START_PAGE
                 val viewPager = pagerBinding.viewPager
                 // Here index 2 is treated as the last page, so navigateBack runs instead of
                 // advancing.
                 if (viewPager.currentItem == 2) activity.navigateBack()
                 else viewPager.setCurrentItem(viewPager.currentItem + 1)
             }
             7-> {
                 val callBack = param0 as Function2<Boolean, String?, Unit>
                 val alertDialog = param1 as AlertDialog
                 val REQUEST_FLAG= com.tools.prompter.base.BaseFragment.DEFAULT_FLAG
                   // The callback receives (false, null) before dismissal, so it runs while the
                   // dialog is still open.
                   callBack.invoke(false, null)
                   alertDialog.dismiss()
             }
             3-> {
                 val ref = param0 as Ref.BooleanRef
                 val bottomSheet = param1 as BottomSheetDialog
                 val NO_FLAG= TextToSpeechActivity.defaultFlag
                  // The shared BooleanRef is set before dismiss, so any code holding the same ref
                  // already sees true once the sheet closes.
                  ref.element = true
                  bottomSheet.dismiss()
             }
             9-> {
                 val callBack = param0 as Function1<Boolean, Unit>
                 val alertDialog= param1 as Dialog
                 // Counterpart of code 7 with a one-argument callback: it reports true, then
                 // closes the dialog.
                 callBack.invoke(true)
                 alertDialog.dismiss()
             }
             else -> ((param0 as ExitAppController).callback as ExitAppCallback).onExitAppClicked((param0 as ExitAppController).items.indexOf(param1 as ExitAppListResponse))

         }
    }

}
