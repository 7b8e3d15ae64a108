/*
 * Gives every getResultHandler caller the one FfmpegResultHandler passed in at construction; the
 * field is final, so it is never replaced.
 */
package data;

import handler.FfmpegResultHandler;
import repository.DataManager;

/** The app's DataManager: holds the shared FfmpegResultHandler. */
public class AppDataManager implements DataManager {
    private final FfmpegResultHandler resultHandler;

    public AppDataManager(FfmpegResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public FfmpegResultHandler getResultHandler() {
        return resultHandler;
    }
}
