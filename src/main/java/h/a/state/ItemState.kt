/*
 * Pairs an enabled flag with a menu action; a null action throws at construction.
 */
package h.a.state

import app.home.menu.MenuItem2

class ItemState(@JvmField var enabled: Boolean, action: MenuItem2?) {
    @JvmField var action: MenuItem2 = action!!
}
