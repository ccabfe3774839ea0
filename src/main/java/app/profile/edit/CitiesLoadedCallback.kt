/*
 * Handles the city list once governorates have loaded. It stores the cities, builds
 * governorateNames with a prompt at index 0, and sets the picker positions that match the user's
 * saved governorate and city. Errors with code 401, 402, 500 or 504 are shown at once. Other
 * errors retry the city request and share retryCount with the governorate loader.
 */
package app.profile.edit

import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.R
import com.telriria.data.model.City
import com.telriria.data.model.response.BaseResponse

class CitiesLoadedCallback(private val viewModel: EditProfileViewModel) :
    DataCallback<BaseResponse<*>> {
    override fun onSuccess(result: BaseResponse<*>?) {
        viewModel.cities.addAll(result?.data as ArrayList<City>)
        var position = 0
        var index = 0
        // The prompt sits at index 0, so governorates[i] appears at index i + 1. index is
        // incremented before use to match, so the second governorate gives position 2.
        viewModel.governorateNames.add(0, viewModel.getString(R.string.prompt_choose_governorate))
        val user = viewModel.user
        val id = user?.governorateId ?: 0

        for (governorate in viewModel.governorates) {
            ++index
            viewModel.governorateNames.add(governorate.name)
            if (id > 0) {
                if (governorate.id != null) {
                    if (id == governorate.id) {
                        viewModel.governoratePosition.set(index)
                    }
                }
            }
        }

        // Position 0 means no saved governorate matched. position here counts from 0 over the full
        // cities list, not over the filtered one.
        if ((viewModel.governoratePosition.get() > 0)) {
            val cityIdDefaultA = user?.cityId ?: 0
            for (city in viewModel.cities) {
                if (cityIdDefaultA > 0) {
                    if (city.id != null) {
                        if (cityIdDefaultA == city.id) {
                            viewModel.cityPosition.set(position)
                        }
                    }
                }
                ++position
            }
        } else {
            viewModel.cityNames.add(0, viewModel.getString(R.string.prompt_choose_city))
        }
        // refreshCityNames first clears cityNames and filteredCities, then rebuilds them from
        // selectedGovernorateIndex.
        viewModel.refreshCityNames()
    }

    override fun onError(error: ApiError?) {
        if (error != null && (error.code == 401 || error.code == 500 || error.code == 402 || error.code == 504)) {
            viewModel.showErrorMessage(error.message);
        } else {
            // retryCount is shared with GovernoratesLoadedCallback; the third failure shows the error.
            if (++viewModel.retryCount > 2) {
                viewModel.showErrorMessage(error?.message)
                return
            }
            viewModel.repository().getCities(viewModel.lifecycleOwner, CitiesLoadedCallback(viewModel))
        }
    }
}
