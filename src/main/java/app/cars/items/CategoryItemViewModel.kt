/*
 * Binds one category into a grid cell with its title, its selection state, a placeholder image id
 * and an image width equal to half of 95% of the screen width.
 */
package app.cars.items

import android.content.Context
import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import app.util.DisplayUtils
import com.telriria.R
import com.telriria.data.model.Category
import java.util.UUID

class CategoryItemViewModel : BaseScreenViewModel {
    lateinit var context: Context
    val imageWidth = ObservableField<Int?>()
    @JvmField
    val placeholder = ObservableField(0)
    /**
     * A random key is made at field initialization and replaced in the data constructor, so each
     * item gets its own key.
     */
    val cacheKey = ObservableField(UUID.randomUUID().toString())
    @JvmField
    val title = ObservableField("")
    @JvmField
    val selected = ObservableField(false)

    constructor()

    constructor(
        category: Category,
        selected: Boolean,
        context: Context
    ) : this() {
        this.context = context
        this.selected.set(selected)
        val imageWidth: Int = DisplayUtils.getScreenWidth(this.context) * 95 / 100
        // Example: a 1080-pixel screen gives 1026, then 513 per cell.
        val imageSize = (imageWidth / 2.0).toInt()
        placeholder.set(category.image)
        cacheKey.set(UUID.randomUUID().toString())
        title.set(category.name)
        this.imageWidth.set(imageSize)
    }

    override fun getLayoutId(): Int = R.layout.recyclyer_categories_list_item
    override fun getPayload(): Any = TODO("Not yet implemented")
}
