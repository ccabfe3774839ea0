/*
 * Abstract binding for a list screen with two radio buttons, a RecyclerView, a SwipeRefreshLayout,
 * a divider and a footer view, holding a bindable BrandListViewModel in mState. Of the eleven
 * views given to the constructor it keeps six; the brand CheckBox and the four TextViews are not
 * stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class RadioListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public app.brand.models.BrandListViewModel mState;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.RadioButton radioOne;
    @NonNull
    public final android.widget.RadioButton radioTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresher;
    @NonNull
    public final android.view.View viewFooter;
    /**
     * The parameter order must match what the concrete subclass passes, and the four TextViews in
     * a row make a swap easy to miss because it would still compile.
     */
    public RadioListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox brand
        , android.view.View divider
        , android.widget.RadioButton radioOne
        , android.widget.RadioButton radioTwo
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresher
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.view.View viewFooter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.list = list;
        this.refresher = refresher;
        this.viewFooter = viewFooter;
    }
}
