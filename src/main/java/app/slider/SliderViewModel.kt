/*
 * Drives a banner slider. Page changes move the selected indicator dot and update the title and
 * price fields from the matching slider. Banner clicks record the clicked index and forward it to
 * an optional selection listener. items hold the dots, bannerItems the images and sliders the
 * data, and the code indexes all three by the same position, so they must stay equal in length.
 */
package app.slider

import com.telriria.R

import android.os.Handler
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import app.common.listener.IdClickListener
import app.di.resources.LocalizedResources
import app.filter.image.ImageViewModel
import app.ui.adapter.ItemAdapter
import com.telriria.data.model.Slider
import com.zhpan.bannerview.BannerViewPager

class SliderViewModel(private val resourceProvider:LocalizedResources) : ViewModel() {
    /**
     * Index of the dot currently marked selected; it is read on each page change to clear that
     * dot.
     */
    @JvmField var currentPosition = 0

    class NoOpSelectionListener : IdClickListener {
        override fun onIdClick(id: Int, flag: Int) {
            // Do nothing for indicator dots
        }
    }

    var selectionListener: IdClickListener? = null
    var selectedPosition = 0
        private set
    /**
     * Set by selectPage; it stays -1 until a page in range has been selected.
     */
    var activeIndex = ObservableInt(-1)
    @JvmField var dotIndex = ObservableInt(0)
    @JvmField var titleField = ObservableField<String>("")
    @JvmField var priceField = ObservableField<String>("")
    @JvmField var sliders: ObservableList<Slider> = ObservableArrayList()
    @JvmField var items = arrayListOf<PlaceholderItem>()

    /**
     * Callback responding to page changes.
     */
    @JvmField var pageChangeCallback =object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Unselect last dot indicator
            items.get(currentPosition).selected.set(false)
            // Select current dot indicator
            items.get(position).selected.set(true)
            currentPosition = position

            selectPage(position)
        }
    }

    private val autoScrollDelay = 4000
    /**
     * Handler() uses the looper of the thread that creates this view model.
     */
    private val handler = Handler()

    // Auto scroll runnable
    private val autoScrollTask = object : Runnable {
        // The counter cycles 0, 1, ..., itemCount - 1 and then back to 0, one step per run.
        private var position = 0
        private var forward = true

        override fun run() {
            if (position < bannerAdapter!!.itemCount) {
                if (position == bannerAdapter!!.itemCount - 1) {
                    forward = false
                } else if (position == 0) {
                    forward = true
                }
                if (forward) position++ else position = 0
            }
        }
    }


    var selectedTitle = ObservableField<String>("")
    @JvmField var bannerPageListener: BannerViewPager.OnPageClickListener = SliderPageCallback(this)
    var bannerItems = arrayListOf<ImageViewModel>()
    @JvmField var placeholderAdapter = ItemAdapter<PlaceholderItem>(items, NoOpSelectionListener())
    var bannerAdapter:ItemAdapter<ImageViewModel>? = ItemAdapter<ImageViewModel>(bannerItems,object :
        IdClickListener {
        // id is used as an index into bannerItems; the incoming flag is ignored and 0 is always
        // passed on.
        override fun onIdClick(id: Int, flag: Int) {
            selectedTitle.set(bannerItems[id].imageUrl.get())
            selectedPosition = id
            if (selectionListener != null) {

                selectionListener?.onIdClick(id, 0)
            }
        }

    })


    fun selectPage(position: Int) {
        // Ignore positions outside the banner items
        if (position >= bannerItems.size) {
            return
        }

        activeIndex.set(position)
        // Every in-range selection posts another delayed run of autoScrollTask after 4000 ms.
        handler.postDelayed(autoScrollTask, autoScrollDelay.toLong())

        selectedTitle.set(bannerItems[position].imageUrl.get())

        // Falls back to the slider's name when title is null.
        titleField.set(sliders.get(position)?.title?.let { sliders.get(position)?.title } ?: sliders.get(position)?.name)
        // Example: price "12000" is formatted with the dollar_price string, while a price starting
        // with "0" or a null price gives an empty string.
        priceField.set(sliders.get(position)?.price?.let { if(!it.startsWith("0")){resourceProvider.getString(R.string.dollar_price, sliders.get(position)?.price?:"")} else{""} }?:"")
    }


 }
