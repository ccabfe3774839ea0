/*
 * Keeps a section header's root-layout width and label text in step with a CarCardViewModel passed
 * in as variable id 35. setVariable and the two observable-field callbacks each OR one bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the values whose bits are set, and re-registers listeners on the
 * fields it read. It writes a view only when that view's mask matches, so an unrelated change
 * leaves the view untouched.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.car.card.CarCardViewModel;
import app.ui.binding2.BindingAdaptersKt;

public class CounterBinding extends SectionHeaderBinding  {

    /**
     * Taken from slot 0 of the mapped bindings array; the width adapter writes to this layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CounterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree for two tagged views and returns them indexed: slot
        // 0 is the root layout and slot 1 is the label handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching local ids 0
        // and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone falls inside both masks 0xd and 0xe, so the next pass recomputes
                // both the width and the label text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 belongs to this layout; any other id returns false so the caller can tell the
        // variable was not taken.
        if (35 == variableId) {
            this.section = (CarCardViewModel) variable;
            synchronized(this) {
                // Bit 2 lies in both 0xd and 0xe, so a new section refreshes the width and the
                // label together.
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
                return onChangeSectionImageWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSectionAttributeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionImageWidth(androidx.databinding.ObservableField<java.lang.Integer> SectionImageWidth, int fieldId) {
        // Only whole-object change notifications mark the width dirty; a notification for any
        // other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionAttributeValue(androidx.databinding.ObservableField<java.lang.String> SectionAttributeValue, int fieldId) {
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
            // Copying and zeroing the flags inside the lock means a change that arrives while the
            // views are being written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionAttributeValue = null;
        java.lang.Integer sectionImageWidth = null;
        int sectionImageWidthInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> sectionImageWidth1 = null;
        CarCardViewModel section = this.section;
        androidx.databinding.ObservableField<java.lang.String> sectionAttributeValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3, covering a width change, a new section or a full rebind. If
            // only attributeValue changed (0x2), then 0x2 & 0xd is 0 and the width is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (section != null) {
                        // read section.imageWidth
                        sectionImageWidth1 = section.getImageWidth();
                    }
                    // Registering on every pass moves the listener from an old ObservableField to
                    // the current one, or clears slot 0 when the section or its field is null.
                    updateRegistration(0, sectionImageWidth1);


                    // If the section or its field is null, sectionImageWidth stays null and
                    // safeUnbox turns it into 0, so the layout is given width 0.
                    if (sectionImageWidth1 != null) {
                        // read section.imageWidth.get()
                        sectionImageWidth = sectionImageWidth1.get();
                    }


                    // read safeUnbox(section.imageWidth.get())
                    sectionImageWidthInt0 = androidx.databinding.ViewDataBinding.safeUnbox(sectionImageWidth);
                }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (section != null) {
                        // read section.attributeValue
                        sectionAttributeValue1 = section.attributeValue;
                    }
                    // Slot 1 is re-registered the same way, so attributeValue changes keep
                    // reaching onChangeSectionAttributeValue.
                    updateRegistration(1, sectionAttributeValue1);


                    if (sectionAttributeValue1 != null) {
                        // read section.attributeValue.get()
                        sectionAttributeValue = sectionAttributeValue1.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdaptersKt.setWidth(this.rootLayout, sectionImageWidthInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The label receives null text when the section, its attributeValue field or the
            // field's value is null.
            TextViewBindingAdapter.setText(this.sectionLabel, sectionAttributeValue);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section.imageWidth
        flag 1 (0x2L): section.attributeValue
        flag 2 (0x4L): section
        flag 3 (0x8L): null
    flag mapping end*/
}
