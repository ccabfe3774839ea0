/*
 * Handles the cars response for the model row at a fixed position in BrandModelsViewModel.models.
 * A non-empty list appends CarItemViewModel rows to that row's items, refreshes its adapter and
 * marks it enabled. An empty list disables the row and shows a toast. Every outcome clears the
 * selected flag that ModelItemClickHandler set before the request.
 */
package app.feed

import android.widget.Toast
import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.R
import com.telriria.data.model.Car
import com.telriria.data.model.response.BaseResponse

class ModelCarsCallback(private val owner: BrandModelsViewModel, private val position: Int) : DataCallback<Any> {
    override fun onSuccess(obj: Any?) {
        val response = obj as BaseResponse<*>
        // Cars are appended without clearing. ModelItemClickHandler only requests cars when the
        // row's items are empty.
        if ((response.data as ArrayList<*>?)?.size!! > 0) {
            (response.data as ArrayList<Car>?)!!.forEach { car ->
                owner.models[position].items.add(
                        CarItemViewModel(
                                car,
                                owner.resourceProvider(),
                                (response.data as ArrayList<*>?)?.let {
                                    // Marks the last car. Example: with 3 cars, only the car at
                                    // index 2 matches 3 - 1 and gets isLast true.
                                    it.indexOf(car) == (response.data as ArrayList<*>?)?.size!! - 1
                                } ?: false
                        )
                )
            }
            owner.models[position].adapter?.setItems(owner.models[position].items)
            owner.models[position].adapter?.notifyDataSetChanged()
            owner.models[position].enabled.set(true)
            owner.models[position].selected.set(false)
        } else {
            owner.models[position].enabled.set(false)
            owner.models[position].selected.set(false)
            Toast.makeText(owner.context, owner.getString(R.string.no_models_message), Toast.LENGTH_LONG).show()
        }
    }

    override fun onError(error: ApiError?) {
        // On error only selected is cleared, so enabled stays true as set before the request.
        owner.models[position].selected.set(false)
    }
}
