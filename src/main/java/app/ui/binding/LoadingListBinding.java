/*
 * Binds a CompareViewModel, passed in as variable id 35, to a loading button and a RecyclerView,
 * and turns button clicks into either a message or navigation to the comparison screen.
 * setVariable sets bit 1, and changes to the view model's loading flag set bit 0. executeBindings
 * consumes the bits: it reads the adapter and orientation only when the view model itself changed
 * or on a full rebind, and it re-reads the loading flag on every pass. Clicks reach
 * onPositionClick through a PositionClickListener built once in the constructor.
 */
package app.ui.binding;


import com.telriria.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.ui.base.buttons.LoadingButton;

import app.ui.adapter.ItemAdapter;
import app.filter.Navigator;
import app.filter.Orientation;
import app.compare.list.CarItemViewModel;
import app.compare.list.CompareViewModel;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.binding2.Screen;
import app.ui.listener.PositionClickListener;

public class LoadingListBinding extends LoadMoreBinding implements PositionClickListener.PositionClickHandler {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LoadingListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: the root layout at slot 0, the list at slot 1 and the
        // button at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LoadingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the loading flag, is watched; it matches local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1, (LoadingButton) bindings[2], (RecyclerView) bindings[1]);
        this.itemButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // The listener is created once and reused; it is attached to the button only when bit 2, a
        // full rebind, is set.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only bit that attaches the click listener. It also falls inside 0x7
                // and 0x6, so the loading state, adapter and orientation are all re-read.
                mDirtyFlags = 0x4L;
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
        if (35 == variableId) {
            this.sectionItem = (CompareViewModel) variable;
            synchronized(this) {
                // Bit 1 matches 0x6, so a new view model brings a fresh adapter and orientation as
                // well as a fresh loading state.
                mDirtyFlags |= 0x2L;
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
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only whole-object notifications count; other field ids return false and trigger no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a change made during binding set a new
            // bit and schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        ItemAdapter<CarItemViewModel> viewModelAdapter = null;
        boolean viewModelLoadingGet = false;
        CompareViewModel viewModel = this.sectionItem;
        Orientation viewModelLayoutOrientation = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 means the view model changed or a full rebind is due. A loading-only change
            // (0x1) skips this block and leaves the list's adapter alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutOrientation
                        viewModelLayoutOrientation = viewModel.orientation;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                }
            }
                // The loading flag is read whenever any bit in 0x7 is set, because either the flag
                // or the object that owns it may have changed.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Re-registering keeps slot 0 pointed at the current view model's flag, or clears
                // it when there is no view model.
                updateRegistration(0, viewModelLoading);


                // With no view model or flag, viewModelLoadingGet stays false and the button shows
                // its idle state.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemButton.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.itemButton.setIsLoading(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The null fourth argument goes to the adapter unchanged.
            BindingAdaptersKt.bindAdapterOrientation(this.itemList, viewModelAdapter, viewModelLayoutOrientation, null);
        }
    }
    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        CompareViewModel viewModel = this.sectionItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {
            // a comparison needs at least two cars
            if (viewModel.selectedCars.size() < 2) {
                // With one car selected, size 1 is less than 2, so only the message is shown. Two
                // or more selected cars go to the details screen instead.
                String message = viewModel.getString(R.string.select_two_cars_to_compare);
                Navigator messageView = viewModel.navigator;
                // If the view model has no navigator, the message is dropped without being shown.
                if (messageView != null) {
                    messageView.showMessage(message);
                }
            } else {
                Bundle bundle = new Bundle();
                // putSerializable requires selectedCars to be Serializable; the whole list travels
                // under the key "compare_list".
                bundle.putSerializable("compare_list", viewModel.selectedCars);
                viewModel.navigate(Screen.CAR_COMPARE_DETAILS_SCREEN, bundle);
            }
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
