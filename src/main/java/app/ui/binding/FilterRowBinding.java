/*
 * Binds a selectable attribute group row to an AttributeGroupViewModel. Its title fills the text
 * view, its checked flag picks the icon and shows or hides the nested list, and its click listener
 * and adapter go to the icon and the list. The two observed fields, title and checked, get dirty
 * bits 0x1 and 0x2 through onFieldChange; 0x4 marks a new group and 0x8 a full rebind.
 * executeBindings rereads only the parts whose bits are set.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemAdapter;
import app.attributes.filter.AttributeGroupViewModel;
import app.attributes.filter.AttributeViewModel;
import app.common.listener.ClickBindingAdapter;

public class FilterRowBinding extends ItemListBinding  {

    /**
     * Bits: 0x1 title, 0x2 checked, 0x4 the state variable, 0x8 a full rebind. The constructor's
     * invalidateAll replaces the all-ones starting value with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final ConstraintLayout rootLayout;

    public FilterRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FilterRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: title at slot 0 and checked at slot 1.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        // The click listener is attached through mBindingComponent, so construction fails without
        // a component that provides the click adapter.
        this.ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Only variable id 35 is accepted; it sets 0x4 so that every part is reread from the new
        // group, and any other id returns false.
        if (35 == variableId) {
            this.state = (AttributeGroupViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStateChecked((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(ObservableField<String> StateTitle, int fieldId) {
        // Only whole-field changes (BR._all) mark the title dirty; the checked handler below works
        // the same way with bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateChecked(ObservableField<Boolean> StateChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set during binding cause another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener stateClickListener = null;
        boolean stateChecked = false;
        String stateTitle = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle2 = null;
        Drawable ImageViewContextGetDrawableStateCheckedDrawableAvdRemoteOnColorDrawableAvdRemoteOnSecondaryLight = null;
        ObservableField<Boolean> stateChecked2 = null;
        ItemAdapter<AttributeViewModel> stateAdapter = null;
        AttributeGroupViewModel state = this.state;

        // Mask 0xd is 8 + 4 + 1, so the title is reread on a full rebind, a new group, or a title
        // change.
        if ((dirtyFlags & 0xdL) != 0) {


                if (state != null) {
                    // read state.title
                    stateTitle2 = state.title;
                }
                updateRegistration(0, stateTitle2);


            if (stateTitle2 != null) {
                // read state.title.get()
                stateTitle = stateTitle2.get();
            }
        }
        // clickListener and adapter are plain fields, read only when the group itself is set (0x4)
        // or on a full rebind (0x8). Assigning them later on the same group is not picked up until
        // one of those happens.
        if ((dirtyFlags & 0xcL) != 0) {



                if (state != null) {
                    // read state.clickListener
                    stateClickListener = state.clickListener;
                    // read state.adapter
                    stateAdapter = state.adapter;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (state != null) {
                    // read state.checked
                    stateChecked2 = state.checked;
                }
                updateRegistration(1, stateChecked2);


            // A null checked value unboxes to false, which shows image_state_chooser and hides the
            // list; true shows image_choosed_state and the list.
            if (stateChecked2 != null) {
                // read state.checked.get()
                stateChecked = ViewDataBinding.safeUnbox(stateChecked2.get());
            }
        if((dirtyFlags & 0xeL) != 0) {
            if(stateChecked) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // icon drawable depends on state.checked
                ImageViewContextGetDrawableStateCheckedDrawableAvdRemoteOnColorDrawableAvdRemoteOnSecondaryLight = AppCompatResources.getDrawable(this.imageView.getContext(), stateChecked ? R.drawable.image_choosed_state : R.drawable.image_state_chooser);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mBindingComponent.getViewBindings().bindOnClick(this.imageView, stateClickListener);
            app.ui.binding2.BindingAdaptersKt.bindAdapterOrientation(this.listView, stateAdapter, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.imageView.setImageDrawable(ImageViewContextGetDrawableStateCheckedDrawableAvdRemoteOnColorDrawableAvdRemoteOnSecondaryLight);
            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.listView, stateChecked);
        }
        // The title is written to the view held in emptyText.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, stateTitle);
        }
    }
}
