/*
 * AndroidObservable calls the package-private onResponse or onFailure, and each turns the outcome
 * into exactly one call of onSuccess or onError.
 */
package com.evraria.lib_network.discory;

import retrofit2.Response;

/**
 * Receives an AndroidObservable's result on the main thread: the body of a successful response, or
 * a readable message for an HTTP error or a failed connection.
 */
public abstract class DefaultObserver<T> {

    public abstract void onSuccess(T response);

    public abstract void onError(String message);

    void onResponse(Response<T> response) {
        T body = response.body();
        // Example: a 204 has no body, so it gets the empty-body message with its code. A 404 gets
        // its code and reason phrase.
        if (response.isSuccessful() && body != null) {
            onSuccess(body);
        } else if (response.isSuccessful()) {
            onError("服务器返回为空 (HTTP " + response.code() + ")");
        } else {
            onError("服务器错误 (HTTP " + response.code() + " " + response.message() + ")");
        }
    }

    void onFailure(Throwable t) {
        // Falls back to the exception's class name when the exception has no message.
        String reason = t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName();
        onError("网络连接失败：" + reason);
    }
}
