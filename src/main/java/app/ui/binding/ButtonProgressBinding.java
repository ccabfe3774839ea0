/*
 * Binds a button, its frame and a progress bar to three drawables, a text and two booleans. Each
 * setter stores its value, raises one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose mask
 * matches. The background switches between the pressed and normal drawable on the value held in
 * mVisible, and the disabled drawable goes to the start of the button. The value held in mEnabled
 * both blanks the text and drives the progress bar, and bit 0x80 from invalidateAll is in every
 * mask, so the constructor's call binds every view once.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding2.BindingAdaptersKt;

public class ButtonProgressBinding extends ButtonBinding {

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ProgressBar progressBar;

    public ButtonProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array: index 0 the frame, 1 the
        // button and 2 the progress bar, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots in the superclass, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
        );
        this.button.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80, so the first
        // executeBindings applies every property.
        invalidateAll();
    }
    /**
     * Pending-change bits; after the constructor every read and write of this field happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1;
    // flag mapping
    // flag 0 (0x1L): iconPressed
    // flag 1 (0x2L): clickListener
    // flag 2 (0x4L): isVisible
    // flag 3 (0x8L): text
    // flag 4 (0x10L): iconDisabled
    // flag 5 (0x20L): isEnabled
    // flag 6 (0x40L): icon
    // flag 7 (0x80L): null
    @Override
    public void setIcon(@Nullable Drawable icon) {
        // The value is stored before the bit is raised, so a pass that sees 0x40 also sees the new
        // drawable.
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners hear property id 7, the same id setVariable routes back to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setIconPressed(@Nullable Drawable iconPressed) {
        this.mIconPressed = iconPressed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setIconDisabled(@Nullable Drawable iconDisabled) {
        this.mIconDisabled = iconDisabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter running during the
            // pass raises its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Drawable iconPressed = this.mIconPressed;
        boolean isVisible = this.mVisible;
        String text = this.mText;
        Drawable iconDisabled = this.mIconDisabled;
        boolean isEnabled = this.mEnabled;
        Drawable icon = this.mIcon;
        // Mask 0xc5 is invalidate, icon, the 0x4 bit raised by setEnabled, and iconPressed; any of
        // them means the background is chosen again.
        if ((dirtyFlags & 0xc5L) != 0) {
            // Bits 0x800 and 0x400 record the background branch and sit above the eight mapped
            // flags.
            dirtyFlags |= isVisible ? 0x800L : 0x400L;
        }
        // Mask 0xa8 is invalidate, the 0x20 bit raised by setVisible, and text.
        if ((dirtyFlags & 0xa8L) != 0) {
            dirtyFlags |= isEnabled ? 0x200L : 0x100L;
        }
        Drawable background = null;
        // Example: setText("OK") raises 0x8. 0x8 & 0xa8 is non-zero, so if mEnabled is true the
        // button gets "" instead of "OK". 0x8 & 0xc5 is zero, so the background is left alone.
        if ((dirtyFlags & 0xa8L) != 0) {
            // the button text is cleared while the progress bar is shown
            if (isEnabled) {
                text = "";
            }
        } else {
            // text is only applied under the same 0xa8 mask, so this null never reaches the
            // button.
            text = null;
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            // With mVisible true the pressed drawable is used, otherwise the normal icon.
            background = isVisible ? iconPressed : icon;
        }

        // Only invalidate or setIconDisabled (0x10) move the disabled drawable to the start of the
        // button.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.button, iconDisabled);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.button, text);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            ViewBindingAdapter.setBackground(this.button, background);
        }
        // Mask 0xa0 is invalidate or 0x20, so the progress bar follows mEnabled, the same value
        // that blanks the text above.
        if ((dirtyFlags & 0xa0L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.progressBar, isEnabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell this layout does not use that variable.
        // A value of the wrong type throws ClassCastException, and a null for ids 15 or 16 throws
        // NullPointerException when unboxed into the boolean parameter.
        if (7 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (8 == variableId) {
            setIconPressed((android.graphics.drawable.Drawable) variable);
        }
        else if (10 == variableId) {
            // Id 10 is only cast here; nothing is stored or marked dirty, and true is still
            // returned.
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (1 == variableId) {
            setIconDisabled((android.graphics.drawable.Drawable) variable);
        }
        else if (9 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (16 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // setEnabled stores into mVisible and raises 0x4, so it steers the background choice, not
        // the text or progress bar.
        this.mVisible = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        // setVisible stores into mEnabled and raises 0x20, so it steers the blanked text and the
        // progress bar.
        this.mEnabled = visible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false treats every field change as not relevant, so no bit is raised.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit, including 0x80 from invalidateAll, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is in every mask of executeBindings, so other bits
                // would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
