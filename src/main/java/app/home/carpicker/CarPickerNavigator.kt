package app.home.carpicker

import androidx.databinding.ObservableArrayList

/**
 * Screen callbacks for a car picker: loaded images with a total count and edit mode, selection,
 * refresh, back and errors.
 */
interface CarPickerNavigator {
    fun onCarsLoaded(totalCount: Int, images: ObservableArrayList<ImagePickerViewModel?>, editMode: Boolean)
    fun onRefresh()
    fun goBack()
    fun onCarSelected(car: InputField?)
    fun onError()
}
