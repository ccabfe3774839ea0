/*
 * Filter layout kinds; each carries a string code in value that is separate from its ordinal.
 */
package app.filter

enum class FilterType(val value: String) {
    FILTER_TYPE_DEFAULT("") ,
    FILTER_TYPE_GRID("0"),
    FILTER_TYPE_HORIZONTAL("1"),
    FILTER_TYPE_RANG("2"),
    FILTER_TYPE_DROWN_DOWN("3"),
    FILTER_TYPE_MIN_MAX("4"),
    FILTER_TYPE_ATTRIBUTES("5"),
    FILTER_TYPE_HORIZONTAL_COLOR("6"),
    FILTER_TYPE_DROWN_DOWN_MULTI_SELECTION("7")
}
