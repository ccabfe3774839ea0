/*
 * Screen callbacks: show a chosen selector at an optional position, and hide the keyboard.
 */
package app.mycars.add.list.paging

import com.telriria.data.model.Selector.Selector

interface SelectorView {
    fun onSelectorResult(position: Int?, selector: Selector)
    fun hideKeyboard2()
}
