/*
 * Boolean LiveDataHolder that also carries a mutable index, which starts at zero.
 */
package h.a.state

class ToggleState: LiveDataHolder<Boolean>() {
    var index: Int = 0
}
