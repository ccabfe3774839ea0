/*
 * Binds a confirmation dialog's message text to a ResetMailViewModel. setVariable, or a change to
 * the model's email field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and writes the reset-link string followed by the email into
 * messageText. The constructor maps the views once, hands them to the base class and calls
 * invalidateAll so that the first pass runs. Bit 0x1 marks the email field, 0x2 the view model and
 * 0x4 a full invalidation, and any of the three leads to the same text update.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.resetpasswordconfirmation.ResetMailViewModel;

public class ConfirmDialogBinding extends ConfirmDialogBindingBase {
    
    /**
     * Maps view ids to their slots in the array built by mapBindings, so the private constructor
     * can pick those views out by index.
     */
    @Nullable
    public static final SparseIntArray CONFIRM_VIEW_IDS = new SparseIntArray();

    // binding indices of the layout's views that carry no binding expression
    static {
        CONFIRM_VIEW_IDS.put(R.id.title, 2);
        CONFIRM_VIEW_IDS.put(R.id.id_01b7, 3);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled. Slots 2 and 3 come from the static id table and slot 0 is the
        // root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, CONFIRM_VIEW_IDS));
    }

    // the layout's views are mapped once and handed to the base class
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots this binding tracks, matching the single case
        // handled in onFieldChange.
        super(bindingComponent, root, 1, (Button) bindings[3],
              (TextView) bindings[1],
              (TextView) bindings[2]);
        
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        super.messageText.setTag(null);
        
        setRootTag(root);
        // Runs after the views are stored, so the first pass has them to write to. It also
        // replaces the all-ones initial flag value with 0x4.
        invalidateAll();
        
    }

    @Override
    public void executeBindings() {
       
        long dirtyFlags = 0l;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        ResetMailViewModel viewModel = super.viewModel;
        java.lang.String viewModelEmail = null;
        java.lang.String confirmMessage = null;
        
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.email
            ObservableField<java.lang.String> email = null;
            if (viewModel != null) {
                email = viewModel.email;
            }
            // Moves the slot 0 listener to the current email field, so later changes to that field
            // reach onFieldChange. With no model the slot is given null.
            updateRegistration(0, email);
            if (email != null) {
                viewModelEmail = email.get();
            }

            // Java string concatenation turns a null email into the text null. The message is the
            // reset-link string, a line break, then the email or null.
            confirmMessage = messageText.getResources().getString(R.string.reset_link_sent) + "\n" + viewModelEmail;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, confirmMessage);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the invalidation bit is set, and the 0x7 mask in executeBindings covers it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only a notification with property id 0 marks the email bit and counts as handled; other
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted. It stores the model, marks bit 0x2 and requests a
        // rebind; any other id returns false and changes nothing.
        if (35 == variableId) {
            this.viewModel = (ResetMailViewModel) variable;
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pending-update bits, read and written under this object's lock. The all-ones start value is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
