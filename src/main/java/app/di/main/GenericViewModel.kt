/*
 * A BaseViewModel over Any whose no-argument constructor passes its own class as the model class.
 */
package app.di.main

import app.base.BaseViewModel

class GenericViewModel : BaseViewModel<Any> {

    constructor(modelClass: Class<*>) : super(modelClass)

    constructor() : this(GenericViewModel::class.java)

    override fun onInitialize() {
        super.onInitialize()
    }
}
