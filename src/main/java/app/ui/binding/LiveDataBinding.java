/*
 * Abstract binding with no view fields that holds two nullable Integer counts and a
 * LiveData<Boolean> loading flag, each with an abstract setter. LiveData bound through a binding
 * is observed only once a lifecycle owner is set on it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LiveDataBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public Integer mCountOne;
    @Bindable
    public Integer mCountTwo;
    @Bindable
    public androidx.lifecycle.LiveData<java.lang.Boolean> mLoading;
    public LiveDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCountOne(@Nullable Integer CountOne);
    public abstract void setCountTwo(@Nullable Integer CountTwo);
    public abstract void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading);

}
