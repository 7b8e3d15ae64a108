package updatecallback

/** Outcome of the Play in-app update check (AppUpdateHelper). */
interface UpdateCallback {
    fun onUpdateAvailable()
    fun onUpdateSkipped()
}
