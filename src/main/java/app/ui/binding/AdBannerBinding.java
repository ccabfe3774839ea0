/*
 * Abstract binding for an ad banner layout: an AdView inside a FrameLayout, with a bindable
 * HomeViewModel held in mModel. The constructor only stores the two views, and any concrete
 * subclass must implement setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AdBannerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @Bindable
    public app.cars.list2.HomeViewModel mModel;
    public AdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , android.widget.FrameLayout adContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.adContainer = adContainer;
    }
    public abstract void setModel(@Nullable app.cars.list2.HomeViewModel Model);
}
