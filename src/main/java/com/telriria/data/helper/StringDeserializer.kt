/*
 * Gson deserializer that turns either a JSON primitive or a localized object into a String. For
 * objects it prefers "en", then "ar", and falls back to an empty string.
 */
package com.telriria.data.helper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class StringDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        element: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any {
        // Any primitive is returned as text, so 5 becomes "5". For {"en":null,"ar":"x"} the null
        // "en" is skipped and "x" is returned.
        return if (element.isJsonPrimitive) element.asString else if (element.asJsonObject != null) {
            val data: JsonObject = element.asJsonObject
            val en: JsonElement? = data.get("en")
            if (en != null && !en.isJsonNull) {
                en.asString
            } else {
                val ar: JsonElement? = data.get("ar")
                if (ar != null && !ar.isJsonNull) {
                    ar.asString
                } else {
                    ""
                }
            }
        } else {
            throw JsonParseException("Wrong String")
        }
    }
}
