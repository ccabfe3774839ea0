package app.home.carpicker

import com.telriria.R

import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.data.model.Governorate
import com.telriria.data.model.response.BaseResponse

class GovernorateCallback(private val viewModel: SellCarViewModel) : DataCallback<Any> {

    override fun onSuccess(o: Any?) {
        val response = o as BaseResponse<List<Governorate>>?
        viewModel.governorates.addAll(response?.data as ArrayList<Governorate>)
        val governorateNames = viewModel.governorateNames
        governorateNames.add(0, viewModel.getString(R.string.hint_governorate))
        // Nothing is preselected while advertising, nor for an advert without a governorate.
        val selectedGovernorateId: Int = if (viewModel.advertising.get()) 0 else viewModel.car?.carAd?.governorateId ?: 0
        var pos = 0
        for (governorate in viewModel.governorates) {
            // Incremented before use, so the first governorate is position 1, after the hint at 0.
            pos++
            governorateNames.add(governorate.name)
            if (selectedGovernorateId > 0 && selectedGovernorateId == governorate.id) {
                viewModel.governorateSelection.set(pos)
            }
        }
        // The city list follows the governorate, after its hint.
        viewModel.updateCities()
        if (viewModel.governorateSelection.get() > 0) {
            // The city comes from the user's cityId, found by name among the governorate's
            // cities.
            val selectedCityId: Int = viewModel.user?.cityId ?: 0
            for (city in viewModel.allCities) {
                if (selectedCityId > 0 && selectedCityId == city.id) {
                    viewModel.citySelection.set(viewModel.cityNames.indexOf(city.name).coerceAtLeast(0))
                }
            }
        }
    }

    /**
     * Failures are ignored, so the pickers keep only what they already held.
     */
    override fun onError(apiError: ApiError?) {
    }
}
