/*
 * Lets a fragment receive a selected image position with the car's images, and supply its Context.
 */
package app.car.detail

import android.content.Context

interface ImageCallback {
    fun onImagesSelected(position: Int, images: ArrayList<String>?)
    fun getContext(): Context?
}
