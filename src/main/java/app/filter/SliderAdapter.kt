package app.filter

import android.view.View
import android.widget.ImageView
import com.telriria.R
import com.telriria.data.model.Slider
import com.bumptech.glide.Glide
import h.s.a.d
import h.s.a.e_2

class SliderAdapter(val isGrid: Boolean) : d<Slider>() {

    override fun b(viewType: Int): Int {
        // Grid mode renders each slide with the fullscreen image layout; otherwise the slider item
        // layout is used, whatever the viewType.
        return if (isGrid) R.layout.dialog_fullscreen_image else R.layout.item_slider
    }

    override fun a(holder: e_2, data: Slider, position: Int, viewType: Int) {
        // The holder caches looked-up views by id
        var view = holder.a.get(R.id.logo) as View?
        if (view == null) {
            view = holder.itemView.findViewById(R.id.logo)
            holder.a.put(R.id.logo, view)
        }
        (view as ImageView).run {
            // Both layouts must contain an ImageView with id logo, or the cast above throws.
            Glide.with(context).load(data.image).into(this)
        }
    }
}
