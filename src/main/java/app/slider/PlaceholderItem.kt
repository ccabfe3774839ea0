/*
 * Item view model for one indicator dot; its selected flag starts from the constructor argument
 * and is bound through the bottom indicator layout.
 */
package app.slider

import com.telriria.R

import androidx.databinding.ObservableBoolean
import app.filter.BaseScreenViewModel

class PlaceholderItem(undefined:Boolean):BaseScreenViewModel() {
    @JvmField var selected = ObservableBoolean(false)

    init
    {
        selected.set(undefined)
    }
    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_indicator_item_layout
    }
}
