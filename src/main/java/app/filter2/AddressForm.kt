package app.filter2

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.attributes.filter.AttributeGroupViewModel
import app.common.listener.IdClickListener
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import app.filter.FilterType
import app.filter.IndexListener
import app.filter.item.IntegerListListener
import app.ui.adapter.ItemAdapter
import com.telriria.R
import com.telriria.data.model.Attribute
import com.telriria.data.model.AttributeGroup
import com.telriria.data.model.FiltrationCriteria
import com.telriria.data.model.FiltrationOption

/**
 * One row of the cars filter: a filtration criteria shown as its view type asks (a list of chips,
 * a dropdown, a multi-choice dropdown, a range slider, a from/to pair or attribute groups). The
 * chosen options are kept as their ids in selectedValues and their places in selectedItems.
 * Picking or dropping an option that refines another criteria (its subItem) tells listener, which
 * shows or updates that criteria's row just below this one.
 */
class AddressForm(
    @JvmField val criteria: FiltrationCriteria?,
    private val listener: FilterChangeListener,
    @JvmField var position: Int,
    private val resources: LocalizedResources,
    private val context: Context
) : BaseScreenViewModel() {

    @JvmField val type: FilterType? = FilterType.values().firstOrNull { it.value == criteria?.viewType }

    /** The options this row offers now; a refining row offers those of its chosen parents. */
    var allOptions: List<FiltrationOption> = criteria?.items ?: emptyList()

    /** The options each chosen parent option (by id) contributes to this row. */
    @JvmField val selectedOptions = LinkedHashMap<Int, List<FiltrationOption>>()

    @JvmField val selectedValues = ArrayList<Int?>()
    @JvmField val selectedItems = ArrayList<Int>()
    @JvmField val selectedCount = ObservableInt(0)

    @JvmField val title = ObservableField<String>(criteria?.name ?: "")
    @JvmField val titleField = ObservableField<String>(criteria?.name ?: "")
    @JvmField val selected = ObservableField<Boolean>(false)
    @JvmField val rotated = ObservableBoolean(false)
    @JvmField val clickListener: View.OnClickListener = FilterToggleListener(this)

    // Chips (grid, horizontal and color criteria).
    @JvmField val filterItems = ArrayList<FilterItemViewModel>()
    @JvmField val adapter = ItemAdapter(filterItems, IdClickListener { index, _ -> toggleChip(index) })

    // Dropdown.
    @JvmField val spinnerItems = ObservableArrayList<String>()
    @JvmField val selectedIndex = ObservableInt(0)
    @JvmField val indexListener = object : IndexListener {
        override fun onIndex(index: Int) {
            if (index == selectedIndex.get()) return
            selectedIndex.set(index)
            select(if (index > 0) listOf(index - 1) else emptyList())
        }
    }

    // Multi-choice dropdown: items[0] is the prompt, the listener gets places among the options.
    @JvmField val items = ObservableArrayList<String>()
    @JvmField val itemsListener = object : IntegerListListener {
        override fun onSelection(ids: ArrayList<Int>) = select(ids)
    }

    // Range slider.
    @JvmField val rangeMin = ObservableFloat(0f)
    @JvmField val rangeMax = ObservableFloat(0f)
    @JvmField val labelText = ObservableField<String>(criteria?.name ?: "")
    @JvmField val firstText = ObservableField<String>("")
    @JvmField val secondText = ObservableField<String>("")

    // From/to pair: the two options name the fields.
    @JvmField val labelOneValue = ObservableField<String>(criteria?.name ?: "")
    @JvmField val labelTwoValue = ObservableField<String>("")
    @JvmField val labelThreeValue = ObservableField<String>("")
    @JvmField val firstValue = ObservableField<String>("")
    @JvmField val secondValue = ObservableField<String>("")

    // Attribute groups.
    @JvmField val groups = ArrayList<AttributeGroupViewModel>()
    @JvmField val attributeAdapter = ItemAdapter(groups, IdClickListener { _, _ -> })

    init {
        showOptions()
    }

    /** Offers options instead of the current ones, keeping the choices made among them. */
    fun applySelection(options: List<FiltrationOption>) {
        allOptions = options
        select(options.indices.filter { selectedValues.contains(options[it].id) })
        showOptions()
    }

    /** The slider moved: the texts follow its two ends. */
    fun setRange(min: Float, max: Float) {
        firstText.set(min.toInt().toString())
        secondText.set(max.toInt().toString())
    }

    private fun showOptions() {
        val prompt = resources.getString(R.string.select_options, criteria?.name ?: "")
        when (type) {
            FilterType.FILTER_TYPE_DROWN_DOWN -> {
                spinnerItems.clear()
                spinnerItems.add(prompt)
                allOptions.forEach { spinnerItems.add(it.name ?: "") }
                selectedIndex.set(selectedItems.firstOrNull()?.plus(1) ?: 0)
            }
            FilterType.FILTER_TYPE_DROWN_DOWN_MULTI_SELECTION -> {
                items.clear()
                items.add(prompt)
                allOptions.forEach { items.add(it.name ?: "") }
            }
            FilterType.FILTER_TYPE_RANG -> {
                val values = allOptions.mapNotNull { it.value?.toFloatOrNull() }
                rangeMin.set(values.minOrNull() ?: 0f)
                rangeMax.set(values.maxOrNull() ?: 0f)
                setRange(rangeMin.get(), rangeMax.get())
            }
            FilterType.FILTER_TYPE_MIN_MAX -> {
                labelTwoValue.set(allOptions.getOrNull(0)?.name ?: "")
                labelThreeValue.set(allOptions.getOrNull(1)?.name ?: "")
            }
            FilterType.FILTER_TYPE_ATTRIBUTES -> {
                groups.clear()
                if (allOptions.any { it.subItem != null }) {
                    allOptions.forEach { option ->
                        groups.add(AttributeGroupViewModel(AttributeGroup(option.id, option.name, attributesOf(option.subItem?.items)), true))
                    }
                } else {
                    groups.add(AttributeGroupViewModel(AttributeGroup(null, criteria?.name, attributesOf(allOptions)), true))
                }
                attributeAdapter.notifyDataSetChanged()
            }
            else -> {
                filterItems.clear()
                allOptions.forEachIndexed { index, option ->
                    val item = FilterItemViewModel(option, type, context)
                    item.isChecked.set(selectedItems.contains(index))
                    filterItems.add(item)
                }
                adapter.notifyDataSetChanged()
            }
        }
        selectedCount.set(selectedItems.size)
    }

    private fun attributesOf(options: List<FiltrationOption>?): List<Attribute> =
        options?.map { Attribute(it.id, it.name, it.value, "0") } ?: emptyList()

    private fun toggleChip(index: Int) {
        val chosen = ArrayList(selectedItems)
        if (chosen.contains(index)) chosen.remove(index) else chosen.add(index)
        filterItems[index].isChecked.set(chosen.contains(index))
        select(chosen)
    }

    /** The options at these places become the chosen ones; refining rows learn of each change. */
    private fun select(places: List<Int>) {
        val before = ArrayList(selectedValues)
        selectedItems.clear()
        selectedItems.addAll(places)
        selectedValues.clear()
        places.forEach { selectedValues.add(allOptions[it].id) }
        selectedCount.set(selectedItems.size)
        for (option in allOptions) {
            val sub = option.subItem ?: continue
            if (before.contains(option.id) != selectedValues.contains(option.id)) {
                listener.onFilterChanged(option.id!!, position + 1, sub)
            }
        }
    }

    override fun getLayoutId(): Int = when (type) {
        FilterType.FILTER_TYPE_DROWN_DOWN -> R.layout.filter_critaria_dropdown_layout
        FilterType.FILTER_TYPE_DROWN_DOWN_MULTI_SELECTION -> R.layout.filter_critaria_dropdown_multi_selection_layout
        FilterType.FILTER_TYPE_RANG -> R.layout.filter_critaria_rang_layout
        FilterType.FILTER_TYPE_MIN_MAX -> R.layout.filter_critaria_min_max_layout
        FilterType.FILTER_TYPE_ATTRIBUTES -> R.layout.filter_critaria_attributes_list_layout
        else -> R.layout.filter_critaria_list_layout
    }

    override fun getPayload(): Any? = criteria
}
