/*
 * Predicate that is true when an id equals one filter item's option id, and false when that option
 * is null.
 */
package app.filter2

class OptionIdMatcher(
        private val filter: AddressForm,
        private val index: Int
) : (Int) -> Boolean {
    override fun invoke(key: Int): Boolean {
        return filter.filterItems[index].option != null && key == filter.filterItems[index].option?.id
    }
}
