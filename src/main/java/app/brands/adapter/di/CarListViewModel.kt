/*
 * Holds the list screen for a set of cars. readArguments reads the cars, installment rate and
 * disclaimer from the screen arguments and builds one CarItemViewModel per car. onIdClick routes
 * row clicks by view id to favorite toggling, sharing, or navigation to a details screen. The
 * adapter wraps this same carItems list, so the screen refreshes when the list is cleared and
 * refilled in place and then notifyDataSetChanged runs.
 */
package app.brands.adapter.di

import com.telriria.R

import android.os.Bundle
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.base.FavoriteCallback
import app.common.listener.IdClickListener
import app.filter.Orientation
import app.ui.adapter.ItemAdapter
import app.ui.binding2.Screen
import com.telriria.data.model.Car
import com.telriria.data.model.requests.FavoritesRequest

class CarListViewModel : BaseViewModel<Any>(), IdClickListener {
    var cars: ArrayList<Car> = ArrayList()
    var installmentRate: String? = null
    var disclaimer: String? = null
    @JvmField
    val disclaimerText = ObservableField("")
    val carItems = ArrayList<CarItemViewModel>()
    @JvmField
    var layoutOrientation = Orientation.ORIENTATION_VERTICAL
    @JvmField
    val adapter = ItemAdapter(carItems, this)
    override fun readArguments() {
        super.readArguments()
        // arguments must be non-null here. cars is replaced only when the key exists; otherwise
        // the previous list is kept and rebuilt.
        if (arguments!!.containsKey("cars"))
            cars = arguments!!.getSerializable("cars") as ArrayList<Car>

        installmentRate = arguments!!.getString("installment_rate")
        disclaimer = arguments!!.getString("disclaimer")
        disclaimerText.set(disclaimer)
        carItems.clear()
        // installment_rate must be present whenever there is at least one car, because each row
        // takes it as non-null.
        if (cars.size > 0)
            cars.forEach {
                carItems.add(
                    CarItemViewModel(
                        it,
                        installmentRate!!,
                        localizedResources,
                        this
                    )
                )
            }
        updateItemCount(cars.size)
        adapter.notifyDataSetChanged()
    }

    override fun onIdClick(position: Int, viewId: Int) {
        if (viewId == R.id.favorite) {
            if (session.isLoggedIn()) {
                // Only logged-in users get the local toggle of both the car and the row. The
                // request below is sent either way and carries the row's current favorite state,
                // which is the flipped value when logged in.
                carItems[position].car?.isFavorite = !carItems[position].isFavorite.get()!!
                carItems[position].isFavorite.set(carItems[position].isFavorite.get()?.not())
            }
            sendFavoritesRequest(FavoritesRequest(
                arrayListOf(carItems[position].car?.id?.toInt()!!), "car"
            ), FavoriteCallback(this),
                carItems[position].isFavorite.get()!!)
        } else if (viewId == R.id.btn_share)
            shareCar(
                carItems[position].car?.name, carItems[position].car?.shareLink
            )
        else {
            val bundle = Bundle()
            carItems[position].car?.id?.let { id ->
                bundle.putInt("car_id", id.toInt())
                if (carItems[position].car != null)
                    // Joins the parts that exist with " | ", so brand "A", no model and name "B"
                    // give "A | B"; without a car id the bundle stays empty.
                    bundle.putString(
                        "car_name",
                        (if (carItems[position].car?.brand?.name != null) carItems[position].car?.brand?.name + " | " else "") +
                                (if (carItems[position].car?.model?.name != null) carItems[position].car?.model?.name + " | " else "") +
                                carItems[position].car?.name
                    )
            }
            // used must be non-null; used cars open USED_CAR_DETAILS and all others open
            // CAR_DETAILS.
            if (carItems[position].car?.used!!)
                navigateTo(Screen.USED_CAR_DETAILS, bundle)
            else
                navigateTo(Screen.CAR_DETAILS, bundle)
        }
    }
}
