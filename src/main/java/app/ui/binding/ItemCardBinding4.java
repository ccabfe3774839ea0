/*
 * Binds a news item view model to a card that holds one image and one title. Changes arrive in two
 * ways: setVariable stores a new view model, and onFieldChange is triggered by the registered
 * image-URL and title fields. Both only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the flags under the lock and refreshes only the views whose bits are
 * set, re-registering each observed field so later changes still reach onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdaptersKt;
import app.cars.items.NewsItemViewModel;

public class ItemCardBinding4 extends ItemCardBindingBase {

    @NonNull
    public final CardView cardView;

    public ItemCardBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the three tagged views under root into an array: index 0 is the
        // card, 1 the image and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The bound views have to be resolved before they can be passed to the base binding.
    private ItemCardBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 passed up is the number of observable-field slots, matching slots 0 and 1 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[2]);
        // The tags were needed only to find the views, so they are cleared once the views are
        // resolved.
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both views, with null values until a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit and is in both masks 0xd and 0xe, so assigning it rather
            // than OR-ing loses nothing that was pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell it was not applied.
        if (35 == variableId) {
            this.viewModel = (NewsItemViewModel) variable;
            synchronized(this) {
                // 0x4 marks a new view model and is in both refresh masks, because both fields
                // must be fetched again from the new object.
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
        // localFieldId is the slot given to updateRegistration: 0 is the image-URL field and 1 the
        // title field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        // Only field id 0, a change of the whole value, dirties the image; any other id is
        // reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are copied and reset under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImageUrlGet = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelImageUrl = null;
        ObservableField<String> viewModelTitle = null;
        NewsItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers full refresh 0x8, new view model 0x4 and image change 0x1. For example,
            // if only the title field fired, the flags are 0x2, this block is skipped and the
            // image keeps its current source.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                        // Registering even a null field moves slot 0 to the current view model's
                        // field, so a replaced model's field no longer triggers rebinds.
                        updateRegistration(0, viewModelImageUrl);

                        if (viewModelImageUrl != null) {
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
            }
            // 0xe covers title changes 0x2 plus the same full-refresh and new-model bits.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or no field, the URL stays null and is still passed on to the
            // image adapter.
            BindingAdaptersKt.bindImageSources(this.imageView, viewModelImageUrlGet, 20, null, null, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
