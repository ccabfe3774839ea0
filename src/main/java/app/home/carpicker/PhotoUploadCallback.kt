/*
 * Acts as a Picasso target that turns each loaded photo into a Base64 JPEG string and collects it
 * on the sell-car view model. It submits once enough strings have arrived. A failed load shows a
 * sell-car error and clears uploadInProgress. A successful load stores the string in the shared
 * Ref and appends it to imageUris.
 */
package app.home.carpicker

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64
import com.telriria.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref

class PhotoUploadCallback(
    private val sellCarViewModel2: SellCarViewModel,
    private val imgPathStringB64: Ref.ObjectRef<String>
) : Target {

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        sellCarViewModel2.baseNavigator?.showMessage(
            sellCarViewModel2.resources.getString(
                R.string.sell_car_error
            )
        )
        sellCarViewModel2.uploadInProgress.set(false)

    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        val baos = ByteArrayOutputStream()
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, baos)
        imgPathStringB64.element = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        sellCarViewModel2.imageUris.add(imgPathStringB64.element)
        // With 4 photos, submit runs when the third string is added.
        if (sellCarViewModel2.imageUris.size == sellCarViewModel2.photos.size-1)
            sellCarViewModel2.submit()
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
}
