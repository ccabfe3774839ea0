package app.car.card

import android.content.Context
import app.filter.AttributeKind
import app.filter.BaseScreenViewModel
import app.ui.adapter.ItemAdapter
import com.telriria.R
import com.telriria.data.model.Attribute

/**
 * One row of the compare table: a horizontal list of cells, one per compared car, or a single
 * title cell. With two cars a cell takes half the width, with more a little less.
 */
class CompareRow() : BaseScreenViewModel() {

    val cells = ArrayList<CarCardViewModel>()
    val adapter: ItemAdapter<CarCardViewModel> = ItemAdapter(cells, NoOpSizeListener())

    /** A title row: the parameter's name. */
    constructor(title: String?) : this() {
        cells.add(CarCardViewModel(title ?: "", AttributeKind.NAME))
    }

    /** A row of values, the value of car i in cell i. */
    constructor(values: List<Attribute>, context: Context) : this() {
        val isHalf = values.size <= 2
        for (attribute in values) {
            cells.add(CarCardViewModel(attribute.value ?: "", AttributeKind.VALUE, context, isHalf))
        }
    }

    /** The head row: each car's first image over its title. */
    constructor(titles: List<String>, images: List<String>, context: Context) : this() {
        val isHalf = titles.size <= 2
        for (i in titles.indices) {
            cells.add(CarCardViewModel(images.getOrElse(i) { "" }, titles[i], AttributeKind.IMAGE, context, isHalf))
        }
    }

    override fun getLayoutId(): Int = R.layout.cars_compare_details_item_layout

    override fun getPayload(): Any? = cells
}
