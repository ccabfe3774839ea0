/*
 * Callbacks for a confirmation's positive and negative buttons.
 */
package app.tasks.sync

interface ConfirmListener{
    fun onPositiveClick()
    fun onNegativeClick()
}
