package app.budgets.toggle

import com.telriria.data.model.Brand

/**
 * Told when a brand chip of a budget row is tapped: the row's position and the brand.
 */
interface BrandSelectListener {
    fun onBrandSelected(position: Int, brand: Brand)
}
