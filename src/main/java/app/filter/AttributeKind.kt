/*
 * Enumerates three attribute kinds: IMAGE, NAME and VALUE.
 */
package app.filter

enum class AttributeKind {
    IMAGE, NAME, VALUE
}
