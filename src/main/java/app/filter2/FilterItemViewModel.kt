/*
 * Holds the observable state of one filter option cell: label, value, checked flag, width and
 * icon. It also picks the cell layout from the filter type. Constructors fill it from a filtration
 * option, from a drawable and string resource pair, or from a color.
 */
package app.filter2

import com.telriria.R

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import app.filter.FilterType
import app.util.DisplayUtils
import com.telriria.data.model.Color
import com.telriria.data.model.FiltrationOption

class FilterItemViewModel : BaseScreenViewModel {

    /**
     * Only the three listed types have their own layouts; FILTER_TYPE_DEFAULT, null and every
     * other type fall back to the brand layout.
     */
    override fun getLayoutId(): Int =
        when (filterType) {
            FilterType.FILTER_TYPE_HORIZONTAL -> R.layout.filter_item_horizontal_layout
            FilterType.FILTER_TYPE_GRID -> R.layout.filter_item_grid_layout
            FilterType.FILTER_TYPE_HORIZONTAL_COLOR -> R.layout.filter_item_color_layout
            else -> R.layout.filter_item_brand_layout
        }

    override fun getPayload(): Any? {
        TODO("Not yet implemented")
    }

    var filterType: FilterType? = FilterType.FILTER_TYPE_DEFAULT
    @JvmField
    var itemWidth = ObservableField<Int>()

    var label = ObservableField<String>("")
    @JvmField
    var value = ObservableField<String>("")
    var option: FiltrationOption? = null
    @JvmField
    var isChecked = ObservableBoolean(false)

    @JvmField
    var originalValue = ObservableField<String>("")

    var icon: Drawable? = null

    constructor(option: FiltrationOption) : this(option, FilterType.FILTER_TYPE_DEFAULT)

    /**
     * Leaves option null and itemWidth unset; only the constructor taking a Context stores the
     * option, which OptionIdMatcher needs to match ids.
     */
    constructor(option: FiltrationOption, filterType: FilterType?) {
        label.set(option.name)
        value.set(option.value)
        originalValue.set(option.value)
        this.filterType = filterType
    }

    constructor(option: FiltrationOption, filterType: FilterType?, context: Context) : this(option, filterType) {
        this.option = option
        // Example: a 1000 px screen gives 950, so color cells are 950 / 8 = 118 px and others (950
        // / 3.6).toInt() = 263 px. filterType must be non-null here, or the !! throws.
        val screenWidth = DisplayUtils.getScreenWidth(context) * 95 / 100
        // Color swatches fit eight per row, other options about 3.6
        itemWidth.set(if (filterType?.equals(FilterType.FILTER_TYPE_HORIZONTAL_COLOR)!!) screenWidth / 8 else (screenWidth / 3.6).toInt())
    }

    /**
     * A drawable id of 0 means no icon, so icon stays null; value stays empty and filterType stays
     * default.
     */
    constructor(@DrawableRes iconDrawable: Int, @StringRes labelValue: Int, resourceProvider: LocalizedResources) {
        if (iconDrawable != 0) {
            icon = resourceProvider.getDrawable(iconDrawable)
        }
        label.set(resourceProvider.getString(labelValue))
    }

    /**
     * Only the color code is set, as value; the label stays empty and the horizontal layout is
     * used.
     */
    constructor(color: Color) {
        value.set(color.code)
        filterType = FilterType.FILTER_TYPE_HORIZONTAL
    }
        constructor() : super()
}
