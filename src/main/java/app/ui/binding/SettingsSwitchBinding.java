/*
 * Abstract data binding base for a settings row with two images, a Switch, title and subtitle
 * texts, and a divider, bound to a MenuItemViewModel. The constructor stores all six views it
 * receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import advertise.MenuItemViewModel;

public abstract class SettingsSwitchBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @Bindable
    public MenuItemViewModel settingsItem;

    @NonNull
    public final Switch switchControl;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * titleText holds the view passed as labelText, and subtitleText holds the parameter named
     * titleText. imageLeft and imageRight hold leftIcon and actionButton.
     */
    public SettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ImageView actionButton, Switch switchControl, TextView labelText, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = leftIcon;
        this.imageRight = actionButton;
        this.switchControl = switchControl;
        this.titleText = labelText;
        this.subtitleText = titleText;
        this.divider = divider;
    }
}
