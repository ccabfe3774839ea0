/*
 * Fills a swipe row from a NotificationItemViewModel: time text, an image loaded from a URL, and
 * title text. Three ObservableFields are registered as local fields 0 (time), 1 (image URL) and 2
 * (title). Their changes set bits 0x1, 0x2 and 0x4, a new model sets 0x8 and a full rebind sets
 * 0x10. executeBindings rereads and writes only the groups whose masks match, so a changed title
 * updates titleView alone. The base-class views in slots 4 and 5 are only looked up by id and get
 * no values here.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.telriria.ui.base.swip.SwipeLayout;

import app.ui.binding2.BindingAdaptersKt;
import app.ui.profile.messages.di.NotificationItemViewModel;

public class SwipeItemBinding5 extends SwipeBindingBase {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 4 and 5 are found by layout id; slots 0 to 3 are located by mapBindings itself.
        viewIds.put(R.id.id_0370, 4);
        viewIds.put(R.id.id_0243, 5);
    }

    public SwipeItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, because the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private SwipeItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the number of observed local fields. Slot 0 is the swipe layout, 1 the title, 2
        // the image and 3 the time.
        super(bindingComponent, root, 3, (ImageView) bindings[2], (ImageView) bindings[5], (SwipeLayout) bindings[0],
                (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.imageView.setTag(null);
        this.swipeLayout.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask (0x19, 0x1a, 0x1c), so the first pass fills all three views.
            dirtyFlags = 0x10L;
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
        if (35 == variableId) {
            this.viewModel = (NotificationItemViewModel) variable;
            synchronized(this) {
                // 0x8 is also in every mask, so a new model rereads and re-registers all three
                // fields.
                dirtyFlags |= 0x8L;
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
        // Index 0 is time, 1 is image URL and 2 is title, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true leads to a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass are
        // picked up by the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTimeGet = null;
        String viewModelImageUrlGet = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTime = null;
        ObservableField<String> viewModelImageUrl = null;
        NotificationItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // For example, flags of 0x4 give 0x4 & 0x19 = 0, so the time is skipped, and 0x4 &
            // 0x1c = 0x4, so only the title is read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.time
                    viewModelTime = viewModel.time;
                }

                // Passing null drops the listener on a previous model's field.
                updateRegistration(0, viewModelTime);

                if (viewModelTime != null) {
                    // read ViewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }

                updateRegistration(1, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read ViewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.title;
                }

                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read ViewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // The URL is null when the model or its field is missing.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdaptersKt.bindImageSources(this.imageView, viewModelImageUrlGet, 0, null, null, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each text view is written only under the mask that read its value, so unchanged
            // views are left alone.
            TextViewBindingAdapter.setText(this.timeView, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
}
