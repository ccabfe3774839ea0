package app.filter

/**
 * The selector kinds; ordinals follow this declaration order, BRAND first.
 */
enum class FilterKey {
    BRAND, MODEL, YEAR, COLOR
}
