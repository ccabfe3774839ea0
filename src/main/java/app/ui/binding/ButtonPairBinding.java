/*
 * Binds a confirmation dialog's two buttons and message text to a ConfirmViewModel and routes
 * button clicks back to the model's view as a ConfirmListener. Setting the variable with id 35
 * stores the model and marks bit 0x1, while invalidateAll marks 0x2. executeBindings snapshots and
 * clears those bits, updates texts and visibility for either bit, and attaches click listeners
 * only on 0x2. Both click listeners call back into onPositionClick, which reads the current model
 * at click time, so a model replaced after binding is still the one notified.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BaseViewModel;
import app.common.listener.ClickBindingAdapter;
import app.tasks.sync.ConfirmListener;
import app.tasks.sync.ConfirmViewModel;
import app.ui.listener.PositionClickListener;

public class ButtonPairBinding extends DialogButtonsBinding
        implements PositionClickListener.PositionClickHandler {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only the title is found by id; the other views come from binding tags, which is why the
        // constructor clears tags on them but not on the title.
        viewIdMap.put(R.id.title, 4);
    }

    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ButtonPairBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 5, null, viewIdMap));
    }

    private ButtonPairBinding(DataBindingComponent DataBindingComponent, View view, Object[] objects) {
        super(DataBindingComponent, view, 0,
                (Button) objects[2], (Button) objects[1],
                (TextView) objects[4], (TextView) objects[3]);

        // executeBindings attaches clicks through mBindingComponent.getViewBindings(), so
        // construction fails early unless a component supplying ClickBindingAdapter is passed in.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        // The number given to each PositionClickListener is the position onPositionClick switches
        // on: 2 for the listener bound to positiveButton, 1 for the one bound to negativeButton.
        this.firstClickListener = new PositionClickListener(this, 2);
        this.secondClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ConfirmViewModel viewModel = ButtonPairBinding.this.mDialogModel;
        int viewModelShowNegativeVisibility = 0;
        boolean viewModelShowNegative = false;
        String viewModelMessageStringTrim = null;
        String viewModelNegativeText = null;
        String viewModelPositiveText = null;

        // Bit 0x1 (model replaced) or 0x2 (full invalidate) both mean every model-derived value is
        // re-read; with a null model the texts stay null and showNegative stays false, which
        // yields View.GONE.
        if ((dirtyFlags & 3L) != 0) {

            if (viewModel != null) {
                // read viewModel.message
                viewModelMessageStringTrim = viewModel.message;
                // read viewModel.positiveText
                viewModelPositiveText = viewModel.positiveText;
                // read viewModel.showNegative
                viewModelShowNegative = viewModel.showNegative;
                // read viewModel.negativeText
                viewModelNegativeText = viewModel.negativeText;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (viewModelShowNegative) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read viewModel.message.trim()
            if (viewModelMessageStringTrim != null) {
                // Only a non-null message is trimmed, so "  Saved  " is shown as "Saved" and a
                // null message reaches the view as null.
                viewModelMessageStringTrim = viewModelMessageStringTrim.trim();
            }

            // read (viewModel.showNegative) ? View.VISIBLE : View.GONE
            viewModelShowNegativeVisibility = ((viewModelShowNegative) ? (View.VISIBLE) : (View.GONE));
        }

        // The click listeners are final fields that never change, so they are attached only on a
        // full invalidate, not each time the model is replaced.
        if ((dirtyFlags & 2L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(
                    this.positiveButton, this.firstClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(
                    this.negativeButton, this.secondClickListener);
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.positiveButton,
                    viewModelNegativeText);
            this.positiveButton.setVisibility(viewModelShowNegativeVisibility);

            TextViewBindingAdapter.setText(this.negativeButton,
                    viewModelPositiveText);
            TextViewBindingAdapter.setText(this.messageText,
                    viewModelMessageStringTrim);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        boolean variableSet = true;
        if (35 == id) {
            this.mDialogModel = (ConfirmViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Marking 0x1 and requesting a rebind defers applying the new model's texts to the
            // next scheduled executeBindings pass.
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the local field count passed to the super constructor is
        // 0), so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        switch (position) {
            case 1: {
                BaseViewModel viewModel = ButtonPairBinding.this.mDialogModel;
                // The model is read when the click happens, so a click before any model is set
                // does nothing; viewModel.view must implement ConfirmListener or the cast throws.
                if (viewModel != null) {
                    ((ConfirmListener) viewModel.view).onPositiveClick();
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel = ButtonPairBinding.this.mDialogModel;
                if (viewModel != null) {
                    ((ConfirmListener) viewModel.view).onNegativeClick();
                }
                break;
            }
        }
    }
}
