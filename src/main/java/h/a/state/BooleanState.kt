/*
 * LiveDataHolder for Boolean values, with no members of its own.
 */
package h.a.state

class BooleanState: LiveDataHolder<Boolean>()
