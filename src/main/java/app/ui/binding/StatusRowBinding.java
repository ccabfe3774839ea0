/*
 * Binds a day item view model to a row made of an icon, a title text and a root layout. The
 * model's four observables (selected, enabled, day name, item width) are registered as local
 * fields 0 to 3. A change in any of them, or a new view model, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and reads the values the set
 * bits need. It then updates the affected views: colors from enabled and selected, title text from
 * the day name, and root width from the item width.
 */
package app.ui.binding;


import com.telriria.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdaptersKt;
import advertise.list.DayItemViewModel;

public class StatusRowBinding extends ImageTextBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit map: 1 is selected, 2 enabled, 4 day name, 8 item width, 16 view model replaced, and 32
     * full invalidation. Higher bits appear only on the local copy inside executeBindings, to
     * record which color branch applies. The field starts with every bit set until the
     * constructor's invalidateAll sets it to 32.
     */
    public long dirtyFlags = -1L;

    public StatusRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the layout: 0 is the root constraint layout, 1 the
        // image and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once from the layout.
    private StatusRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots tracked, one per onFieldChange case.
        super(bindingComponent, root, 4, (ImageView)bindings[1], (TextView)bindings[2]);
        // Clearing the tags removes the layout's binding markers now that the views have been
        // found. setRootTag then stores this binding on the root view.
        this.imageView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes every value.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a binding pass is due.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 32 instead of or-ing replaces any pending bits, because bit 32 alone
            // satisfies every input mask checked in executeBindings (51, 52, 56 and 63).
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        int viewModelWidthJava = 0;
        String viewModelDayName = null;
        boolean viewModelIsSelectedJavaLangBooleanFalse = false;
        int iconColor = 0;
        boolean viewModelIsEnabled = false;
        int titleColor = 0;
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DayItemViewModel viewModel = this.viewModel;
        // 63 covers all six input bits; if none is set, no observable is read.
        if((63L & dirtyFlags) != 0L) {
            // 51 is 1+2+16+32. Enabled is re-read when selected or enabled changed, on a new
            // model, or on full invalidation, because both colors depend on the pair of flags.
            if((dirtyFlags & 51L) != 0L) {
                ObservableBoolean viewModelIsEnabledJavaLangBooleanTrue;
                if(viewModel != null) {
                    viewModelIsEnabledJavaLangBooleanTrue = viewModel.isEnabled;
                } else {
                    viewModelIsEnabledJavaLangBooleanTrue = null;
                }

                // Passing null here unregisters slot 1, so a null view model keeps no listener on
                // an old observable.
                this.updateRegistration(1, viewModelIsEnabledJavaLangBooleanTrue);
                if(viewModelIsEnabledJavaLangBooleanTrue != null) {
                    viewModelIsEnabled = viewModelIsEnabledJavaLangBooleanTrue.get();
                }

                if((dirtyFlags & 51L) != 0L) {
                    // A disabled row sets 1024 and 4096, which make the block below read
                    // isSelected and pick selected-dependent colors. An enabled row skips that
                    // read.
                    if(viewModelIsEnabled) {
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 4096L;
                    }
                }
            }

            if((dirtyFlags & 52L) != 0L) {
                ObservableField<String> viewModelDayNameJavaLangString;
                if(viewModel != null) {
                    viewModelDayNameJavaLangString = viewModel.dayName;
                } else {
                    viewModelDayNameJavaLangString = null;
                }

                this.updateRegistration(2, viewModelDayNameJavaLangString);
                if(viewModelDayNameJavaLangString != null) {
                    viewModelDayName = viewModelDayNameJavaLangString.get();
                }
            }

            if((dirtyFlags & 56L) != 0L) {
                ObservableField<Integer> viewModelWidth;
                if(viewModel != null) {
                    viewModelWidth = viewModel.itemWidth;
                } else {
                    viewModelWidth = null;
                }

                this.updateRegistration(3, viewModelWidth);
                Integer viewModelWidthJavaLangInteger;
                if(viewModelWidth != null) {
                    viewModelWidthJavaLangInteger = viewModelWidth.get();
                } else {
                    viewModelWidthJavaLangInteger = null;
                }

                // A null observable or a null value unboxes to 0, and that 0 is then applied as
                // the root width.
                viewModelWidthJava = ViewDataBinding.safeUnbox(viewModelWidthJavaLangInteger);
            }
        }

        // Reached only for a disabled row, since 5120 is 1024 plus 4096. isSelected is therefore
        // registered in slot 0 only while the row is disabled.
        if((dirtyFlags & 5120L) != 0L) {
            ObservableBoolean viewModelIsSelected;
            if(viewModel != null) {
                viewModelIsSelected = viewModel.isSelected;
            } else {
                viewModelIsSelected = null;
            }

            this.updateRegistration(0, viewModelIsSelected);
            if(viewModelIsSelected != null) {
                viewModelIsSelectedJavaLangBooleanFalse = viewModelIsSelected.get();
            }

            if((dirtyFlags & 1024L) != 0L) {
                if(viewModelIsSelectedJavaLangBooleanFalse) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if((dirtyFlags & 4096L) != 0L) {
                if(viewModelIsSelectedJavaLangBooleanFalse) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // A disabled title is white when selected and black otherwise.
            if((dirtyFlags & 1024L) != 0L) {
                int viewModelIsSelectedBooleanViewColor1TitleTextViewcolorF44336;
                if(viewModelIsSelectedJavaLangBooleanFalse) {
                    viewModelIsSelectedBooleanViewColor1TitleTextViewcolorF44336 = ViewDataBinding.getColorFromResource(this.titleText, R.color.white);
                } else {
                    viewModelIsSelectedBooleanViewColor1TitleTextViewcolorF44336 = ViewDataBinding.getColorFromResource(this.titleText, R.color.black);
                }

                titleColor = viewModelIsSelectedBooleanViewColor1TitleTextViewcolorF44336;
            }

            // A disabled icon tint is the col_4caf50 color when selected and white otherwise.
            if((dirtyFlags & 4096L) != 0L) {
                int viewModelIsSelectedBooleanViewColor1ImageViewcol4caf50ImageViewcolF44336;
                if(viewModelIsSelectedJavaLangBooleanFalse) {
                    viewModelIsSelectedBooleanViewColor1ImageViewcol4caf50ImageViewcolF44336 = ViewDataBinding.getColorFromResource(this.imageView, R.color.col_4caf50);
                } else {
                    viewModelIsSelectedBooleanViewColor1ImageViewcol4caf50ImageViewcolF44336 = ViewDataBinding.getColorFromResource(this.imageView, R.color.white);
                }

                iconColor = viewModelIsSelectedBooleanViewColor1ImageViewcol4caf50ImageViewcolF44336;
            }
        }

        int newTitleColor = 0;
        int newIconColor = 0;
        // Example: with enabled true, the title is white and the icon black whatever isSelected
        // holds. With enabled false and isSelected true, the title is white and the icon gets the
        // col_4caf50 tint.
        if((dirtyFlags & 51L) != 0L) {
            if(viewModelIsEnabled) {
                newTitleColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.white);
            } else {
                newTitleColor = titleColor;
            }

            if(viewModelIsEnabled) {
                newIconColor = ViewDataBinding.getColorFromResource(this.imageView, R.color.black);
            } else {
                newIconColor = iconColor;
            }
        }

        // Views are written only after all reads. Each block checks its own mask, so a day name
        // change alone (bit 4) touches the title text but not the tint or width.
        if((dirtyFlags & 51L) != 0L) {
            BindingAdaptersKt.bindTintColor(this.imageView, null, newIconColor);
            this.titleText.setTextColor(newTitleColor);
        }

        if((dirtyFlags & 56L) != 0L) {
            BindingAdaptersKt.setWidth(this.rootLayout, viewModelWidthJava);
        }

        if((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDayName);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if(35 == variableId) {
            this.viewModel = (DayItemViewModel)variable;
            synchronized(this) {
                // Bit 16 makes all three value groups re-read from the new model on the next pass.
                this.dirtyFlags |= 16L;
            }

            // Observers of this binding learn of the new variable before the rebind is scheduled.
            this.notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the superclass the change was recorded and a rebind should be
        // requested.
        boolean awaitingOtherFields;
        // The case numbers match the slots passed to updateRegistration in executeBindings.
        switch(localFieldId) {
            case 0:
                awaitingOtherFields = this.onChangeViewModelIsSelected((ObservableBoolean)object, fieldId);
                break;
            case 1:
                awaitingOtherFields = this.onChangeViewModelIsEnabled((ObservableBoolean)object, fieldId);
                break;
            case 2:
                awaitingOtherFields = this.onChangeViewModelDayName((ObservableField)object, fieldId);
                break;
            case 3:
                awaitingOtherFields = this.onChangeViewModelItemWidth((ObservableField)object, fieldId);
                break;
            default:
                awaitingOtherFields = false;
        }

        return awaitingOtherFields;
    }

    private boolean onChangeViewModelIsSelected(ObservableBoolean viewModelIsSelected, int fieldId) {
        // Field id 0 is the whole-value notification that ObservableBoolean and ObservableField
        // send when set. Any other id is ignored.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsEnabled(ObservableBoolean viewModelIsEnabled, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                // Bit 2 re-runs both color calculations on the next pass.
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDayName(ObservableField<String> viewModelDayName, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                // Bit 4 re-reads the day name and rewrites only the title text.
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelItemWidth(ObservableField<Integer> viewModelItemWidth, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                // Bit 8 re-reads the item width and re-applies only the root width.
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }
}
