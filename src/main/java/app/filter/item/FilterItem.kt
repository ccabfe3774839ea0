/*
 * Mutable data class pairing an optional name with a boolean flag; toString prints it as Item.
 */
package app.filter.item

data class FilterItem( var name: String? = null, var value: Boolean  = false ) {

    override fun toString(): String {
        return "Item(name=$name, value=$value)"
    }
}
