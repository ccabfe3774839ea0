/*
 * Drives the user's ad list screen. onInit builds a paged list of CarAdItemViewModel rows from
 * AdDataSourceFactory and observes it with AdvertiseListObserver. The adapter's click listener
 * turns each row click into a share, delete or details action. Both lateinit fields are set in
 * createAdsList, so it must run before getAdsList or any click handling. AdDeleteAction later
 * reads both fields to find the ad and refresh the list.
 */
package advertise.list

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.telriria.R

import app.ads.paging.AdDataSourceFactory
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.filter.Orientation
import app.ui.adapter.BrandsAdapter
import app.ui.binding2.Screen

class CarAdsViewModel : BaseViewModel<Any>() {

    /**
     * Public so that DeleteCallback can invalidate its current data source after a successful
     * delete.
     */
    lateinit var carsAdsDataSourceFactory: AdDataSourceFactory
    private lateinit var myCarsAdsList: LiveData<PagedList<CarAdItemViewModel>>

    override fun onInit() {
        createAdsList()

        getAdsList().observe(lifecycleOwner!!, AdvertiseListObserver(this))
    }

    fun getAdsList(): LiveData<PagedList<CarAdItemViewModel>> {
        return myCarsAdsList
    }

    fun createAdsList(): LiveData<PagedList<CarAdItemViewModel>> {
        carsAdsDataSourceFactory = AdDataSourceFactory(
            this,
            apiClient, resourceProvider, lifecycleOwner
        )
        // Pages of 15 items, with placeholders enabled, so the list can report its full size
        // before every item has loaded.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(15)
            .setPageSize(15)
            .build()

        // The builder's result is cast to the row type that the adapter and AdDeleteAction read
        // from.
        myCarsAdsList = LivePagedListBuilder(
            carsAdsDataSourceFactory,
            config
        ).build() as LiveData<PagedList<CarAdItemViewModel>>
        return getAdsList()
    }

    @JvmField var orientation: Orientation = Orientation.ORIENTATION_VERTICAL

    /**
     * pos is a position in the current PagedList, and each branch reads the ad at that position
     * again from getAdsList().value.
     */
    @JvmField val adapter = BrandsAdapter<CarAdItemViewModel>(object : IdClickListener {
        override fun onIdClick(pos: Int, id: Int) {
            if (id == R.id.tv_share_ad) {
                val car_name = getAdsList().value?.get(pos)?.carAd?.name
                val share_link = getAdsList().value?.get(pos)?.carAd?.shareLink
                navigator?.setFieldValue(car_name, share_link)
            } else if (id == R.id.tv_remove_ad) {
                val delete_icon = resourceProvider.getDrawable(R.drawable.ic_bin)
                val ad_title = getAdsList().value?.get(pos)?.carAd?.title
                val message = resourceProvider.getString(R.string.delete_ad_msg, ad_title.orEmpty())
                // The prompt hands pos to AdDeleteAction, which performs the delete only if the
                // user confirms.
                showPrompt(delete_icon, message, AdDeleteAction(this@CarAdsViewModel, pos) )
            } else {
                // Any other click opens the details screen. car_id, car_ad and car_name are added
                // only when the ad has a non-null carId, while is_advertise is always set.
                var bundle = Bundle()
                // car details are only passed when the ad has a car id
                getAdsList().value?.get(pos)?.carAd?.carId?.let { carId ->
                    bundle.putInt("car_id", carId.toInt())
                    bundle.putSerializable("car_ad",  getAdsList().value?.get(pos)?.carAd)
                    if (getAdsList().value?.get(pos)!!.carAd != null) {
                        bundle.putString("car_name",  getAdsList().value?.get(pos)?.carAd?.title)
                    }
                }
                bundle.putBoolean("is_advertise", true)
                navigateToScreen(Screen.USED_CAR_DETAILS, bundle)
            }
        }
    })


}
