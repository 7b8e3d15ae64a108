package speech.listener

import android.app.Dialog
import android.content.Context

/**
 * The app's share dialog. Its share button (ClickDispatcher kind 17) closes it and opens the system
 * chooser with the store link, using appContext.
 */
class ShareDialog(val appContext: Context) : Dialog(appContext)
