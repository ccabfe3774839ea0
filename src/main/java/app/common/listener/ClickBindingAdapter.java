package app.common.listener;

import android.view.View;

/**
 * What a DataBindingComponent's getViewBindings() hands the bindings: it attaches a click
 * listener to a bound view.
 */
public interface ClickBindingAdapter {
    void bindOnClick(View view, View.OnClickListener listener);
}
