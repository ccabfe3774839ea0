/*
 * Runtime-retained marker annotation that may be placed only on fields.
 */
package app.network.callbacks

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FieldOnlyAnnotation
