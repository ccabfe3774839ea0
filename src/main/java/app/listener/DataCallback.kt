package app.listener

import app.network.error.ApiError

/**
 * Receives the outcome of one request: the parsed data, or the error the server or the network gave.
 */
interface DataCallback<T> {
    fun onSuccess(data: T?)
    fun onError(error: ApiError?)
}
