/*
 * Binds a ProfileViewModel to a layout with a profile image, a list and a loading button, and
 * turns a button click into navigation. The image size, placeholder, loading flag and profile
 * picture fields each set their own dirty bit (0x1, 0x2, 0x4, 0x8) through onFieldChange, while
 * 0x10 marks a new view model and 0x20 a full invalidation. executeBindings uses those bits to
 * re-read only the affected values and update the matching views. A click travels from the button
 * through mCallback2 to onPositionClick, which reads the view model at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telriria.R;

import app.base.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.binding2.Screen;
import app.profile.ProfileViewModel;

public class LoadingButtonBinding2 extends LoadingButtonBinding2Base implements PositionClickListener.PositionClickHandler {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 4 is matched by id and comes after the tagged slots 0 to 3.
        viewIds.put(R.id.v_line, 4);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x20.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback2;

    public LoadingButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, viewIds));
    }

    private LoadingButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View aroot,
                                  @NonNull Object[] bindings) {
        // 4 listener slots: 0 image size, 1 placeholder, 2 loading, 3 profile picture.
        super(bindingComponent, aroot, 4
                , (com.telriria.ui.base.buttons.LoadingButton) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.view.View) bindings[4]
        );
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(aroot);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void onPositionClick(int position, View v) {
        // Reading the field at click time means a click before any view model is set does nothing,
        // and a replaced view model is used without reattaching the listener.
        BaseViewModel viewModel1 = viewModel;
        boolean nonNull = viewModel1 != null;
        if (nonNull) {
            viewModel1.navigate(Screen.EDIT_PROFILE, null);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileViewModel viewModel = this.viewModel;
        // field declarations
        int dsImageSize = 0;
        String dsImageUrl = null;
        boolean vmLoading = false;
        int dsImagePlaceholder = 0;
        ItemAdapter vmAdapter = null;
        // observable fields
        ObservableField<Integer> vmImageSize = null;
        ObservableField<String> vmProfilePicture = null;
        ObservableBoolean vmLoading1 = null;
        ObservableField<Integer> vmPlaceholderImage = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The adapter has no listener, so it is re-read only for a new view model (0x10) or a
            // full invalidation (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    vmAdapter = viewModel.adapter;
                }
            }
            // 0x3b joins the size, placeholder and picture bits with 0x10 and 0x20, so a change to
            // any one of the three re-reads all three and reloads the image once with a matching
            // set.
            if ((dirtyFlags & 0x3bL) != 0) {
                if (viewModel != null) {
                    vmImageSize = viewModel.imageSize;
                    vmProfilePicture = viewModel.profilePicture;
                    vmPlaceholderImage = viewModel.placeholderImage;
                }
                updateRegistration(0, vmImageSize);
                updateRegistration(1, vmPlaceholderImage);
                updateRegistration(3, vmProfilePicture);

                // safeUnbox turns a missing field or a null Integer into 0; for example a null
                // placeholder field gives dsImagePlaceholder 0.
                dsImageSize = ViewDataBinding.safeUnbox(vmImageSize != null ? vmImageSize.get() : null);
                dsImageUrl = vmProfilePicture != null ? vmProfilePicture.get() : null;
                dsImagePlaceholder = ViewDataBinding.safeUnbox(vmPlaceholderImage != null ? vmPlaceholderImage.get() : null);
            }
            // 0x34 is the loading bit 0x4 plus 0x10 and 0x20; with no loading field vmLoading
            // stays false.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    vmLoading1 = viewModel.loading;
                }
                updateRegistration(2, vmLoading1);

                if (vmLoading1 != null) {
                    vmLoading = vmLoading1.get();
                }
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            this.actionButton.setIsLoading(vmLoading);
        }
        // Bit 0x20 is set only by invalidateAll, so the listener is attached on the constructor's
        // first bind and on later full invalidations, not each time a view model is set.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            BindingAdaptersKt.bindImageSources(this.imageView, dsImageUrl, dsImageSize, null, null, dsImagePlaceholder);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdaptersKt.bindAdapterOrientation(this.recyclerView, vmAdapter, null, null);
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
            // Overwrites instead of ORing; 0x20 alone is enough because every mask in
            // executeBindings includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }


    /**
     * ObservableField and ObservableBoolean report a change with fieldId 0; other ids leave the
     * flags alone and return false.
     */
    private boolean onChangeViewModelImageSize(Object vmImageSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPlaceholderImage(Object vmPlaceholderImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(Object vmLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelProfilePicture(Object vmProfilePicture, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the binding variable id of the view model
        if (35 == variableId) {
            this.viewModel = (ProfileViewModel) variable;
            synchronized (this) {
                // 0x10 matches every mask except the listener's 0x20, so a new view model
                // refreshes all values without reattaching the click listener.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object field, int fieldId) {
        boolean observable = false;
        // Slot numbers match updateRegistration in executeBindings, where loading uses slot 2 and
        // the picture slot 3, even though the picture is registered first.
        switch (i) {
            case 0: observable = onChangeViewModelImageSize((androidx.databinding.ObservableField<java.lang.Integer>) field, fieldId); break;
            case 1: observable = onChangeViewModelPlaceholderImage((androidx.databinding.ObservableField<java.lang.Integer>) field, fieldId); break;
            case 2: observable = onChangeViewModelLoading((androidx.databinding.ObservableBoolean) field, fieldId); break;
            case 3: observable = onChangeViewModelProfilePicture((androidx.databinding.ObservableField<java.lang.String>) field, fieldId); break;
        }
        return observable;
    }
}
