/*
 * Holds the bindable text, image and status fields for one row of the ad list. The second
 * constructor fills them once from a CarAd and a LocalizedResources. These items make up the paged
 * list in CarAdsViewModel. getPayload hands back the CarAd so that other code can reach the ad
 * behind a row.
 */
package advertise.list

import android.text.TextUtils

import androidx.databinding.ObservableField

import com.telriria.R
import com.telriria.data.model.CarAd

import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel

class CarAdItemViewModel: BaseScreenViewModel {

    var resourceProvider: ObservableField<LocalizedResources>? = null
    @JvmField var imageUrl: ObservableField<String> = ObservableField("")
    @JvmField var title: ObservableField<String> = ObservableField("")
    @JvmField var viewsText: ObservableField<String> = ObservableField("")
    @JvmField var status: ObservableField<Int> = ObservableField(0)
    @JvmField var statusText: ObservableField<String> = ObservableField("")
    @JvmField var hasShareLink: ObservableField<Boolean>  = ObservableField(false)
    var carAd: CarAd? = null

    constructor(): super()

    constructor(carAd: CarAd?, resourceProvider: LocalizedResources): this() {
        this.resourceProvider = ObservableField(resourceProvider)
        this.carAd = carAd
        // skip empty or "null" image urls
        if (carAd?.images?.size!! > 0
            && !TextUtils.isEmpty(carAd?.images?.get(0))
            && carAd?.images?.get(0) != "null"
        ) {
            // Only the first image is shown, and imageUrl stays empty when that entry is blank or
            // the text "null".
            imageUrl.set(carAd?.images?.get(0))
        }
        val view_count = carAd?.viewingCount
        viewsText.set(this.resourceProvider?.get()?.getString(R.string.ad_views, view_count.toString()))
        // hasShareLink is true only when shareLink is neither null nor empty.
        hasShareLink.set(!carAd?.shareLink.isNullOrEmpty())
        title.set(carAd?.title)
        status.set(carAd?.adStatus)
        // The status is matched as text. For example, adStatus 2 becomes "2" and picks
        // status_sold, and 3 picks status_archived. A status of 1, a null status (text "null") or
        // any other value falls back to status_done.
        val statusString = carAd?.adStatus.toString()
        statusText.set(when(statusString) {
            "1" -> {
                this.resourceProvider?.get()?.getString(R.string.status_done)
            }
            "2" -> {
                this.resourceProvider?.get()?.getString(R.string.status_sold)
            }
            "3" -> {
                this.resourceProvider?.get()?.getString(R.string.status_archived)
            }
            else -> {
                this.resourceProvider?.get()?.getString(R.string.status_done)
            }
        })

    }

    /**
     * Returns the wrapped CarAd, which is null when the no-argument constructor was used.
     */
    override fun getPayload(): Any? = carAd

    override fun getLayoutId(): Int {
        return R.layout.my_ad_item_list_layout
    }
}
