/*
 * Screen view model holding an image URL and localized resources; its payload is the URL and its
 * layout is the large banner item.
 */
package app.filter.image

import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import com.telriria.R

class ImageViewModel(
    imgUrl: String,
    resourceProvider: LocalizedResources
) : app.filter.BaseScreenViewModel() {

    @JvmField
    val imageUrl: ObservableField<String> = ObservableField(imgUrl)
    val resources: ObservableField<LocalizedResources> = ObservableField(resourceProvider)

    override fun getPayload(): Any? = imageUrl.get()
    override fun getLayoutId(): Int = R.layout.large_banner_item
}
