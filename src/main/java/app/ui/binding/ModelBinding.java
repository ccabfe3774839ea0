/*
 * Binding base with no view fields of its own, only a bindable PlaceholderItem in mViewModel for a
 * subclass to use.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ModelBinding extends ViewDataBinding {

    @Bindable
    public app.slider.PlaceholderItem mViewModel;

    public ModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
