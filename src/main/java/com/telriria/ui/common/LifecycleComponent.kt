/*
 * Data-binding component that hands layouts a click adapter tied to a lifecycle. Constructing it
 * subscribes it to that lifecycle. Each bindOnClick call turns a view's clicks into a throttled Rx
 * stream and adds the subscription to one shared CompositeDisposable. On ON_DESTROY all those
 * subscriptions are disposed and the component unsubscribes, so the click handlers end together
 * with their owner.
 */
package com.telriria.ui.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.common.listener.ClickBindingAdapter
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class LifecycleComponent(private val lifecycle: Lifecycle) :
    DataBindingComponent, LifecycleObserver, ClickBindingAdapter {

    private val disposables: CompositeDisposable? = CompositeDisposable()

    init {
        lifecycle.addObserver(this)
    }

    /**
     * Обработчик клика для контролов.
     * [view] - контрол
     * [listener] - слушатель, который передается при провязке данных.
     */
    override fun bindOnClick(view: View?, listener: View.OnClickListener?) {
        val viewClickObservable = view!!.clicks()
        // With the 500 ms window, a tap at 0 ms fires, taps at 200 and 450 ms are dropped, and a
        // tap at 600 ms fires again.
        val disposable = viewClickObservable
            .throttleFirst(500, TimeUnit.MILLISECONDS) // пропускает первое событие, и блокирует последующие события в течении времени, указанного в аргументах
            .subscribe(
                {
                    // The keyboard is hidden before the listener runs, so the handler starts with
                    // the keyboard closed.
                    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    listener!!.onClick(view)
                },
                ClickErrorLogger
            )
        disposables!!.add(disposable)
    }

    /**
     * Освобождает подписки на клики и отписывается от жизненного цикла.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        if (disposables != null && disposables.size() > 0) {
            disposables.dispose()
        }
        // Removing the observer lets the lifecycle drop its reference to this component.
        lifecycle.removeObserver(this)
    }

    override fun getViewBindings(): ClickBindingAdapter = this
}
