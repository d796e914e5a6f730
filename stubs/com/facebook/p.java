package com.facebook;

/**
 * Stand-in for the Facebook SDK: the callback of a login. a(s) is the error.
 */
public interface p<T> {
    void onSuccess(T result);
    void a(s error);
    void onCancel();
}
