/*
 * Forwards clicks on car images in the detail media list to the fragment as ImageCallback, passing
 * the car's image list and an index into it; other media types are ignored.
 */
package app.car.detail

import app.common.listener.IdClickListener
import app.filter.MediaType

class ImageClickListener(private val viewModel: CarDetailViewModel) : IdClickListener {
    override fun onIdClick(position: Int, viewId: Int) {
        // photoType must be non-null for the clicked item and for the first item. With media
        // [video, image, image], clicking position 2 passes index 1.
        if (viewModel.mediaItems[position].photoType?.equals(MediaType.CAR_IMAGE)!!) {
            // A leading video shifts image positions by one
            if (viewModel.mediaItems[0].photoType?.equals(MediaType.CAR_VIDEO)!!)
                (viewModel.fragment as ImageCallback?)?.onImagesSelected(position - 1, viewModel.car?.images)
            else
                (viewModel.fragment as ImageCallback?)?.onImagesSelected(position, viewModel.car?.images)
        }
    }
}
