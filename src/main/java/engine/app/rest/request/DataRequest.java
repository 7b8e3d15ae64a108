package engine.app.rest.request;

/** Body of an engine server request (the engine's server is not part of this build). */
public class DataRequest {
}
