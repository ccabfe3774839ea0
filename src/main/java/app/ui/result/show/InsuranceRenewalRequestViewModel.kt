/*
 * Drives the car insurance renewal request form: onStart fetches branches through
 * BranchesResponseCallback, branchListener records the picked branch, and selectPhoto starts
 * ImagePicker, whose results arrive in onActivityResult as front or back photos. Each photo is
 * turned into a PNG, Base64-encoded into frontPhotoBase64 or backPhotoBase64, and flagged through
 * hasFrontPhoto or hasBackPhoto for the bound layout. Several methods cast lifecycleOwner to
 * RequestCarInsuranceFragment, so this view model only works when hosted by that fragment.
 */
package app.ui.result.show

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.filter.IndexListener
import app.util.ImagePicker
import com.telriria.data.model.Branche
import com.telriria.ui.mycars.insurance.carinsurancerenewal.RequestCarInsuranceFragment
import java.io.ByteArrayOutputStream
import java.io.IOException

class InsuranceRenewalRequestViewModel : BaseViewModel<Any>(), IdClickListener {

    override fun onStart() {
        super.onStart()
        // Runs on every start, so branches are fetched again each time and the callback replaces
        // the earlier lists.
        repository().getBranches(lifecycleOwner, BranchesResponseCallback(this))
    }

    /**
     * Position in branchNames, where 0 is the placeholder; with three branches the valid values
     * are 1 to 3, and 2 means branches[1].
     */
    @JvmField var selectedBranchIndex = 0
    @JvmField var hasFrontPhoto: ObservableField<Boolean> = ObservableField(false)
    @JvmField var hasBackPhoto: ObservableField<Boolean> = ObservableField(false)
    @JvmField var frontPhotoBase64: String? = null
    @JvmField var backPhotoBase64: String? = null


    @JvmField var titleText: ObservableField<String> = ObservableField("")
    @JvmField var subtitleText: ObservableField<String> = ObservableField("")
    @JvmField var noteText: ObservableField<String> = ObservableField("")
    @JvmField var isFrontUploading: ObservableBoolean = ObservableBoolean(false)
    @JvmField var isBackUploading: ObservableBoolean = ObservableBoolean(false)
    @JvmField var isSubmitting: ObservableBoolean = ObservableBoolean(false)
    @JvmField var inProgress: ObservableBoolean = ObservableBoolean(false)
    /** Shows the branch error label while no branch is chosen. */
    @JvmField var isLoading: ObservableBoolean = ObservableBoolean(false)
    @JvmField var firstLabel: ObservableField<String> = ObservableField("")
    @JvmField var secondLabel: ObservableField<String> = ObservableField("")
    @JvmField var thirdLabel: ObservableField<String> = ObservableField("")
    @JvmField var fourthLabel: ObservableField<String> = ObservableField("")
    @JvmField var branches: ArrayList<Branche> = ArrayList()
    @JvmField var branchNames: ObservableArrayList<String> = ObservableArrayList()
    @JvmField var selectedBranchPosition: ObservableInt = ObservableInt(0)
    @JvmField var branchListener: IndexListener = object : IndexListener {
        override fun onIndex(index: Int) {
            // Index 0 (the placeholder), -1 and anything past the branch count keep the previous
            // selectedBranchIndex, but selectedBranchPosition always follows the reported index.
            if (index != -1 && index != 0 && index <= branches.size) {
                if (selectedBranchIndex != index) selectedBranchIndex = index
            }
            selectedBranchPosition.set(index)
        }
    }

    override fun onIdClick(id: Int, position: Int) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // codes 0 and 2 deliver the bitmap itself, codes 1 and 3 a content uri
        if ((requestCode == 0 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
            val bitmap = data?.get("data") as Bitmap
            val stream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 90 has no effect on the bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
            val imageBytes = stream.toByteArray()
            // Code 0 stores the front photo and 2 the back, matching codes 1 and 3 below on the
            // uri path.
            if (requestCode == 0) {
                // Base64.DEFAULT wraps the output with line breaks, so the stored string contains
                // newlines.
                frontPhotoBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                hasFrontPhoto.set(true)
            } else {
                backPhotoBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                hasBackPhoto.set(true)
            }
        } else if ((requestCode == 1 || requestCode == 3) && resultCode == Activity.RESULT_OK) {
            var bitmap: Bitmap? = null
            // A missing uri skips decoding; bitmap then stays null and neither photo field nor
            // flag changes.
            if (data != null && data.get("data") != null) {
                try {
                    // Decoding failures show the IOException message and also leave bitmap null,
                    // so any earlier photo is kept.
                    bitmap = MediaStore.Images.Media.getBitmap(
                            (lifecycleOwner as RequestCarInsuranceFragment).hostActivity?.applicationContext?.contentResolver,
                            data["data"] as Uri?)
                } catch (e: IOException) {
                    showError(e.message)
                }
            }
            val stream = ByteArrayOutputStream()
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
                val imageBytes = stream.toByteArray()
                if (requestCode == 1) {
                    frontPhotoBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                    hasFrontPhoto.set(true)
                } else {
                    backPhotoBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                    hasBackPhoto.set(true)
                }
            }
        }
    }


    /**
     * Both launchers are registered on the host under fixed keys, so asking again replaces them.
     */
    fun selectPhoto(caputurePermission: Int, galleryPermission: Int) {
        // Keys embed the request codes, for example code 0 gives insurance_camera_0; only the
        // launcher built with ShowOnResultCallback is passed on to ImagePicker.choose, together
        // with both codes.
        val galleryLauncher = ImagePicker.permissionLauncher((lifecycleOwner as (RequestCarInsuranceFragment)).hostActivity,
                "insurance_camera_$caputurePermission",
                ShowOnResultCallback(this, caputurePermission)
        )
        val requestPermissionLauncher =
                ImagePicker.permissionLauncher((lifecycleOwner as (RequestCarInsuranceFragment)).hostActivity,
                "insurance_gallery_$galleryPermission",
                HideOnResultCallback(this, galleryPermission)
        )
        ImagePicker.choose(this, galleryLauncher,
                caputurePermission, galleryPermission, false)
    }
}
