/*
 * Backs the form with observable fields and spinner lists. onInit fills the installment years,
 * then requests job titles and starts paging brands, whose page lists BrandAdapterObserver hands
 * to the adapter. Tapping a brand flips its check and keeps selectedBrandIds in step; when exactly
 * one id remains, that brand's models load through ModelsCallback, and any other count clears the
 * model choices. The brand id and name are kept so retry can repeat the last models request.
 */
package app.brands.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import app.base.BaseViewModel
import app.brands.list.BrandDataSourceFactory
import app.cars.items.BrandItemViewModel
import app.common.listener.IdClickListener
import app.di.resources.LocalizedResources
import app.filter.Orientation
import app.listener.DataCallback
import app.network.callbacks.JobTitlesCallback
import app.network.error.ApiError
import app.paging.PagedConfigs
import app.ui.adapter.BrandsAdapter
import app.ui.adapter.ItemAdapter
import com.telriria.R
import com.telriria.data.model.CreditCard
import com.telriria.data.model.JobTitle
import com.telriria.data.model.Model
import com.telriria.data.model.response.BaseResponse

/**
 * The "calculate it yourself" form: job title, advance payment, salary, installment years, other
 * installments, credit cards, and optionally brands and a model. The binding checks the form and
 * sends it; CalculateCallback opens the results. Picking exactly one brand offers its models.
 * Every spinner list starts with its prompt, so index 0 means nothing chosen.
 */
class BrandListAdapterHost : BaseViewModel<Any>() {

    @JvmField val advancePayment = ObservableField<String>("")
    @JvmField val salary = ObservableField<String>("")
    @JvmField val installments = ObservableField<String>("")

    /**
     * jobTitles has no prompt entry, so the title at spinner index i is jobTitles[i - 1]; index 0
     * is the prompt.
     */
    @JvmField val jobTitles = ArrayList<JobTitle>()
    @JvmField val jobTitleNames = ObservableArrayList<String>()
    @JvmField val jobTitleIndex = ObservableInt(0)

    @JvmField val installmentYears = ObservableArrayList<String>()
    @JvmField val installmentYearsIndex = ObservableInt(0)

    @JvmField val models = ObservableArrayList<Model?>()
    @JvmField val modelNames = ObservableArrayList<String>()
    @JvmField val modelIndex = ObservableInt(0)
    /** Failed model loads so far; ModelsCallback gives up after the second retry. */
    @JvmField var retries = 0
    private var modelsBrandId: Int? = null
    private var modelsBrandName: String = ""

    @JvmField val creditCards = ArrayList<CreditCard>()
    @JvmField val creditCardItems = ArrayList<CreditCardItem>()
    @JvmField val creditCardAdapter = ItemAdapter(creditCardItems, IdClickListener { _, _ -> })
    @JvmField val orientation = Orientation.ORIENTATION_VERTICAL

    @JvmField val selectAll = ObservableBoolean(false)
    @JvmField val selectedBrandIds = ObservableArrayList<Int?>()
    @JvmField val gridSpanCount = ObservableInt(2)
    @JvmField val brandsAdapter = BrandsAdapter<BrandItemViewModel>(IdClickListener { position, _ -> toggleBrand(position) })
    /** The adapter BrandAdapterObserver hands each page list to. */
    @JvmField var adapter: PagedListAdapter<BrandItemViewModel, *>? = brandsAdapter
    lateinit var brandsDataSourceFactory: BrandDataSourceFactory
    private lateinit var brands: LiveData<PagedList<BrandItemViewModel>>

    fun getBrands(): LiveData<PagedList<BrandItemViewModel>> = brands

    fun getCreditCardContext(): LocalizedResources = resources

    fun errMessage(id: Int): String = getString(id)

    override fun onInit() {
        super.onInit()
        installmentYears.clear()
        installmentYears.add(getString(R.string.select_installment_years))
        // Example: with MAX_INSTALLMENT_YEARS at 7, the list is the prompt followed by 1 to 7,
        // eight entries in all, so index 3 reads 3 years.
        for (years in 1..MAX_INSTALLMENT_YEARS) installmentYears.add(years.toString())
        loadJobTitles()
        loadBrands()
    }

    fun loadJobTitles() {
        val service = apiClient.apiService
        service.enqueue(service.getJobTitles(), JobTitlesCallback(apiClient.createLiveData(lifecycleOwner, object : DataCallback<Any?> {
            override fun onSuccess(data: Any?) {
                jobTitles.clear()
                jobTitleNames.clear()
                // Both lists are rebuilt from scratch with the prompt first, and the choice goes
                // back to the prompt, so each reply replaces earlier titles.
                jobTitleNames.add(getString(R.string.select_job_title))
                (data as BaseResponse<ArrayList<JobTitle>>?)?.data?.forEach {
                    jobTitles.add(it)
                    jobTitleNames.add(it.name ?: "")
                }
                jobTitleIndex.set(0)
            }

            override fun onError(error: ApiError?) {
                showError(error?.message)
            }
        })))
    }

    fun loadBrands() {
        brandsDataSourceFactory = BrandDataSourceFactory(this, ObservableField(""), 3.0, false, selectAll)
        brands = PagedConfigs.buildLiveData(
            LivePagedListBuilder(brandsDataSourceFactory, PagedConfigs.createConfig(true, 15, 15)),
            "brands", "brandsDataSourceFactory"
        )
        // lifecycleOwner must resolve to a set owner, a fragment or a host by onInit, or the !!
        // throws a NullPointerException.
        brands.observe(lifecycleOwner!!, BrandAdapterObserver(this))
    }

    /** Loads the models of the one chosen brand again, as after a failed load. */
    fun retry() = loadModels(modelsBrandId, modelsBrandName)

    /**
     * Remembers the brand so retry repeats this exact request.
     */
    private fun loadModels(brandId: Int?, brandName: String) {
        modelsBrandId = brandId
        modelsBrandName = brandName
        apiClient.getModels(brandId, false, null, "name", "0", lifecycleOwner, ModelsCallback(this, brandName))
    }

    private fun toggleBrand(position: Int) {
        // A null page list, or a null item at that position, ends the tap without change.
        val item = brands.value?.get(position) ?: return
        val checked = !item.checked.get()
        item.checked.set(checked)
        item.highlighted.set(checked)
        // remove takes the id as an element, so the id itself is removed rather than the entry at
        // that index.
        if (checked) selectedBrandIds.add(item.brand.id) else selectedBrandIds.remove(item.brand.id)
        // Models are offered only while exactly one brand is chosen.
        if (selectedBrandIds.size == 1) {
            // The name is looked up among the loaded brands; if that brand is not in the current
            // page list, the models load with an empty name.
            val brand = brands.value?.firstOrNull { it?.brand?.id == selectedBrandIds[0] }?.brand
            // retries restarts at 0 for each newly chosen brand, so ModelsCallback's limit counts
            // only the failures for this brand.
            retries = 0
            loadModels(selectedBrandIds[0], brand?.name ?: "")
        } else {
            // Example: choosing a second brand raises the count to 2, so the models, their names
            // and the chosen index are cleared.
            models.clear()
            modelNames.clear()
            modelIndex.set(0)
        }
    }

    companion object {
        const val MAX_INSTALLMENT_YEARS = 7
    }
}
