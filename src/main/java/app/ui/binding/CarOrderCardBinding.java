/*
 * Binds one car order card to a CarItemViewModel: fifteen observable fields on the view model feed
 * the card's image, favourite icon, share link, order button and text rows, and a tap on the order
 * button opens the order screen. One long bit set, dirtyFlags, records what is stale. Bits 0x1
 * through 0x4000 stand for the fifteen observed fields in the order of their registration ids 0 to
 * 14, 0x8000 for a new view model and 0x10000 for a full rebind. setVariable, invalidateAll and
 * the onChange handlers only record bits; executeBindings later takes and clears them under the
 * lock, rereads only the fields whose bits are set and writes only the views those fields drive.
 */
package app.ui.binding;


import com.telriria.R;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telriria.data.model.Brand;
import com.telriria.data.model.Car;
import com.telriria.ui.base.buttons.LoadingButton;

import app.base.BaseFragment;
import app.ui.listener.PositionClickListener;
import app.brands.adapter.di.CarItemViewModel;
import app.brands.adapter.di.CarListViewModel;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.binding2.Screen;

/**
 * Also serves as the PositionClickHandler for its own click listener, so an order-button tap lands
 * in onPositionClick below, which reads whatever view model is current at tap time rather than the
 * one bound when the listener was made.
 */
public class CarOrderCardBinding extends OrderCardBindingBase  implements PositionClickListener.PositionClickHandler {

    /**
     * Puts the divider view, found by its id, into slot 15 of the array mapBindings fills; the
     * private constructor then hands slot 15 to the base class as the divider.
     */
    @Nullable
    public static final SparseIntArray indexMap = new SparseIntArray();

    /**
     * Pending-change bits. Within this class it is read and written only inside
     * synchronized(this). It starts as -1, all bits set, but the constructor's invalidateAll
     * overwrites it with 0x10000 before any pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Made once in the constructor; executeBindings attaches it to the order button only when the
     * full-rebind bit 0x10000 is set, because it does not depend on the view model.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final CardView cardView;

    static {
        indexMap.put(R.id.divider, 15);
    }

    /**
     * mapBindings walks the inflated root and returns 16 slots, 0 to 15, which the private
     * constructor unpacks by index; the count must stay one above the highest slot used, here the
     * divider's 15.
     */
    public CarOrderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, indexMap));
    }

    private CarOrderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 15 passed here is the number of observed local fields; every updateRegistration id
        // in executeBindings, 0 to 14, must stay below it.
        super(
                bindingComponent,
                root,
                15,
                (View) bindings[15],
                (ImageView) bindings[1],
                (ImageView) bindings[13],
                (ImageView) bindings[12],
                (LoadingButton) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[8]
        );
        // Clears the tags through which mapBindings located each bound view.
        this.image.setTag(null);
        this.favoriteIcon.setTag(null);
        this.shareLink.setTag(null);
        cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.orderButton.setTag(null);
        this.administrativeExpensesView.setTag(null);
        this.priceFrom.setTag(null);
        this.carCode.setTag(null);
        this.overBudgetResult.setTag(null);
        this.title.setTag(null);
        this.installmentRate.setTag(null);
        this.insurance.setTag(null);
        this.updatedAt.setTag(null);
        this.monthlyInstallment.setTag(null);
        this.totalAmount.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Must come last: it sets the full-rebind bit and requests the first pass, which relies on
        // every view field assigned above.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change reported while this pass runs
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works on the same view model even if
        // setVariable replaces it meanwhile.
        CarItemViewModel viewModel = this.viewModel;
        Drawable favoriteDrawable;
        boolean orderButtonVisible;
        String totalAmountText;
        String monthlyInstallmentText;
        String carCodeText;
        String carImage;
        boolean shareLinkVisible;
        String priceFromText;
        boolean overBudget;
        String administrativeExpensesText;
        String updatedAtText;
        String insuranceText;
        String installmentRateText;
        String carNameText;
        String messageText;

        // 0x1ffff covers all seventeen bits in use; when none is set, the else branch only gives
        // the locals default values, and no view is touched below.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            // Every mask is one field bit plus 0x8000 and 0x10000, so a value is reread when its
            // own field changed, the view model was replaced or everything was invalidated. For
            // example, 0x18001 matches dirtyFlags of 0x1 (isFavorite set), 0x8000 or 0x10000, but
            // not 0x8 (insurance only).
            long favoriteFlags = dirtyFlags & 0x18001L;
            if (favoriteFlags != 0L) {
                ObservableField<Boolean> viewModelIsFavorite;
                if (viewModel != null) {
                    viewModelIsFavorite = viewModel.isFavorite;
                }
                else {
                    viewModelIsFavorite = null;
                }
                // Registering again on every pass moves the listener for id 0 onto the current
                // view model's field, so a replaced view model stops driving this card; with no
                // view model, null is registered and the id observes nothing.
                updateRegistration(0, viewModelIsFavorite);
                // safeUnbox turns a null field or a null value into false, so a card without a
                // view model shows the outline icon.
                boolean isFavorite = ViewDataBinding.safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.get() : null);
                if (favoriteFlags != 0L) {
                    dirtyFlags |= isFavorite ? 0x40000L : 0x20000L;
                }
                // filled or empty favourite icon
                favoriteDrawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(), isFavorite ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_outline);
            }
            else {
                favoriteDrawable = null;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                ObservableField<Boolean> viewModelOutOfStock;
                if (viewModel != null) {
                    viewModelOutOfStock = viewModel.outOfStock;
                }
                else {
                    viewModelOutOfStock = null;
                }
                updateRegistration(1, viewModelOutOfStock);
                // The order button is shown unless outOfStock holds true: a null field or a null
                // value unboxes to false, is negated to true and keeps the button visible; only a
                // stored true hides it.
                orderButtonVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelOutOfStock != null ? viewModelOutOfStock.get() : null)));
            }
            else {
                orderButtonVisible = false;
            }
            // Each text field below follows the same steps: register the field under its own id,
            // then read it; a missing view model or field yields null text.
            if ((dirtyFlags & 0x18004L) != 0L) {
                ObservableField<String> viewModelInstallmentRate;
                if (viewModel != null) {
                    viewModelInstallmentRate = viewModel.installmentRateText;
                }
                else {
                    viewModelInstallmentRate = null;
                }
                updateRegistration(2, viewModelInstallmentRate);
                if (viewModelInstallmentRate != null) {
                    installmentRateText = viewModelInstallmentRate.get();
                }
                else {
                    installmentRateText = null;
                }
            }
            else {
                installmentRateText = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                ObservableField<String> viewModelInsurance;
                if (viewModel != null) {
                    viewModelInsurance = viewModel.insuranceValue;
                }
                else {
                    viewModelInsurance = null;
                }
                updateRegistration(3, viewModelInsurance);
                if (viewModelInsurance != null) {
                    insuranceText = viewModelInsurance.get();
                }
                else {
                    insuranceText = null;
                }
            }
            else {
                insuranceText = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                ObservableField<String> viewModelCarCode;
                if (viewModel != null) {
                    viewModelCarCode = viewModel.carCode;
                }
                else {
                    viewModelCarCode = null;
                }
                updateRegistration(4, viewModelCarCode);
                if (viewModelCarCode != null) {
                    carCodeText = viewModelCarCode.get();
                }
                else {
                    carCodeText = null;
                }
            }
            else {
                carCodeText = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                ObservableField<String> viewModelTotalAmount;
                if (viewModel != null) {
                    viewModelTotalAmount = viewModel.totalAmount;
                }
                else {
                    viewModelTotalAmount = null;
                }
                updateRegistration(5, viewModelTotalAmount);
                if (viewModelTotalAmount != null) {
                    totalAmountText = viewModelTotalAmount.get();
                }
                else {
                    totalAmountText = null;
                }
            }
            else {
                totalAmountText = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                ObservableField<String> viewModelMonthlyInstallment;
                if (viewModel != null) {
                    viewModelMonthlyInstallment = viewModel.monthlyInstallment;
                }
                else {
                    viewModelMonthlyInstallment = null;
                }
                updateRegistration(6, viewModelMonthlyInstallment);
                if (viewModelMonthlyInstallment != null) {
                    monthlyInstallmentText = viewModelMonthlyInstallment.get();
                }
                else {
                    monthlyInstallmentText = null;
                }
            }
            else {
                monthlyInstallmentText = null;
            }
            // The over-budget message and the overBudget flag both drive overBudgetResult, one its
            // text and one its visibility, under the separate bits 0x80 and 0x1000, so either can
            // change without the other being reread.
            if ((dirtyFlags & 0x18080L) != 0L) {
                ObservableField<String> viewModelMessage;
                if (viewModel != null) {
                    viewModelMessage = viewModel.overBudgetMessage;
                }
                else {
                    viewModelMessage = null;
                }
                updateRegistration(7, viewModelMessage);
                if (viewModelMessage != null) {
                    messageText = viewModelMessage.get();
                }
                else {
                    messageText = null;
                }
            }
            else {
                messageText = null;
            }
            // A null share-link field or a null value unboxes to false, so the link is hidden
            // unless the view model holds true.
            if ((dirtyFlags & 0x18100L) != 0L) {
                ObservableField<Boolean> viewModelShareLinkVisibility;
                if (viewModel != null) {
                    viewModelShareLinkVisibility = viewModel.hasShareLink;
                }
                else {
                    viewModelShareLinkVisibility = null;
                }
                updateRegistration(8, viewModelShareLinkVisibility);
                shareLinkVisible = ViewDataBinding.safeUnbox(viewModelShareLinkVisibility != null ? viewModelShareLinkVisibility.get() : null);
            }
            else {
                shareLinkVisible = false;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                ObservableField<String> viewModelCarName;
                if (viewModel != null) {
                    viewModelCarName = viewModel.title;
                }
                else {
                    viewModelCarName = null;
                }
                updateRegistration(9, viewModelCarName);
                if (viewModelCarName != null) {
                    carNameText = viewModelCarName.get();
                }
                else {
                    carNameText = null;
                }
            }
            else {
                carNameText = null;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                ObservableField<String> viewModelCarImage;
                if (viewModel != null) {
                    viewModelCarImage = viewModel.imageUrl;
                }
                else {
                    viewModelCarImage = null;
                }
                updateRegistration(10, viewModelCarImage);
                if (viewModelCarImage != null) {
                    carImage = viewModelCarImage.get();
                }
                else {
                    carImage = null;
                }
            }
            else {
                carImage = null;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                ObservableField<String> viewModelAdministrativeExpensesText;
                if (viewModel != null) {
                    viewModelAdministrativeExpensesText = viewModel.administrativeExpenses;
                }
                else {
                    viewModelAdministrativeExpensesText = null;
                }
                updateRegistration(11, viewModelAdministrativeExpensesText);
                if (viewModelAdministrativeExpensesText != null) {
                    administrativeExpensesText = viewModelAdministrativeExpensesText.get();
                }
                else {
                    administrativeExpensesText = null;
                }
            }
            else {
                administrativeExpensesText = null;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                // overBudget is an ObservableBoolean, whose get() already returns a primitive;
                // false only stands in here when the view model is absent.
                ObservableBoolean viewModelOverBudget;
                if (viewModel != null) {
                    viewModelOverBudget = viewModel.overBudget;
                }
                else {
                    viewModelOverBudget = null;
                }
                updateRegistration(12, viewModelOverBudget);
                if (viewModelOverBudget != null) {
                    overBudget = viewModelOverBudget.get();
                }
                else {
                    overBudget = false;
                }
            }
            else {
                overBudget = false;
            }
            // The masks keep their shape at the top ids: 0x1a000 is 0x2000 plus the two shared
            // bits, and 0x1c000 is 0x4000 plus them.
            if ((dirtyFlags & 0x1a000L) != 0L) {
                ObservableField<String> viewModelUpdatedAtFromBackend;
                if (viewModel != null) {
                    viewModelUpdatedAtFromBackend = viewModel.updatedDate;
                }
                else {
                    viewModelUpdatedAtFromBackend = null;
                }
                updateRegistration(13, viewModelUpdatedAtFromBackend);
                if (viewModelUpdatedAtFromBackend != null) {
                    updatedAtText = viewModelUpdatedAtFromBackend.get();
                }
                else {
                    updatedAtText = null;
                }
            }
            else {
                updatedAtText = null;
            }
            if ((dirtyFlags & 0x1c000L) != 0L) {
                ObservableField<String> viewModelPriceFrom;
                if (viewModel != null) {
                    viewModelPriceFrom = viewModel.priceFrom;
                }
                else {
                    viewModelPriceFrom = null;
                }
                updateRegistration(14, viewModelPriceFrom);
                if (viewModelPriceFrom != null) {
                    priceFromText = viewModelPriceFrom.get();
                }
                else {
                    priceFromText = null;
                }
            }
            else {
                priceFromText = null;
            }
        }
        else {
            // With no bit set, these defaults exist only so that every local is definitely
            // assigned; none reaches a view, because every mask tested below is a subset of
            // 0x1ffff and fails too.
            overBudget = false;
            administrativeExpensesText = null;
            priceFromText = null;
            favoriteDrawable = null;
            orderButtonVisible = false;
            shareLinkVisible = false;
            updatedAtText = null;
            carImage = null;
            insuranceText = null;
            installmentRateText = null;
            carNameText = null;
            messageText = null;
            carCodeText = null;
            monthlyInstallmentText = null;
            totalAmountText = null;
        }
        // The write phase repeats the read-phase masks, so a view is written exactly when its
        // value was recomputed, and a local left null by a skipped read never reaches a view.
        if ((dirtyFlags & 0x18400L) != 0L) {
            BindingAdaptersKt.bindImageSources(this.image, carImage, 0, null, null, 0);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            this.favoriteIcon.setImageDrawable(favoriteDrawable);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.shareLink, shareLinkVisible);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.orderButton, orderButtonVisible);
        }
        // Tied to the full-rebind bit alone, so the listener is set on the constructor's first
        // pass and on later invalidateAll calls, not on each view model swap.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.orderButton.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            TextViewBindingAdapter.setText(this.administrativeExpensesView, administrativeExpensesText);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            TextViewBindingAdapter.setText(this.priceFrom, priceFromText);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdapter.setText(this.carCode, carCodeText);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.overBudgetResult, overBudget);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            TextViewBindingAdapter.setText(this.overBudgetResult, messageText);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            TextViewBindingAdapter.setText(this.title, carNameText);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewBindingAdapter.setText(this.installmentRate, installmentRateText);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(this.insurance, insuranceText);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            TextViewBindingAdapter.setText(this.updatedAt, updatedAtText);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            TextViewBindingAdapter.setText(this.monthlyInstallment, monthlyInstallmentText);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            TextViewBindingAdapter.setText(this.totalAmount, totalAmountText);
        }
    }

    /**
     * Overwrites the pending bits instead of adding to them; the single bit 0x10000 lies in every
     * mask of executeBindings, so the next pass refreshes every view and reattaches the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (35 == variableId) {
            this.viewModel = (CarItemViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x8000L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavorite((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOutOfStock((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInstallmentRate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelInsurance((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCarCode((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalAmount((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelMonthlyInstallment((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelShareLinkVisibility((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCarName((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelCarImage((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelAdministrativeExpensesText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelOverBudget((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelUpdatedAtFromBackend((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelPriceFrom((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the bit 1 << localFieldId (0x1 for id 0 up to 0x4000 for id 14) when
     * fieldId is 0, the id that ObservableField and ObservableBoolean report on set. Returning
     * true lets ViewDataBinding schedule a rebind; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelIsFavorite(ObservableField<Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutOfStock(ObservableField<Boolean> ViewModelOutOfStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstallmentRate(ObservableField<String> ViewModelInstallmentRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsurance(ObservableField<String> ViewModelInsurance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarCode(ObservableField<String> ViewModelCarCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(ObservableField<String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthlyInstallment(ObservableField<String> ViewModelMonthlyInstallment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareLinkVisibility(ObservableField<Boolean> ViewModelShareLinkVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarName(ObservableField<String> ViewModelCarName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarImage(ObservableField<String> ViewModelCarImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdministrativeExpensesText(ObservableField<String> ViewModelAdministrativeExpensesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverBudget(ObservableBoolean ViewModelOverBudget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdatedAtFromBackend(ObservableField<String> ViewModelUpdatedAtFromBackend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceFrom(ObservableField<String> ViewModelPriceFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds the order screen's arguments from the current view model and its parent. With no view
     * model it does nothing, and with no parent the bundle is built but never sent.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        CarItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Bundle bundle = new Bundle();
            CarListViewModel fragment = viewModel.parent;
            String brandName = null;
            Bundle arguments;
            String jobTitleId;
            // Each of the three keys is copied under the same name from the parent's arguments; a
            // missing parent, missing arguments or a missing key stores null under that key.
            if (fragment != null && (arguments = fragment.getArgs()) != null) {
                jobTitleId = arguments.getString("job_title_id");
            }
            else {
                jobTitleId = null;
            }
            bundle.putString("job_title_id", jobTitleId);
            CarListViewModel depositFragment = viewModel.parent;
            Bundle depositArguments;
            String deposit;
            if (depositFragment != null && (depositArguments = depositFragment.getArgs()) != null) {
                deposit = depositArguments.getString("deposit_to_reserve");
            }
            else {
                deposit = null;
            }
            bundle.putString("deposit_to_reserve", deposit);
            CarListViewModel reserveFragment = viewModel.parent;
            Bundle reserveArguments;
            String reserveDeposit;
            if (reserveFragment != null && (reserveArguments = reserveFragment.getArgs()) != null) {
                reserveDeposit = reserveArguments.getString("installment_years");
            }
            else {
                reserveDeposit = null;
            }
            bundle.putString("installment_years", reserveDeposit);
            // The Car itself goes in as a Serializable; a null car stores null under "car".
            bundle.putSerializable("car", viewModel.car);
            StringBuilder builder = new StringBuilder();
            Car viewModelCar = viewModel.car;
            String name;
            if (viewModelCar != null) {
                name = viewModelCar.getName();
            }
            else {
                name = null;
            }
            String empty = "";
            // car_name is the car name followed directly by the brand name with no separator, and
            // any missing part counts as empty. For example, name "S1" and brand "B2" give "S1B2",
            // and a car without a brand gives "S1".
            StringBuilder carName = builder.append(name == null ? "" : name);
            Car brandCar = viewModel.car;
            if (brandCar != null) {
                Brand brand = brandCar.getBrand();
                if (brand != null) {
                    brandName = brand.getName();
                }
            }
            bundle.putString("car_name", carName.append(brandName != null ? brandName : empty).toString());
            CarListViewModel navigationFragment = viewModel.parent;
            if (navigationFragment != null) {
                // Navigation goes through the parent CarListViewModel to Screen.ORDER_NOW; the
                // keys put above are what that screen receives.
                navigationFragment.navigate(Screen.ORDER_NOW, bundle);
            }
        }
    }
}
