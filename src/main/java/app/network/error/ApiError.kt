package app.network.error

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.HttpException
import retrofit2.Response

/**
 * A failed call as the callbacks see it: the HTTP status (0 when no answer arrived), the server's
 * message, and the first detail message the server gave (or the message again).
 */
class ApiError(
    @JvmField val code: Int,
    @JvmField val message: String?,
    @JvmField val errorMessage: String?
) {
    companion object {
        /** From an answer outside 2xx; its body is read for "message" and "errors"/"error". */
        fun from(response: Response<*>): ApiError {
            var message: String? = response.message()
            var detail: String? = null
            try {
                val body = response.errorBody()?.string()
                val json = if (body.isNullOrBlank()) null else JsonParser.parseString(body)
                if (json != null && json.isJsonObject) {
                    val obj = json.asJsonObject
                    text(obj, "message")?.let { message = it }
                    detail = text(obj, "errors") ?: text(obj, "error")
                }
            } catch (e: Exception) {
                // A body that is not JSON keeps the HTTP status text.
            }
            return ApiError(response.code(), message, detail ?: message)
        }

        /** From a call that got no usable answer (no connection, unreadable body) or an rx HttpException. */
        fun from(t: Throwable): ApiError {
            if (t is HttpException && t.response() != null) return from(t.response()!!)
            return ApiError(0, t.message, t.message)
        }

        // The first string found under key: a string, or inside an object/array of strings.
        private fun text(obj: JsonObject, key: String): String? {
            var e = obj.get(key) ?: return null
            while (true) {
                e = when {
                    e.isJsonNull -> return null
                    e.isJsonPrimitive -> return e.asString
                    e.isJsonArray -> if (e.asJsonArray.size() > 0) e.asJsonArray[0] else return null
                    else -> e.asJsonObject.entrySet().firstOrNull()?.value ?: return null
                }
            }
        }
    }
}
