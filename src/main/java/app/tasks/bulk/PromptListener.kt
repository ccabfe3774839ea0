/*
 * Callbacks for a prompt's confirm and cancel choices.
 */
package app.tasks.bulk

interface PromptListener {
    fun onConfirm()
    fun onCancel()
}
