/*
 * An ActionListener that does nothing; MyCarsFragment passes it as its toolbar item's listener.
 */
package com.telriria.ui.mycars

import app.common.listener.ActionListener

class EmptyCallback : ActionListener {
    override fun perform() {
    }
}
