/*
 * Binds a FaqItem to a collapsible card. subtitleText shows question and titleText shows answer.
 * The expanded field decides whether titleText is visible, which drawable logoImage shows and the
 * card's background color. Observable callbacks and setVariable only set bits in mDirtyFlags.
 * executeBindings takes those bits, re-reads and re-registers the touched fields, and writes the
 * views. The item's clickListener is attached to logoImage only when the item is replaced or
 * everything is invalidated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.BindingAdaptersKt;
import app.common.listener.ClickBindingAdapter;
import app.faq.FaqItem;

public class GuidedCardBinding extends ItemHeaderBinding {

    /**
     * Views with ids but no expressions, the two guidelines and a divider, go to slots 4 to 6 of
     * the seven-entry bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.end, 4);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.divider_0095, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuidedCardBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root layout, 1 the image and 2 and 3 the texts. The base class receives every
     * slot except the root, which is kept here as rootLayout.
     */
    private GuidedCardBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 3,
              (android.view.View) bindings[6],
              (androidx.constraintlayout.widget.Guideline) bindings[4],
              (android.widget.ImageView) bindings[1],
              (androidx.constraintlayout.widget.Guideline) bindings[5],
              (TextView) bindings[3], (android.widget.TextView) bindings[2]);
        // Fails at construction without a binding component, since the click binding on logoImage
        // is made through mBindingComponent.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.logoImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough for a full rebind because every mask in executeBindings
            // includes it.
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
        // Only id 35 is accepted, and the value is cast to FaqItem; a wrong type throws
        // ClassCastException. Bit 0x8 is in every mask, so a new item rebinds all views and its
        // click listener.
        if (35 == variableId) {
            this.viewModel = (FaqItem) variable;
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
        // Slots match updateRegistration: 0 answer, 1 expanded, 2 question. Each handler marks its
        // bit only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(androidx.databinding.ObservableField<java.lang.String> viewModelAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(androidx.databinding.ObservableField<java.lang.Boolean> viewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> viewModelQuestion, int fieldId) {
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
        // Taking and clearing the bits under the lock keeps any change that lands mid-pass for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExpandedGet = false;
        android.graphics.drawable.Drawable viewModelExpandedGetBooleanViewDrawableViewModelExpandedGetx0 = null;
        int viewModelExpandedGetBooleanColorColorX2x1 = 0;
        android.view.View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelAnswerGet = null;
        java.lang.String viewModelQuestionGet = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExpanded = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestion = null;
        FaqItem viewModel = this.viewModel;

        // With a null item, answer is unregistered and titleText gets null text.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.answer
                viewModelAnswer = viewModel.answer;
            }
            updateRegistration(0, viewModelAnswer);


            if (viewModelAnswer != null) {
                // read viewModel.answer.get()
                viewModelAnswerGet = viewModelAnswer.get();
            }
        }
        // safeUnbox maps a null field or a null Boolean to false, so a missing value gives the
        // collapsed look. For example, expanded true yields image_choosed_state, a white
        // background and a visible titleText. False or null yields image_state_chooser,
        // faq_collapsed_bg and a hidden titleText.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.expanded
                viewModelExpanded = viewModel.expanded;
            }
            updateRegistration(1, viewModelExpanded);


            // read viewModel.expanded.get()
            viewModelExpandedGet = safeUnbox((viewModelExpanded != null) ? viewModelExpanded.get() : null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelExpandedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // icon for the expanded or collapsed state
            viewModelExpandedGetBooleanViewDrawableViewModelExpandedGetx0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoImage.getContext(),(viewModelExpandedGet) ? (R.drawable.image_choosed_state) : (R.drawable.image_state_chooser));
            // background color for the expanded or collapsed state
            viewModelExpandedGetBooleanColorColorX2x1 = getColorFromResource(this.rootLayout, (viewModelExpandedGet) ? (R.color.white) : (R.color.faq_collapsed_bg));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.question
                viewModelQuestion = viewModel.question;
            }
            updateRegistration(2, viewModelQuestion);


            if (viewModelQuestion != null) {
                // read viewModel.question.get()
                viewModelQuestionGet = viewModelQuestion.get();
            }
        }
        // clickListener is a plain field with no registration, so it is re-read only under 0x8 or
        // 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.clickListener
                viewModelClickListener = viewModel.clickListener;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            mBindingComponent.getViewBindings().bindOnClick(this.logoImage, viewModelClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.logoImage.setImageDrawable(viewModelExpandedGetBooleanViewDrawableViewModelExpandedGetx0);
            // The color int from getColorFromResource is wrapped in a ColorDrawable by
            // convertColorToDrawable before being set as the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelExpandedGetBooleanColorColorX2x1));
            // titleText's visibility is bound here and its text under 0x19, independently, so a
            // change to answer updates the text even while the view is hidden.
            BindingAdaptersKt.setVisibleIf(this.titleText, viewModelExpandedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAnswerGet);
        }
        // The question text is bound under its own mask, so expanding or collapsing never rewrites
        // subtitleText.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelQuestionGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answer
        flag 1 (0x2L): viewModel.expanded
        flag 2 (0x4L): viewModel.question
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.expanded.get() == false
        flag 6 (0x40L): viewModel.expanded.get() == true
        flag 7 (0x80L): viewModel.expanded.get() == false
        flag 8 (0x100L): viewModel.expanded.get() == true
    flag mapping end*/
}
