/*
 * Binds a brand item view model to a header row. The model's subtitle text goes to the title view,
 * its name to the subtitle view, its image URL to the icon, and its selected flag to the badge's
 * visibility. The four observables occupy local field slots 0 to 3, and each change sets one bit
 * in dirtyFlags. Setting a new model sets bit 16, and invalidateAll sets 32. executeBindings
 * copies and clears the bits, re-reads the observables those bits cover, and then updates the
 * matching views.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdaptersKt;
import app.budgets.toggle.BrandItemViewModel;

public class TitleSubtitleBinding extends HeaderRowBinding {

    /**
     * These views are placed by id into binding slots 5 to 7 when mapBindings walks the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.divider2, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 is subtitle, 2 name, 4 selected, 8 image URL, 16 model replaced, and 32 full
     * invalidation. The field holds all ones until the constructor's invalidateAll sets it to 32.
     */
    public long dirtyFlags = -1L;

    public TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the icon, 2 the subtitle view, 3 the title view, 4 the
        // badge, and 5 to 7 the dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to title and slot 2 to subtitle, following the parameter order of
        // HeaderRowBinding.
        super(bindingComponent, root, 4, (TextView) bindings[3],
                (TextView) bindings[2], (View) bindings[5], (View) bindings[6], (View) bindings[7], (ImageView) bindings[1], (ImageView) bindings[4]);
        // Markers are cleared on the tagged views and the root; the dividers were located by id
        // through sViewsWithIds.
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.badge.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone satisfies every mask used in executeBindings, so it replaces whatever
            // was pending.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean detailSelected = false;
        String detailSubtitle = null;
        String detailSelectedJavaLangBooleanFalse = null;
        String detailImageUrl = null;
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives mid-pass sets new bits
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrandItemViewModel detail = this.detail;
        if ((63L & dirtyFlags) != 0L) {
            // 49 is 1+16+32: the subtitle observable is re-read when it changed, on a new model,
            // or on full invalidation.
            if ((dirtyFlags & 49L) != 0L) {
                ObservableField<String> detailName;
                if (detail != null) {
                    detailName = detail.subtitle;
                } else {
                    detailName = null;
                }

                // Slot 0 follows detail.subtitle. With a null model the slot is unregistered and
                // the title later receives null.
                this.updateRegistration(0, detailName);
                if (detailName != null) {
                    detailSubtitle = detailName.get();
                }
            }

            if ((dirtyFlags & 50L) != 0L) {
                ObservableField<String> detailSubtitleJavaLangString;
                if (detail != null) {
                    detailSubtitleJavaLangString = detail.name;
                } else {
                    detailSubtitleJavaLangString = null;
                }

                // Slot 1 follows detail.name, which ends up in the subtitle view.
                this.updateRegistration(1, detailSubtitleJavaLangString);
                if (detailSubtitleJavaLangString != null) {
                    detailSelectedJavaLangBooleanFalse = detailSubtitleJavaLangString.get();
                }
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableField<Boolean> detailCityJavaLangString;
                if (detail != null) {
                    detailCityJavaLangString = detail.selected;
                } else {
                    detailCityJavaLangString = null;
                }

                this.updateRegistration(2, detailCityJavaLangString);
                Boolean detailCityJavaLangBoolean;
                if (detailCityJavaLangString != null) {
                    detailCityJavaLangBoolean = detailCityJavaLangString.get();
                } else {
                    detailCityJavaLangBoolean = null;
                }

                // A null observable or a null Boolean unboxes to false, and that false is what
                // setVisibleIf receives.
                detailSelected = ViewDataBinding.safeUnbox(detailCityJavaLangBoolean);
            }

            if ((dirtyFlags & 56L) != 0L) {
                ObservableField<String> detailImageUrlJavaLangString;
                if (detail != null) {
                    detailImageUrlJavaLangString = detail.imageUrl;
                } else {
                    detailImageUrlJavaLangString = null;
                }

                // Slot 3 follows detail.imageUrl; a null model leaves the URL null for the icon
                // binding.
                this.updateRegistration(3, detailImageUrlJavaLangString);
                if (detailImageUrlJavaLangString != null) {
                    detailImageUrl = detailImageUrlJavaLangString.get();
                }
            }
        }

        // Example: a model whose subtitle holds "Sedan" and whose name holds "Brand" shows "Sedan"
        // in the title view and "Brand" in the subtitle view.
        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.title, detailSubtitle);
        }

        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, detailSelectedJavaLangBooleanFalse);
        }

        if ((dirtyFlags & 56L) != 0L) {
            // Only the URL varies between calls; the remaining arguments are fixed.
            BindingAdaptersKt.bindImageSources(this.icon, detailImageUrl, 0, null, null, 0);
        }

        if ((dirtyFlags & 52L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.badge, detailSelected);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the only variable id accepted. Any other id returns false without touching the
        // flags.
        if (35 == variableId) {
            this.detail = (BrandItemViewModel) variable;
            synchronized (this) {
                // Bit 16 forces all four observables to be re-read from the new model.
                this.dirtyFlags |= 16L;
            }

            this.notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean awaitingOtherFields;
        // The cases match the slots given to updateRegistration: 0 subtitle, 1 name, 2 selected, 3
        // image URL.
        switch (localFieldId) {
            case 0:
                awaitingOtherFields = this.onChangeDetailSubtitle((ObservableField) object, fieldId);
                break;
            case 1:
                awaitingOtherFields = this.onChangeDetailName((ObservableField) object, fieldId);
                break;
            case 2:
                awaitingOtherFields = this.onChangeDetailSelected((ObservableField) object, fieldId);
                break;
            case 3:
                awaitingOtherFields = this.onChangeDetailImageUrl((ObservableField) object, fieldId);
                break;
            default:
                awaitingOtherFields = false;
        }

        return awaitingOtherFields;
    }

    private boolean onChangeDetailSubtitle(ObservableField<String> detailSubtitle, int fieldId) {
        // Field id 0 is the whole-value notification an ObservableField sends when set. Any other
        // id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDetailName(ObservableField<String> detailName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDetailSelected(ObservableField<Boolean> detailSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDetailImageUrl(ObservableField<String> detailImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }
}
