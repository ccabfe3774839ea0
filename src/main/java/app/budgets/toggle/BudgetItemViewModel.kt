package app.budgets.toggle

import androidx.databinding.ObservableField
import app.common.listener.IdClickListener
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import app.ui.adapter.ItemAdapter
import com.telriria.R
import com.telriria.data.model.Budget

/**
 * One budget row: its price range and the chips of the brands that have cars in it. Tapping a
 * chip tells listener the row's index and the brand; the toggle shows or hides the chips.
 */
class BudgetItemViewModel(
    @JvmField val budget: Budget,
    @JvmField val index: Int,
    private val listener: BrandSelectListener,
    resources: LocalizedResources
) : BaseScreenViewModel() {

    @JvmField val title = ObservableField<String>(
        resources.getString(R.string.string_choose_range, resources.getString(R.string.string_between, budget.from)) +
            "  " + resources.getString(R.string.string_and, resources.getString(R.string.string_between, budget.to))
    )

    /** Whether the brand chips are shown; ToggleClickListener flips it. */
    @JvmField val loading = ObservableField<Boolean>(false)
    @JvmField val selected = ObservableField<Boolean>(false)
    @JvmField val toggleListener = ToggleClickListener(this)

    @JvmField val brands = ArrayList<BrandItemViewModel>()
    @JvmField val brandIds = ArrayList<Int>()
    @JvmField val brandsAdapter: ItemAdapter<BrandItemViewModel>

    init {
        budget.brands?.forEach { brand ->
            brands.add(BrandItemViewModel(brand))
            brand.id?.let { brandIds.add(it) }
        }
        brandsAdapter = ItemAdapter(brands, IdClickListener { position, _ ->
            brands[position].brand?.let { listener.onBrandSelected(index, it) }
        })
    }

    override fun getLayoutId(): Int = R.layout.budget_list_item_layout

    override fun getPayload(): Any? = budget
}
