/*
 * Defines the calls the presenter makes on its view.
 */
package app.mycars.add.list

import com.telriria.data.model.Selector.Selector

interface SelectorView {
   fun showSelectedIndex(index: Int?)
   fun showSelector(index: Int?, selector: Selector)
   fun close()
}
