package com.telriria.ui.common

import android.util.Log

/**
 * Логирует ошибки потока кликов.
 * @see LifecycleComponent.bindOnClick
 */
object ClickErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Logs at debug level only; the failed click stream is not resubscribed.
        Log.d("ClickThrowable", "${"Error: "}${e.message}")
    }
}
