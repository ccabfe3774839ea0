/*
 * Declares the bindable inputs of a layout holding one Button: the view itself plus enabled and
 * visible flags, a text string and three drawables. A subclass implements the abstract setters,
 * which are the write path into these fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button;
    @Bindable
    public boolean mEnabled;
    @Bindable
    public boolean mVisible;
    @Bindable
    public android.graphics.drawable.Drawable mIcon;
    @Bindable
    public android.graphics.drawable.Drawable mIconPressed;
    @Bindable
    public String mText;
    @Bindable
    public android.graphics.drawable.Drawable mIconDisabled;

    /**
     * Stores the Button the caller resolved and passes the other arguments to ViewDataBinding,
     * where _localFieldCount sets how many observable slots the subclass may register.
     */
    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

    public abstract void setIconPressed(@Nullable android.graphics.drawable.Drawable iconPressed);

    public abstract void setText(@Nullable java.lang.String text);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setIconDisabled(@Nullable android.graphics.drawable.Drawable iconDisabled);
}
