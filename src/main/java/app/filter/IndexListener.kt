/*
 * Callback that receives a single integer index through onIndex.
 */
package app.filter

interface IndexListener {

    fun onIndex(index: Int)

}
