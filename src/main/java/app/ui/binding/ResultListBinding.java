/*
 * Binds a scrolling list layout to a FaqViewModel by handing the model's adapter to the
 * RecyclerView. Bit 0x1 marks a new model and 0x2 a full rebind. Either bit makes executeBindings
 * reread the adapter and pass it to bindAdapterOrientation.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.FaqViewModel;
import app.ui.adapter.ItemAdapter;

public class ResultListBinding extends RecyclerBinding {

    public  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final NestedScrollView rootScrollView;

    public ResultListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the scroll root and index 1 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ResultListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted; it sets bit 0x1 and schedules a rebind, and any other
        // id returns false.
        if (35 == variableId) {
            this.listItem = (FaqViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed and the adapter is a plain field, so replacing it on the same model
        // does not rebind; only setting the model or calling invalidateAll does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter listItemAdapter = null;
        FaqViewModel listItem = this.listItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (listItem != null) {
                    // read listItem.adapter
                    listItemAdapter = listItem.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindAdapterOrientation(this.list, listItemAdapter, null, null);
        }
    }
}
