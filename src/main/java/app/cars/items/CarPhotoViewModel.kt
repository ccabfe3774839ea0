/*
 * Holds one gallery entry of a car. A car image is stored in imageUrl and uses the image layout;
 * any other media type is stored in fallbackUrl and uses the video layout. Empty text or the
 * literal "null" leaves both URLs empty.
 */
package app.cars.items

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.text.TextUtils
import app.filter.BaseScreenViewModel
import app.filter.MediaType
import com.telriria.R

class CarPhotoViewModel : BaseScreenViewModel {
    var photoType: MediaType? = null
    @JvmField
    var visible = ObservableBoolean(false)
    var imageUrl = ObservableField("")
    @JvmField
    var fallbackUrl = ObservableField("")

    constructor()

    constructor(imageFrom: String?, photoType: MediaType?) : this() {
        this.photoType = photoType
        // photoType must be non-null; the !! throws otherwise, here and in getLayoutId.
        val player = photoType?.equals(MediaType.CAR_IMAGE)!!
        val image = !TextUtils.isEmpty(imageFrom) && !("null" == imageFrom)
        if (player && image) {
            imageUrl.set(imageFrom)
        } else if (image) {
            fallbackUrl.set(imageFrom)
        }
    }

    override fun getLayoutId(): Int = if (photoType?.equals(MediaType.CAR_IMAGE)!!) {
            R.layout.car_image_item_list_layout
        } else {
            R.layout.car_youtube_video_item_list_layout
        }
    override fun getPayload(): Any = TODO("Not yet implemented")
}
