/*
 * Binds a title and a subtitle TextView to the SellCarViewModel held in the inherited viewModel
 * field. The title shows viewModel.title, the subtitle shows viewModel.value, and whether the hint
 * is empty feeds setVisibleIf on the subtitle. Each of the three ObservableFields has its own
 * registration slot and dirty bit, viewModel itself uses 0x8 and a full rebind uses 0x10.
 * setVariable and onFieldChange only set bits, and executeBindings clears them and re-reads the
 * fields whose mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telriria.R;

import app.ui.binding2.BindingAdaptersKt;

public class TextPairBinding extends ItemHeaderBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // imagePrice is the only view without a binding expression. It takes slot 3, after the
        // root (0), title (1) and subtitle (2).
        sViewsWithIds.put(R.id.imagePrice, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0 to 3, all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views have to be looked up before the super constructor runs
    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one each for value, hint and title. The views go to
        // ItemHeaderBinding2 in slot order 1, 2, 3.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, and every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c)
            // includes it, so all three fields are re-read and all three view updates run.
            mDirtyFlags = 0x10L;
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
        // Id 35 is the only variable. A new viewModel sets 0x8, which lies in all three field
        // masks, so title, hint and value are re-read and re-registered against the new model.
        if (35 == variableId) {
            this.viewModel = (app.ui.sellcar.viewmodel.SellCarViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for value, 1 for hint and 2 for
        // title.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        // Any fieldId other than 0 is ignored. 0 sets only bit 0x1, so the next pass updates just
        // the subtitle text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Bit 0x2 leads the next pass to recompute only the subtitle's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x4 leads the next pass to reset only the title text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValueGet = null;
        boolean viewModelHintGetJavaLangObjectNullBoolean0 = false;
        app.ui.sellcar.viewmodel.SellCarViewModel viewModel = TextPairBinding.this.viewModel;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x1f is any of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.value;
                }
                // Called on each run of this branch, so slot 0 follows the current viewModel's
                // field and is dropped when viewModel is null.
                updateRegistration(0, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.hint;
                }
                updateRegistration(1, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }


                // read viewModel.hint.get().isEmpty()
                if (viewModelHintGet != null) {
                    // An empty hint gives true and a hint "abc" gives false. A null viewModel,
                    // field or value leaves false.
                    viewModelHintGetJavaLangObjectNullBoolean0 = viewModelHintGet.isEmpty();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // With a null viewModel the title and subtitle text are set to null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The subtitle's visibility and its text come from different fields, hint and value,
            // so a hint change leaves the subtitle text alone.
            BindingAdaptersKt.setVisibleIf(this.subtitle, viewModelHintGetJavaLangObjectNullBoolean0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelValueGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
