/*
 * Binds one car model into a list cell and owns the nested list of that model's cars. The cars are
 * shown through an adapter whose click listener reads back this object's items, newCars flag and
 * modelViewModel. The constructor sets newCars before it uses it to decide whether prices show and
 * which car count is displayed.
 */
package app.cars.items

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.feed.BrandModelsViewModel
import app.feed.CarItemViewModel as FeedCarItemViewModel
import app.filter.BaseScreenViewModel
import app.filter.Orientation
import app.ui.adapter.ItemAdapter
import com.telriria.R
import com.telriria.data.model.Model

class ModelItemViewModel : BaseScreenViewModel {
    /**
     * ModelClickListener looks up the clicked car here by its position.
     */
    var items = ArrayList<FeedCarItemViewModel>()
    /**
     * This is built during field initialization, before any constructor body runs, so it gets this
     * item before modelViewModel and newCars are set.
     */
    @JvmField
    val adapter = ItemAdapter(
        this.items,
        ModelClickListener(this)
    )

    @JvmField
    var orientation: Orientation? = Orientation.ORIENTATION_VERTICAL
    @JvmField
    val imageUrl = ObservableField("")
    @JvmField
    val title = ObservableField("")
    @JvmField
    val showPrice = ObservableBoolean(true)
    @JvmField
    val carsCount = ObservableField("")
    @JvmField
    val hasShareLink = ObservableField(false)
    @JvmField
    val enabled = ObservableField(false)
    @JvmField
    val selected = ObservableField(false)

    var model: Model? = null
    /**
     * Only the data constructor sets this; a click on an item built with the empty constructor
     * throws when the listener reaches it.
     */
    lateinit var modelViewModel: BrandModelsViewModel
    var newCars = false

    constructor()

    constructor(
        model: Model?,
        resourceProvider: LocalizedResources,
        modelViewModel: BrandModelsViewModel,
        newCars: Boolean
    ) : this() {
        ObservableField(resourceProvider)
        this.modelViewModel = modelViewModel
        this.newCars = newCars
        // New-car models hide the price, and used-car models show it.
        showPrice.set(!newCars)
        this.model = model
        if (!TextUtils.isEmpty(model?.image) && !("null" == model?.image)) {
            imageUrl.set(model?.image)
        }
        title.set(model?.name)
        model?.shareLink.let {
            hasShareLink.set(!it.isNullOrEmpty())
        }

        // For example, newCars true shows the new-cars count, and a null model leaves carsCount
        // null.
        val carsCount = if (newCars) {
            model?.newCarsCount
        } else {
            model?.usedCarsCount
        }

        this.carsCount.set(carsCount)
    }

    override fun getLayoutId(): Int = R.layout.model_item_list_layout
    override fun getPayload(): Any = TODO("Not yet implemented")
}
