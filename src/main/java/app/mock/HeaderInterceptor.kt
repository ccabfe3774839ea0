package app.mock

import android.content.Context
import app.di.resources.LocalizedResources
import app.network.callbacks.ApiClient
import app.settings.AppSettings
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds to every request the JSON accept header, the app's language and, once signed in (or as a
 * guest), the stored access token.
 */
class HeaderInterceptor(
    resources: LocalizedResources,
    context: Context,
    private val settings: AppSettings
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Accept", "application/json")
        settings.language2?.let { builder.header("Accept-Language", it) }
        val token = settings.getString(ApiClient.ACCESS_TOKEN, null)
        if (!token.isNullOrEmpty()) builder.header("Authorization", "Bearer $token")
        return chain.proceed(builder.build())
    }
}
