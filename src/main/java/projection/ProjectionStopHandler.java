package projection;

/** Told when the MediaProjection behind a recording stops (ProjectionStopCallback kind 1). */
public interface ProjectionStopHandler {
    void onProjectionStopped();
}
