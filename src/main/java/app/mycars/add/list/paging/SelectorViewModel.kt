/*
 * Drives a selection screen that, depending on selectorType, lists car brands as a paged list,
 * models fetched for the chosen brand, or years counting down to 1970, and then opens the add-car
 * screen. readArguments fills the type and earlier choices from a serialized Selector, then calls
 * loadItems, which picks the loading path; reload and the search listener go back into that path.
 * Brand rows go through pagedAdapter and brandsDataSourceFactory, while models and years are
 * written into selectorItems, the list ItemAdapter shows. selectedIndex is shared by both click
 * listeners, and the fragment must have set view before a search is handled.
 */
package app.mycars.add.list.paging

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.brands.list.BrandDataSourceFactory
import app.cars.items.BrandItemViewModel
import app.common.listener.ActionListener
import app.common.listener.IdClickListener
import app.filter.FilterKey
import app.filter.SelectListener
import app.listener.DataCallback
import app.mycars.add.list.SelectorOptionViewModel
import app.network.error.ApiError
import app.paging.PagedConfigs
import app.ui.adapter.BrandsAdapter
import app.ui.adapter.ItemAdapter
import com.telriria.R
import com.telriria.data.model.Brand
import com.telriria.data.model.Model
import com.telriria.data.model.Selector.Selector
import com.telriria.data.model.SelectorOption
import com.telriria.data.model.response.BaseResponse
import com.telriria.ui.mycars.add.AddMyCarActivity
import java.util.Calendar
import java.util.Locale

class SelectorViewModel : BaseViewModel<SelectorView>() {

    /**
     * Set from the Selector in readArguments; loadItems and the search listener branch on it, and
     * a null value makes both do nothing.
     */
    @JvmField var selectorType: FilterKey? = null
    /**
     * The brand may arrive as an object, as a bare name, or both; navigateToAddMyCar sends
     * brand_name when brandName is non-empty and brand_id otherwise.
     */
    var brand: Brand? = null
    var brandName: String? = null

    /**
     * Chosen model as an option; its id is sent only when modelName is null or empty.
     */
    private var selectedModel: SelectorOption? = null
    var modelName: String? = null

    //برندات
    lateinit var brandsDataSourceFactory: BrandDataSourceFactory
    /**
     * Rebuilt on every brand load; selectionListener reads its current value and assumes it is
     * non-null.
     */
    var pagedBrands: LiveData<PagedList<BrandItemViewModel>>? = null

    //موديل
    private var models = ArrayList<Model>()

    //سنة
    @JvmField var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /** The year last typed by hand, kept even when it is out of range. */
    @JvmField var inputValue: String? = null

    /**
     * Shared by both click listeners to find the row to unmark; it starts at 0, so the first click
     * unmarks row 0 when that row exists.
     */
    var selectedIndex = 0
    //يستخدم لعرض والاختيار
    var selectorItems = ArrayList<SelectorOptionViewModel>()


    /**
     * selectorItems is handed over by reference, so the loaders that clear and refill it change
     * what this adapter shows and must notify it. A click clears the loading flag on the previous
     * row, if that index still fits the list, then sets it on the clicked row.
     */
    @JvmField var adapter = ItemAdapter(selectorItems, object : IdClickListener {
        override fun onIdClick(position: Int, viewId: Int) {

            if (selectedIndex in selectorItems.indices)
                selectorItems[selectedIndex].loading.set(false)
            selectorItems[position].loading.set(true)
            selectedIndex = position

        }
    })

    @JvmField var horizontalGrid = ObservableField<Boolean>(true)

    @JvmField var showModels = ObservableField<Boolean>(true)
    @JvmField var showYears = ObservableField<Boolean>(false)
    @JvmField var showSearch = ObservableField<Boolean>(true)
    @JvmField var spanCount = ObservableField<Int>(3)
    @JvmField var searchHint = ObservableField<String>("")
    @JvmField var searchText = ObservableField<String>("")
    @JvmField var headerText = ObservableField<String>("")
    @JvmField var emptyMessage = ObservableField<String>("")
    @JvmField var errorMessage = ObservableField<String>("")
    @JvmField var showEmpty = ObservableField<Boolean>(false)
    @JvmField var otherHeaderText = ObservableField<String>("")
    /**
     * Moves the divider highlight on brand rows: it hides it on the previously selected row if
     * that index is below the paged list size, then shows it on the tapped one. Rows not yet
     * loaded come back null and are skipped.
     */
    val selectionListener: IdClickListener = object : IdClickListener {
        override fun onIdClick(position: Int, viewId: Int) {

            if (selectedIndex != -1) {
                if (selectedIndex < pagedBrands?.value!!.size) {
                    val m = pagedBrands?.value!!.get(selectedIndex)
                    m?.showDivider?.set(false)
                }
            }

            val m = pagedBrands?.value!!.get(position)
            m?.showDivider?.set(true)

            selectedIndex = position
        }
    }
    @JvmField var pagedAdapter = BrandsAdapter<BrandItemViewModel>(selectionListener)
    @JvmField val searchListener: SelectListener = object : SelectListener {
        override fun onSelect(text: String?) {

            // Hides the keyboard before anything else, so the view must already be bound.
            view!!.hideKeyboard2()

            if (selectorType == FilterKey.BRAND) {
                // Invalidating the live data source makes the paged list build a fresh one from
                // the factory, which was given the searchText field; only when no source exists
                // yet does loadItems build everything.
                if (::brandsDataSourceFactory.isInitialized && brandsDataSourceFactory.dataSourceLiveData.value != null) {
                    brandsDataSourceFactory.dataSourceLiveData.value!!.invalidate()
                } else
                    loadItems()

            } else if (selectorType == FilterKey.MODEL) {
                // Filters the cached models without a network call: an empty query restores all of
                // them, otherwise a name matches when it contains the query ignoring case.
                val items = if (TextUtils.isEmpty(text)) models
                else models.filter { i -> i.name!!.lowercase(Locale.getDefault()).contains(text!!.lowercase(Locale.getDefault())) }

                selectorItems.clear()

                // Column count follows the result size: 0 to 3 items give 1 column, 4 to 6 give 2,
                // more give 3, so 5 matches show as two columns.
                when (items.size) {
                    1, 2, 3, 0 -> {
                        spanCount.set(1)
                    }

                    4, 5, 6 -> {
                        spanCount.set(2)
                    }

                    else -> {
                        spanCount.set(3)
                    }
                }
                for (i in items)
                    selectorItems.add(SelectorOptionViewModel(SelectorOption(i.name, i.id!!, i.image), selectorType, context))
                adapter.notifyDataSetChanged()
            }
        }
    }

    init {

        when (selectorType) {
            FilterKey.BRAND -> {
                showYears.set(false)
                pagedAdapter = BrandsAdapter(NoOpSelectionListener())
            }

            FilterKey.MODEL, FilterKey.YEAR -> {
                showYears.set(true)
                adapter = ItemAdapter(selectorItems, NoOpItemListener())
            }

            else -> {
                //do nothing
            }
        }
    }


    override fun readArguments() {

        // Without a selector argument only the base arguments are read and nothing loads.
        // Otherwise every field is copied before loadItems runs, because loadItems branches on
        // selectorType and loadModels uses brand.
        val selector = arguments()?.getSerializable("selector") as Selector?
        if (selector == null) {
            super.readArguments()
            return
        }

        selectorType = selector.selectorType
        headerText.set(selector.headerText)
        searchHint.set(selector.searchHint)
        otherHeaderText.set(selector.otherHeaderTxt)

        brand = selector.brand
        brandName = selector.brandName
        selectedModel = selector.model
        modelName = selector.modelName

        super.readArguments()

        loadItems()
    }

    override fun reload() {
        loadItems()
    }


    /**
     * Retry action for a failed model request; it calls loadModels again on the same view model.
     */
    class BrandRetryHandler(private val viewModel: SelectorViewModel) : ActionListener {
        override fun perform() {
            viewModel.loadModels()
        }
    }

    /**
     * Fetches the models of the current brand id and rebuilds models and selectorItems from the
     * response, setting the column count by the same size bands as the search filter.
     */
    fun loadModels() {
        val progressVisible = false
        setProgressVisible(progressVisible)

        apiClient().getModels(brand?.id, null, 15, "name", "0", lifecycleOwner, object : DataCallback<BaseResponse<ArrayList<Model>>> {

            override fun onSuccess(response: BaseResponse<ArrayList<Model>>?) {

                hideProgress()

                // Both lists are cleared before the data is read, so an empty response leaves an
                // empty grid and a count of 0.
                models.clear()
                selectorItems.clear()

                val data = response?.data!!

                if (!data.isEmpty()) {
                    models.addAll(data)
                    when (models.size) {
                        1, 2, 3, 0 -> {
                            spanCount.set(1)
                        }

                        4, 5, 6 -> {
                            spanCount.set(2)
                        }

                        else -> {
                            spanCount.set(3)
                        }
                    }
                    for (i in models)
                        selectorItems.add(SelectorOptionViewModel(SelectorOption(i.name, i.id!!, i.image), selectorType, context))

                }
                adapter.notifyDataSetChanged()

                updateCount(models.size)

            }

            override fun onError(error: ApiError?) {
                hideProgress()
                // The retry handler lets the error view repeat this request.
                showError(error!!.code, error.message, BrandRetryHandler(this@SelectorViewModel))
            }

        })
    }

    fun loadItems() {

        when (selectorType) {

            FilterKey.BRAND -> {

                showYears.set(false)
                horizontalGrid.set(true)

                // A new factory and paged list are made on each call; searchListener invalidates
                // the source of whichever factory is current.
                brandsDataSourceFactory = BrandDataSourceFactory(this, searchText, 4.0, false)

                val config = PagedConfigs.createConfig( true, 15, 15)
                pagedBrands = LivePagedListBuilder(brandsDataSourceFactory, config).build()
                // Needs lifecycleOwner to be set; the observer receives this view model.
                pagedBrands?.observe(lifecycleOwner!!, CarListPagedObserver(this@SelectorViewModel))
            }

            FilterKey.MODEL -> {
                showYears.set(true)
                spanCount.set(3)

                horizontalGrid.set(true)
                loadModels()
            }

            FilterKey.YEAR -> {
                showModels.set(false)
                showYears.set(true)
                spanCount.set(5)
                horizontalGrid.set(false)
                val now = currentYear

                selectorItems.clear()
                // Fills years from currentYear down to 1970 inclusive, newest first, so the list
                // holds currentYear minus 1969 entries, each using its year as both label and id.
                var i = now
                while (i >= 1970) {
                    selectorItems.add(SelectorOptionViewModel(SelectorOption(i.toString(), i, ""), selectorType, context))
                    i--
                }
            }

            else -> {
                //do nothing
            }
        }
    }

    /**
     * Packs the chosen brand, model and year into a bundle and opens AddMyCarActivity.
     */
    public fun navigateToAddMyCar(year: String) {

        val b = Bundle()
        b.putSerializable("selector_type", FilterKey.YEAR)
        b.putString("carSelecteModelName", modelName ?: "")
        // Summary text joins the brand object's name with brandName, then the model object's name
        // with modelName, then year, with one space between the groups; with only brand and
        // selectedModel set, named A and B, and year C, it reads A B C.
        b.putString("carSelectedData", "${if (brand != null) brand?.name else ""}${brandName ?: ""} ${if (selectedModel != null) selectedModel?.name else ""}${modelName ?: ""} $year")
        b.putString("year", year)

        // The model goes as a name when modelName is non-empty, else as selectedModel's id, which
        // must then be present.
        if (!modelName.isNullOrEmpty())
            b.putSerializable("model_name", modelName)
        else
            b.putInt("model_id", selectedModel!!.id!!)



        if (!brandName.isNullOrEmpty())
            b.putString("brand_name", brandName)
        else
            b.putSerializable("brand_id", brand?.id)

        // The advertise flag and a screen name are forwarded only when the incoming arguments
        // carried is_advertise as true.
        if (arguments()?.getBoolean("is_advertise") == true) {
            b.putBoolean("is_advertise", true)
            b.putString("screen_name", resources().getString(R.string.sell_your_car))
        }

        // Navigation happens only while the fragment is attached; a null fragment skips it.
        if (fragment?.isDetached == false)
            navigator?.startActivity(AddMyCarActivity::class.java, b)
    }
}
