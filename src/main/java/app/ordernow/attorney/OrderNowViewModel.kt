/*
 * Drives the order form for one car. onStart reads the car and flags from the fragment arguments,
 * fills the delivery-place and branch pickers (each headed by a prompt entry), and builds the
 * color chips. It then fetches the attorneys and branches and lists the attorneys of the chosen
 * branch. Once any image is added, the images list ends with an "add" placeholder item. Clicking
 * it starts the image picker, and results arriving in onActivityResult are inserted before a fresh
 * placeholder. getEncodedImages turns the real images into Base64 JPEG strings.
 */
package app.ordernow.attorney

import android.app.Activity.RESULT_OK
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.filter.FilterType
import app.filter.IndexListener
import app.filter2.FilterItemViewModel
import app.home.carpicker.ImagePickerViewModel
import app.listener.DataCallback
import app.network.error.ApiError
import app.ui.adapter.ItemAdapter
import app.util.ImagePicker
import com.telriria.R
import com.telriria.data.model.AttorneyPersonItem
import com.telriria.data.model.BranchItem
import com.telriria.data.model.Car
import com.telriria.data.model.FiltrationOption
import com.telriria.data.model.OrderNowViewData
import com.telriria.data.model.requests.OrderNowDataRequest
import com.telriria.data.model.requests.OrderNowRequest
import com.telriria.data.model.response.BaseResponse
import com.telriria.ui.ordernow.OrderNowFragment
import java.io.ByteArrayOutputStream

class OrderNowViewModel() : BaseViewModel<Any>(), IdClickListener {

    /**
     * Set to the number of uris in a multi-pick result before that result is checked against the
     * limits.
     */
    var pendingImageCount = 0

    lateinit var orderRequest: OrderNowRequest

    @JvmField var car: Car? = null

    @JvmField
    var colorFilters = ArrayList<FilterItemViewModel>()
    /**
     * Holds the option id of the checked color chip, while selectedColorIndex holds its position
     * in colorFilters; -1 in both means no color is chosen.
     */
    @JvmField var selectedColorId = -1
    private var selectedColorIndex = -1

    @JvmField
    var quantity = ObservableInt(1)

    @JvmField var deliveryPlaces: ObservableArrayList<String> = ObservableArrayList<String>()
    @JvmField var selectedDeliveryIndex: ObservableInt = ObservableInt(0)

    @JvmField var showAttorneyForm = ObservableBoolean(true)
    @JvmField var hasJobTitle = ObservableBoolean(false)
    @JvmField var isOrderEnabled = ObservableBoolean(true)
    @JvmField var isDeliveryEnabled = ObservableBoolean(true)
    @JvmField var imageUrl = ObservableField("")
    @JvmField
    var attorneyListMessage = ObservableField("")
    @JvmField var formulaMessage = ObservableField("")
    @JvmField
    var carTitle = ObservableField("")
    @JvmField
    var price = ObservableField("")
    var carType = ObservableField("")
    var monthlyPayment = ObservableField("")

    @JvmField var isBusy = ObservableBoolean(false)
    @JvmField var hasError = ObservableBoolean(false)
    @JvmField var isSubmitting = ObservableBoolean(false)
    @JvmField var isConfirmed = ObservableBoolean(false)

    @JvmField var selectedAttorneys = ArrayList<AttorneyPersonItem>()

    @JvmField
    var onAttorneySelected = object : IndexListener {
        override fun onIndex(index: Int) {
            // Position 0 is the "select place" prompt and is ignored, as are -1 and positions past
            // the list.
            if (index == -1 || index == 0 || index >= deliveryPlaces.size) {
                return
            }
            if (selectedDeliveryIndex.get() != index) {
                selectedDeliveryIndex.set(index)
            }
        }

    }

    var attorneyPersons = ArrayList<AttorneyPersonItem>()

    @JvmField var branches = ArrayList<BranchItem>()
    @JvmField var branchNames = ObservableArrayList<String>()
    @JvmField var selectedBranchIndex = ObservableInt(0)

    @JvmField var onBranchSelected = object : IndexListener {
        override fun onIndex(index: Int) {
            // branchNames has one more entry than branches, because of the prompt at 0, so valid
            // positions run from 1 to branches.size: with 3 branches, position 3 maps to
            // branches[2].
            if (index == -1 || index == 0 || index > branches.size) {
                return
            }
            // Only a real change rebuilds the attorney list, so picking the same branch again
            // keeps the current items.
            if (selectedBranchIndex.get() != index) {
                selectedBranchIndex.set(index)
                filterAttorneysByBranch(index)
            }
        }

    }

    @JvmField var selectedAttorneyName = ObservableField("")

    @JvmField
    var hasAttorney = ObservableBoolean(false)
    @JvmField
    var attorneyNameText = ObservableField("")

    val attorneyItems = arrayListOf<AttorneyPersonViewModel>()

    @JvmField var attorneyAdapter: ItemAdapter<AttorneyPersonViewModel>? = ItemAdapter(attorneyItems, this)

    @JvmField var images: ObservableArrayList<ImagePickerViewModel> = ObservableArrayList()

    @JvmField var colorAdapter: ItemAdapter<FilterItemViewModel>? = ItemAdapter(colorFilters, object : IdClickListener {
        override fun onIdClick(position: Int, viewId: Int) {
            // Single selection: clicking the checked chip clears the choice, and clicking another
            // chip unchecks the previous one and checks the new one.
            if (position == selectedColorIndex) {
                colorFilters[position].isChecked.set(false)
                selectedColorIndex = -1
                selectedColorId = -1
            } else {
                if (selectedColorIndex >= 0) {
                    colorFilters[selectedColorIndex].isChecked.set(false)
                }
                colorFilters[position].isChecked.set(true)
                selectedColorIndex = position
                // Throws if the chip has no option or id.
                selectedColorId = colorFilters[position].option?.id!!
            }
        }
    })

    @JvmField var imageAdapter: ItemAdapter<ImagePickerViewModel>? = ItemAdapter(images, this)

    private fun filterAttorneysByBranch(index: Int) {
        attorneyItems.clear()
        selectedAttorneys.clear()
        // Numbering counts only the attorneys of this branch: the third match is shown as "3-
        // name".
        // Picker position index is branches[index - 1]; position 0, the prompt, lists none.
        var count = 1
        attorneyPersons.forEachIndexed { _, attorneyPerson ->
            if (index > 0 && attorneyPerson.branchId == branches[index - 1].id) {
                val name = "${count++}- ${attorneyPerson.name!!}"
                attorneyItems.add(AttorneyPersonViewModel(name, attorneyPerson.nationalID?:"", attorneyPerson.nationalIdImage?:"", attorneyPerson.address?:"", false, this))
                // Every attorney listed for the branch is added here, not only the ones the user
                // ticks.
                selectedAttorneys.add(AttorneyPersonItem(attorneyPerson.id!!))
                val formula = attorneyPerson.attorneyFormula
                // When several matching attorneys carry a formula, the last one listed sets
                // formulaMessage.
                if (!formula.isNullOrEmpty())
                    formulaMessage.set(formatString(R.string.prompt_attorney_formula, formula))
            }
            attorneyAdapter?.notifyDataSetChanged()
        }
        // The message depends on the state: with no branch chosen it shows the branch prompt; with
        // a branch but no matches it shows the no-attorney text; otherwise it is cleared.
        if (selectedBranchIndex.get() == 0)
            attorneyListMessage.set(localizedResources.getString(R.string.prompt_no_branch_selected))
        else
        if (attorneyItems.isEmpty()) {
            attorneyListMessage.set(localizedResources.getString(R.string.prompt_no_attorney))
        } else {
            attorneyListMessage.set("")
        }
    }

    override fun onStart() {
        super.onStart()

        loadCarData()
    }

    private fun loadCarData() {
        car = arguments?.getSerializable("car") as Car?
        carType.set(arguments?.getString("car_type"))
        // Throws if the screen has no arguments. The presence of a job_title_id key shows the
        // job-title path and hides the attorney form.
        hasJobTitle.set(arguments!!.containsKey("job_title_id"))
        showAttorneyForm.set(!arguments!!.containsKey("job_title_id"))
        monthlyPayment.set(arguments?.getString("monthly_payment"))

        branchNames.clear()
        // The prompt is added at position 0 before the branches arrive, which gives the index
        // shift the branch listener relies on.
        branchNames.add(localizedResources.getString(R.string.prompt_select_branch))
        imageUrl.set(car?.images?.getOrNull(0) ?: "")
        // The brand name and car name are joined with no separator.
        carTitle.set("${car?.brand?.name ?: ""}${car?.name ?: ""}")
        // An "offer" shows the monthly payment as its price; any other type shows the cash price
        // formatted with priceFrom.
        if (carType.get().equals("offer")) {
            price.set(monthlyPayment.get())
        } else {
            price.set(localizedResources.getString(R.string.cash_price_msg, car?.priceFrom))
        }
        deliveryPlaces.clear()
        deliveryPlaces.add(localizedResources.getString(R.string.prompt_select_place))
        deliveryPlaces.addAll(context.resources.getStringArray(R.array.order_now_delivery_places).toList())
        colorFilters.clear()
        car?.colors?.let { colors ->
            colors.forEach {
                colorFilters.add(
                    FilterItemViewModel(
                        FiltrationOption(it?.name, it?.id?.toInt()!!, it?.code),
                        FilterType.FILTER_TYPE_HORIZONTAL_COLOR,
                        context
                    )
                )
            }
            // The color chips are rebuilt on each start, so an earlier choice is re-checked if its
            // position still exists.
            if (selectedColorIndex in colorFilters.indices) {
                colorFilters[selectedColorIndex].isChecked.set(true)
            }
            colorAdapter?.notifyDataSetChanged()
        }

        // Progress stays visible until the request's callback hides it, on either path.
        setProgressVisible(true)

        apiClient.getOrderNowData(
            OrderNowDataRequest(arrayListOf("attorneyPerson", "branch")),
            lifecycleOwner,
            object : DataCallback<Any?> {
                override fun onSuccess(response: Any?) {
                    response as BaseResponse<OrderNowViewData>?
                    attorneyPersons = (response?.data?.attorneyPersons as ArrayList<AttorneyPersonItem>?)!!
                    branches = (response?.data?.branches as ArrayList<BranchItem>?)!!
                    branches.forEach {
                        branchNames.add(it.name)
                    }
                    // The stored picker position is applied again; on a first load it is 0, which
                    // clears the items and shows the no-branch prompt.
                    filterAttorneysByBranch(selectedBranchIndex.get())
                    hideProgress()
                }

                override fun onError(error: ApiError?) {
                    hideProgress()
                    showError(error?.message)
                }

            })
    }

    fun requestImagePermission() {

        // Two launchers are created, but only the "order_now_camera" one, with
        // OrdersCloseListener, is handed to ImagePicker.choose.
        val permissionRequestClose = ImagePicker.permissionLauncher(
            (lifecycleOwner as OrderNowFragment).hostActivity, "order_now_camera", OrdersCloseListener(this)
        )
        val permissionRequestOpen = ImagePicker.permissionLauncher(
            (lifecycleOwner as OrderNowFragment).hostActivity, "order_now_gallery", OrdersResultListener(this)
        )

        ImagePicker.choose(this, permissionRequestClose, 0, 1, true)

    }

    override fun onIdClick(position: Int, viewId: Int) {
        when (viewId) {
            R.id.imageView_image_picker_item_picture_delete -> {
                // Only positions before the last can be deleted, so the trailing placeholder is
                // never removed.
                if (position != -1 && position < images.size-1) {
                    images.removeAt(position)
                    imageAdapter?.notifyItemRemoved(position)
                }
            }
            else -> {
                val length = images.size
                // Only a click on the last item, the placeholder, opens the picker; clicks on
                // other items do nothing here.
                if (position == length-1) {
                    requestImagePermission()
                }
            }
        }
    }

    // The last item of images is the "add" placeholder and is not encoded.
    fun getEncodedImages(): ArrayList<String> {
        val encodedImages = ArrayList<String>()
        // The range skips the placeholder; with an empty list, 0 until -1 is empty and nothing is
        // encoded.
        for (i in 0 until images.size - 1) {
            // Throws if any image cannot be loaded as a bitmap.
            val bitmap = images[i].loadBitmap()!!
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            encodedImages.add(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)!!)
        }
        return encodedImages
    }

    // Request code 0 returns a captured bitmap, request code 1 returns picked image uris.
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Bundle?) {
        // Code 0 goes on with any result code and is checked later; code 1 goes on only with
        // RESULT_OK; any other code is ignored.
        if (requestCode != 0 && (requestCode != 1 || resultCode != RESULT_OK)) {
            return
        }
        if (requestCode == 0) {
            if (resultCode == RESULT_OK && intent != null) {
                // The size includes the placeholder, so a camera shot is refused once the list
                // holds 11 items, for example 10 photos plus the placeholder.
                if (images.size > 10) {
                    navigator?.showMessage(getString(R.string.prompt_maximum_images))
                    return
                }
                val bitmap = intent["data"] as Bitmap
                if (images.size > 0) {
                    // The placeholder is dropped, the new bitmap is appended, and a new
                    // placeholder is added after it so it stays last.
                    images.removeAt(images.size - 1)
                }
                images.add(ImagePickerViewModel(bitmap, true, context))
                images.add(ImagePickerViewModel(true, true, context))
                imageAdapter?.notifyDataSetChanged()
            }
            return
        }
        if (resultCode == RESULT_OK && intent != null) {
            // A multi-pick delivers its uris as a string list under "clipData".
            if (intent.containsKey("clipData")) {
                val clipData = intent.getStringArrayList("clipData")
                if (clipData != null) {
                    pendingImageCount = clipData.size
                    // The size counts the placeholder: with 3 photos plus the placeholder (size
                    // 4), picking 2 gives 6 > 5 and is refused, while picking 1 gives 5 and is
                    // accepted.
                    if (pendingImageCount > 10 || (images.size + pendingImageCount) > 5) {
                        navigator?.showMessage(getString(R.string.prompt_too_many_images))
                        return
                    }
                    addImages(clipData)
                    imageAdapter?.notifyDataSetChanged()
                }
                return
            }
            // A single pick uses the same limit as a one-item multi-pick.
            if ((images.size + 1) > 5) {
                navigator?.showMessage(getString(R.string.prompt_too_many_images))
                return
            }
            // The single uri is read from "data" as text; if it is absent, the literal text "null"
            // is used.
            val clipData = intent["data"]?.toString() ?: "null"
            val arrayList = ArrayList<String>()
            arrayList.add(clipData)
            addImages(arrayList)
            imageAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Does nothing on an empty list. Otherwise it removes the trailing placeholder, appends one
     * uri-backed item per entry, then appends a new placeholder. It does not notify the adapter;
     * its callers do that.
     */
    fun addImages(uriList: ArrayList<String>) {
        val clipData = ArrayList<String>()
        if (uriList.size > 0) {
            clipData.addAll(uriList)
        }
        if (clipData.size > 0) {
            if (images.size > 0) {
                images.removeAt(images.size - 1)
            }
            clipData.forEach {
                images.add(ImagePickerViewModel(it, true, true, context))
            }
            images.add(ImagePickerViewModel(true, true, context))
        }
    }

    override fun onPause() {
    }

}
