package com.telriria.ui.slider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.common.listener.IdClickListener
import app.di.resources.LocalizedResources
import app.filter.image.ImageViewModel
import app.slider.PlaceholderItem
import app.slider.SliderNextClickListener
import app.slider.SliderPreviousClickListener
import app.ui.binding.BannerBinding
import com.telriria.R
import com.telriria.data.model.Slider

/**
 * The home banner: slides paged in a banner pager with a row of dots, the title and price of the
 * slide shown, and arrows stepping to the next and previous slide. The slides and the state live
 * in the SliderViewModel bound to [binding].
 */
class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField
    var binding: BannerBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.slider_view_layout, this, true)

    init {
        val views = binding
        if (views != null) {
            views.iconRight.setOnClickListener(SliderNextClickListener(this))
            views.iconLeft.setOnClickListener(SliderPreviousClickListener(this))
            views.banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    index = position
                }
            })
        }
    }

    fun getBinding(): BannerBinding? = binding

    /** Shows [sliders]: one page and one dot for each, the first dot selected. */
    fun setSliderItems(sliders: List<Slider>?) {
        val viewModel = binding?.viewModel ?: return
        viewModel.items.clear()
        viewModel.bannerItems.clear()
        val resources = LocalizedResources(context)
        sliders?.forEachIndexed { i, slider ->
            viewModel.items.add(PlaceholderItem(i == 0))
            viewModel.bannerItems.add(ImageViewModel(slider.image ?: "", resources))
        }
        viewModel.placeholderAdapter.notifyDataSetChanged()
        if (sliders !== viewModel.sliders) {
            viewModel.sliders.clear()
            sliders?.let { viewModel.sliders.addAll(it) }
        }
    }

    /** [listener] is told the position of a slide the user picks. */
    fun setSliderItemListener(listener: IdClickListener?) {
        binding?.viewModel?.selectionListener = listener
    }

    companion object {
        /** The slide shown last. */
        @JvmField
        var index = 0
    }
}
