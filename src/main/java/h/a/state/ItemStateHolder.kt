/*
 * LiveDataHolder for ItemState values, with no members of its own.
 */
package h.a.state

class ItemStateHolder: LiveDataHolder<ItemState>() {
}
