/*
 * Renders a Material text input with a clear button and a counter line from four plain,
 * non-observable variables, and writes typed text back into inputText. Each setter ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings snapshots the bits, adds extra bits
 * derived from the focus state, and then updates each view only when that view's mask matches.
 * Focus picks the clear-button icon, the counter colour and the focused background. When the field
 * is unfocused, the background and the clear button's visibility depend on whether counterText is
 * empty.
 */
package app.ui.binding;


import com.telriria.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding2.BindingAdaptersKt;

public class TextInputBinding extends TextInputBinding2  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // maskView has an id but no binding expression; listing it here puts it at slot 5, which
        // the constructor passes to the superclass as a TextView.
        sViewsWithIds.put(com.telriria.R.id.maskView, 5);
    }
    // two-way binding: writes the edited text back into inputText
    public InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String through the library adapter.
            String textString = TextViewBindingAdapter.getTextString(inputField);
            TextInputBinding binding = TextInputBinding.this;
            String inputText = binding.inputText;
            if (binding != null) {
                // Going through setInputText sets bit 3 and schedules a rebind, so typed text
                // follows the same path as a value given to setVariable.
                binding.setInputText(textString);
            }
        }
    };
    // bit 0 enabled, bit 1 focused, bit 2 counterText, bit 3 inputText, bit 5 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TextInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0, the layout at 1, the edit field at 2, the clear
        // button at 3, the counter at 4 and the mask at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange can only return
        // false.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.counterView.setTag(null);
        setRootTag(root);
        // The resulting bit 5 is the only bit that attaches the text watcher, so this call is what
        // wires up the two-way path.
        invalidateAll();
    }

    public void setInputText(@Nullable String InputText) {
        this.inputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies id 12, the same id setVariable routes here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 falls inside every mask used in executeBindings (0x20, 0x21, 0x22, 0x24,
                // 0x26 and 0x28), so all views are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 17, 20, 12 and 14 are accepted; any other id returns false.
        if (15 == variableId) {
            this.enabled = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (17 == variableId) {
            this.focused = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (20 == variableId) {
            this.counterText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else if (12 == variableId) {
            // Delegating keeps one code path for both outside assignment and typed-text
            // write-back.
            setInputText((java.lang.String) variable);
        }
        else if (14 == variableId) {
            // accepted, but not bound to any view
            Drawable drawableError = (Drawable) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so changes arrive only through the
        // setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a setter called mid-pass set a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        java.lang.Boolean focused = this.focused;
        java.lang.String counterText = this.counterText;
        java.lang.String inputText = this.inputText;
        // A null enabled unboxes to false, which leaves the field disabled.
        boolean enabledUnboxed = (dirtyFlags & 0x21L) != 0 ? ViewDataBinding.safeUnbox(enabled) : false;
        boolean focusedUnboxed;
        int counterViewTextColor;
        Drawable clearButtonDrawable;
        // 0x26 means focus changed, counterText changed or a full rebind is due; these are the
        // inputs to the colour, icon, background and clear-button visibility.
        if ((dirtyFlags & 0x26L) != 0) {
            focusedUnboxed = ViewDataBinding.safeUnbox(focused);
            if ((dirtyFlags & 0x22L) != 0) {
                if (focusedUnboxed) {
                    // These bits exist only in the local copy; they record which focus branch was
                    // taken so later masks can test it.
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (focusedUnboxed) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                } else {
                    // 0x400 and 0x4000 are set only on the unfocused path, so the later 0x4400
                    // check reads as "unfocused and something relevant changed".
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // Focused gives the hint_focused colour and the ic_clear_focused icon; unfocused
                // gives the grey colour and the unfocused icon.
                counterViewTextColor = ViewDataBinding.getColorFromResource(this.counterView, focusedUnboxed ? R.color.hint_focused : R.color.hint_gray);
                clearButtonDrawable = focusedUnboxed ? AppCompatResources.getDrawable(this.clearButton.getContext(), R.drawable.ic_clear_focused)
                        : AppCompatResources.getDrawable(this.clearButton.getContext(), R.drawable.ic_clear_unfocused);
            } else {
                // Without bit 1 or bit 5 these values are never written, because the icon and
                // colour are applied under the 0x22 guard.
                clearButtonDrawable = null;
                counterViewTextColor = 0;
            }
        } else {
            focusedUnboxed = false;
            clearButtonDrawable = null;
            counterViewTextColor = 0;
        }
        boolean counterTextEmpty;
        boolean counterTextNotEmpty;
        if ((dirtyFlags & 0x24L) != 0) {
            // A null counterText counts as not empty, so the counter view stays visible, showing
            // null text.
            if (counterText != null) {
                // read counterText.empty
                counterTextEmpty = counterText.isEmpty();
            } else {
                counterTextEmpty = false;
            }
            // read !(counterText.empty)
            counterTextNotEmpty = !counterTextEmpty;
        } else {
            counterTextEmpty = false;
            counterTextNotEmpty = false;
        }
        boolean clearButtonVisible = true;
        Drawable inputLayoutBackground;
        // When unfocused, an empty counterText picks input_bg_empty; any other value, including
        // null, picks input_bg_filled.
        if ((dirtyFlags & 0x4400L) != 0) {
            long notFocusedFlag = dirtyFlags & 0x4000L;
            if (notFocusedFlag != 0) {
                boolean counterTextEmpty1;
                if (counterText != null) {
                    counterTextEmpty1 = counterText.isEmpty();
                } else {
                    counterTextEmpty1 = false;
                }
                if (notFocusedFlag != 0) {
                    dirtyFlags |= counterTextEmpty1 ? 0x2000L : 0x1000L;
                }
                inputLayoutBackground = AppCompatResources.getDrawable(this.inputLayout.getContext(), counterTextEmpty1 ? R.drawable.input_bg_empty : R.drawable.input_bg_filled);
            } else {
                inputLayoutBackground = null;
            }
            // This recomputes the flag from counterText itself because a pure focus change skips
            // the 0x24 block above and leaves the flag false. For example, if focus is lost (0x2)
            // while counter text is present, this line turns the flag true, so the clear button
            // shows.
            counterTextNotEmpty = (dirtyFlags & 0x400L) != 0
                    ? !(counterText != null ? counterText.isEmpty() : counterTextEmpty) : counterTextNotEmpty;
        } else {
            inputLayoutBackground = null;
        }
        long focusedFlags = 0x26L & dirtyFlags;
        if (focusedFlags != 0) {
            // the clear button stays visible while focused
            if (!focusedUnboxed) {
                // When unfocused, the clear button is visible only when counterText is not an
                // empty string.
                clearButtonVisible = counterTextNotEmpty;
            }
            if (focusedUnboxed) {
                // When focused, the focused background always wins; the empty and filled choice
                // above is made only on the unfocused path.
                inputLayoutBackground = AppCompatResources.getDrawable(this.inputLayout.getContext(), R.drawable.input_bg_focused);
            }
        } else {
            // These defaults are never applied, because the background and visibility are written
            // only under focusedFlags.
            clearButtonVisible = false;
            inputLayoutBackground = null;
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.inputField.setEnabled(enabledUnboxed);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // 0x28 means inputText changed or a full rebind is due.
            TextViewBindingAdapter.setText(this.inputField, inputText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind; after that, every edit reaches
            // inputFieldandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputFieldandroidTextAttrChanged);
        }
        if (focusedFlags != 0) {

            // The background and the clear button's visibility are written under the same 0x26
            // guard that computed them.
            ViewBindingAdapter.setBackground(this.inputLayout, inputLayoutBackground);
            BindingAdaptersKt.setVisibleIf(this.clearButton, clearButtonVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The icon and the counter colour change only on a focus change or a full rebind.
            ImageViewBindingAdapter.setImageDrawable(this.clearButton, clearButtonDrawable);
            this.counterView.setTextColor(counterViewTextColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The counter is hidden only when counterText is non-null and empty.
            BindingAdaptersKt.setVisibleIf(this.counterView, counterTextNotEmpty);
            TextViewBindingAdapter.setText(this.counterView, counterText);
        }
    }
}
