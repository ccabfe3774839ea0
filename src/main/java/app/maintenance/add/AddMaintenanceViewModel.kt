package app.maintenance.add

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.ui.adapter.StringFilterAdapter
import app.util.ImagePicker
import com.telriria.R
import com.telriria.ui.mycars.maintenance.add_maintenance.NewMaintenanceFragment
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Calendar

class AddMaintenanceViewModel : BaseViewModel<Any>() {

    var photoAttached: ObservableField<Boolean> = ObservableField(false)
    /** Built on first read (the binding reads it before onInit), as it needs context. */
    val progressDialog: StringFilterAdapter by lazy {
        StringFilterAdapter(
            context,
            R.layout.dialog_progress_bar
        )
    }

    val calendar: Calendar = Calendar.getInstance()

    var dateText = ObservableField("")
    var odometerText = ObservableField("")
    var costText = ObservableField("")
    var notesText = ObservableField("")
    var titleText = ObservableField("")

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {

        // Requests 0 and 2 are handled only on RESULT_OK.
        if ((requestCode == 0 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
            // The result carries the bitmap itself in its extras
            var photo: Bitmap? = null
            if (data != null) {
                photo = data["data"] as Bitmap?
            }
            val baos =
                ByteArrayOutputStream()
            photo!!.compress(
                Bitmap.CompressFormat.PNG,
                90,
                baos
            )
            val imgbyte: ByteArray = baos.toByteArray()
            // Only request 0 encodes the image and marks it attached; request 2 compresses and
            // discards the bytes.
            if (requestCode == 0) {
                getStringImage(imgbyte)

                photoAttached.set(true)
            }
        } else if ((requestCode == 1 || requestCode == 3) && resultCode == Activity.RESULT_OK) {
            // The result carries a content Uri of the image
            if (data != null) {
                // Requires lifecycleOwner to be a NewMaintenanceFragment, otherwise the cast
                // throws ClassCastException.
                val fragment = lifecycleOwner as NewMaintenanceFragment
                val cr = fragment.hostActivity?.applicationContext?.contentResolver
                var photoCamera: Bitmap? = null
                try {
                    photoCamera = MediaStore.Images.Media.getBitmap(cr, data["data"] as Uri?)
                } catch (e: IOException) {
                    // On IOException the error is shown and processing stops.
                    showError(e.message)
                    return
                }
                val baos =
                    ByteArrayOutputStream()
                photoCamera?.compress(
                    Bitmap.CompressFormat.PNG,
                    90,
                    baos
                )
                val imgbyte: ByteArray = baos.toByteArray()
                // Only request 1 encodes and marks attached; request 3 discards the bytes.
                if (requestCode == 1) {
                    getStringImage(imgbyte)
                    photoAttached.set(true)
                }
            }
        }
    }

    /** The maintenance centre's city, typed or picked from the suggestions. */
    var city: String? = null

    fun onCity(text: String?) {
        city = text
    }

    fun itemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        city = progressDialog.getItem(position)
    }

    /** Asks camera or gallery for the receipt photo (see ImagePicker). */
    fun configurePermission(cameraPermission: ActivityResultLauncher<String>?, cameraCode: Int, galleryCode: Int, multiple: Boolean) =
        ImagePicker.choose(this, cameraPermission, cameraCode, galleryCode, multiple)

    /** The camera permission's answer: granted opens the camera. */
    fun onAccess(granted: Boolean) {
        if (granted) ImagePicker.openCamera(this, 0)
    }

    /** The storage permission's answer: granted opens the gallery. */
    fun onDenied(granted: Boolean) {
        if (granted) ImagePicker.openGallery(this, 1, false)
    }

    private fun getStringImage(imgbyte: ByteArray): String? {
        var encodeImage: String? = null
        // Base64.DEFAULT inserts line breaks into the encoded text.
        encodeImage = Base64.encodeToString(imgbyte, Base64.DEFAULT)
        return encodeImage
    }
}
