/*
 * Callers subclass this to receive one result; only onSuccess has to be overridden, and the other
 * two do nothing by default.
 */
package com.evraria.lib_base.listener

/**
 * Reports an asynchronous result: onLoad before the work starts, then onSuccess or onError.
 */
abstract class BaseCallBackListener<T> {
    open fun onLoad() {}

    abstract fun onSuccess(data: T)

    open fun onError(message: String?) {}
}
