package network;

/** Reply of a server request: the response body, or an error text. */
public interface InHouseLoadCallback {
    void onSuccess(int type, Object response);

    void onFailure(int type, String error);
}
