/*
 * Builds the rows of a side-by-side car comparison screen from the cars passed in its arguments.
 * onInit reads the cars and collects one value per car for each fixed specification and for each
 * attribute named inside the cars' attribute groups. It appends these to rows as label rows and
 * value rows, and rows is the same list the adapter was built on. Every value list is filled in
 * the order of cars, so position i in any value row belongs to the same car as position i in the
 * header titles and images. The adapter is told to redraw only once, after all rows are added.
 */
package app.car.card

import com.telriria.R

import app.base.BaseViewModel
import app.car.card.CompareRow
import app.car.card.NoOpDimensionListener
import app.filter.Orientation
import app.ui.adapter.ItemAdapter
import com.telriria.data.model.Attribute
import com.telriria.data.model.AttributeGroup
import com.telriria.data.model.Car
import java.util.ArrayList
import java.util.LinkedHashSet

class CompareFragment : BaseViewModel<Any>() {

    /**
     * Replaced in onInit by the list taken from the arguments.
     */
    var cars: ArrayList<Car> = arrayListOf()

    var orientation: Orientation = Orientation.ORIENTATION_VERTICAL

    /**
     * Holds one header row, then pairs of a label row followed by a value row with one entry per
     * car.
     */
    var rows = arrayListOf<CompareRow>()

    /**
     * Built over rows, so the rows added in onInit are the items this adapter shows.
     */
    var adapter: ItemAdapter<CompareRow>? = ItemAdapter(rows, NoOpDimensionListener())

    override fun onInit() {
        super.onInit()
        // The arguments must carry a list of cars under this key; a null result fails the cast to
        // the non-null list type.
        cars = arguments?.getSerializable("compare_list") as ArrayList<Car>
        // With an empty list nothing is rebuilt and the adapter is not notified.
        if (cars.size > 0) {
            // Cleared first so that calling onInit again does not append a second copy of every
            // row.
            rows.clear()

            // The linked set drops a group name already seen on an earlier car and keeps
            // first-seen order, which later sets the order of the group rows.
            val attributeGroupsTitles = LinkedHashSet<String>()
            var attributeGroupRows = LinkedHashSet<Attribute>()
            val images = arrayListOf<String>()
            val titles = arrayListOf<String>()

            // Each of these lists gets exactly one Attribute per car, in cars order; id 0 and an
            // empty name are placeholders, and only the value is shown.
            val carsList = arrayListOf<Attribute>()
            val carsMaxList = arrayListOf<Attribute>()
            val carsGearList = arrayListOf<Attribute>()
            val carsFuelList = arrayListOf<Attribute>()
            val carsAccelerationList = arrayListOf<Attribute>()
            val carsSeatsList = arrayListOf<Attribute>()
            val carsDoorsList = arrayListOf<Attribute>()
            val carsTorqueList = arrayListOf<Attribute>()
            val carsConsumptionList = arrayListOf<Attribute>()
            val carsHorsepowerList = arrayListOf<Attribute>()
            val carsBodyList = arrayListOf<Attribute>()
            val carsSteerList = arrayListOf<Attribute>()
            val carsPullTypeList = arrayListOf<Attribute>()
            val carsElectricInjectionList = arrayListOf<Attribute>()
            val carsPowerList = arrayListOf<Attribute>()
            val carsMonthlyList = arrayListOf<Attribute>()
            val carsYearList = arrayListOf<Attribute>()

            for (car in cars) {
                // Cars without attribute groups add no titles; group names that are null are
                // filtered out.
                car.attributesGroup?.let { list ->

                    val groups = list.map { attributeGroup -> attributeGroup.name }
                        .filter { it != null }.map { it.toString() }
                        .toList()
                    attributeGroupsTitles.addAll(groups)
                }
                // Adds an empty string when the car has no image list or an empty one, so images
                // keeps one entry per car.
                car.images?.let { it -> images.add(it.firstOrNull() ?: "") } ?: images.add("")
                // Missing parts become empty strings, so brand "B", name "X" and no year give "B X
                // " with a trailing space.
                titles.add("${car.brand?.name ?: ""} ${car.name ?: ""} ${car.manufactureYear ?: ""}")
                carsList.add(Attribute(0, "", car.priceFrom))
                carsMaxList.add(Attribute(0, "", car.priceTo))
                carsGearList.add(Attribute(0, "", car.numberOfEngineGears))
                carsFuelList.add(Attribute(0, "", car.fuelTankCapacity))
                carsAccelerationList.add(Attribute(0, "", car.acceleration))
                carsSeatsList.add(Attribute(0, "", car.numberOfSeats))
                carsDoorsList.add(Attribute(0, "", car.numberOfDoors))
                carsTorqueList.add(Attribute(0, "", car.maxTorque))
                carsConsumptionList.add(Attribute(0, "", car.averageFuelConsumbtion))
                carsHorsepowerList.add(Attribute(0, "", car.motorPowerByHorse))
                carsBodyList.add(Attribute(0, "", car.bodyType?.name))
                carsSteerList.add(Attribute(0, "", car.steeringWheelType?.name))
                carsPullTypeList.add(Attribute(0, "", car.pullType?.name))
                // The flag is turned into the localized yes or no answer rather than shown as a
                // boolean.
                carsElectricInjectionList.add(
                    Attribute(
                        0,
                        "",
                        if (car.electricInjection) getString(R.string.answer_yes) else getString(
                            R.string.answer_no
                        )
                    )
                )
                carsPowerList.add(
                    Attribute(
                        0, "", if (car.power) getString(R.string.answer_yes) else getString(
                            R.string.answer_no
                        )
                    )
                )
                carsMonthlyList.add(Attribute(0, "", car.monthlyPayment))
                carsYearList.add(Attribute(0, "", car.manufactureYear))
            }

            // The header row pairs each car's title with its first image.
            rows.add(CompareRow(titles, images, (context)))
            // The two price pairs are always added, even when every car's price is null.
            rows.add(CompareRow(getString(R.string.car_catalog_param_general)))
            rows.add(CompareRow(carsList, (context)))
            rows.add(CompareRow(getString(R.string.car_catalog_param_max)))
            rows.add(CompareRow(carsMaxList, (context)))
            // A pair is added only if at least one car has a value; with three cars whose gear
            // counts are null, 6 and null, the row is shown with two empty cells.
            if (carsGearList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_gear)))
                rows.add(
                    CompareRow(
                        carsGearList,
                        (context)
                    )
                )
            }
            if (carsFuelList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_fuel)))
                rows.add(
                    CompareRow(
                        carsFuelList,
                        (context)
                    )
                )
            }

            if (carsSeatsList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_seats)))
                rows.add(
                    CompareRow(
                        carsSeatsList,
                        (context)
                    )
                )
            }

            if (carsDoorsList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_doors)))
                rows.add(
                    CompareRow(
                        carsDoorsList,
                        (context)
                    )
                )
            }

            if (carsTorqueList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_power)))
                rows.add(
                    CompareRow(
                        carsTorqueList,
                        (context)
                    )
                )
            }
            if (carsConsumptionList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_consumption)))
                rows.add(
                    CompareRow(
                        carsConsumptionList,
                        (context)
                    )
                )
            }

            if (carsHorsepowerList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_horsepower)))
                rows.add(
                    CompareRow(
                        carsHorsepowerList,
                        (context)
                    )
                )
            }

            if (carsBodyList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_body)))
                rows.add(CompareRow(carsBodyList, (context)))
            }

            if (carsSteerList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_steer)))
                rows.add(CompareRow(carsSteerList, (context)))
            }

            if (carsPullTypeList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_pull_type)))
                rows.add(
                    CompareRow(
                        carsPullTypeList,
                        (context)
                    )
                )
            }

            // Every car gets a yes or no string here, so the count is never zero and these pairs
            // appear whenever cars is not empty.
            if (carsElectricInjectionList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_electricInjection)))
                rows.add(
                    CompareRow(
                        carsElectricInjectionList,
                        (context)
                    )
                )
            }

            if (carsPowerList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_power_steering)))
                rows.add(
                    CompareRow(
                        carsPowerList,
                        (context)
                    )
                )
            }

            if (carsMonthlyList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_payment)))
                rows.add(CompareRow(carsMonthlyList, (context)))
            }
            if (carsYearList.count { it.value != null } > 0) {
                rows.add(CompareRow(getString(R.string.car_catalog_param_years)))
                rows.add(CompareRow(carsYearList, (context)))
            }

            // For each attribute group: a title row and a row of per-car values for every attribute in it
            var compareList = arrayListOf<Attribute>()
            // Reused across both inner loops to hold the current car's group with the current
            // title.
            var attributeGroup: AttributeGroup? = null
            for (attributeName in attributeGroupsTitles) {
                for (car in cars) {
                    // singleOrNull gives null when the car has no group with this name or has more
                    // than one, and such a car then contributes no attribute names.
                    attributeGroup = if (car.attributesGroup != null && car.attributesGroup?.isNotEmpty() == true) {
                        car.attributesGroup?.singleOrNull { it.name == attributeName }
                    } else {
                        null
                    }
                    val attributes = attributeGroup?.attributes
                    val list = if (attributeGroup != null && attributes != null) {
                        // Copies are made with a null value, since this set is only used as the
                        // list of attribute names to show under the group.
                        attributes.map { Attribute(it.id, it.name, it.type, null) }.toList()
                    } else {
                        null
                    }
                    list?.let { attributeGroupRows.addAll(it) }
                }
                // For example, if only car A has group "Safety" with attributes ABS and Airbags,
                // this adds "ABS" then A's ABS and a blank, and then "Airbags" then A's Airbags
                // and a blank.
                for (attribute in attributeGroupRows) {
                    for (car in cars) {
                        attributeGroup = if (car.attributesGroup != null && car.attributesGroup?.isNotEmpty() == true) {
                            car.attributesGroup?.singleOrNull { it.name == attributeName }
                        } else {
                            null
                        }

                        val attributes = attributeGroup?.attributes
                        // When the car lacks the group or the attribute, a blank Attribute keeps
                        // the value row aligned with the cars.
                        val attr = attributes?.singleOrNull { it.name == attribute.name }
                            ?: Attribute(0, "", "", "")
                        compareList.add(attr)
                    }
                    // The label row shows the attribute name; the group title itself never becomes
                    // a row.
                    rows.add(CompareRow(attribute.name))
                    rows.add(
                        CompareRow(
                            compareList,
                            (context)
                        )
                    )
                    // A new list starts for the next attribute's values.
                    compareList = arrayListOf()
                    // Reassigning does not stop the loop, because the for loop keeps its iterator
                    // on the old set; the next group title then starts from an empty set.
                    attributeGroupRows = linkedSetOf()
                }
            }

            // The adapter is given the full list and redrawn once, after every row has been added.
            adapter?.setItems(rows)
            adapter?.notifyDataSetChanged()
        }
    }
}
