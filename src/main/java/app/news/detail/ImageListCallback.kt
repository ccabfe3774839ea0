/*
 * Declares a callback that receives loaded image URLs and the last visible item position.
 */
package app.news.detail

import java.util.ArrayList

interface ImageListCallback {
    fun onItemsLoaded(lastItemVisiblePosition: Int, items: ArrayList<String>)
}
