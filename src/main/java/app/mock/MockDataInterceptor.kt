package app.mock

import app.di.resources.LocalizedResources
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The API client's logger: writes every request and response, headers and bodies, to the log.
 */
class MockDataInterceptor(resources: LocalizedResources) : Interceptor {
    private val logger = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    override fun intercept(chain: Interceptor.Chain): Response = logger.intercept(chain)
}
