/*
 * Holds the home screen state: sliders, news, hot deals, offers and six fixed category tiles. Each
 * list except sliders is handed to an ItemAdapter together with a click listener built on this
 * view model, and those listeners read items back by adapter position. loadHomeContent runs on
 * every resume and on retry. It requests the home content, then in its success callback refills
 * the lists, sets the observable counts and has-flags, rebuilds the tiles and clears loading. On
 * failure it hides progress and shows an error with a retry action.
 */
package app.cars.list2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import app.base.BaseViewModel
import app.cars.items.CategoryItemViewModel
import app.cars.items.NewsItemViewModel
import app.cars.items.OfferViewModel
import app.cars.items.TopDealViewModel
import app.common.listener.IdClickListener
import app.filter.Orientation
import app.network.callbacks.HomeContentCallback
import app.listener.DataCallback
import app.network.error.ApiError
import app.slider.SliderViewModel
import app.ui.adapter.ItemAdapter
import app.ui.binding2.Screen
import app.strings.StringDecoder
import com.telriria.R
import com.telriria.data.model.Category
import com.telriria.data.model.HomeContent
import com.telriria.data.model.Slider

class HomeViewModel : BaseViewModel<Any>() {

    var repository: SliderViewModel? = null

    var newList = ArrayList<NewsItemViewModel>()
    val hotDealsList = ArrayList<TopDealViewModel>()
    val offersList = ArrayList<OfferViewModel>()
    var categoryItems: ArrayList<CategoryItemViewModel> = ArrayList()

    /**
     * Kotlin initializes properties in declaration order, so the list fields above already exist
     * when each adapter and listener is built here.
     */
    val newsAdapter: ItemAdapter<NewsItemViewModel>? = ItemAdapter(newList, NewsClickListener(this))
    val hotDealAdapter: ItemAdapter<TopDealViewModel>? = ItemAdapter(hotDealsList, TopDealClickListener(this))
    val offersAdapter: ItemAdapter<OfferViewModel>? = ItemAdapter(offersList, OfferClickListener(this))
    val categoriesAdapter: ItemAdapter<CategoryItemViewModel>? = ItemAdapter(categoryItems, CategoryClickListener(this))

    val refreshListener = HomeRefreshListener(this)
    /**
     * Starts as a no-op listener, and being a var it can be swapped for a real one.
     */
    var scrollListener: NestedScrollView.OnScrollChangeListener = NoOpScrollListener.instance

    /**
     * Empty until the first successful load. After it, each holds the count followed by the
     * localized cars label, so a count of 12 gives "12 " plus that label.
     */
    val newCarsCount = ObservableField("")
    val usedCarsCount = ObservableField("")
    /**
     * The has-flags are set to true only when the matching list arrives non-empty. Nothing in this
     * class sets them back to false.
     */
    val hasHotDeals = ObservableField(false)
    val hasCategories = ObservableField(false)
    val hasOffers = ObservableField(false)
    /**
     * Gives the getter the JVM name getIsFirstLoad for callers that use JVM method names.
     */
    @get:JvmName("getIsFirstLoad")
    val isFirstLoad = ObservableField(true)
    val hasNews = ObservableField(false)

    val onBannerClick: View.OnClickListener = OffersClickListener(this)
    val onCalculatorClick: View.OnClickListener = OpenTopDealsClickListener(this)
    val onSellClick: View.OnClickListener = OpenNewsClickListener(this)
    val onFinanceClick: View.OnClickListener = OpenCarBrandsClickListener(this)
    val onCarsClick: View.OnClickListener = CarBrandsClickListener(this)

    /**
     * Reloads on every resume, so the content is fetched again each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        loadHomeContent()
    }

    val sliders: ObservableList<Slider> = ObservableArrayList()

    // Opens the car, offer or news screen that the clicked slide points to.
    val onSliderClick: IdClickListener = object : IdClickListener {
        override fun onIdClick(adapterPosition: Int, viewId: Int) {
            // Ignores -1 and any position past the end. For example, position 3 with three slides
            // does nothing. An itemType other than the three handled does nothing, and a slide
            // with a null itemId throws.
            if (adapterPosition != -1 && adapterPosition < sliders.size) {
                when (sliders[adapterPosition].itemType) {
                    "offer" -> {
                        val data = Bundle()
                        data.putInt("offer_id", sliders[adapterPosition].itemId!!)
                        data.putString("car_name", sliders[adapterPosition].name)
                        data.putString("car_type", "offer")
                        navigateTo(Screen.CAR_DETAILS, data)
                    }
                    "news" -> {
                        val data = Bundle()
                        data.putInt("news_id", sliders[adapterPosition].itemId!!)
                        navigateTo(Screen.HOME_NEWS_DETAILS, data)
                    }
                    "car" -> {
                        val data = Bundle()
                        data.putInt("car_id", sliders[adapterPosition].itemId!!)
                        data.putString("car_name", sliders[adapterPosition].name)
                        data.putString("car_type", "car")
                        navigateTo(Screen.CAR_DETAILS, data)
                    }
                }
            }
        }
    }
    /**
     * The news, hot deals and offers rows all lay out horizontally.
     */
    val newsOrientation = Orientation.ORIENTATION_HORIZONTAL
    val hotDealsOrientation = Orientation.ORIENTATION_HORIZONTAL
    val offersOrientation = Orientation.ORIENTATION_HORIZONTAL

    @SuppressLint("SetTextI18n")
    fun loadHomeContent() {
        setProgressVisible(false)

        val client = apiClient()
        val apiService = client.apiService
        // Sends the request with a key produced by StringDecoder. HomeContentCallback wraps live
        // data that the client creates for lifecycleOwner, and results reach the DataCallback
        // below.
        apiService.request(apiService.api.getHomeContent(StringDecoder.decode(-2079547528621521597L)), HomeContentCallback(
            client.createLiveData(lifecycleOwner, object : DataCallback<HomeContent?> {
                override fun onSuccess(content: HomeContent?) {
                    // Casting to the non-null List type throws if content, data or slider is null,
                    // so a response without sliders fails here.
                    val slideList = content?.data?.slider as List<Slider>
                    sliders.clear()
                    // An empty slider list leaves sliders empty, because it was cleared just
                    // above.
                    if (slideList.isNotEmpty()) {
                        sliders.addAll(slideList)
                    }
                    // Both counts assume data is present, and the !! throws otherwise.
                    newCarsCount.set("${content!!.data!!.newCarsCount} ${resources().getString(R.string.cars)}")
                    usedCarsCount.set("${content.data!!.usedCarsCount} ${resources().getString(R.string.cars)}")

                    // news must be non-null. An empty list skips the block entirely, so the
                    // previous items stay in newList and hasNews is left as it was.
                    content.data!!.news!!.also {
                        if (it.isNotEmpty()) {
                            newList.clear()
                            // Always true here, because the enclosing check already ensured the
                            // list is not empty.
                            if (it.size > 0)
                                hasNews.set(true)

                            for (item in it) {
                                newList.add(
                                    NewsItemViewModel(
                                        item,
                                        resources(),
                                        Orientation.ORIENTATION_HOME,
                                    )
                                )
                            }
                            // The adapter is handed the list again and then fully redrawn, so
                            // every row rebinds.
                            newsAdapter?.setItems(newList)
                            newsAdapter?.notifyDataSetChanged()
                        }
                    }
                    // Hot deals and offers below follow the same rules as news: non-null required,
                    // and an empty list keeps the old items.
                    content.data!!.hotDeals!!.also {
                        if (it.isNotEmpty()) {
                            hotDealsList.clear()
                            if (it.size > 0)
                                hasHotDeals.set(true)
                            it.forEach { item ->
                                hotDealsList.add(
                                    TopDealViewModel(
                                        item,
                                        resources(),
                                        Orientation.ORIENTATION_HORIZONTAL
                                    )
                                )
                            }
                            hotDealAdapter?.setItems(hotDealsList)
                            hotDealAdapter?.notifyDataSetChanged()
                        }
                    }
                    content.data!!.offers!!.also {
                        if (it.isNotEmpty()) {
                            offersList.clear()
                            if (it.size > 0)
                                hasOffers.set(true)
                            it.forEach { item ->
                                offersList.add(
                                    OfferViewModel(
                                        item,
                                        resources(),
                                        Orientation.ORIENTATION_HORIZONTAL
                                    )
                                )
                            }
                            offersAdapter?.setItems(offersList)
                            offersAdapter?.notifyDataSetChanged()
                        }
                    }

                    // The tiles come from the app's own resources and not from the response, so
                    // they are rebuilt the same way on every load. Their order fixes the positions
                    // that CategoryClickListener switches on, from 0 for calculate to 5 for my
                    // cars.
                    categories.clear()
                    categories.add(
                        Category(
                            null,
                            resources().getString(R.string.calculate),
                            R.drawable.home_category_calculate,
                            1,
                            null
                        )
                    )
                    categories.add(Category(null, resources().getString(R.string.about_us), R.drawable.home_category_about_us, 1, null))
                    categories.add(Category(null, resources().getString(R.string.finance), R.drawable.home_category_finance, 1, null))
                    categories.add(Category(null, resources().getString(R.string.brands), R.drawable.home_category_brands, 1, null))
                    categories.add(
                        Category(
                            null,
                            resources().getString(R.string.branches),
                            R.drawable.home_category_branches,
                            1,
                            null
                        )
                    )
                    categories.add(Category(null, resources().getString(R.string.my_cars), R.drawable.home_category_my_cars, 1, null))

                    // Always true here, since six categories were just added.
                    if (categories.isNotEmpty()) {
                        categoryItems?.clear()
                        if (categories.size > 0)
                            hasCategories.set(true)
                        // Every tile starts unselected and gets its width from the screen's width.
                        categories.forEach { item ->
                            categoryItems?.add(
                                CategoryItemViewModel(
                                    item,
                                    false,
                                    context
                                )
                            )
                        }
                        categoriesAdapter?.setItems(categoryItems)
                        categoriesAdapter?.notifyDataSetChanged()
                    }
                    // Progress is hidden and loading cleared only after every list has been
                    // filled.
                    hideProgress()
                    loading.set(false)
                }

                override fun onError(error: ApiError?) {
                    hideProgress()
                    loading.set(false)
                    // Expects a non-null error with a non-null code. The retry action reruns
                    // loadHomeContent.
                    showError(error?.code!!, error!!.message, HomeRetryCallback(this@HomeViewModel))
                }
            })
        ))
    }

    /**
     * A grid with two columns, so the six tiles form three rows.
     */
    val categoriesOrientation = Orientation.ORIENTATION_GRID
    val spanCount = 2

    /**
     * Declared after loadHomeContent but initialized during construction, before any load can run.
     */
    val categories = mutableListOf<Category>()
}
