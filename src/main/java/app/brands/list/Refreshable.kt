/*
 * A single no-argument callback, onRefresh, for anything that reacts to refresh requests.
 */
package app.brands.list

interface Refreshable {
    fun onRefresh ()
}
