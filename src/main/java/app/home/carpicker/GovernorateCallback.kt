package app.home.carpicker

import com.telriria.R

import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.data.model.Governorate
import com.telriria.data.model.response.BaseResponse

class GovernorateCallback(private val viewModel: ListingFormViewModel) : DataCallback<Any> {

    override fun onSuccess(o: Any) {
        val response = o as BaseResponse<List<Governorate>>?
        viewModel.governorates.addAll(response?.data as ArrayList<Governorate>)
        val governorateNames = viewModel.governorateNames
        governorateNames.add(0, viewModel.getString(R.string.hint_governorate))
        // Nothing is preselected while advertising. Otherwise this throws if car, carAd or
        // governorateId is null.
        val selectedGovernorateId: Int = if (viewModel.advertising.get()) 0 else viewModel.car?.carAd?.governorateId!!
        var pos = 0
        for (governorate in viewModel.governorates) {
            // Incremented before use, so the first governorate is position 1, after the hint at 0.
            pos++
            governorateNames.add(governorate.name)
            if (selectedGovernorateId > 0 && selectedGovernorateId == governorate.id) {
                viewModel.governorateSelection.set(pos)
            }
        }
        if (viewModel.governorateSelection.get() > 0) {
            // The city comes from the user's cityId, and its position in allCities is used with no
            // hint offset.
            val selectedCityId: Int = viewModel.user?.cityId ?: 0
            var posi = 0
            for (city in viewModel.allCities) {
                if (selectedCityId > 0 && selectedCityId == city.id) {
                    viewModel.citySelection.set(posi)
                }
                posi++
            }
        } else {
            // The city hint is added only when no governorate was selected.
            viewModel.cityNames.add(0, viewModel.getString(R.string.hint_city))
        }
    }

    /**
     * Failures are ignored, so the pickers keep only what they already held.
     */
    override fun onError(apiError: ApiError?) {
    }
}
