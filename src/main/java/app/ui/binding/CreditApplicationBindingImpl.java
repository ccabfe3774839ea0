/*
 * Binds a credit application form to a BrandListAdapterHost view model: three text inputs, three
 * spinners, a select-all checkbox, a brands grid, a credit card list and a submit button that
 * shows loading. Each observable on the view model is registered under a local id from 0 to 13. A
 * change to one sets a bit in mDirtyFlags, and executeBindings later takes and clears those bits
 * and pushes only the affected values into the views. The inverse listeners carry typed text and
 * spinner picks back into the same observables, which marks them dirty again. Clicks on the
 * checkbox, the root layout and the submit button reach onPositionClick, which toggles brand
 * selection, appends a credit card row, or validates the form and sends a calculation request.
 * Each listener and each click branch does nothing until a view model has been set through
 * setVariable.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.data.model.Brand;
import com.telriria.data.model.CreditCard;
import com.telriria.data.model.Model;
import com.telriria.ui.base.buttons.LoadingButton;

import app.login.ApiService;
import app.network.callbacks.ApiClient;
import app.network.callbacks.PassThroughCallback;
import app.ui.listener.PositionClickListener;
import app.ui.adapter.BrandsAdapter;
import app.ui.adapter.ItemAdapter;
import app.filter.Navigator;
import app.filter.Orientation;
import app.brands.adapter.BrandListAdapterHost;
import app.brands.adapter.CalculateCallback;
import app.brands.adapter.CreditCardItem;
import app.common.listener.ClickBindingAdapter;
import app.cars.items.BrandItemViewModel;
import app.ui.binding2.BindingAdaptersKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Implements PositionClickHandler so that the three PositionClickListener instances built in the
 * constructor can route clicks back here by their numeric id.
 */
public class CreditApplicationBindingImpl extends SearchFormBinding3 implements PositionClickListener.PositionClickHandler {

    /**
     * Maps the ids of views that carry no binding expression to slots 12 to 24 of the bindings
     * array. The tagged views take slots 1 to 11 and the root takes slot 0, and mapBindings uses
     * both sources to fill the 25-slot array handed to the private constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.text_view5, 12);
        viewIdToIndex.put(R.id.text_view2, 13);
        viewIdToIndex.put(R.id.text_view4, 14);
        viewIdToIndex.put(R.id.text_view6, 15);
        viewIdToIndex.put(R.id.label_view, 16);
        viewIdToIndex.put(R.id.helper_view, 17);
        viewIdToIndex.put(R.id.text_view7, 18);
        viewIdToIndex.put(R.id.image_view, 19);
        viewIdToIndex.put(R.id.text_view3, 20);
        viewIdToIndex.put(R.id.text_view_01d5, 21);
        viewIdToIndex.put(R.id.image_view2, 22);
        viewIdToIndex.put(R.id.start, 23);
        viewIdToIndex.put(R.id.end, 24);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mInternalCallback;
    /**
     * The three click callbacks are created once in the constructor. They are attached only during
     * a full rebind (bit 0x8000): id 3 goes to the submit button, id 1 to the checkbox and id 2 to
     * rootLayout.
     */
    @Nullable
    public final View.OnClickListener mInternalCallback1;
    /**
     * Kept final and reused, so repeated full rebinds hand the same listener object to bindOnClick
     * rather than building new ones.
     */
    @Nullable
    public final View.OnClickListener mInternalCallback2;
    /**
     * Pending work as a bit set. Bits 0x1 to 0x2000 match local field ids 0 to 13, 0x4000 marks a
     * newly set view model and 0x8000 a full rebind. Bits above 0xffff are only ever set on the
     * local copy inside executeBindings, where they carry the derived submit-button conditions.
     * The initial -1 is replaced by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    /**
     * Inverse binding for firstInput. It copies the current text into viewModel.advancePayment
     * when both the view model and that field exist; otherwise the edit is dropped. Writing the
     * observable notifies its registered callback, which sets bit 0x400 for the next binding pass.
     */
    public InverseBindingListener advancePaymentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change, because the 0x8000 pass installs this listener as the
            // after-change hook of setTextWatcher.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            // viewModel.advancePayment
            ObservableField<String> viewModelAdvancePayment = null;
            boolean viewModelAdvancePaymentJavaLangObjectNull = false;
            BrandListAdapterHost viewModel = CreditApplicationBindingImpl.this.mSearch;

            // The view model and then the field are checked in turn, and either being null
            // discards the typed value without any message.
            viewModelAdvancePaymentJavaLangObjectNull = (CreditApplicationBindingImpl.this.mSearch) != (null);
            if (viewModelAdvancePaymentJavaLangObjectNull) {
                viewModelAdvancePayment = CreditApplicationBindingImpl.this.mSearch.advancePayment;

                viewModelAdvancePaymentJavaLangObjectNull = (viewModelAdvancePayment) != (null);
                if (viewModelAdvancePaymentJavaLangObjectNull) {
                    viewModelAdvancePayment.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same inverse path as advancePaymentListener, but from secondInput into viewModel.salary,
     * which is local field 5 with bit 0x20.
     */
    public InverseBindingListener salaryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
            // viewModel.salary
            ObservableField<String> viewModelSalary = null;
            boolean viewModelSalaryJavaLangObjectNull = false;
            BrandListAdapterHost viewModel = CreditApplicationBindingImpl.this.mSearch;

            viewModelSalaryJavaLangObjectNull = (CreditApplicationBindingImpl.this.mSearch) != (null);
            if (viewModelSalaryJavaLangObjectNull) {
                viewModelSalary = CreditApplicationBindingImpl.this.mSearch.salary;

                viewModelSalaryJavaLangObjectNull = (viewModelSalary) != (null);
                if (viewModelSalaryJavaLangObjectNull) {
                    viewModelSalary.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same inverse path, from thirdInput into viewModel.installments, which is local field 0 with
     * bit 0x1. This field is optional when the form is submitted.
     */
    public InverseBindingListener installmentsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdInput);
            BrandListAdapterHost viewModel = CreditApplicationBindingImpl.this.mSearch;
            boolean viewModelInstallmentsJavaLangObjectNull = false;
            // viewModel.installments
            ObservableField<String> viewModelInstallments = null;

            viewModelInstallmentsJavaLangObjectNull = (CreditApplicationBindingImpl.this.mSearch) != (null);
            if (viewModelInstallmentsJavaLangObjectNull) {
                viewModelInstallments = CreditApplicationBindingImpl.this.mSearch.installments;

                viewModelInstallmentsJavaLangObjectNull = (viewModelInstallments) != (null);
                if (viewModelInstallmentsJavaLangObjectNull) {
                    viewModelInstallments.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores firstSpinner's selected position unchanged in jobTitleIndex, so position 0 stays 0.
     * onPositionClick treats any index at or below 0 as no job title, and reads jobTitles at the
     * index minus one; for example, position 3 maps to jobTitles.get(2).
     */
    public InverseBindingListener jobTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = firstSpinner.getSelectedItemPosition();
            // viewModel.jobTitleIndex
            ObservableInt viewModelJobTitleIndex = null;
            boolean viewModelJobTitleIndexJavaLangObjectNull = false;
            BrandListAdapterHost viewModel = CreditApplicationBindingImpl.this.mSearch;

            viewModelJobTitleIndexJavaLangObjectNull = (CreditApplicationBindingImpl.this.mSearch) != (null);
            if (viewModelJobTitleIndexJavaLangObjectNull) {
                viewModelJobTitleIndex = CreditApplicationBindingImpl.this.mSearch.jobTitleIndex;

                viewModelJobTitleIndexJavaLangObjectNull = (viewModelJobTitleIndex) != (null);
                if (viewModelJobTitleIndexJavaLangObjectNull) {
                    viewModelJobTitleIndex.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Stores secondSpinner's position in installmentYearsIndex. Unlike the job title, the submit
     * path uses this index directly on installmentYears, the same list that fills this spinner,
     * yet position 0 still fails validation.
     */
    public InverseBindingListener installmentYearsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = secondSpinner.getSelectedItemPosition();
            // viewModel.installmentYearsIndex
            ObservableInt viewModelInstallmentYearsIndex = null;
            boolean viewModelInstallmentYearsIndexJavaLangObjectNull = false;
            BrandListAdapterHost viewModel = CreditApplicationBindingImpl.this.mSearch;

            viewModelInstallmentYearsIndexJavaLangObjectNull = (CreditApplicationBindingImpl.this.mSearch) != (null);
            if (viewModelInstallmentYearsIndexJavaLangObjectNull) {
                viewModelInstallmentYearsIndex = CreditApplicationBindingImpl.this.mSearch.installmentYearsIndex;

                viewModelInstallmentYearsIndexJavaLangObjectNull = (viewModelInstallmentYearsIndex) != (null);
                if (viewModelInstallmentYearsIndexJavaLangObjectNull) {
                    viewModelInstallmentYearsIndex.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Stores thirdSpinner's position in modelIndex. The submit path subtracts one before reading
     * models, so position 0 sends no model_id.
     */
    public InverseBindingListener modelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = thirdSpinner.getSelectedItemPosition();
            // viewModel.modelIndex
            ObservableInt viewModelModelIndex = null;
            BrandListAdapterHost viewModel = CreditApplicationBindingImpl.this.mSearch;
            boolean viewModelModelIndexJavaLangObjectNull = false;

            viewModelModelIndexJavaLangObjectNull = (CreditApplicationBindingImpl.this.mSearch) != (null);
            if (viewModelModelIndexJavaLangObjectNull) {
                viewModelModelIndex = CreditApplicationBindingImpl.this.mSearch.modelIndex;

                viewModelModelIndexJavaLangObjectNull = (viewModelModelIndex) != (null);
                if (viewModelModelIndexJavaLangObjectNull) {
                    viewModelModelIndex.set((callbackArg_0));
                }
            }
        }
    };

    /**
     * Lets mapBindings walk the inflated root and collect 25 views, 13 of them located through
     * viewIdToIndex, before delegating to the private constructor.
     */
    public CreditApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIdToIndex));
    }
    private CreditApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the count of local observable ids, matching the cases in onFieldChange. The
        // casts fix which array slot feeds each named view: firstInput is slot 2, secondInput slot
        // 4, thirdInput slot 8, and the three spinners are slots 1, 3 and 7.
        super(bindingComponent, root, 14
            , (CheckBox) bindings[5]
            , (LoadingButton) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (Guideline) bindings[24]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (Spinner) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[10]
            , (Spinner) bindings[3]
            , (Spinner) bindings[7]
            , (Guideline) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
        );
        // executeBindings calls getViewBindings on the binding component for the click bindings,
        // so a component supplying ClickBindingAdapter must be present from the start.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // in hand.
        this.checkBox.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.firstSpinner.setTag(null);
        // Slot 0 is the root NestedScrollView; it carries no binding expression of its own.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.secondSpinner.setTag(null);
        this.thirdSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mInternalCallback = new PositionClickListener(this, 3);
        mInternalCallback1 = new PositionClickListener(this, 1);
        mInternalCallback2 = new PositionClickListener(this, 2);
        // Schedules the first pass. That pass installs every listener and pushes every value,
        // since all masks in executeBindings include bit 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x8000 on its own is enough because every mask tested in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so bits set from an observable callback are
        // seen. Any nonzero value counts as pending, including the initial -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Only variable id 35 is accepted and stored as mSearch; any other id leaves the binding
        // unchanged and returns false.
        if (35 == variableId) {
            this.mSearch = (BrandListAdapterHost) variable;
            synchronized(this) {
                // Bit 0x4000 is part of every view-model mask. The next pass therefore re-reads
                // each field from the new view model and moves each registration onto the new
                // observables.
                mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id that executeBindings passed to updateRegistration. The casts
        // rely on each id always being registered with the same observable type. An id outside 0
        // to 13 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstallments((ObservableField<String>) object, fieldId);
            // Ids 1 and 8 both watch viewModel.loading under separate dirty bits. Id 1 feeds the
            // submit-button enable chain and id 8 feeds only the button's loading display.
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelModelIndex((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelJobTitleIndex((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelJobTitleNames((ObservableArrayList<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSalary((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelModelNames((ObservableArrayList<String>) object, fieldId);
            case 7 :
                return onChangeViewModelInstallmentYearsIndex((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelLoading8((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelModels((ObservableArrayList<Model>) object, fieldId);
            case 10 :
                return onChangeViewModelAdvancePayment((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelInstallmentYears((ObservableArrayList<String>) object, fieldId);
            case 12 :
                return onChangeViewModelSelectAll((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelGridSpanCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelInstallments(ObservableField<String> ViewModelInstallments
, int fieldId) {
        // Returning true asks the base class for a rebind. Any other fieldId leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 refreshes thirdInput's text in the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to mask 0xc4aa, so a loading change re-derives the whole
                    // submit-enable chain.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelIndex(ObservableInt ViewModelModelIndex
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-applies thirdSpinner's selected position.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobTitleIndex(ObservableInt ViewModelJobTitleIndex
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 re-selects firstSpinner and also re-runs the enable chain through
                    // mask 0xc4aa.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobTitleNames(ObservableArrayList<String> ViewModelJobTitleNames
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 rebinds firstSpinner's entries from jobTitleNames.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalary(ObservableField<String> ViewModelSalary
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 resets secondInput's text and re-runs the enable chain, where
                    // salary is the last step.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelNames(ObservableArrayList<String> ViewModelModelNames
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 rebinds thirdSpinner's entries from modelNames.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstallmentYearsIndex(ObservableInt ViewModelInstallmentYearsIndex
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 re-selects secondSpinner and re-runs the enable chain.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading8(ObservableBoolean ViewModelLoading8
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 drives only submitButton.setIsLoading; it is outside mask 0xc4aa.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModels(ObservableArrayList<Model> ViewModelModels
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 recomputes whether thirdSpinner is shown, from whether models
                    // holds any entry.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvancePayment(ObservableField<String> ViewModelAdvancePayment
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 resets firstInput's text and re-runs the enable chain.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstallmentYears(ObservableArrayList<String> ViewModelInstallmentYears
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 rebinds secondSpinner's entries from installmentYears.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAll(ObservableBoolean ViewModelSelectAll
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 updates the checkbox's checked state from selectAll.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGridSpanCount(ObservableInt ViewModelGridSpanCount
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2000 rebinds the brands grid with the current span count and adapter.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while views are being updated sets fresh bits and schedules another pass instead of
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BrandListAdapterHost viewModel = this.mSearch;
        boolean notLoading;
        Orientation viewModelOrientation;
        ObservableArrayList<String> viewModelJobTitleNames;
        BrandsAdapter<BrandItemViewModel> viewModelBrandsAdapter;
        boolean viewModelLoading8Get;
        String viewModelInstallmentsGet;
        ObservableArrayList<String> viewModelModelNames;
        boolean viewModelSelectAllGet;
        int viewModelModelIndexGet;
        int viewModelGridSpanCountGet;
        ObservableInt viewModelJobTitleIndex;
        boolean viewModelModelsSizeInt0Bool;
        int viewModelJobTitleIndexGet;
        ObservableInt viewModelInstallmentYearsIndex;
        ObservableArrayList<String> viewModelInstallmentYears;
        ObservableField<String> viewModelAdvancePayment;
        int viewModelInstallmentYearsIndexGet;
        String viewModelAdvancePaymentGet;
        ObservableField<String> viewModelSalary;
        String viewModelSalaryGet;
        ItemAdapter<CreditCardItem> viewModelCreditCardAdapter;

        // 0xffff covers all sixteen stored bits. With none set, the else branch gives every value
        // its default and none of the view updates below fire.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each block re-reads its observable only when its own bit, 0x4000 or 0x8000 is set.
            // updateRegistration then points that local id at whatever instance the view model
            // holds now, or at null when there is no view model.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> viewModelInstallments;
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelInstallments = CreditApplicationBindingImpl.this.mSearch.installments;
                } else {
                    viewModelInstallments = null;
                }
                updateRegistration(0, viewModelInstallments);
                if (viewModelInstallments != null) {
                    viewModelInstallmentsGet = viewModelInstallments.get();
                } else {
                    viewModelInstallmentsGet = null;
                }
            } else {
                viewModelInstallmentsGet = null;
            }
            // Mask 0xc4aa combines bits 0x2, 0x8, 0x20, 0x80 and 0x400 (loading, job title index,
            // salary, installment years index and advance payment) with 0x4000 and 0x8000. A
            // change in any of them re-derives the submit button's enabled state.
            long buttonStateFlags = dirtyFlags & 0xc4aaL;
            if (buttonStateFlags != 0) {
                ObservableBoolean viewModelLoading;
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelLoading = CreditApplicationBindingImpl.this.mSearch.loading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(1, viewModelLoading);
                // A missing loading field counts as not loading. The outcome is recorded only in
                // the local flags, as 0x20000 for not loading and 0x10000 otherwise, and it starts
                // the chain further down.
                notLoading = !(viewModelLoading != null ? viewModelLoading.get() : false);
                if (buttonStateFlags != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                notLoading = false;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableInt viewModelModelIndex;
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelModelIndex = CreditApplicationBindingImpl.this.mSearch.modelIndex;
                } else {
                    viewModelModelIndex = null;
                }
                updateRegistration(2, viewModelModelIndex);
                if (viewModelModelIndex != null) {
                    viewModelModelIndexGet = viewModelModelIndex.get();
                } else {
                    viewModelModelIndexGet = 0;
                }
            } else {
                viewModelModelIndexGet = 0;
            }
            // The card adapter and orientation are plain fields rather than observables, so they
            // are re-read only when the view model changes or on a full rebind.
            if ((dirtyFlags & 0xc000L) != 0 && CreditApplicationBindingImpl.this.mSearch != null) {
                viewModelCreditCardAdapter = CreditApplicationBindingImpl.this.mSearch.creditCardAdapter;
                viewModelOrientation = CreditApplicationBindingImpl.this.mSearch.orientation;
            } else {
                viewModelCreditCardAdapter = null;
                viewModelOrientation = null;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelJobTitleIndex = CreditApplicationBindingImpl.this.mSearch.jobTitleIndex;
                } else {
                    viewModelJobTitleIndex = null;
                }
                updateRegistration(3, viewModelJobTitleIndex);
                if (viewModelJobTitleIndex != null) {
                    viewModelJobTitleIndexGet = viewModelJobTitleIndex.get();
                } else {
                    viewModelJobTitleIndexGet = 0;
                }
            } else {
                // Leaving the field null here means the chain below fetches jobTitleIndex from the
                // view model itself whenever it needs the value.
                viewModelJobTitleIndex = null;
                viewModelJobTitleIndexGet = 0;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelJobTitleNames = CreditApplicationBindingImpl.this.mSearch.jobTitleNames;
                } else {
                    viewModelJobTitleNames = null;
                }
                updateRegistration(4, viewModelJobTitleNames);
            } else {
                viewModelJobTitleNames = null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelSalary = CreditApplicationBindingImpl.this.mSearch.salary;
                } else {
                    viewModelSalary = null;
                }
                updateRegistration(5, viewModelSalary);
                if (viewModelSalary != null) {
                    viewModelSalaryGet = viewModelSalary.get();
                } else {
                    viewModelSalaryGet = null;
                }
            } else {
                viewModelSalary = null;
                viewModelSalaryGet = null;
            }
            // The brands adapter is fetched together with gridSpanCount under 0xe000. A span
            // change therefore rebinds the grid with the adapter the view model holds at that
            // moment.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableInt viewModelGridSpanCount;
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelBrandsAdapter = CreditApplicationBindingImpl.this.mSearch.brandsAdapter;
                    viewModelGridSpanCount = CreditApplicationBindingImpl.this.mSearch.gridSpanCount;
                } else {
                    viewModelGridSpanCount = null;
                    viewModelBrandsAdapter = null;
                }
                updateRegistration(13, viewModelGridSpanCount);
                if (viewModelGridSpanCount != null) {
                    viewModelGridSpanCountGet = viewModelGridSpanCount.get();
                } else {
                    viewModelGridSpanCountGet = 0;
                }
            } else {
                viewModelGridSpanCountGet = 0;
                viewModelBrandsAdapter = null;
            }
            // Only the list reference is passed on; bindSpinnerItems receives the
            // ObservableArrayList itself rather than a copy made here.
            if ((dirtyFlags & 0xc040L) != 0) {
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelModelNames = CreditApplicationBindingImpl.this.mSearch.modelNames;
                } else {
                    viewModelModelNames = null;
                }
                updateRegistration(6, viewModelModelNames);
            } else {
                viewModelModelNames = null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelInstallmentYearsIndex = CreditApplicationBindingImpl.this.mSearch.installmentYearsIndex;
                } else {
                    viewModelInstallmentYearsIndex = null;
                }
                updateRegistration(7, viewModelInstallmentYearsIndex);
                if (viewModelInstallmentYearsIndex != null) {
                    viewModelInstallmentYearsIndexGet = viewModelInstallmentYearsIndex.get();
                } else {
                    viewModelInstallmentYearsIndexGet = 0;
                }
            } else {
                viewModelInstallmentYearsIndex = null;
                viewModelInstallmentYearsIndexGet = 0;
            }
            // Reads the same loading observable as the earlier block, but under id 8, so the
            // loading display updates even when the enable chain is not re-run.
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableBoolean viewModelLoading8;
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelLoading8 = CreditApplicationBindingImpl.this.mSearch.loading;
                } else {
                    viewModelLoading8 = null;
                }
                updateRegistration(8, viewModelLoading8);
                if (viewModelLoading8 != null) {
                    viewModelLoading8Get = viewModelLoading8.get();
                } else {
                    viewModelLoading8Get = false;
                }
            } else {
                viewModelLoading8Get = false;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableArrayList<Model> viewModelModels;
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelModels = CreditApplicationBindingImpl.this.mSearch.models;
                } else {
                    viewModelModels = null;
                }
                updateRegistration(9, viewModelModels);
                // The flag handed to setVisibleIf is true only when models holds at least one
                // entry; a null list counts as empty.
                if ((viewModelModels != null ? viewModelModels.size() : 0) > 0) {
                    viewModelModelsSizeInt0Bool = true;
                } else {
                    viewModelModelsSizeInt0Bool = false;
                }
            } else {
                viewModelModelsSizeInt0Bool = false;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelAdvancePayment = CreditApplicationBindingImpl.this.mSearch.advancePayment;
                } else {
                    viewModelAdvancePayment = null;
                }
                updateRegistration(10, viewModelAdvancePayment);
                if (viewModelAdvancePayment != null) {
                    viewModelAdvancePaymentGet = viewModelAdvancePayment.get();
                } else {
                    viewModelAdvancePaymentGet = null;
                }
            } else {
                viewModelAdvancePaymentGet = null;
                viewModelAdvancePayment = null;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelInstallmentYears = CreditApplicationBindingImpl.this.mSearch.installmentYears;
                } else {
                    viewModelInstallmentYears = null;
                }
                updateRegistration(11, viewModelInstallmentYears);
            } else {
                viewModelInstallmentYears = null;
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableBoolean viewModelSelectAll;
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    viewModelSelectAll = CreditApplicationBindingImpl.this.mSearch.selectAll;
                } else {
                    viewModelSelectAll = null;
                }
                updateRegistration(12, viewModelSelectAll);
                if (viewModelSelectAll != null) {
                    viewModelSelectAllGet = viewModelSelectAll.get();
                } else {
                    viewModelSelectAllGet = false;
                }
            } else {
                viewModelSelectAllGet = false;
            }
        } else {
            // Defaults used when no bit is set. The later checks all fail on a zero snapshot, so
            // no view is touched.
            viewModelModelsSizeInt0Bool = false;
            viewModelInstallmentYears = null;
            viewModelModelNames = null;
            viewModelInstallmentsGet = null;
            viewModelModelIndexGet = 0;
            viewModelBrandsAdapter = null;
            viewModelSelectAllGet = false;
            notLoading = false;
            viewModelLoading8Get = false;
            viewModelGridSpanCountGet = 0;
            viewModelCreditCardAdapter = null;
            viewModelOrientation = null;
            viewModelJobTitleIndex = null;
            viewModelJobTitleIndexGet = 0;
            viewModelSalary = null;
            viewModelInstallmentYearsIndex = null;
            viewModelInstallmentYearsIndexGet = 0;
            viewModelSalaryGet = null;
            viewModelJobTitleNames = null;
            viewModelAdvancePaymentGet = null;
            viewModelAdvancePayment = null;
        }
        // the submit button is enabled step by step: not loading, job title,
        // installment years, advance payment and salary
        boolean jobTitleSelected;
        // Bit 0x20000, set above only when not loading, allows the job title to be read; otherwise
        // this step starts as false. Index 0 counts as unselected, so for example index 2 gives
        // true.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (CreditApplicationBindingImpl.this.mSearch != null) {
                viewModelJobTitleIndex = CreditApplicationBindingImpl.this.mSearch.jobTitleIndex;
            }
            // Fetches and registers jobTitleIndex here as well, because the earlier block runs
            // only for bits 0x8, 0x4000 or 0x8000, while this step can also be reached through a
            // loading change alone.
            updateRegistration(3, viewModelJobTitleIndex);
            if (viewModelJobTitleIndex != null) {
                viewModelJobTitleIndexGet = viewModelJobTitleIndex.get();
            }
            jobTitleSelected = viewModelJobTitleIndexGet != 0;
        } else {
            jobTitleSelected = false;
        }
        long buttonStateFlags = dirtyFlags & 0xc4aaL;
        if (buttonStateFlags != 0) {
            // Each step is forced false when the step before it failed. Its result is then
            // recorded in the next pair of local bits: 0x200000/0x100000 here, followed by
            // 0x800000/0x400000 and 0x80000/0x40000.
            if (!notLoading) {
                jobTitleSelected = false;
            }
            if (buttonStateFlags != 0) {
                if (jobTitleSelected) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            jobTitleSelected = false;
        }
        boolean installmentYearsSelected;
        if ((dirtyFlags & 0x200000L) != 0) {
            if (CreditApplicationBindingImpl.this.mSearch != null) {
                viewModelInstallmentYearsIndex = CreditApplicationBindingImpl.this.mSearch.installmentYearsIndex;
            }
            updateRegistration(7, viewModelInstallmentYearsIndex);
            if (viewModelInstallmentYearsIndex != null) {
                viewModelInstallmentYearsIndexGet = viewModelInstallmentYearsIndex.get();
            }
            // Installment years index 0 fails here as well, which matches the check at or below
            // zero on submit.
            installmentYearsSelected = viewModelInstallmentYearsIndexGet != 0;
        } else {
            installmentYearsSelected = false;
        }
        buttonStateFlags = dirtyFlags & 0xc4aaL;
        if (buttonStateFlags != 0) {
            if (!jobTitleSelected) {
                installmentYearsSelected = false;
            }
            if (buttonStateFlags != 0) {
                if (installmentYearsSelected) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            installmentYearsSelected = false;
        }
        boolean advancePaymentFilled;
        if ((dirtyFlags & 0x800000L) != 0) {
            if (CreditApplicationBindingImpl.this.mSearch != null) {
                viewModelAdvancePayment = CreditApplicationBindingImpl.this.mSearch.advancePayment;
            }
            updateRegistration(10, viewModelAdvancePayment);
            if (viewModelAdvancePayment != null) {
                viewModelAdvancePaymentGet = viewModelAdvancePayment.get();
            }
            // Only an empty string fails this step. For a null value the ternary yields false, and
            // negating it counts null as filled.
            advancePaymentFilled = !(viewModelAdvancePaymentGet != null ? viewModelAdvancePaymentGet.isEmpty() : false);
        } else {
            advancePaymentFilled = false;
        }
        buttonStateFlags = dirtyFlags & 0xc4aaL;
        if (buttonStateFlags != 0) {
            if (!installmentYearsSelected) {
                advancePaymentFilled = false;
            }
            if (buttonStateFlags != 0) {
                if (advancePaymentFilled) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            advancePaymentFilled = false;
        }
        boolean submitEnabled;
        if ((dirtyFlags & 0x80000L) != 0) {
            if (CreditApplicationBindingImpl.this.mSearch != null) {
                viewModelSalary = CreditApplicationBindingImpl.this.mSearch.salary;
            }
            updateRegistration(5, viewModelSalary);
            if (viewModelSalary != null) {
                viewModelSalaryGet = viewModelSalary.get();
            }
            // Salary uses the same emptiness test. submitEnabled is the last step and ends true
            // only when salary is non-empty and every earlier step held.
            submitEnabled = !(viewModelSalaryGet != null ? viewModelSalaryGet.isEmpty() : false);
        } else {
            submitEnabled = false;
        }
        buttonStateFlags = dirtyFlags & 0xc4aaL;
        // When no relevant bit is set, the button is left unchanged below, so this false never
        // reaches the view.
        if (buttonStateFlags == 0 || !advancePaymentFilled) {
            submitEnabled = false;
        }
        // The checkbox follows selectAll one way only. Its clicks go through callback 1 rather
        // than through a checked-change listener.
        if ((dirtyFlags & 0xd000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectAllGet);
        }
        // Listeners are attached only on a full rebind. The text watchers and item-selected
        // listeners pass each edit to the matching inverse listener defined above.
        if ((dirtyFlags & 0x8000L) != 0) {
            // bindOnClick comes from the ClickBindingAdapter that the constructor required of the
            // binding component.
            this.mBindingComponent.getViewBindings().bindOnClick(this.checkBox, mInternalCallback1);
            this.submitButton.setClickListener(mInternalCallback);
            this.mBindingComponent.getViewBindings().bindOnClick(this.rootLayout, mInternalCallback2);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, advancePaymentListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, salaryListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, installmentsListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.firstSpinner, null, null, jobTitleListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.secondSpinner, null, null, installmentYearsListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.thirdSpinner, null, null, modelListener);
        }
        // Applies the result of the whole chain in one call. For example, loading false, job title
        // 2, years 1, advance payment "500" and an empty salary give false, because only the
        // salary step fails.
        if (buttonStateFlags != 0) {
            this.submitButton.setIsEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // The button's loading display comes from id 8 and is independent of the enable chain,
            // so a request in flight both shows loading and, through id 1, turns the button off.
            this.submitButton.setIsLoading(viewModelLoading8Get);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Text flows in here from the view model; edits flowing the other way reach it through
            // advancePaymentListener.
            TextViewBindingAdapter.setText(this.firstInput, viewModelAdvancePaymentGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelSalaryGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, viewModelInstallmentsGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.firstSpinner, viewModelJobTitleIndexGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            BindingAdaptersKt.bindSpinnerItems(this.thirdSpinner, viewModelModelNames, false, 0, false);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // A null gridSpanCount arrives here as span count 0, and a missing view model as a
            // null adapter.
            BindingAdaptersKt.bindHorizontalGridAdapter(this.firstList, viewModelBrandsAdapter, viewModelGridSpanCountGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            BindingAdaptersKt.bindAdapterOrientation(this.secondList, viewModelCreditCardAdapter, viewModelOrientation, null);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.secondSpinner, viewModelInstallmentYearsIndexGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            BindingAdaptersKt.bindSpinnerItems(this.secondSpinner, viewModelInstallmentYears, false, 0, false);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Hidden or shown from the models list size, while the spinner's entries come from the
            // separate modelNames list.
            BindingAdaptersKt.setVisibleIf(this.thirdSpinner, viewModelModelsSizeInt0Bool);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.thirdSpinner, viewModelModelIndexGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            BindingAdaptersKt.bindSpinnerItems(this.firstSpinner, viewModelJobTitleNames, false, 0, false);
        }
    }

    /** The amount in the text, or null where it is not a number ("-" or "." alone). */
    private static Double parseAmount(String text) {
        // Callers rule out null or empty text first. parseDouble throws NullPointerException on
        // null rather than NumberFormatException, so this catch would not cover it.
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Text that does not parse, or a number below zero, is invalid, and zero passes. For example
     * "-5" gives -5.0 and true, "12.5" gives false, and "." gives null and true.
     */
    private static boolean isInvalidAmount(String text) {
        Double amount = parseAmount(text);
        return amount == null || amount < 0.0;
    }

    // 1: toggle all brands, 2: add a credit card, 3: validate the form and send the calculation
    @Override
    public final void onPositionClick(int callbackId, View view) {
        CreditCard card = null;
        // The nested tests send id 3 to the innermost branch, id 2 to the else of the middle test
        // and id 1 to the outer else. Any other id does nothing.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    BrandListAdapterHost viewModel = this.mSearch;
                    if (CreditApplicationBindingImpl.this.mSearch != null) {
                        boolean valid = false;
                        // The checks run in the order job title, advance payment, installment
                        // years, salary and stop at the first failure. That failure shows one
                        // message built by errMessage through the navigator; with no navigator
                        // set, no message is shown.
                        if (CreditApplicationBindingImpl.this.mSearch.jobTitleIndex.get() <= 0) {
                            String message = CreditApplicationBindingImpl.this.mSearch.errMessage(R.string.select_job_title);
                            Navigator navigator = CreditApplicationBindingImpl.this.mSearch.navigator;
                            if (navigator != null) {
                                navigator.showMessage(message);
                            }
                        } else {
                            String advancePayment = CreditApplicationBindingImpl.this.mSearch.advancePayment.get();
                            // An empty, negative or unparsable advance payment is rejected, while
                            // "0" is accepted.
                            if (advancePayment == null || advancePayment.length() == 0
                                    || isInvalidAmount(advancePayment)) {
                                String message = CreditApplicationBindingImpl.this.mSearch.errMessage(R.string.enter_advance_payment);
                                Navigator navigator = CreditApplicationBindingImpl.this.mSearch.navigator;
                                if (navigator != null) {
                                    navigator.showMessage(message);
                                }
                            } else if (CreditApplicationBindingImpl.this.mSearch.installmentYearsIndex.get() <= 0) {
                                String message = CreditApplicationBindingImpl.this.mSearch.errMessage(R.string.select_installment_years);
                                Navigator navigator = CreditApplicationBindingImpl.this.mSearch.navigator;
                                if (navigator != null) {
                                    navigator.showMessage(message);
                                }
                            } else {
                                String salary = CreditApplicationBindingImpl.this.mSearch.salary.get();
                                if (salary == null || salary.length() == 0
                                        || isInvalidAmount(salary)) {
                                    String message = CreditApplicationBindingImpl.this.mSearch.errMessage(R.string.enter_salary);
                                    Navigator navigator = CreditApplicationBindingImpl.this.mSearch.navigator;
                                    if (navigator != null) {
                                        navigator.showMessage(message);
                                    }
                                } else {
                                    valid = true;
                                }
                            }
                        }
                        // Reached only when every check passed, so both amounts parse and both
                        // indexes are at least 1.
                        if (valid) {
                            HashMap<String, Object> body = new HashMap<>();
                            // jobTitleIndex minus one selects from jobTitles, so index 1 gives the
                            // first entry. job_title_id is left out when that entry has no id.
                            Number jobTitleId = CreditApplicationBindingImpl.this.mSearch.jobTitles.get(CreditApplicationBindingImpl.this.mSearch.jobTitleIndex.get() - 1).getId();
                            if (jobTitleId != null) {
                                body.put("job_title_id", jobTitleId.intValue());
                            }
                            String advancePayment = CreditApplicationBindingImpl.this.mSearch.advancePayment.get();
                            if (advancePayment != null) {
                                // This text has already passed isInvalidAmount above, so it is
                                // sent as a parsed Double rather than as the raw string.
                                body.put("advance_payment", Double.parseDouble(advancePayment));
                            }
                            String salary = CreditApplicationBindingImpl.this.mSearch.salary.get();
                            if (salary != null) {
                                body.put("salary", Double.parseDouble(salary));
                            }
                            // The index is used without subtracting one. parseInt throws
                            // NumberFormatException if the chosen entry is not a whole number.
                            String installmentYears = CreditApplicationBindingImpl.this.mSearch.installmentYears.get(CreditApplicationBindingImpl.this.mSearch.installmentYearsIndex.get());
                            body.put("installment_years", Integer.parseInt(installmentYears));
                            // credit_cards is sent only when at least one row exists. Each row
                            // becomes a new CreditCard built from its card's id, or null, and the
                            // row's current label and subtitle.
                            if (CreditApplicationBindingImpl.this.mSearch.creditCardItems.size() > 0) {
                                ArrayList creditCards = new ArrayList<>();
                                for (CreditCardItem item : CreditApplicationBindingImpl.this.mSearch.creditCardItems) {
                                    CreditCard creditCard;
                                    creditCards.add(new CreditCard((creditCard = item.creditCard) != null ? creditCard.getId() : null,
                                            item.label.get(), item.subtitle.get()));
                                }
                                body.put("credit_cards", creditCards);
                            }
                            String installments = CreditApplicationBindingImpl.this.mSearch.installments.get();
                            // Installments are optional: null or empty text leaves the key out of
                            // the body.
                            if (!(installments == null || installments.length() == 0)) {
                                // Text that is not a number leaves the optional field out.
                                Double amount = parseAmount(installments);
                                if (amount != null) {
                                    body.put("installments", amount);
                                }
                            }
                            // brand_id is sent as one comma-separated string. For example ids 4, 9
                            // and 12 become "4,9,12", with the last id appended without a trailing
                            // comma.
                            if (CreditApplicationBindingImpl.this.mSearch.selectedBrandIds.size() > 0) {
                                int size = CreditApplicationBindingImpl.this.mSearch.selectedBrandIds.size();
                                String brandIds = "";
                                for (int i = 0; i < size; i++) {
                                    brandIds = new StringBuilder().append(brandIds)
                                            .append(i == CreditApplicationBindingImpl.this.mSearch.selectedBrandIds.size() - 1
                                            ? String.valueOf(CreditApplicationBindingImpl.this.mSearch.selectedBrandIds.get(i))
                                            : CreditApplicationBindingImpl.this.mSearch.selectedBrandIds.get(i).intValue() + ",").toString();
                                }
                                body.put("brand_id", brandIds);
                            }
                            // modelIndex minus one must fall inside models, so position 0 or an
                            // index past the end sends no model_id. A model whose id is null is
                            // also skipped.
                            int modelIndex = CreditApplicationBindingImpl.this.mSearch.modelIndex.get() - 1;
                            if (modelIndex >= 0 && modelIndex < CreditApplicationBindingImpl.this.mSearch.models.size()
                                    && CreditApplicationBindingImpl.this.mSearch.models.get(modelIndex).getId() != null) {
                                Integer modelId = CreditApplicationBindingImpl.this.mSearch.models.get(modelIndex).getId();
                                body.put("model_id", modelId);
                            }
                            // Setting loading before the request marks bits 0x2 and 0x100. The
                            // next pass shows the loading state and turns the button off until
                            // loading is set back to false.
                            CreditApplicationBindingImpl.this.mSearch.loading.set(true);
                            ApiClient apiClient = CreditApplicationBindingImpl.this.mSearch.getApiClient();
                            LifecycleOwner lifecycleOwner = CreditApplicationBindingImpl.this.mSearch.getLifecycleOwner();
                            // CalculateCallback is built with the view model. createLiveData
                            // receives the lifecycle owner and that callback, and
                            // PassThroughCallback wraps the returned live data as the observer
                            // that enqueue uses for the request built from body.
                            CalculateCallback callback = new CalculateCallback(CreditApplicationBindingImpl.this.mSearch);
                            ApiService apiService = apiClient.apiService;
                            MutableLiveData liveData = apiClient.createLiveData(lifecycleOwner, callback);
                            PassThroughCallback observer = new PassThroughCallback(liveData);
                            apiService.enqueue(apiService.api.calculateIt(body), observer);
                        }
                    }
                }
            } else {
                BrandListAdapterHost viewModel = this.mSearch;
                if (CreditApplicationBindingImpl.this.mSearch != null) {
                    // An empty card list always receives card "1" without further checks.
                    if (CreditApplicationBindingImpl.this.mSearch.creditCardItems.size() != 0) {
                        // a new card is only added when every existing card is filled in
                        Iterator<CreditCardItem> iterator = CreditApplicationBindingImpl.this.mSearch.creditCardItems.iterator();
                        boolean allFilled;
                        while (true) {
                            if (!iterator.hasNext()) {
                                allFilled = true;
                                break;
                            }
                            CreditCardItem item = iterator.next();
                            // TextUtils.isEmpty treats null and "" alike, so a row with either
                            // text missing stops the scan with allFilled false.
                            if (!(!TextUtils.isEmpty(item.label.get()) && !TextUtils.isEmpty(item.subtitle.get()))) {
                                allFilled = false;
                                break;
                            }
                        }
                        if (!allFilled) {
                            String message = CreditApplicationBindingImpl.this.mSearch.errMessage(R.string.fill_all_card_fields);
                            Navigator navigator = CreditApplicationBindingImpl.this.mSearch.navigator;
                            if (navigator != null) {
                                navigator.showMessage(message);
                            }
                        } else {
                            // The new card id is the row count plus one as text, so two filled
                            // rows give "3".
                            card = new CreditCard(String.valueOf(CreditApplicationBindingImpl.this.mSearch.creditCardItems.size() + 1), null, null);
                        }
                    } else {
                        card = new CreditCard("1", null, null);
                    }
                    // card stays null after the unfilled-row message, so nothing is added in that
                    // case.
                    if (card != null) {
                        // The card goes into creditCards and a wrapping item goes into
                        // creditCardItems; the whole card list is then redrawn with
                        // notifyDataSetChanged.
                        CreditApplicationBindingImpl.this.mSearch.creditCards.add(card);
                        CreditApplicationBindingImpl.this.mSearch.creditCardItems.add(new CreditCardItem(card, CreditApplicationBindingImpl.this.mSearch.getCreditCardContext()));
                        CreditApplicationBindingImpl.this.mSearch.creditCardAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            BrandListAdapterHost viewModel = this.mSearch;
            if (CreditApplicationBindingImpl.this.mSearch != null) {
                ObservableBoolean selectAll = CreditApplicationBindingImpl.this.mSearch.selectAll;
                // selectAll flips first. The loop then copies the new value onto each brand in the
                // list, and the checkbox follows through bit 0x1000 on the next pass.
                selectAll.set(!selectAll.get());
                // When the brands live data holds no list, only the selectAll flag changes.
                Iterable brands = (PagedList) CreditApplicationBindingImpl.this.mSearch.getBrands().getValue();
                if (brands != null) {
                    for (BrandItemViewModel item : (Iterable<BrandItemViewModel>) brands) {
                        item.checked.set(CreditApplicationBindingImpl.this.mSearch.selectAll.get());
                        // When turning on, each brand's id is appended, or null for an item
                        // without a brand. When turning off, the id list is cleared on every pass
                        // of the loop.
                        if (CreditApplicationBindingImpl.this.mSearch.selectAll.get()) {
                            ObservableArrayList<Integer> selectedBrandIds = CreditApplicationBindingImpl.this.mSearch.selectedBrandIds;
                            Brand brand = item.brand;
                            selectedBrandIds.add(brand != null ? brand.getId() : null);
                            continue;
                        }
                        CreditApplicationBindingImpl.this.mSearch.selectedBrandIds.clear();
                    }
                }
            }
        }
    }
}
