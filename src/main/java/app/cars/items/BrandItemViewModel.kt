/*
 * Binds one brand into observable fields for a grid cell and sizes the brand image from the screen
 * width. Each data constructor first stores the brand and context. It then optionally sets the
 * highlight flag, the cars-count text and the divider flag, and calls bind last, because bind
 * reads context to get the screen width.
 */
package app.cars.items

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import app.util.DisplayUtils
import com.telriria.R
import com.telriria.data.model.Brand

class BrandItemViewModel : BaseScreenViewModel {
    /**
     * This must be assigned before bind runs; the empty constructor leaves it unset, so calling
     * bind on such an item throws an uninitialized-property error.
     */
    lateinit var context: Context
    lateinit var brand: Brand
    @JvmField
    val imageUrl = ObservableField("")
    @JvmField
    val imageWidth = ObservableField<Int?>()
    val brandId = ObservableField(0)
    @JvmField
    val brandName = ObservableField("")
    @JvmField
    val carsCountText = ObservableField("")
    @JvmField
    val showDivider = ObservableField(false)
    @JvmField
    val highlighted = ObservableField(false)
    /** Chosen in a multi-brand pick (the calculate form). */
    @JvmField val checked = ObservableBoolean(false)

    constructor()

    constructor(
        brand: Brand,
        context: Context
    ) : this() {
        this.brand = brand
        this.context = context
        // The default is three images per row: a 1080-pixel screen width gives 1026 after the 95%
        // cut and 342 per image.
        bind(brand, 3.0)
    }

    constructor(
        brand: Brand,
        context: Context,
        divider: Double,
        showCarsCount: Boolean
    ) : this() {
        this.brand = brand
        this.context = context
        highlighted.set(showCarsCount)
        val carsCount = brand.carsCount
        // A null count is shown as "0".
        carsCountText.set((carsCount ?: 0).toString())
        bind(brand, divider)
    }

    constructor(
        brand: Brand,
        context: Context,
        divider: Double,
        showCarsCount: Boolean,
        showDivider: Boolean
    ) : this() {
        this.brand = brand
        this.context = context
        highlighted.set(showCarsCount)
        val carsCount = brand.carsCount
        carsCountText.set((carsCount ?: 0).toString())
        this.showDivider.set(showDivider)
        bind(brand, divider)
    }

    fun bind(
        brand: Brand,
        divider: Double
    ) {
        val imageWidth: Int = DisplayUtils.getScreenWidth(context) * 95 / 100
        // The divider splits the 95% width, and toInt drops any fraction, e.g. 1026 / 4.0 = 256.5
        // becomes 256.
        val imageSize = (imageWidth / divider).toInt()
        imageUrl.set(brand.image)
        brandId.set(brand.id)
        brandName.set(brand.name)
        this.imageWidth.set(imageSize)
    }

    override fun getLayoutId(): Int = R.layout.brand_item_grid_layout
    override fun getPayload(): Any = TODO("Not yet implemented")
}
