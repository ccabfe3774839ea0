package app.login

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.network.error.ApiError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives a Retrofit answer (on the main thread, see ApiService) and puts it into liveData as a
 * Resource: the parsed body goes through onSuccess, an answer outside 2xx or a failed call becomes
 * an ApiError carrying the server's message.
 */
open class BaseCallback<T>(val liveData: MutableLiveData<Resource<T>>) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val body = response.body()
        if (!response.isSuccessful) {
            liveData.value = Resource(ApiError.from(response))
        } else if (body == null) {
            liveData.value = Resource(ApiError(response.code(), response.message(), response.message()))
        } else {
            onSuccess(body)
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        liveData.value = Resource(ApiError.from(t))
    }

    /**
     * The parsed body of a 2xx answer. By default it is handed on as it is.
     */
    @Suppress("UNCHECKED_CAST")
    open fun onSuccess(result: Any) = handleResponse(result as T, liveData)

    fun handleResponse(result: T?, liveData: MutableLiveData<Resource<T>>) {
        liveData.value = if (result != null) Resource(result) else Resource(ApiError(0, null, null))
    }
}
