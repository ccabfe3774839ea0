/*
 * Appends the cities from a successful response to the view model's allCities and asks it to
 * rebuild its city list. Errors are ignored.
 */
package app.home.carpicker

import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.data.model.City
import com.telriria.data.model.response.BaseResponse

class CityCallback(private val viewModel: SellCarViewModel) : DataCallback<Any> {

    override fun onSuccess(o: Any?) {
        val response = o as BaseResponse<List<City?>>?
        val cities = response?.data
        viewModel.allCities.addAll(cities as ArrayList<City>)
        viewModel.updateCities()
    }

    override fun onError(apiError: ApiError?) {
    }
}
