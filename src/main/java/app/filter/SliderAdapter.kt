/*
 * Banner adapter that shows each Slider as an image. It uses the large or the regular banner
 * layout depending on isGrid, and bindData loads the slider's image into the logo view with Glide.
 */
package app.filter

import android.view.View
import android.widget.ImageView
import com.telriria.R
import com.telriria.data.model.Slider
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SliderAdapter(val isGrid: Boolean) : BaseBannerAdapter<Slider>() {

    override fun getLayoutId(viewType: Int): Int {
        return if (isGrid) R.layout.large_banner_item else R.layout.banner_item
    }

    override fun bindData(holder: BaseViewHolder<Slider>, data: Slider, position: Int, viewType: Int) {
        // The holder caches looked-up views by id
        val view = holder.findViewById<View>(R.id.logo)
        (view as ImageView).run {
            Glide.with(context).load(data.image).into(this)
        }
    }
}
