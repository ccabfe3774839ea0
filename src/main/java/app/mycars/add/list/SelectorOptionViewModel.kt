/*
 * Wraps one SelectorOption as a list item. It copies the option's name and value into observable
 * fields, chooses a layout by FilterKey and sizes the item from the screen width.
 */
package app.mycars.add.list

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import app.filter.FilterKey
import app.util.DisplayUtils
import com.telriria.R
import com.telriria.data.model.SelectorOption
import java.io.Serializable

class SelectorOptionViewModel(): BaseScreenViewModel(), Serializable{
    override fun getLayoutId(): Int {
        // MODEL gets the first-type layout; COLOR, null and every other key get the second-type
        // layout.
        return when(type){
            FilterKey.COLOR -> R.layout.selector_second_type_layout
            FilterKey.MODEL -> R.layout.selector_first_type_layout
            else -> R.layout.selector_second_type_layout

        }

    }

    override fun getPayload(): Any {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")

    }

    @JvmField val name = ObservableField("")
    @JvmField val value = ObservableField("")
    @JvmField val itemWidth = ObservableField<Int>()
    @JvmField val loading = ObservableBoolean(false)
    var option: SelectorOption? = null
    var type: FilterKey? = null
    constructor(selectorOption: SelectorOption, type: FilterKey?, context: Context): this(){
        this.type = type
        this.name.set(selectorOption.name)
        this.value.set(selectorOption.value)
        this.option = selectorOption
        val displayWidth = DisplayUtils.getScreenWidth(context) * 95 / 100

        // The width is 95% of the screen divided by 3.6 for MODEL, else by 5.5, so 1026 gives 285
        // or 186. A null type throws here.
        itemWidth.set((displayWidth / if(type?.equals(FilterKey.MODEL)!!) 3.6 else 5.5).toInt())

    }
}
