/*
 * Binds the order-detail layout to an OrderDetailsViewModel in both directions. Model changes
 * reach the views through mDirtyFlags: each of the fourteen observable fields sets its own bit
 * from 0x1 to 0x2000 through onFieldChange, setVariable sets 0x4000 and invalidateAll sets 0x8000.
 * executeBindings then rereads only the fields whose masks match and updates the matching views.
 * The two check boxes and the cash radio button write their checked state back into the model
 * through three inverse listeners. A click on the acknowledge button goes through onPositionClick,
 * which navigates with the order id, and the constructor calls invalidateAll so the first pass
 * wires these listeners.
 */
package app.ui.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.data.model.Order;
import com.telriria.ui.base.buttons.LoadingButton;

import app.ordernow.attorney.AttorneyPersonViewModel;
import app.home.carpicker.ImagePickerViewModel;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.binding2.Screen;
import app.ui.listener.PositionClickListener;
import h.a.g.s.orderdetail.OrderDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding Class of the order details.
 */
public class OrderDetailBinding extends OrderDetailBindingBase implements PositionClickListener.PositionClickHandler {
    
    /**
     * Maps view ids to slots 17 to 35 of the 36-entry array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray ORDER_VIEW_IDS = new SparseIntArray();

    // binding indices of the layout's views that carry no binding expression
    static {
        ORDER_VIEW_IDS.put(R.id.start, 17);
        ORDER_VIEW_IDS.put(R.id.end, 18);
        ORDER_VIEW_IDS.put(R.id.edit_text, 19);
        ORDER_VIEW_IDS.put(R.id.id_0440, 20);
        ORDER_VIEW_IDS.put(R.id.id_0441, 21);
        ORDER_VIEW_IDS.put(R.id.id_03ec, 22);
        ORDER_VIEW_IDS.put(R.id.id_0111, 23);
        ORDER_VIEW_IDS.put(R.id.id_03f0, 24);
        ORDER_VIEW_IDS.put(R.id.id_013d, 25);
        ORDER_VIEW_IDS.put(R.id.id_03cf, 26);
        ORDER_VIEW_IDS.put(R.id.id_009f, 27);
        ORDER_VIEW_IDS.put(R.id.photo_error, 28);
        ORDER_VIEW_IDS.put(R.id.id_007f, 29);
        ORDER_VIEW_IDS.put(R.id.id_03c2, 30);
        ORDER_VIEW_IDS.put(R.id.id_00db, 31);
        ORDER_VIEW_IDS.put(R.id.phone, 32);
        ORDER_VIEW_IDS.put(R.id.id_02d8, 33);
        ORDER_VIEW_IDS.put(R.id.name, 34);
        ORDER_VIEW_IDS.put(R.id.id_0086, 35);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @Nullable
    public final View.OnClickListener clickListener;
    
    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, ORDER_VIEW_IDS));
    }

    // the layout's views are mapped once and handed to the base class
    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the count of observable slots, matching cases 0 to 13 of onFieldChange and the
        // slots passed to updateRegistration.
        super(bindingComponent, root, 14, (View) bindings[29],
              (View) bindings[35],
              (View) bindings[27],
              (LoadingButton) bindings[16],
              (View) bindings[31],
              (CheckBox) bindings[14],
              (CheckBox) bindings[11],
              (ImageView) bindings[5],
              (View) bindings[23],
              (CardView) bindings[19],
              (View) bindings[25],
              (Guideline) bindings[18],
              (ImageView) bindings[1],
              (View) bindings[33],
              (RadioButton) bindings[9],
              (RecyclerView) bindings[15],
              (RecyclerView) bindings[13],
              (Guideline) bindings[17],
              (TextView) bindings[10],
              (TextView) bindings[30],
              (TextView) bindings[8],
              (TextView) bindings[26],
              (TextView) bindings[34],
              (TextView) bindings[32],
              (TextView) bindings[12],
              (TextView) bindings[2],
              (TextView) bindings[3],
              (TextView) bindings[28],
              (TextView) bindings[6],
              (TextView) bindings[22],
              (TextView) bindings[7],
              (TextView) bindings[24],
              (TextView) bindings[4],
              (TextView) bindings[20],
              (View) bindings[21]);
        
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags are cleared on the sixteen views that executeBindings writes to, once they have
        // been mapped.
        super.acknowledgeButton.setTag(null);
        super.carInsuranceCheckBox.setTag(null);
        super.carLicenseCheckBox.setTag(null);
        super.cashRadioButton.setTag(null);
        super.carImageView.setTag(null);
        super.orderColorImage.setTag(null);
        super.attorneyImagesList.setTag(null);
        super.attorneysList.setTag(null);
        super.marketText.setTag(null);
        super.attorneysTitle.setTag(null);
        super.carModelText.setTag(null);
        super.carPriceText.setTag(null);
        super.orderColorText.setTag(null);
        super.deliveryPlaceText.setTag(null);
        super.notesText.setTag(null);
        super.advancePaymentText.setTag(null);
        
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first pass attaches it to
        // acknowledgeButton. Its clicks are handled by this binding's onPositionClick.
        clickListener = new PositionClickListener(this, 0x1);
        invalidateAll();
    }
    
    

    /**
     * Copies carInsuranceCheckBox's checked state into viewModel.hasCarInsurance when the box
     * changes, and does nothing while the model or the field is null. When the value differs, set
     * notifies slot 1, bit 0x2 is marked, and the next pass writes the same value back to the box.
     */
    public InverseBindingListener flagOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean flagOne = false;
            flagOne = OrderDetailBinding.this.carInsuranceCheckBox.isChecked();
            // The model is read when the listener is called, not when it was created, so the
            // listener follows whichever model setVariable stored last.
            OrderDetailsViewModel viewModel = OrderDetailBinding.super.viewModel;
            if ((viewModel != null)) {
                ObservableBoolean hasCarInsurance = viewModel.hasCarInsurance;
                if ((hasCarInsurance != null)) {
                    hasCarInsurance.set(flagOne);
                }
            }
        }
    };
    /**
     * Writes carLicenseCheckBox's checked state into viewModel.hasCarLicense. A change marks bit
     * 0x40, which also toggles the visibility of attorneysList and attorneysTitle on the next
     * pass.
     */
    public InverseBindingListener flagTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean flagTwo = false;
            flagTwo = OrderDetailBinding.this.carLicenseCheckBox.isChecked();
            OrderDetailsViewModel viewModel = OrderDetailBinding.super.viewModel;
            if ((viewModel != null)) {
                ObservableBoolean hasCarLicense = viewModel.hasCarLicense;
                if ((hasCarLicense != null)) {
                    hasCarLicense.set(flagTwo);
                }
            }
        }
    };
    /**
     * Writes cashRadioButton's checked state into viewModel.hasCash. A change marks bit 0x100, so
     * the next pass also recolours the button's text.
     */
    public InverseBindingListener flagThreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean flagThree = false;
            flagThree = OrderDetailBinding.this.cashRadioButton.isChecked();
            OrderDetailsViewModel viewModel = OrderDetailBinding.super.viewModel;
            if ((viewModel != null)) {
                ObservableBoolean hasCash = viewModel.hasCash;
                if ((hasCash != null)) {
                    hasCash.set(flagThree);
                }
            }
        }
    };

    @Override
    public void executeBindings() {
       
        long dirtyFlags = 0l;
       
        // Flags are taken and cleared under the lock, so any change notified during this pass sets
        // fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // Every local below keeps its default (null, false or 0) when the model or a field is
        // absent, and the views are then given those defaults.
        OrderDetailsViewModel viewModel = this.viewModel;
        boolean viewModelHasCashPayment = false;
        java.lang.String viewModelCarModel = null;
        java.lang.String viewModelOrderColorCode = null;
        java.lang.String viewModelDeliveryPlaceDetails = null;
        boolean viewModelIsOrderRequestAfterPayment = false;
        java.lang.String viewModelCarImage = null;
        java.lang.String viewModelMarket = null;
        java.lang.String viewModelOrderColor = null;
        java.lang.String viewModelCarPrice = null;
        boolean viewModelHasCarLicense = false;
        boolean viewModelAttorneyImagesSize0 = false;
        ItemAdapter<ImagePickerViewModel> viewModelAttorneyImagesAdapter = null;
        java.lang.String viewModelAdvancePayment = null;
        boolean viewModelHasCarInsurance = false;
        java.lang.String viewModelNotes = null;
        ItemAdapter<AttorneyPersonViewModel> viewModelAttorneysAdapter = null;
        java.lang.Integer viewModelOrderState0 = null;
        int ViewModelHasCashPayment = 0;
        
        // Each read block tests its own field bit together with 0xc000, the new-model and
        // full-invalidation bits. For example, a market change sets only 0x1, so among the reads
        // only the 0xc001 block runs and only marketText is set.
        if ((dirtyFlags & 0xffffL) != 0) {
            
            // The two adapters are plain fields with no registration, so they are reread only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {
                if (viewModel != null) {
                    viewModelAttorneyImagesAdapter = viewModel.attorneyImagesAdapter;
                    viewModelAttorneysAdapter = viewModel.attorneysAdapter;
                }
            }
            // read viewModel.carPrice
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<java.lang.String> carPrice = null;
                if (viewModel != null) {
                    carPrice = viewModel.carPrice;
                }
                // updateRegistration moves the listener for slot 12 onto the current field. The
                // slot number must match the onFieldChange case that sets 0x1000, or carPrice
                // changes would mark the wrong bit.
                updateRegistration(12, carPrice);
                if (carPrice != null) {
                    viewModelCarPrice = carPrice.get();
                }
            }
            // read viewModel.hasCash
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableBoolean hasCash = null;
                if (viewModel != null) {
                    hasCash = viewModel.hasCash;
                }
                // Slot 8 matches the handler that sets 0x100, and mask 0xc100 also drives the
                // checked state and text colour below.
                updateRegistration(8, hasCash);
                if (hasCash != null) {
                    viewModelHasCashPayment = hasCash.get();
                }
                if((dirtyFlags & 0xc100L) != 0) {
                    if(viewModelHasCashPayment) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // text colour of the cash option follows hasCash
                ViewModelHasCashPayment = viewModelHasCashPayment ? (ViewDataBinding.getColorFromResource(cashRadioButton, R.color.col_4caf50)) : (ViewDataBinding.getColorFromResource(cashRadioButton, R.color.black));
            }
            // read viewModel.advancePayment
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<java.lang.String> advancePayment = null;
                if (viewModel != null) {
                    advancePayment = viewModel.advancePayment;
                }
                updateRegistration(10, advancePayment);
                if (advancePayment != null) {
                    viewModelAdvancePayment = advancePayment.get();
                }
            }
            // read viewModel.deliveryPlace
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<java.lang.String> deliveryPlace = null;
                if (viewModel != null) {
                    deliveryPlace = viewModel.deliveryPlace;
                }
                updateRegistration(3, deliveryPlace);
                if (deliveryPlace != null) {
                    viewModelDeliveryPlaceDetails = deliveryPlace.get();
                }
            }
            // read viewModel.hasCarInsurance
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableBoolean hasCarInsurance = null;
                if (viewModel != null) {
                    hasCarInsurance = viewModel.hasCarInsurance;
                }
                // The same field is written by flagOneListener, so a toggle round-trips through
                // slot 1 and comes back here.
                updateRegistration(1, hasCarInsurance);
                if (hasCarInsurance != null) {
                    viewModelHasCarInsurance = hasCarInsurance.get();
                }
            }
            // read viewModel.carModel
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<java.lang.String> carModel = null;
                if (viewModel != null) {
                    carModel = viewModel.carModel;
                }
                updateRegistration(11, carModel);
                if (carModel != null) {
                    viewModelCarModel = carModel.get();
                }
            }
            // read viewModel.carImage
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<java.lang.String> carImage = null;
                if (viewModel != null) {
                    carImage = viewModel.carImage;
                }
                updateRegistration(4, carImage);
                if (carImage != null) {
                    viewModelCarImage = carImage.get();
                }
            }
            // read viewModel.hasCarLicense
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableBoolean hasCarLicense = null;
                if (viewModel != null) {
                    hasCarLicense = viewModel.hasCarLicense;
                }
                // This one read feeds three views: the licence check box and the visibility of
                // attorneysList and attorneysTitle.
                updateRegistration(6, hasCarLicense);
                if (hasCarLicense != null) {
                    viewModelHasCarLicense = hasCarLicense.get();
                }
            }
            // read viewModel.orderState
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<java.lang.Integer> orderState = null;
                if (viewModel != null) {
                    orderState = viewModel.orderState;
                }
                updateRegistration(13, orderState);
                if (orderState != null) {
                    viewModelOrderState0 = orderState.get();
                }

                // read viewModel.orderState == 2
                viewModelIsOrderRequestAfterPayment = ViewDataBinding.safeUnbox(viewModelOrderState0) == 2;
            }
            // read viewModel.attorneyImages.size()
            if ((dirtyFlags & 0xc020L) != 0) {
                // read viewModel.attorneyImages
                ObservableArrayList<ImagePickerViewModel> attorneyImages = null;
                if (viewModel != null) {
                    attorneyImages = viewModel.attorneyImages;
                }
                // Registered in slot 5, whose handler marks 0x20 so that the visibility is
                // recomputed.
                updateRegistration(5, attorneyImages);
                int ViewModelAttorneyImagesSize = 0;
                if(attorneyImages != null) {
                    ViewModelAttorneyImagesSize = attorneyImages.size();
                }

                // read viewModel.attorneyImages.size() > 0
                viewModelAttorneyImagesSize0 = ViewModelAttorneyImagesSize > 0;
            }
            // read viewModel.notes
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<java.lang.String> notes = null;
                if (viewModel != null) {
                    notes = viewModel.notes;
                }
                updateRegistration(7, notes);
                if (notes != null) {
                    viewModelNotes = notes.get();
                }
            }
            // read viewModel.orderColorCode
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<java.lang.String> orderColorCode = null;
                if (viewModel != null) {
                    orderColorCode = viewModel.orderColorCode;
                }
                updateRegistration(9, orderColorCode);
                if (orderColorCode != null) {
                    viewModelOrderColorCode = orderColorCode.get();
                }
            }
            // read viewModel.orderColor
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<java.lang.String> orderColor = null;
                if (viewModel != null) {
                    orderColor = viewModel.orderColor;
                }
                updateRegistration(2, orderColor);
                if (orderColor != null) {
                    viewModelOrderColor = orderColor.get();
                }
            }
            // read viewModel.market
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<java.lang.String> market = null;
                if (viewModel != null) {
                    market = viewModel.market;
                }
                updateRegistration(0, market);
                if (market != null) {
                    viewModelMarket = market.get();
                }
            }
        }

        // Mask 0xe000 matches the orderState read, so the visibility always uses the value
        // computed in this same pass.
        if ((dirtyFlags & 0xe000L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.acknowledgeButton, viewModelIsOrderRequestAfterPayment);
        }
        // Only a full invalidation reaches this block. setVariable alone does not rewire the click
        // or inverse listeners, which stay attached across model changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.acknowledgeButton.setClickListener(clickListener);
            // The null argument passes no change listener, so only the inverse listener is
            // attached to the check box.
            CompoundButtonBindingAdapter.setListeners(this.carInsuranceCheckBox, null, flagOneListener);
            CompoundButtonBindingAdapter.setListeners(this.carLicenseCheckBox, null, flagTwoListener);
            CompoundButtonBindingAdapter.setListeners(this.cashRadioButton, null, flagThreeListener);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.carInsuranceCheckBox, viewModelHasCarInsurance);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.carLicenseCheckBox, viewModelHasCarLicense);
            // The list and its title share the licence flag, so they appear and disappear together
            // with the check box state.
            BindingAdaptersKt.setVisibleIf(this.attorneysList, viewModelHasCarLicense);
            BindingAdaptersKt.setVisibleIf(this.attorneysTitle, viewModelHasCarLicense);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            BindingAdaptersKt.bindTintColor(this.orderColorImage, viewModelOrderColorCode, null);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            BindingAdaptersKt.bindImageUrl(this.carImageView, viewModelCarImage, 20);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // The checked state and the text colour come from the same hasCash read, so they
            // cannot disagree within one pass.
            CompoundButtonBindingAdapter.setChecked(this.cashRadioButton, viewModelHasCashPayment);
            this.cashRadioButton.setTextColor(ViewModelHasCashPayment);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.attorneyImagesList, viewModelAttorneyImagesSize0);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Adapters are attached only on model replacement or full invalidation, because
            // nothing marks them otherwise.
            BindingAdaptersKt.bindGridAdapter(this.attorneyImagesList, viewModelAttorneyImagesAdapter, 1, true);
            BindingAdaptersKt.bindAdapterOrientation(this.attorneysList, viewModelAttorneysAdapter, null, null);
        }
        // Each text view below is set only when its field bit, 0x4000 or 0x8000 is present,
        // matching the read block that filled its value.
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advancePaymentText, viewModelAdvancePayment);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketText, viewModelMarket);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelText, viewModelCarModel);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPriceText, viewModelCarPrice);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderColorText, viewModelOrderColor);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryPlaceText, viewModelDeliveryPlaceDetails);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, viewModelNotes);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg, View v) {

        // The click argument and view are not used. With no model the click does nothing.
        OrderDetailsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Bundle bundle = new Bundle();
            Order order = viewModel.order;
            Integer orderId;
            if (order != null) {
                orderId = order.getId();
            } else {
                orderId = null;
            }
            // A missing order or order id throws NullPointerException here, before anything is put
            // in the bundle. Otherwise the id is unboxed and stored under orderId for the
            // navigation call.
            Intrinsics.checkNotNull(orderId);
            bundle.putInt("orderId", orderId);
            viewModel.navigate(Screen.ORDER_ACKNOWLEDGMENT, bundle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Only the full-invalidation bit is set, and every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots passed to updateRegistration. Each handler ORs in the bit one
        // shifted left by its slot; for example slot 5 sets 0x20 and slot 13 sets 0x2000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarket((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelHasCarInsurance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOrderColor((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryPlace((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelCarImage((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelAttorneyImages((androidx.databinding.ObservableArrayList) object, fieldId);
            case 6 :
                return onChangeViewModelHasCarLicense((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelHasCashPayment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelOrderColorCode((androidx.databinding.ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelAdvancePayment((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelCarModel((androidx.databinding.ObservableField) object, fieldId);
            case 12 :
                return onChangeViewModelCarPrice((androidx.databinding.ObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelOrderState((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeViewModelMarket(androidx.databinding.ObservableField<java.lang.String> ViewModelMarket, int fieldId) {
        // Only a notification with property id 0 marks the bit and counts as handled; any other id
        // returns false and leaves the flags alone. Every handler below follows the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCarInsurance(androidx.databinding.ObservableBoolean ViewModelHasCarInsurance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderColor(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryPlace(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarImage(androidx.databinding.ObservableField<java.lang.String> ViewModelCarImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttorneyImages(androidx.databinding.ObservableArrayList<ImagePickerViewModel> ViewModelAttorneyImages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCarLicense(androidx.databinding.ObservableBoolean ViewModelHasCarLicense, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCashPayment(androidx.databinding.ObservableBoolean ViewModelHasCashPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderColorCode(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderColorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvancePayment(androidx.databinding.ObservableField<java.lang.String> ViewModelAdvancePayment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarModel(androidx.databinding.ObservableField<java.lang.String> ViewModelCarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelCarPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOrderState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted. Bit 0x4000 makes every read block and view update run on the
        // next pass, but not the listener wiring, which needs 0x8000; any other id returns false
        // without changes.
        if (35 == variableId) {
            this.viewModel = (OrderDetailsViewModel) variable;
            synchronized(this) {
                    this.mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pending-update bits, guarded by this object's lock. The all-ones start value is overwritten
     * by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    
}
