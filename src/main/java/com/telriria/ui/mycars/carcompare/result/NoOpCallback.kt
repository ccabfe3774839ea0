/*
 * An ActionListener whose perform does nothing, for buttons needing no response.
 */
package com.telriria.ui.mycars.carcompare.result

import app.common.listener.ActionListener

class NoOpCallback : ActionListener {

    override fun perform() {}
}
