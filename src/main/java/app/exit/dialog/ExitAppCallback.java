package app.exit.dialog;

/** Told which entry of the exit dialog's promoted-app list was chosen. */
public interface ExitAppCallback {
    void onExitAppClicked(int position);
}
