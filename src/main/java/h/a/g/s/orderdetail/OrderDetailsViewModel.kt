/*
 * Fills the order details screen from an Order passed in the screen arguments under "order".
 * readArguments copies the order's car, branch, color, payment and note data into observable
 * fields. It also builds two lists: image entries for the power-of-attorney images, shown through
 * a clickable adapter, and numbered attorney names, shown through an adapter whose clicks do
 * nothing. Tapping an image hands its uri back to the view through onImagesSelected.
 */
package h.a.g.s.orderdetail

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.ui.adapter.ItemAdapter
import app.home.carpicker.ImagePickerViewModel
import app.common.listener.IdClickListener
import app.ordernow.attorney.AttorneyPersonViewModel
import com.telriria.R
import com.telriria.data.model.Order

class OrderDetailsViewModel : BaseViewModel<ImageSelectListener>() {

    @JvmField var order: Order? = null
    @JvmField var carImage = ObservableField("")
    @JvmField var orderColor = ObservableField("")
    @JvmField var orderColorCode = ObservableField("")
    @JvmField var market = ObservableField("")
    @JvmField var orderState = ObservableField(0)
    @JvmField var carPrice = ObservableField("")
    @JvmField var carModel = ObservableField("")
    @JvmField var hasCash = ObservableBoolean(false)
    @JvmField var hasCarInsurance = ObservableBoolean(false)
    @JvmField var hasCarLicense = ObservableBoolean(false)
    @JvmField var notes = ObservableField("")
    @JvmField var advancePayment = ObservableField("")
    @JvmField var deliveryPlace = ObservableField("")
    val attorneyPersons = ArrayList<AttorneyPersonViewModel>()
    @JvmField var attorneyImages = ObservableArrayList<ImagePickerViewModel>()

    /**
     * The click id is used as an index into attorneyImages, and that single image's uri is sent to
     * the view with request code 0.
     */
    @JvmField var attorneyImagesAdapter: ItemAdapter<ImagePickerViewModel> =
        ItemAdapter(attorneyImages, object : IdClickListener {
            override fun onIdClick(id: Int, index: Int) {
                view?.onImagesSelected(0, arrayListOf(attorneyImages[id].uri.get()!!))
            }
        })

    @JvmField var attorneysAdapter: ItemAdapter<AttorneyPersonViewModel>? =
        ItemAdapter<AttorneyPersonViewModel>(attorneyPersons, EmptyItemClickListener())

    /**
     * The arguments must hold a non-null order, or the !! throws. The lists are appended to
     * without being cleared, so a second call would add every image and name again.
     */
    override fun readArguments() {
        super.readArguments()
        val bundle = arguments
        order = bundle?.getSerializable("order") as Order?
        order!!.apply {
            val car = car
            carImage.set(car?.images?.getOrNull(0))
            // The market line reuses the notes_with_value format, filled with the branch name.
            market.set(resources.getString(R.string.notes_with_value, branch?.name))
            this@OrderDetailsViewModel.orderState.set(status)
            // needCarLicense, needCarInsurance and paymentType must be non-null. hasCash is true
            // only when paymentType equals 1.
            this@OrderDetailsViewModel.hasCarLicense.set(needCarLicense!!)
            this@OrderDetailsViewModel.hasCarInsurance.set(needCarInsurance!!)
            hasCash.set(paymentType?.equals(1)!!)
            carPrice.set(resources.getString(R.string.kwd_car, car?.priceFrom))
            carModel.set(car?.name)
            orderColor.set(color?.name)
            orderColorCode.set(color?.code)
            this@OrderDetailsViewModel.notes.set(resources.getString(R.string.notes_with_value, notes ?: ""))
            this@OrderDetailsViewModel.advancePayment.set(resources.getString(R.string.notes_with_value, advancePayment ?: ""))
            this@OrderDetailsViewModel.deliveryPlace.set(resources.getString(R.string.notes_with_value, deliveryPlace))
            val imagesList = ArrayList<String>()
            // The local name shadows the field, hence the qualifier below. A null list counts as
            // empty.
            val attorneyImages = powerOfAttorneyImages as ArrayList<String>? ?: ArrayList()
            if (attorneyImages.size > 0) imagesList.addAll(attorneyImages)
            if (imagesList.size > 0) for (i in imagesList.indices) {
                val item = imagesList[i]
                this@OrderDetailsViewModel.attorneyImages.add(
                        ImagePickerViewModel(item, true, context, true))
            }
            // Names are numbered from one, so the second entry becomes "2- " followed by its name.
            // A null entry or a null name throws.
            powerOfAttorneyNames?.forEachIndexed { i, p ->
                attorneyPersons.add(AttorneyPersonViewModel("${i + 1}- ${p!!.name!!}", true))
            }
            // attorneyPersons is a plain ArrayList, so its adapter is told about the new entries
            // here.
            attorneysAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDispose() {
    }

    /**
     * Click listener that ignores every click, used for the attorney names list.
     */
    class EmptyItemClickListener : IdClickListener {
        override fun onIdClick(id: Int, index: Int) {}
    }

}
