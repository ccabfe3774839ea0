package app.filter

/**
 * Three keys; ordinals follow this declaration order, BRAND first.
 */
enum class FilterKey {
    BRAND, MODEL, YEAR
}
