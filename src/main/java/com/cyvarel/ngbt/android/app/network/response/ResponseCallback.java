package com.cyvarel.ngbt.android.app.network.response;

/**
 * Result of one request run by RequestExecutor, delivered on the main thread. Written in Java so
 * implementers may take the result and the throwable as nullable or not.
 */
public interface ResponseCallback<T> {

    /**
     * The body of a 2xx response; implementers may declare it nullable, as TrackRecipeService
     * does.
     */
    void onSuccess(T response);

    /**
     * Network failures, 4xx errors (with the server's message) and 5xx errors.
     */
    void onError(Throwable throwable);
}
