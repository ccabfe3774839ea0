/*
 * Base for a checkout form layout binding. It holds the pay button, two constraint layout roots,
 * three text inputs for card number, expiry and CVV, a country spinner, and the icon and label
 * views around the summary. Its bindable state is an insurance renewal request view model. This
 * class only keeps the view references; a subclass applies the state to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.result.show.InsuranceRenewalRequestViewModel;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;

public abstract class CheckoutFormBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout summaryRoot;

    @NonNull
    public final EditText cvv;

    @NonNull
    public final ConstraintLayout itemsRoot;

    @NonNull
    public final EditText cardNumber;

    @NonNull
    public final EditText expiry;

    @NonNull
    public final TextView shippingLabel;

    @NonNull
    public final ImageView promoIcon;

    @NonNull
    public final TextView promoLabel;

    @NonNull
    public final ImageView couponIcon;

    @NonNull
    public final TextView couponLabel;

    @NonNull
    public final ImageView statusIcon;

    @Bindable
    public InsuranceRenewalRequestViewModel checkoutState;
    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final Spinner countrySpinner;

    @NonNull
    public final TextView taxLabel;

    @NonNull
    public final LoadingButton payButton;

    /**
     * A subclass must pass the views in this exact layout order: payButton first after the
     * superclass arguments, and the total, tax and shipping labels last. The typed parameters
     * catch a swapped view type but not two swapped views of the same type.
     */
    public CheckoutFormBinding(Object binding, View parent, int value, LoadingButton payButton,
                               ConstraintLayout summaryRoot, ConstraintLayout itemsRoot, Guideline guideline,
                               EditText cardNumber,
                               EditText expiry, EditText cvv, ImageView promoIcon, TextView promoLabel, ImageView couponIcon,
                               TextView couponLabel, ImageView statusIcon, ImageView infoIcon,
                               Spinner countrySpinner, Guideline guideline12, TextView guideline13,
                               TextView totalLabel, TextView taxLabel, TextView shippingLabel) {
        // The third argument is passed on as the number of local observable fields the superclass
        // tracks.
        super(binding, parent, value);
        this.payButton = payButton;
        this.summaryRoot = summaryRoot;
        this.itemsRoot = itemsRoot;
        this.cardNumber = cardNumber;
        this.expiry = expiry;
        this.cvv = cvv;
        this.promoIcon = promoIcon;
        this.promoLabel = promoLabel;
        this.couponIcon = couponIcon;
        this.couponLabel = couponLabel;
        this.statusIcon = statusIcon;
        this.infoIcon = infoIcon;
        this.countrySpinner = countrySpinner;
        this.totalLabel = totalLabel;
        this.taxLabel = taxLabel;
        this.shippingLabel = shippingLabel;
    }

}
