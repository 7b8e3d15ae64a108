/*
 * Routes a click through one listener whose untyped constructor arguments are cast by type. With
 * type 0, it copies a row checkbox into the adapter's checked-state array and selected-script
 * list, then sends the new count to the dashboard fragment. With any other type, it reads a rating
 * bar and, by star value, warns, records the rating, or opens the rating link. Callers must pass
 * arguments in the order that branch casts them, or a ClassCastException is thrown.
 */
package app.dashboard

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.Toast
import analytics.logEvent
import com.tools.prompter.fragments.DashboardFragment
import com.tools.prompter.model.ScriptModel
import engine.app.exitapp.ExitAdsActivity
import engine.app.openads.AppOpenAdsHandler
import engine.app.server.v2.Slave
import logging.AppLogger
import admob.AdTimeUtils

/**
 * Type 0 handles an item's checkbox in the dashboard list,
 * any other type handles the submit button of the rating dialog.
 */
class DashboardClickListener(val first: Any, val type: Int, val second: Any?, val third: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val adapter = first as DashboardAdapter
                val holder = second as DashboardViewHolder
                val script = third as ScriptModel
                val checkBox = view as CheckBox
                // The flag is indexed by the row's layout position, while the list below holds the
                // script objects themselves. checkedStates must already exist, since !! throws
                // otherwise.
                adapter.checkedStates!![holder.layoutPosition] = checkBox.isChecked
                if (checkBox.isChecked) {
                    adapter.filteredItems?.add(script)
                } else {
                    adapter.filteredItems?.remove(script)
                }
                // The title count comes from the list size, not the flag array. The !! throws if
                // filteredItems is null, though the add and remove above skip a null list
                // silently.
                val numberOfCheckedItems = adapter.filteredItems?.size!!
                val fragment = adapter.listener as DashboardFragment
                fragment.updateSelectionTitle(numberOfCheckedItems)
            }
            else -> {
                val ratingBar: RatingBar = first as RatingBar
                val context: Context = second as Context
                val dialog: Dialog = third as Dialog
                // The rating is a float, so half stars occur: 2.5 takes the low-rating branch and
                // 3.5 takes the link branch.
                var averageRating = ratingBar.rating

                if(context is ExitAdsActivity) {
                    context.logEvent("RATE_US_SUBMIT_BTN_STAR_")
                }


                // Zero means no star was picked, so the dialog stays open for another try.
                if (averageRating == 0f) {
                    // SHOW TOAST MESSAGE I AM SURE YOU CAN HANDLE THIS
                    Toast.makeText(context, "Please select rating stars", Toast.LENGTH_SHORT).show()
                } else if (averageRating <= 3 && averageRating > 0) {
                    // Ratings above 0 and up to 3 close the dialog and are recorded through
                    // AdTimeUtils, without opening the link.
                    AppLogger.log("Rate App URL is 0 PPPP")
                    dialog.dismiss()

                    AdTimeUtils.recordRate(context)
                } else {
                    AppLogger.log("Rate App URL is 0 ")
                    // App-open ads are turned off before the external activity starts, and nothing
                    // here turns them back on.
                    AppOpenAdsHandler.enabled = false
                    try {
                        AppLogger.log("Rate App URL is " + Slave.RATE_APP_rateurl)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Slave.RATE_APP_rateurl))
                        // NEW_TASK lets the start succeed even when the context is not an
                        // activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // Any parse or start failure, such as no app handling the link, is only
                        // logged. The dialog is still dismissed below.
                        AppLogger.log("Rate App URL is exp  " + e.message)
                    }
                    dialog.dismiss()
                }
            }
        }
    }
}
