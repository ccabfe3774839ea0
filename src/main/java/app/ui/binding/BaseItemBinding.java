/*
 * Abstract binding with no views or variables of its own that passes its constructor arguments
 * straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class BaseItemBinding extends androidx.databinding.ViewDataBinding {

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
