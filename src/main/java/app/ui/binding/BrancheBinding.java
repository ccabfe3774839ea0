/*
 * Binds a BranchContactViewModel's branch to three text views (name, address, phone) and sends
 * clicks on an icon, the phone text and the call button back to the view model. Each click
 * listener is a PositionClickListener carrying id 1, 2 or 3, and each one lands in
 * onPositionClick, which switches on that id. The dirtyFlags bits record what needs redrawing: 0x1
 * for a replaced view model and 0x2 for a full rebind. executeBindings takes and clears these bits
 * under the object's lock. The branch's fields are not observed, because onFieldChange returns
 * false, so the text changes only when the view model is set again or everything is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telriria.data.model.Branche;
import com.telriria.ui.base.buttons.LoadingButton;

import app.common.listener.ClickBindingAdapter;
import branch.contact.BranchContactViewModel;
import branch.contact.BranchNavigator;
import app.ui.listener.PositionClickListener;

public class BrancheBinding extends BrancheBindingBase implements PositionClickListener.PositionClickHandler {

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2. Bit
     * 0x1 means the view model was replaced (text only); bit 0x2 means a full rebind, which also
     * attaches the listeners.
     */
    public long dirtyFlags = -1L;

    /**
     * Id 1 is bound to primaryIcon in executeBindings; in onPositionClick it dials the branch
     * phone.
     */
    @Nullable
    public final View.OnClickListener primaryClickListener;

    /**
     * Id 2 is bound to phoneText and also dials the branch phone, so the icon and the number
     * behave the same.
     */
    @Nullable
    public final View.OnClickListener secondaryClickListener;

    /**
     * Id 3 is set on callButton; in onPositionClick it opens the branch through the view model's
     * navigator rather than dialing.
     */
    @Nullable
    public final View.OnClickListener tertiaryClickListener;

    /**
     * Maps layout ids to slots in the array that mapBindings fills; slots 6 to 9 hold views that
     * receive no bound values. Slots 0 to 5 are located by mapBindings itself.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.id_0202, 6);
        viewIds.put(R.id.id_014b, 7);
        viewIds.put(R.id.end, 8);
        viewIds.put(R.id.start, 9);
    }

    public BrancheBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 must be larger than the highest slot index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private BrancheBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (LoadingButton) bindings[5], (View) bindings[7],
                (Guideline) bindings[8], (ImageView) bindings[6], (ImageView) bindings[3], (Guideline) bindings[9],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        // If no binding component was supplied, this fails during construction rather than at the
        // first bindOnClick call in executeBindings.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // mapBindings has already used these tags to find the views, so they are cleared and the
        // views' tags are left free.
        this.branchView.setTag(null);
        this.callButton.setTag(null);
        this.primaryIcon.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so they exist when the first rebind
        // attaches them.
        this.primaryClickListener = new PositionClickListener(this, 1);
        this.secondaryClickListener = new PositionClickListener(this, 2);
        this.tertiaryClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing. 0x2 also matches the 0x3 mask in executeBindings, so a
            // full rebind refreshes the text as well as the listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (35 == variableId) {
            setViewModel((BranchContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BranchContactViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the requested rebind reads the new
        // model. Bit 0x1 refreshes text only; the listeners don't need re-attaching because
        // onPositionClick reads this.viewModel at click time.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelBranchPhoneNumber = null;
        BranchContactViewModel viewModel = this.viewModel;
        String viewModelBranchName = null;
        String viewModelBranchAddress = null;
        Branche viewModelBranch = null;

        // With a null view model or a null branch, all three strings stay null and the text views
        // are set from those nulls.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read ViewModel.branch
                viewModelBranch = viewModel.branch;
            }
            if (viewModelBranch != null) {
                // read ViewModel.branch.name
                viewModelBranchName = viewModelBranch.getName();
                // read ViewModel.branch.address
                viewModelBranchAddress = viewModelBranch.getAddress();
                // read ViewModel.branch.phoneNumber
                viewModelBranchPhoneNumber = viewModelBranch.getPhoneNumber();
            }
        }
        // Listeners are attached only on a full rebind (0x2), not when just the view model changes
        // (0x1).
        if ((dirtyFlags & 0x2L) != 0) {

            this.callButton.setClickListener(this.tertiaryClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.primaryIcon, this.primaryClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.phoneText, this.secondaryClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, viewModelBranchAddress);
            TextViewBindingAdapter.setText(this.nameText, viewModelBranchName);
            TextViewBindingAdapter.setText(this.phoneText, viewModelBranchPhoneNumber);
        }
    }

    /**
     * Reads this.viewModel when the click happens; a null model makes every click do nothing, and
     * ids other than 1 to 3 are ignored.
     */
    @Override
    public final void onPositionClick(int callbackArg0, View callbackArg1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BranchContactViewModel viewModel = this.viewModel;

        switch(callbackArg0) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dialBranchPhone();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dialBranchPhone();
                }
                break;
            }
            case 3: {

                // viewModel.navigator
                BranchNavigator viewModelNavigator = null;
                // viewModel.navigator != null
                boolean viewModelNavigatorJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.navigator
                    viewModelNavigator = viewModel.view;

                    viewModelNavigatorJavaLangObjectNull = (viewModelNavigator) != (null);
                    if (viewModelNavigatorJavaLangObjectNull) {

                        // Passes whatever branch the model holds at click time, which may be null.
                        viewModelNavigator.openBranch(viewModel.branch);
                    }
                }
                break;
            }
        }
    }
}
