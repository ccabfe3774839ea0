/*
 * Abstract data binding base for a tabbed screen with previous and next buttons, a content host
 * frame and a TabLayout, bound to a SelectorPresenter. The constructor keeps four of its six
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.mycars.add.list.SelectorPresenter;

public abstract class TabsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentHost;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button previousButton;

    @Bindable
    public SelectorPresenter model;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * previousButton and nextButton hold backButton and forwardButton, and contentHost holds
     * messageHost. Both Guidelines are not kept.
     */
    public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, Button forwardButton, Guideline navigationButtonsGuideline, FrameLayout messageHost, Guideline messageGuideline, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previousButton = backButton;
        this.nextButton = forwardButton;
        this.contentHost = messageHost;
        this.tabLayout = tabLayout;
    }
}
