package app.budgets.toggle

import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import com.telriria.R
import com.telriria.data.model.Brand

/**
 * A brand chip of a budget row: the brand's logo, its name and its count of cars.
 */
class BrandItemViewModel() : BaseScreenViewModel() {
    var brand: Brand? = null
    @JvmField val imageUrl = ObservableField<String>("")
    @JvmField val name = ObservableField<String>("")
    @JvmField val subtitle = ObservableField<String>("")
    @JvmField val selected = ObservableField<Boolean>(false)

    constructor(brand: Brand) : this() {
        this.brand = brand
        imageUrl.set(brand.image)
        name.set(brand.name)
        subtitle.set((brand.carsCount ?: 0).toString())
    }

    override fun getLayoutId(): Int = R.layout.budget_brand_item_layout

    override fun getPayload(): Any? = brand
}
