/*
 * Gson exclusion strategy that skips any field that carries FieldOnlyAnnotation and never skips a
 * whole class.
 */
package app.di.module

import app.network.callbacks.FieldOnlyAnnotation
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class AnnotationExclusionStrategy: ExclusionStrategy {
    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

    override fun shouldSkipField(field: FieldAttributes): Boolean {
        return field.getAnnotation(FieldOnlyAnnotation::class.java) != null
    }
}
