package app.runnable

import app.base.BaseViewModel

/**
 * A screen model that only reaches its navigator (StopRunnable hides the keyboard through it);
 * TaskFactory builds it with the shared client, context and resources.
 */
class NavigatorViewModel : BaseViewModel<Any>()
