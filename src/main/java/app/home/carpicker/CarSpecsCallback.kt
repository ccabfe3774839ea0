/*
 * Fills the sell-car view model's pick lists, colour items, attribute groups and form fields from
 * a CarAddingSpecs response, and marks the entries that match the given car. Body, pull,
 * transmission and steering-wheel types go through the same steps: clear the items and names, put
 * a hint at name index 0, append each non-null entry's name, and select it when its id matches the
 * car's. Colours become FilterItemViewModels, and attribute groups are rebuilt with the car's
 * saved values. Text fields and photos are copied only when advertising, editing a car or editing
 * an ad.
 */
package app.home.carpicker

import com.telriria.R

import app.attributes.filter.AttributeGroupViewModel
import app.network.error.ApiError
import app.filter.FilterType
import app.filter2.FilterItemViewModel
import app.listener.DataCallback
import com.telriria.data.model.AttributeGroup
import com.telriria.data.model.Car
import com.telriria.data.model.CarAd
import com.telriria.data.model.CarAddingSpecs
import com.telriria.data.model.Color
import com.telriria.data.model.FiltrationOption
import com.telriria.data.model.response.BaseResponse

/**
 * car may be null, in which case no list entry or colour is preselected.
 */
internal class CarSpecsCallback(
    private val viewModel: SellCarViewModel,
    private val car: Car?
) : DataCallback<Any> {

    /**
     * The response is cast unchecked. A null response or null data leaves each pick list holding
     * only its hint and adds no colours or attribute groups.
     */
    override fun onSuccess(o: Any?) {
        val response = o as BaseResponse<CarAddingSpecs>?
        val carAddingSpecs: CarAddingSpecs? = response?.data

        // With a null car or id nothing is matched, and this callback sets the selection only on a
        // match, so any earlier value stays.
        val bodyTypeId: Int? = car?.bodyTypeId
        viewModel.bodyTypeItems.clear()
        viewModel.bodyTypeNames.clear()
        // The hint takes name index 0, so every name sits one place after its spec index.
        viewModel.bodyTypeNames.add(viewModel.getString(R.string.hint_body_type))
        if (carAddingSpecs != null && carAddingSpecs.bodyTypes != null) {
            viewModel.bodyTypeItems.addAll(carAddingSpecs.bodyTypes)
            for (pos in carAddingSpecs.bodyTypes.indices) {
                val bodyType = carAddingSpecs.bodyTypes[pos]
                if (bodyType != null) {
                    viewModel.bodyTypeNames.add(bodyType.name)
                    if (bodyTypeId != null && bodyType.id == bodyTypeId) {
                        // For example, a match at spec index 2 sets selection 3, the position of
                        // its name after the hint.
                        viewModel.bodyTypeSelection.set(pos + 1)
                    }
                }
            }
        }

        // Pull types, transmissions and steering-wheel types repeat the body-type steps, each with
        // its own hint and selection field.
        val pullTypeId: Int? = car?.pullTypeId
        viewModel.pullTypeItems.clear()
        viewModel.pullTypeNames.clear()
        viewModel.pullTypeNames.add(viewModel.getString(R.string.hint_pull_type))
        if (carAddingSpecs != null && carAddingSpecs.pullTypes != null) {
            viewModel.pullTypeItems.addAll(carAddingSpecs.pullTypes)
            for (pos in carAddingSpecs.pullTypes.indices) {
                val pullType = carAddingSpecs.pullTypes[pos]
                if (pullType != null) {
                    viewModel.pullTypeNames.add(pullType.name)
                    if (pullTypeId != null && pullType.id == pullTypeId) {
                        viewModel.pullTypeSelection.set(pos + 1)
                    }
                }
            }
        }

        val transmissionTypeId: Int? = car?.transmissionTypeId
        viewModel.transmissionItems.clear()
        viewModel.transmissionNames.clear()
        viewModel.transmissionNames.add(viewModel.getString(R.string.hint_transmission_type))
        if (carAddingSpecs != null && carAddingSpecs.transmissionTypes != null) {
            viewModel.transmissionItems.addAll(carAddingSpecs.transmissionTypes)
            for (pos in carAddingSpecs.transmissionTypes.indices) {
                val transmissionType = carAddingSpecs.transmissionTypes[pos]
                if (transmissionType != null) {
                    viewModel.transmissionNames.add(transmissionType.name)
                    if (transmissionTypeId != null && transmissionType.id == transmissionTypeId) {
                        viewModel.transmissionSelection.set(pos + 1)
                    }
                }
            }
        }

        val steeringWheelTypeId: Int? = car?.steeringWheelTypeId
        viewModel.steeringWheelItems.clear()
        viewModel.steeringWheelNames.clear()
        viewModel.steeringWheelNames.add(viewModel.getString(R.string.hint_steering_wheel_type))
        if (carAddingSpecs != null && carAddingSpecs.steeringWheelTypes != null) {
            viewModel.steeringWheelItems.addAll(carAddingSpecs.steeringWheelTypes)
            for (pos in carAddingSpecs.steeringWheelTypes.indices) {
                val steeringWheelType = carAddingSpecs.steeringWheelTypes[pos]
                if (steeringWheelType != null) {
                    viewModel.steeringWheelNames.add(steeringWheelType.name)
                    if (steeringWheelTypeId != null && steeringWheelType.id == steeringWheelTypeId) {
                        viewModel.steeringWheelSelection.set(pos + 1)
                    }
                }
            }
        }

        // Only the car's first colour counts. No colour list gives null and skips all matching,
        // while an empty list gives 0.
        val colorId: Int? = car?.colors?.let { if (it.isEmpty()) 0 else it[0]?.id?.toInt() }
        if (carAddingSpecs != null && carAddingSpecs.colors != null) {
            for (pos in carAddingSpecs.colors.indices) {
                val color = carAddingSpecs.colors[pos]
                // A null colour or colour id throws here, which stops onSuccess before the
                // attribute groups and form fields are filled.
                val filtrationOption =
                    FiltrationOption(color!!.name, color.id!!, color.value)
                val colorViewModel =
                    FilterItemViewModel(
                        filtrationOption,
                        FilterType.FILTER_TYPE_HORIZONTAL_COLOR,
                        viewModel.context
                    )
                if (colorId != null) {
                    if (color.id == colorId) {
                        colorViewModel.isChecked.set(true)
                        // photoLimit takes the matched colour's spec index, for example 2 for the
                        // third colour.
                        viewModel.photoLimit = pos
                        // The match is also stored as a Color whose id is turned back into a
                        // string.
                        viewModel.selectedColors.add(
                            Color(
                                id = color.id.toString(),
                                name = color.name,
                                value = color.value
                            )
                        )
                    }
                }
                // Every colour is added, whether it is checked or not, and the adapter is told
                // once after the loop.
                viewModel.carImageItems.add(colorViewModel)
            }
        }
        viewModel.carImageAdapter?.notifyDataSetChanged()

        val attributesGroup: List<AttributeGroup?>? = car?.attributesGroup
        // Attribute groups are cleared and rebuilt only when the specs hold at least one group. A
        // null or empty list keeps the existing groups.
        if (carAddingSpecs?.attributes != null) {
            if (carAddingSpecs.attributes.isNotEmpty()) {
                viewModel.attributeGroups.clear()
                for (group in carAddingSpecs.attributes) {
                    // Copy the car's saved attribute values onto the matching spec attributes
                    if (attributesGroup != null && attributesGroup.isNotEmpty()) {
                        // Car groups are matched to the spec group by name, and only the first
                        // match supplies values.
                        val carAttributeGroups =
                            attributesGroup.filter { it?.name?.equals(group?.name)!! }
                        if (carAttributeGroups.isNotEmpty()) {
                            for (attribute in carAttributeGroups[0]?.attributes!!) {
                                val displayAttribute =
                                    group?.attributes?.filter { it.id == attribute.id }
                                        ?.firstOrNull()
                                // The saved value is written into the spec attribute object
                                // itself. Spec attributes with no matching id keep their own
                                // value.
                                displayAttribute?.value = attribute.value
                            }
                        }
                    }
                    // enable is true only when neither advertising nor editingAd is set, and the
                    // same flag goes to every group.
                    val enable: Boolean =
                        !viewModel.advertising.get() && !viewModel.editingAd.get()
                    viewModel.attributeGroups.add(AttributeGroupViewModel(group!!, enable))
                }
                viewModel.attributeAdapter?.notifyDataSetChanged()
            }
        }

        // The rest of this method copies car data into the form only in these three modes.
        // Otherwise only the lists and colours above are filled.
        if (viewModel.advertising.get() || viewModel.editingCar.get() || viewModel.editingAd.get()) {
            if (viewModel.editingAd.get()) {
                val carAd: CarAd? = car?.carAd
                // Ad text fields fall back to an empty string when the ad or the field is null.
                viewModel.title.set(carAd?.title ?: "")
                viewModel.nameField.set(carAd?.name ?: "")
                viewModel.phone.set(carAd?.phoneNumber ?: "")
                viewModel.email.set(carAd?.email ?: "")
                viewModel.address.set(carAd?.address ?: "")
                viewModel.mileage.set(carAd?.carKM ?: "")
                viewModel.carLicense.set(carAd?.carLicense ?: "")
                viewModel.statusNote.set(carAd?.statusNote ?: "")
                viewModel.price.set(carAd?.price ?: "")
                // The !! here lets the next two lines read carAd without ?., so a null ad or a
                // null flag throws rather than being skipped.
                viewModel.showMobile.set(carAd?.showMobile!!)
                viewModel.showEmail.set(carAd.showEmail!!)
                viewModel.sendMessage.set(carAd.sendMessage!!)
            }
            car?.name?.let { it -> viewModel.modelName.set(it) }
            car?.description?.let { it -> viewModel.description.set(it) }
            // Inside this block only non-null car values overwrite fields, except
            // electricInjection and power, which are set as they are.
            car?.let {
                viewModel.electricInjection.set(it.electricInjection)
                car.let {
                    viewModel.power.set(it.power)
                }
                car.motorPowerByHorse?.let { it -> viewModel.motorHorsePower.set(it) }
                car.motorCc?.let { it -> viewModel.motorCc.set(it) }
                car.numberOfCasting?.let { it -> viewModel.numberOfCasting.set(it) }
                car.numberOfDoors?.let { it -> viewModel.numberOfDoors.set(it) }
                car.numberOfSeats?.let { it -> viewModel.numberOfSeats.set(it) }
                car.fuelTankCapacity?.let { it -> viewModel.fuelTankError.set(it) }
                car.maxTorque?.let { it -> viewModel.maxTorqueError.set(it) }
                car.averageFuelConsumbtion?.let { it -> viewModel.averageFuelConsumption.set(it) }
                car.maxSpeed?.let { it -> viewModel.maxSpeed.set(it) }
                car.numberOfAirBags?.let { it -> viewModel.numberOfAirBags.set(it) }
            }
            // The ad's images are used only when editing an ad that has an image list. Otherwise
            // the car's images, if any, are added.
            val images: ArrayList<String>? = car?.carAd?.images
            if (viewModel.editingAd.get() && images != null) {
                viewModel.addPhotos(images)
            } else {
                car?.images?.let { it -> viewModel.addPhotos(it) }
            }
            viewModel.photoAdapter?.notifyDataSetChanged()
            viewModel.updatePhotoLabel(1)
            // photoLabel ends as the photo_maximum_message string filled with localPhotoCount, set
            // after updatePhotoLabel(1) runs.
            viewModel.photoLabel.set(
                viewModel.getString(
                    R.string.photo_maximum_message,
                    viewModel.localPhotoCount
                )
            )
        }
    }

    override fun onError(apiError: ApiError?) {
        // A null apiError passes a null message to showError.
        viewModel.showError(apiError?.message)
    }
}
