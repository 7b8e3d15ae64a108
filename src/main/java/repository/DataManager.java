package repository;

import handler.FfmpegResultHandler;

/** The voice changer's data layer as the screens see it. */
public interface DataManager {
    FfmpegResultHandler getResultHandler();
}
