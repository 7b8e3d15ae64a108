package com.example.chatgpt.retrofit.interfaces;

/**
 * Result of one AI-server request (network.NetworkRequestHelper): the HTTP code with the converted
 * body, or an error code (-1 transport failure, -3 offline) with the error body or message.
 */
public interface OnNetworkListener {
    void onSuccess(int code, Object response);

    void onError(int code, Object error);
}
