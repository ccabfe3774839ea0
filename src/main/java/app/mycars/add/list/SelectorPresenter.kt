/*
 * onInit seeds three empty items, reads the Selector from the arguments and asks the view to show
 * it at index 0. A missing argument makes the cast throw.
 */
package app.mycars.add.list

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import com.telriria.data.model.Selector.Selector

class SelectorPresenter(): BaseViewModel<SelectorView>() {
    @JvmField val items = ObservableArrayList<String>()
    @JvmField val selectedIndex = ObservableField(0)

    var selector: Selector? = null


    override fun onInit() {
        super.onInit()
        items.add("")
        items.add("")
        items.add("")
        selector = arguments?.getSerializable("selector") as Selector
        view?.showSelector(0, selector!!)

    }
}
