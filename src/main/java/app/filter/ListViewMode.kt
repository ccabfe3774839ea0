/*
 * Four display modes: CAR_LIST, CAR_GRID, CAR_BUDGET_LIST and CAR_SEARCH_RELATED.
 */
package app.filter

enum class ListViewMode {
    CAR_LIST, CAR_GRID, CAR_BUDGET_LIST, CAR_SEARCH_RELATED
}
