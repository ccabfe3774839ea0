/*
 * Binds an AddressForm to a card holding an image, a RecyclerView and a text view. title fills the
 * text view, and selected picks the image drawable and shows or hides the list. clickListener and
 * attributeAdapter are wired onto the image and the list. title and selected are watched as local
 * fields 0 and 1. clickListener and attributeAdapter are plain fields, read again only when an
 * item is set or on a full pass. Setters and callbacks only set mDirtyFlags bits, and
 * executeBindings does the reads and the view updates.
 */
package app.ui.binding;

import androidx.databinding.library.baseAdapters.BR;
import com.telriria.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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
import androidx.recyclerview.widget.RecyclerView;

import app.attributes.filter.AttributeGroupViewModel;
import app.common.listener.ClickBindingAdapter;
import app.filter2.AddressForm;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;

public class RecyclerCardBinding extends ImageListBinding {

    /**
     * R.id.view has no binding expression and is found by id into slot 4; slots 0 to 3 are found
     * by their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public RecyclerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, image, text view, list and the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RecyclerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[2]
        );
        // Fails at construction, with an IllegalStateException, when no DataBindingComponent with
        // ClickBindingAdapter was supplied, because executeBindings calls
        // mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 title changed, 0x2 selected changed, 0x4 item replaced, 0x8 full pass.
            mDirtyFlags = 0x8L;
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
        // Only variable id 35 is accepted; any other id returns false.
        if (35 == variableId) {
            this.mListModel = (AddressForm) variable;
            synchronized(this) {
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
        // Slot 0 is title and slot 1 is selected, as registered in executeBindings. A true result
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeListModelSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModelTitle(ObservableField<String> ListModelTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the field; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelSelected(ObservableField<Boolean> ListModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so changes arriving during this
            // pass set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String listModelTitleGet = null;
        View.OnClickListener listModelClickListener = null;
        ItemAdapter<AttributeGroupViewModel> listModelAttributeAdapter = null;
        ObservableField<Boolean> listModelSelected = null;
        boolean listModelSelectedGet = false;
        ObservableField<String> listModelTitle = null;
        AddressForm listModel = mListModel;
        Drawable listModelSelectedGetBooleanMboundView1AndroidDrawableImageChoosedStateAndroidDrawableImageStateChooser = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is 0x8, 0x4 and 0x1, so title is reread on a full pass, a new item or a title
            // change.
            if ((dirtyFlags & 0xdL) != 0) {

                if (listModel != null) {
                    // read listModel.title
                    listModelTitle = listModel.title;
                }
                updateRegistration(0, listModelTitle);


                if (listModelTitle != null) {
                    // read listModel.title.get()
                    listModelTitleGet = listModelTitle.get();
                }
            }
            // 0xc has neither 0x1 nor 0x2, so a change to title or selected alone leaves the click
            // listener and the adapter as they are. A new clickListener or attributeAdapter on the
            // same item takes effect only after setVariable or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                if (listModel != null) {
                    // read listModel.clickListener
                    listModelClickListener = listModel.clickListener;
                    // read listModel.attributeAdapter
                    listModelAttributeAdapter = listModel.attributeAdapter;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (listModel != null) {
                    // read listModel.selected
                    listModelSelected = listModel.selected;
                }
                // The slot-1 listener follows the current selected field and is dropped when the
                // item or field is null.
                updateRegistration(1, listModelSelected);


                if (listModelSelected != null) {
                    // read listModel.selected.get(), a missing value counts as false
                    listModelSelectedGet = ViewDataBinding.safeUnbox(listModelSelected.get());
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(listModelSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null listModel, null selected or null value gives false and the R.drawable.image_state_chooser
                // drawable.
                listModelSelectedGetBooleanMboundView1AndroidDrawableImageChoosedStateAndroidDrawableImageStateChooser = listModelSelectedGet ? AppCompatResources.getDrawable(imageView.getContext(), R.drawable.image_choosed_state) : AppCompatResources.getDrawable(imageView.getContext(), R.drawable.image_state_chooser);
            }
        }
        // bindOnClick goes through the DataBindingComponent checked in the constructor. The list
        // gets the adapter with both extra arguments null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mBindingComponent.getViewBindings().bindOnClick(this.imageView, listModelClickListener);
            BindingAdaptersKt.bindAdapterOrientation(this.list, listModelAttributeAdapter, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.imageView.setImageDrawable(listModelSelectedGetBooleanMboundView1AndroidDrawableImageChoosedStateAndroidDrawableImageStateChooser);
            // Example: selected holding true gives image_choosed_state and setVisibleIf true for
            // the list. False, null or a null item gives image_state_chooser and false.
            BindingAdaptersKt.setVisibleIf(this.list, listModelSelectedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // title is written into emptyView; with a null item or null title, null is passed.
            TextViewBindingAdapter.setText(this.emptyView, listModelTitleGet);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, which sets 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
