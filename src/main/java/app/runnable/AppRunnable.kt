package app.runnable

import app.base.BaseViewModel

/**
 * The model of a bottom sheet that a host adds with Navigator.addFragment.
 */
open class AppRunnable : BaseViewModel<Any>()
