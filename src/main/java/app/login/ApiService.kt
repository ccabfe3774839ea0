package app.login

import android.os.Handler
import android.os.Looper
import app.di.resources.LocalizedResources
import com.telriria.data.remote.ApiInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The REST API (every ApiInterface call can be made on it directly) plus the dispatch of a call to
 * a BaseCallback. The answer always reaches the callback on the main thread, since the callbacks
 * set LiveData values.
 */
class ApiService(@JvmField val api: ApiInterface, @JvmField val resources: LocalizedResources) : ApiInterface by api {

    @Suppress("UNCHECKED_CAST")
    fun enqueue(call: Call<*>, callback: Callback<Any?>) {
        val main = Handler(Looper.getMainLooper())
        (call as Call<Any?>).enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                main.post { callback.onResponse(call, response) }
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                main.post { callback.onFailure(call, t) }
            }
        })
    }

    fun execute(call: Call<*>, callback: Callback<Any?>) = enqueue(call, callback)

    fun request(call: Call<*>, callback: Callback<Any?>) = enqueue(call, callback)
}
