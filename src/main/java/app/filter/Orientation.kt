/*
 * Four layout orientation choices, each a plain constant without extra data.
 */
package app.filter

enum class Orientation {
    ORIENTATION_VERTICAL, ORIENTATION_HORIZONTAL, ORIENTATION_GRID, ORIENTATION_HOME
}
