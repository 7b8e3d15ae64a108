/*
 * Lets a PopupMenu run a command on its own executor through a default method.
 */
package app.concurrent;

import app.imaging.PopupMenu;
import app.work.WorkExecutor;

public interface ExecutorAware {
    default void execute2(Runnable command) {
        // An implementor that is not a PopupMenu fails here with ClassCastException, as does an
        // executor field that is not a WorkExecutor.
        PopupMenu popupMenu = (PopupMenu)this;
        WorkExecutor executor = (WorkExecutor) popupMenu.executor;
        executor.execute(command);
    }
}
