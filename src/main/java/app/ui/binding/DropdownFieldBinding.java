/*
 * Binds a dropdown row (an AutoCompleteTextView, an icon, a hint label and a clickable container)
 * to seven plain variables: hint, items, text, viewModel, enabled, adapter and
 * onItemClickListener. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind; executeBindings then pushes only the changed values into the views. Text typed into the
 * search field flows back through textWatcherandroidTextAttrChanged into setText. A click on the
 * container goes through mCallback1 to onPositionClick, which hands the current text to the
 * viewModel's onSelect.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;

public class DropdownFieldBinding extends AutoCompleteBinding implements app.ui.listener.PositionClickListener.PositionClickHandler {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the container in slot 5 of the bindings array by its id; the other slots come from
        // tagged views.
        sViewsWithIds.put(R.id.container, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout container;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public DropdownFieldBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the search input, 2 the icon, 3 and 4 are TextViews
        // and 5 is the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DropdownFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so the field-slot count is 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Fails early if no DataBindingComponent is supplied, because executeBindings calls
        // mBindingComponent.getViewBindings() to attach the container click.
        ensureBindingComponentIsNotNull(app.common.listener.ClickBindingAdapter.class);
        this.container = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        this.icon.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the first pass binds
                // everything, including the one-time click and text-watcher setup.
                mDirtyFlags = 0x80L;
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
        // Each recognised id stores its value, marks its own bit and notifies that property.
        // Unknown ids return false and leave all state untouched.
        if (24 == variableId) {
            this.hint = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        else if (31 == variableId) {
            this.items = (app.filter.ValueListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (25 == variableId) {
            // Id 25 goes through setText, which stores into title and marks the text bit 0x4.
            setText((java.lang.String) variable);
        }
        else if (19 == variableId) {
            this.viewModel = (app.filter.SelectListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else if (28 == variableId) {
            this.enabled = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.adapter = (app.ui.adapter.StringFilterAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (18 == variableId) {
            this.onItemClickListener = (android.widget.AdapterView.OnItemClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The text watcher also calls this, so typing marks 0x4 and schedules a rebind that writes the
     * text back into the search input through the 0x84 block.
     */
    public void setText(@Nullable java.lang.String Text) {
        this.title = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        app.filter.ValueListener items = this.items;
        java.lang.String text = this.title;
        app.filter.SelectListener viewModel = this.viewModel;
        java.lang.Boolean enabled = this.enabled;
        app.ui.adapter.StringFilterAdapter adapter = this.adapter;
        android.widget.AdapterView.OnItemClickListener onItemClickListener = this.onItemClickListener;
        // The click binding and the text watcher are attached only on a full invalidation, since
        // neither depends on a variable. For example, a later hint change (0x1) skips this block.
        if ((dirtyFlags & 0x80L) != 0) {

                this.mBindingComponent.getViewBindings().bindOnClick(this.container, mCallback1);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textWatcherandroidTextAttrChanged);
        }
        // 0xa0 covers invalidate all or adapter. A null adapter leaves whatever adapter the input
        // already has in place.
        if ((dirtyFlags & 0xa0L) != 0) {

            if (adapter != null) {
                this.searchInput.setAdapter(adapter);
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, text);
        }
        // 0xca covers invalidate all, items, viewModel or onItemClickListener; a change in any one
        // of the three re-runs bindSearchView with all three current values.
        if ((dirtyFlags & 0xcaL) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindSearchView(this.searchInput, viewModel, onItemClickListener, items);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // safeUnbox maps a null enabled to false before it reaches setVisibleIf.
            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.icon, androidx.databinding.ViewDataBinding.safeUnbox(enabled));
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hint);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }

    @Override
    public final void onPositionClick(int sourceId , android.view.View view) {
        app.filter.SelectListener viewModel = this.viewModel;
        java.lang.String text = this.title;
        boolean viewModelJavaLangObjectNull = false;
        // The locals hold the values read at click time, so the null check and the onSelect call
        // see the same view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // text is null if nothing was set or typed yet.
            viewModel.onSelect(text);
        }
    }
    /**
     * This listener is attached to the search input only during a full invalidation in
     * executeBindings.
     */
    public androidx.databinding.InverseBindingListener textWatcherandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the text variable
            app.ui.binding.DropdownFieldBinding.this.setText(((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(app.ui.binding.DropdownFieldBinding.this.searchInput)));
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): items
        flag 2 (0x4L): text
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): enabled
        flag 5 (0x20L): adapter
        flag 6 (0x40L): onItemClickListener
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
