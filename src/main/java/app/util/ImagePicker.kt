package app.util

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseViewModel
import com.telriria.R

/**
 * Photo picking of the forms: the user takes a photo or picks one from the gallery, and the
 * result reaches the view model's onActivityResult under the request code the form gave for that
 * source (a photo comes as the Bitmap "data", a gallery pick as the picked Uri).
 */
object ImagePicker {

    /**
     * A launcher asking for one permission, registered on [host] under [key]; registering again
     * under the same key replaces the callback. Unlike registerForActivityResult, this may be done
     * while the screen shows, when the user taps. The callback receives the Boolean grant.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun permissionLauncher(host: ComponentActivity?, key: String, callback: ActivityResultCallback<*>): ActivityResultLauncher<String>? =
        host?.activityResultRegistry?.register(key, ActivityResultContracts.RequestPermission(),
            callback as ActivityResultCallback<Boolean>)

    /**
     * Asks camera or gallery. The camera needs its permission: when it is missing,
     * [cameraPermission] asks for it, and its callback opens the camera.
     */
    @JvmStatic
    fun choose(viewModel: BaseViewModel<*>, cameraPermission: ActivityResultLauncher<String>?,
               cameraCode: Int, galleryCode: Int, multiple: Boolean) {
        val activity = viewModel.fragment?.activity ?: viewModel.activity ?: return
        val sources = arrayOf(viewModel.getString(R.string.image_source_camera), viewModel.getString(R.string.image_source_gallery))
        AlertDialog.Builder(activity)
            .setItems(sources) { _, which ->
                if (which == 0) {
                    if (viewModel.hasPermission(Manifest.permission.CAMERA)) openCamera(viewModel, cameraCode)
                    else cameraPermission?.launch(Manifest.permission.CAMERA)
                } else {
                    openGallery(viewModel, galleryCode, multiple)
                }
            }
            .show()
    }

    /** Takes a photo; it comes back under [requestCode]. */
    @JvmStatic
    fun openCamera(viewModel: BaseViewModel<*>, requestCode: Int) {
        viewModel.navigator?.startIntentForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)
    }

    /** Picks one image, or several when [multiple]; they come back under [requestCode]. */
    @JvmStatic
    fun openGallery(viewModel: BaseViewModel<*>, requestCode: Int, multiple: Boolean) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        viewModel.navigator?.startIntentForResult(intent, requestCode)
    }
}
