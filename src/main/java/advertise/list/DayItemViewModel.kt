/*
 * Holds the bindable state for one selectable week-day cell: its name, whether it is enabled and
 * selected, and a width derived from the screen width.
 */
package advertise.list

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.telriria.R

import app.filter.BaseScreenViewModel
import app.util.DisplayUtils

class DayItemViewModel : BaseScreenViewModel {
    @JvmField val itemWidth = ObservableField<Int>()
    @JvmField var dayName = ObservableField<String>("")
    @JvmField var isSelected = ObservableBoolean(false)
    @JvmField var isEnabled = ObservableBoolean(false)
    constructor() : super()

    constructor(dayName: String, context: Context, enabled:Boolean) : this() {
        this.dayName.set(dayName)
        isEnabled.set(enabled)
        // Eight cells share 95% of the screen width. On a 1080 px screen this gives 95 * 1080 /
        // 800 = 128 px after integer division.
        val width: Int = (95 * DisplayUtils.getScreenWidth(context)) / (100 * 8)
        itemWidth.set(width)
    }

    override fun getPayload(): Any? = TODO("Not yet implemented")

    override fun getLayoutId(): Int {
        return R.layout.week_day_selection_item_layout
    }

}
