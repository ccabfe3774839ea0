/*
 * Loads filtration criteria from the API and turns each one into an AddressForm in filterList,
 * which filtersAdapter displays directly. When a form reports a change through
 * filterChangeListener, the list is edited in place. A criteria with a different key inserts a
 * child form, while the same key toggles the reporting item's options, recomputes the form's
 * selection and removes the form once nothing is left selected. After each edit every form's
 * position is renumbered. isNewCars must be read before loadFilters runs, since that flag goes
 * into the request.
 */
package app.filter2

import android.os.Bundle
import app.base.BaseViewModel
import app.filter.FilterType
import app.listener.DataCallback
import app.common.listener.ActionListener
import app.network.callbacks.FiltrationCriteriaCallback
import app.network.error.ApiError
import app.ui.adapter.ItemAdapter
import com.telriria.data.model.FiltrationCriteria
import com.telriria.data.model.FiltrationOption
import com.telriria.data.model.response.BaseResponse

class FiltersFragment : BaseViewModel<Any>() {

    var queryParams = HashMap<String, String>()

    /**
     * Stays null when no arguments are given, which sends no new-cars value in the request.
     */
    var isNewCars: Boolean? = null

    /** What the apply button sends back under "filter_result": criteria key to chosen values. */
    @JvmField val filterResult = HashMap<String, String>()

    var filterList = ArrayList<AddressForm>()
    /**
     * The adapter shares this very list, so every add or remove below must be followed by the
     * matching notify call; item clicks are ignored.
     */
    val filtersAdapter = ItemAdapter(filterList, NoOpItemListener())

    val filterChangeListener = object : FilterChangeListener {
        override fun onFilterChanged(
            itemId: Int,
            position: Int,
            filtrationCriteria: FiltrationCriteria
        ) {

            // A criteria with another key becomes a new child filter at this position
            if (filterList[position].criteria?.key != filtrationCriteria.key) {
                val items = filtrationCriteria.items
                // A criteria without items adds nothing and leaves positions untouched.
                if (items.isNullOrEmpty()) return

                if (position != -1)
                    // The new form is inserted at position and pushes the current form down by
                    // one; it gets this listener, so its own changes come back here.
                    filterList.add(
                        position, AddressForm(
                            filtrationCriteria,
                            this,
                            position,
                            localizedResources(),
                            context
                        )
                    )
                else
                    filterList.add(
                        AddressForm(
                            filtrationCriteria,
                            this,
                            position,
                            localizedResources(),
                            context
                        )
                    )

                val filter = filterList[position]

                // Recording the items under itemId lets a later report from the same item toggle
                // them off.
                filter.selectedOptions[itemId] = items

                filtersAdapter.notifyItemInserted(position)
            } else {
                val items = filtrationCriteria.items

                if (items.isNullOrEmpty()) return

                val filter = filterList[position]

                // Deferred so it runs only after the selection has been recomputed and found
                // empty.
                val removeFilter: () -> Unit = {
                    filterList.removeAt(position)
                    filtersAdapter.notifyItemRemoved(position)
                }

                // Toggle the options contributed by this item
                if (!filter.selectedOptions[itemId].isNullOrEmpty())
                    filter.selectedOptions.remove(itemId)
                else
                    filter.selectedOptions[itemId] = items

                // Flattens every item's options into one list in the map's key order, e.g. item 3
                // with [A] and item 7 with [B, C] gives [A, B, C].
                val selectedKeyOptions = mutableListOf<FiltrationOption>()
                for (key in filter.selectedOptions.keys) {
                    selectedKeyOptions.addAll(filter.selectedOptions[key]!!)
                }

                // Captured before selectedValues is cleared below; it keeps allOptions order.
                val selectedValueOptions = mutableListOf<FiltrationOption>()
                for (option in filter.allOptions) {
                    if (filter.selectedValues.contains(option.id)) {
                        selectedValueOptions.add(option)
                    }
                }

                if (selectedKeyOptions.isEmpty()) {
                    removeFilter()
                } else  {
                    when (filter.type) {
                        FilterType.FILTER_TYPE_RANG, FilterType.FILTER_TYPE_MIN_MAX -> {
                            // Range filters only keep the lowest and highest values
                            var minimumOption = selectedKeyOptions[0]
                            var maximumOption = selectedKeyOptions[0]
                            // Example: values "2010", "2015", "2012" give minimum 2010 and maximum
                            // 2015. With a single option, both ends are that option. A value that
                            // is null or does not parse as a float throws here.
                            for (option in selectedKeyOptions) {
                                if (option.value!!.toFloat() < minimumOption.value!!.toFloat()) {
                                    minimumOption = option
                                } else if (option.value!!.toFloat() > maximumOption.value!!.toFloat()) {
                                    maximumOption = option
                                }
                            }
                            filter.applySelection(listOf(minimumOption, maximumOption))
                        }

                        else -> {
                            // Keeps only previously chosen options still present after the toggle,
                            // storing each option's index in the flattened list. For example, B
                            // chosen before with [A, B, C] stores index 1.
                            filter.selectedValues.clear()
                            filter.selectedItems.clear()

                            if (selectedValueOptions.isNotEmpty()) {
                                selectedValueOptions.forEach {
                                    val index = selectedKeyOptions.indexOf(it)
                                    if (index != -1) {
                                        filter.selectedValues.add(it.id)
                                        filter.selectedItems.add(index)
                                    }
                                }
                            }

                            // The count tracks kept choices, not the number of options passed to
                            // applySelection.
                            filter.selectedCount.set(filter.selectedItems.size)

                            filter.applySelection(selectedKeyOptions)
                        }

                    }
                }

                // Reached only when the form was kept or removed; a removed form was already
                // notified through removeFilter.
                filtersAdapter.notifyItemChanged(position)
            }
            // A form inserted or removed above others moved them; each reports from where it now stands.
            filterList.forEachIndexed { index, form -> form.position = index }
        }

    }

    override fun onInit() {
        super.onInit()
        // Arguments may be absent, in which case isNewCars becomes null.
        val args = this.arguments()
        isNewCars = args?.getBoolean("IS_NEW_CARS")
        loadFilters()
    }

    /** Ends the filter screen with actionId as its result and args as the result's extras. */
    fun navigate(actionId: Int, args: Bundle?) {
        navigator?.navigateToAction(actionId, args)
    }

    /** Clears every choice by loading the criteria afresh. */
    fun onSecondaryButtonClick() {
        filterResult.clear()
        loadFilters()
    }

    fun loadFilters() {
        filterList.clear()
        // Clears old forms from the screen before the new request, so a reload never shows stale
        // criteria next to new ones.
        filtersAdapter.notifyDataSetChanged()
        setLoading(true)
        val client = apiClient()
        val service = client.apiService
        val liveData = client.createLiveData<BaseResponse<List<FiltrationCriteria>>>(
            lifecycleOwner,
            object : DataCallback<Any> {
                override fun onSuccess(result: Any?) {
                    val response = result as BaseResponse<MutableList<FiltrationCriteria>>?
                    hideLoading()
                    response?.data!!.apply {
                        val size = this.size
                        if (size > 0) {
                            // Each form starts with its index as position and shares the single
                            // filterChangeListener.
                            for (index in 0 until size) {
                                val criteria = this[index]
                                filterList.add(
                                    AddressForm(
                                        criteria,
                                        filterChangeListener,
                                        index,
                                        localizedResources(),
                                        context
                                    )
                                )
                            }
                        }
                    }
                    filtersAdapter.notifyDataSetChanged()
                }

                override fun onError(error: ApiError?) {
                    hideLoading()
                    // The retry action repeats the whole load, clearing the list again.
                    showError(error?.code!!, error.message, object : ActionListener {
                        override fun perform() {
                            loadFilters()
                        }
                    })
                }
            }
        )
        // true is sent as 1, false as 0, and null as null.
        service.execute(service.api.getFiltrationCriteria(isNewCars?.let { if (it) 1 else 0 }), FiltrationCriteriaCallback(liveData))
    }

}
