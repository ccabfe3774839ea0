/*
 * Backs one image cell in the car photo picker. Each secondary constructor sets the image source
 * (a bitmap, a URI string, or nothing) and sizes the frame from the screen width. loadBitmap later
 * resolves the image, preferring a stored bitmap over decoding the URI through MediaStore.
 */
package app.home.carpicker

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import app.util.DisplayUtils
import com.telriria.R

class ImagePickerViewModel(): BaseScreenViewModel() {
    override fun getLayoutId(): Int {
        return if(largeLayout){
            R.layout.my_car_image_upload_layout
        }
        else{
            R.layout.my_car_image_item_layout
        }
    }

    override fun getPayload(): Any {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")

    }

    @JvmField val useUri = ObservableBoolean(false)
    @JvmField val uri = ObservableField("")
    @JvmField val thumbWidth = ObservableField<Int>(0)
    @JvmField val frameWidth = ObservableField<Int>(0)
    @JvmField val frameHeight = ObservableField<Int>(0)
    @JvmField var flag = false

    @JvmField val bitmap = ObservableField<Bitmap>()
    var context: Context? = null
    var largeLayout = false
    /**
     * A stored bitmap wins; the URI is decoded only when useUri is true, which needs context, as
     * the path constructor sets it; otherwise the result is null.
     */
    fun loadBitmap(): Bitmap? {
        return if (bitmap.get() != null) {
            bitmap.get()
        } else if (useUri.get()) {
            MediaStore.Images.Media.getBitmap(context!!.contentResolver, Uri.parse(uri.get()))
        }
        else {
            null
        }


    }

    /**
     * Each frame side is 95% of the screen width divided by its ratio; a 1080-pixel screen gives
     * 1026, so 2.7 yields 380 and 1.9 yields 540.
     */
    fun computeSizes(context: Context, ratio: Float, ratio2: Float){

        val displayWidth = DisplayUtils.getScreenWidth(context) * 95 / 100
        frameWidth.set((displayWidth / ratio).toInt())

        frameHeight.set((displayWidth / ratio2).toInt())
    }

    /**
     * Only this constructor sets largeLayout, which picks the upload layout; it sets no image
     * source, so loadBitmap returns null.
     */
    constructor(largeLayout: Boolean, finishing: Boolean, context: Context): this(){
       this.largeLayout = largeLayout
        if (finishing) {
            computeSizes(context, 2.7f,1.9f)
        } else {
            computeSizes(context, 2.7f,2.7f)
        }
    }
    constructor(path: String,useUri: Boolean, finishing: Boolean,context: Context): this(){
        this.uri.set(path)
        this.useUri.set(useUri)
        this.context = context
        if (finishing) {
            computeSizes(context, 2.7f, 1.9f)
        } else {
            computeSizes(context, 1.6f, 2.7f)
        }
    }

    /**
     * Unlike the path constructor, this one leaves useUri false, so loadBitmap returns null for
     * it.
     */
    constructor(uri: String, finishing: Boolean, context: Context,flag: Boolean): this(){
        this.flag = flag
        this.context = context
        this.uri.set(uri)
        if (finishing) {
            computeSizes(context, 2.7f, 1.9f)
        } else {
            computeSizes(context, 1.6f, 2.7f)
        }
    }

    constructor(bitmap: Bitmap, finishing: Boolean, context: Context): this(){
        this.bitmap.set(bitmap)
        this.context = context
        if (finishing) {
            computeSizes(context, 2.7f, 1.9f)
        } else {
            computeSizes(context, 1.6f, 2.7f)
        }
    }
}
