package app.filter.image

import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import com.telriria.R

class ImageViewModel(
    imgUrl: String,
    resourceProvider: LocalizedResources
) : app.filter.BaseScreenViewModel() {

    /**
     * Both fields are set once from the constructor arguments.
     */
    val imageUrl: ObservableField<String> = ObservableField(imgUrl)
    val resources: ObservableField<LocalizedResources> = ObservableField(resourceProvider)

    override val veri: Any? get() = TODO("Not yet implemented")
    /**
     * Uses the fullscreen image layout for this screen.
     */
    override val layoutId: Int get() = R.layout.dialog_fullscreen_image
}
