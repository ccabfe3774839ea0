/*
 * Receives picked image paths with the request code that asked.
 */
package h.a.g.s.orderdetail

interface ImageSelectListener {
    fun onImagesSelected(
            requestCode: Int, paths: ArrayList<String>
    )

}
