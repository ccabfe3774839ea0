/*
 * Activity for adding a car, driven by SellCarViewModel, with the activity set as the model's
 * CarPickerNavigator. Through those callbacks it requests photos, shows them full screen, hides
 * the keyboard, returns to the bottom-navigation screen and scrolls to a form field. Both
 * permission launchers are registered as fields during construction, as the Activity Result API
 * requires registration before the activity starts.
 */
package com.telriria.ui.mycars.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.base.ImageBindingLoader
import app.ui.binding.AddMyCarLayoutBinding
import app.home.carpicker.AddCarClickListener
import app.home.carpicker.AddCarConfirmResultListener
import app.home.carpicker.AddCarResultListener
import app.home.carpicker.CarPickerNavigator
import app.home.carpicker.ImagePickerViewModel
import app.home.carpicker.InputField
import app.home.carpicker.SellCarViewModel
import com.telriria.R
import com.telriria.ui.navigation.BottomNavigationActivity
import com.stfalcon.imageviewer.StfalconImageViewer

/**
 * Добавление машины в Моих машинах.
 *
 * [getCurrentTag] - название экрана
 * [bindViewModel] - передаёт экран вью-модели как навигатор.
 */
class AddMyCarActivity : AddCarActivityHost<AddMyCarLayoutBinding, SellCarViewModel>(), CarPickerNavigator {

    /**
     * onError passes this launcher to pickPhotos.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), AddCarConfirmResultListener(this))

    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), AddCarResultListener(this))

    override fun getLayoutRes(): Int = R.layout.add_my_car_layout

    /**
     * Uses the "screen_name" argument when it is present, otherwise the default picker title. A
     * key that is present but maps to null gives null.
     */
    override fun getCurrentTag(): String? = if (getArguments2().containsKey("screen_name")) {
            getArguments2().getString("screen_name")
        } else {
            getString(R.string.car_picker_title)
        }

    override val viewModelClass: Class<SellCarViewModel> = SellCarViewModel::class.java

    override fun bindViewModel(baseViewModel: SellCarViewModel?) {
        val viewModel = baseViewModel as SellCarViewModel
        viewModel.navigator = this
    }

    override fun isAtRoot(): Boolean = true

    override fun hasEmptyView(): Boolean = true

    override fun isLoading(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as AddMyCarLayoutBinding).addButton.setClickListener(AddCarClickListener(this))
    }

    override fun onError() {
        (viewModel as SellCarViewModel?)?.pickPhotos(cameraPermissionLauncher, 0, 1, true)
    }

    /**
     * Показывает фотографии машины в полноэкранном просмотрщике.
     */
    override fun onCarsLoaded(totalCountPhotos: Int, photosRaw: ObservableArrayList<ImagePickerViewModel?>, hasOne: Boolean) {
        // Copies the photos, so removing the first item below leaves the observable list
        // unchanged.
        val urls = ArrayList<ImagePickerViewModel?>()
        if (photosRaw.size > 0)
            urls.addAll(photosRaw)

        // Без hasOne первый элемент списка не показывается.
        if (urls.size > 0 && !hasOne)
            // Example: photos [A, B, C] with hasOne false become [B, C]; with hasOne true, all
            // three stay.
            urls.removeAt(DEFAULT_INDEX)

        // totalCountPhotos is used as an index into urls, which may be one item shorter after the
        // removal above.
        StfalconImageViewer.Builder<ImagePickerViewModel?>(this, urls, ImageBindingLoader.instance)
            .withStartPosition(totalCountPhotos)
            .allowSwipeToDismiss(true)
            .allowZooming(true)
            .withBackgroundColor(ContextCompat.getColor(this, R.color.color_170_170_170))
            .show()
    }

    override fun onRefresh() {
        val inputMethodService = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Прячем клавиатуру
        // получаем любой вью который имеет реф на токен окна.
        val view = currentFocus ?: View(this)
        // HIDE_NOT_ALWAYS keeps the keyboard up only when it was shown with SHOW_FORCED.
        inputMethodService.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // сбрасываем компонент который находится в фокусе.
        view.clearFocus()
    }

    override fun goBack() {
        // With FLAG_ACTIVITY_CLEAR_TOP, if a BottomNavigationActivity is already in the task, the
        // activities above it are finished, this one included, instead of a new screen being
        // stacked.
        val options = Intent(this, BottomNavigationActivity::class.java)
        options.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        options.putExtra("EXIT", true)
        startActivity(options)
    }

    /**
     * Прокручивает к полю ввода и ставит на него фокус.
     */
    override fun onCarSelected(viewType: InputField?) {
        // viewType must not be null. Each InputField maps to exactly one form field, so the
        // exhaustive when needs no else branch.
        val view: ViewGroup = when (viewType!!) {
            InputField.INPUT_FIELD_TITLE -> (binding as AddMyCarLayoutBinding).etAddTitle
            InputField.INPUT_FIELD_NAME -> (binding as AddMyCarLayoutBinding).etName
            InputField.INPUT_FIELD_MOBILE -> (binding as AddMyCarLayoutBinding).etMobileNumber
            InputField.INPUT_FIELD_ADDRESS -> (binding as AddMyCarLayoutBinding).etAddress
            InputField.INPUT_FIELD_KM -> (binding as AddMyCarLayoutBinding).etKm
            InputField.INPUT_FIELD_PRICE -> (binding as AddMyCarLayoutBinding).etPrice
        }

        // Focus is requested before and after the smooth scroll, which targets the field's bottom
        // coordinate within its parent.
        view.requestFocus()
        (binding as AddMyCarLayoutBinding).scrollView.smoothScrollTo(0, view.bottom)
        view.requestFocus()
    }

    companion object {
        /**
         * Index of the photo that onCarsLoaded drops when hasOne is false.
         */
        const val DEFAULT_INDEX = 0
    }
}
