/*
 * Binds a CarItemViewModel to a card with two images, three text views and a status-driven
 * background tint on priceView, and keeps those views in step with the model's observable fields.
 * setVariable and the onChange handlers only set bits in dirtyFlags under a lock and request a
 * rebind. executeBindings later takes a snapshot of those bits and clears them, reads only the
 * fields whose bits are set, re-registers each field in observation slots 0 to 5, and pushes the
 * values into the affected views. The status number picks one of four colour resources through
 * temporary bits that are added only to the local copy of the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telriria.R;
import app.ui.binding2.BindingAdaptersKt;
import h.a.g.s.caritem.CarItemViewModel;

public class CardItemBinding3 extends ItemInfoBinding {

    /**
     * Maps the status view's id to slot 6 of the bindings array so mapBindings finds that view by
     * id; it is the ImageView passed first to the superclass.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * One bit per pending change: 1 hasShareLink, 2 carImage, 4 price, 8 statusText, 16 carName,
     * 32 status, 64 a new model, 128 a full invalidate; bits from 0x100 up are only added to the
     * local copy in executeBindings.
     */
    public long dirtyFlags;
    @NonNull
    public final CardView cardView;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.status, 6);
    }

    public CardItemBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a seven-slot array from the inflated view; slot 0 is the root CardView
        // and slot 6 the view found through viewIdMap.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private CardItemBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 6, (ImageView) bindings[6],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5]);
            // Overwritten by invalidateAll at the end of the constructor, which leaves only bit
            // 128 set so the first pass binds every view.
            this.dirtyFlags = -1L;
        // The binding tags are cleared once the views have been captured, since mapBindings needed
        // them only to locate the views.
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The snapshot and the clear happen under the same lock the change handlers use, so a
        // field that changes while views are being updated sets a fresh bit for the next pass
        // instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null model is allowed: every field then reads as null, false or 0, and status 0 ends
        // in the default tint.
        CarItemViewModel carItemViewModel = this.mModel;
        Integer status = null;
        ObservableField<Integer> statusField = null;
        boolean hasShareLink;
        String price;
        String statusText;
        String carName;
        int statusValue;
        boolean isStatusOne;
        String carImage;
        // 0xff covers all eight stored bits; each inner mask is the field's own bit plus 0x40 (new
        // model) and 0x80 (invalidate), for example 0xc1 = 0x80|0x40|0x01 for hasShareLink.
        if ((dirty & 0xffL) != 0L) {
            if ((dirty & 0xc1L) != 0L) {
                ObservableField<Boolean> hasShareLinkField = carItemViewModel != null ? carItemViewModel.hasShareLink : null;
                // updateRegistration points observation slot 0 at the current model's field,
                // dropping a previous model's field; the slot number is what onFieldChange later
                // receives as its first argument.
                updateRegistration(0, hasShareLinkField);
                // safeUnbox turns a null Boolean into false, so the share image stays hidden when
                // the model or its value is missing.
                hasShareLink = ViewDataBinding.safeUnbox(hasShareLinkField != null ? hasShareLinkField.get() : null);
            } else {
                hasShareLink = false;
            }
            if ((dirty & 0xc2L) != 0L) {
                ObservableField<String> carImageField = carItemViewModel != null ? carItemViewModel.carImage : null;
                updateRegistration(1, carImageField);
                carImage = carImageField != null ? carImageField.get() : null;
            } else {
                carImage = null;
            }
            if ((dirty & 0xc4L) != 0L) {
                ObservableField<String> priceField = carItemViewModel != null ? carItemViewModel.price : null;
                updateRegistration(2, priceField);
                price = priceField != null ? priceField.get() : null;
            } else {
                price = null;
            }
            if ((dirty & 0xc8L) != 0L) {
                ObservableField<String> statusTextField = carItemViewModel != null ? carItemViewModel.statusText : null;
                updateRegistration(3, statusTextField);
                statusText = statusTextField != null ? statusTextField.get() : null;
            } else {
                statusText = null;
            }
            if ((dirty & 0xd0L) != 0L) {
                ObservableField<String> carNameField = carItemViewModel != null ? carItemViewModel.carName : null;
                updateRegistration(4, carNameField);
                carName = carNameField != null ? carNameField.get() : null;
            } else {
                carName = null;
            }
            if ((dirty & 0xe0L) != 0L) {
                statusField = carItemViewModel != null ? carItemViewModel.status : null;
                updateRegistration(5, statusField);
                if (statusField != null) {
                    status = statusField.get();
                }
                // safeUnbox maps a null status to 0, which matches none of 1, 2 or 3.
                statusValue = ViewDataBinding.safeUnbox(status);
                isStatusOne = statusValue == 1;
                // 0x200 means status is 1 and 0x100 that it is not; only the 0x100 path goes on to
                // test for 2, so status 3 takes 0x100 here.
                dirty |= isStatusOne ? 0x200L : 0x100L;
            } else {
                status = null;
                statusValue = 0;
                isStatusOne = false;
            }
        } else {
            status = null;
            carName = null;
            statusText = null;
            price = null;
            carImage = null;
            hasShareLink = false;
            statusValue = 0;
            isStatusOne = false;
        }
        boolean isStatusTwo;
        // Reached only when status was re-read and is not 1; the field is registered and read
        // again, then 0x2000 marks status 2 and 0x1000 marks neither 1 nor 2.
        if ((dirty & 0x100L) != 0L) {
            if (carItemViewModel != null) {
                statusField = carItemViewModel.status;
            }
            updateRegistration(5, statusField);
            statusValue = ViewDataBinding.safeUnbox(statusField != null ? statusField.get() : status);
            isStatusTwo = statusValue == 2;
            dirty |= isStatusTwo ? 0x2000L : 0x1000L;
        } else {
            isStatusTwo = false;
        }
        // The tint follows the status: 1, 2 and 3 each have their own color, any other value the default one
        int tintColor;
        // Example: status 3 arrives with 0x1000 set and picks status_3_color, while status 7 or a
        // null status picks status_default.
        if ((dirty & 0x1000L) != 0L) {
            boolean isStatusThree = statusValue == 3;
            dirty |= isStatusThree ? 0x800L : 0x400L;
            tintColor = ViewDataBinding.getColorFromResource(this.priceView, isStatusThree ? R.color.status_3_color : R.color.status_default);
        } else {
            tintColor = 0;
        }
        // The later steps can only replace the colour chosen above: status 2 swaps in
        // status_2_tint, while for status 1, where 0x100 is clear, this resets tintColor to 0
        // until the next step.
        if ((dirty & 0x100L) != 0L) {
            if (isStatusTwo) {
                tintColor = ViewDataBinding.getColorFromResource(this.priceView, R.color.status_2_tint);
            }
        } else {
            tintColor = 0;
        }
        // statusDirty is nonzero when status, the model or the whole binding was invalidated;
        // status 1 receives status_1_tint here, and with statusDirty zero the 0 left in tintColor
        // is never applied.
        long statusDirty = dirty & 0xe0L;
        if (statusDirty != 0L) {
            if (isStatusOne) {
                tintColor = ViewDataBinding.getColorFromResource(this.priceView, R.color.status_1_tint);
            }
        } else {
            tintColor = 0;
        }
        if ((dirty & 0xc2L) != 0L) {
            // The primary image is reloaded only when carImage, the model or the whole binding
            // changed; a null carImage is passed on unchanged.
            BindingAdaptersKt.bindImageSources(this.primaryImage, carImage, 25, null, null, 0);
        }
        if ((dirty & 0xc1L) != 0L) {
            // secondaryImage is visible only while hasShareLink is true.
            BindingAdaptersKt.setVisibleIf(this.secondaryImage, hasShareLink);
        }
        if ((dirty & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, carName);
        }
        if ((dirty & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, price);
        }
        // setBackgroundTintList needs API 21, so older builds keep their background untinted; the
        // tint is applied only when statusDirty is set, the only case in which tintColor was
        // computed.
        if (statusDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.priceView.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
        }
        if ((dirty & 0xc8L) != 0L) {
            // priceView receives both the status tint and the status text, while the price string
            // goes to titleView and the car name to subtitleView.
            TextViewBindingAdapter.setText(this.priceView, statusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x80 left by invalidateAll, means a binding pass is still
        // due.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 0x80 is in every mask in executeBindings, so it alone rebinds all views and
        // re-registers all six fields; it replaces pending bits rather than adding to them, since
        // 0x80 already covers them.
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeHasShareLink((ObservableField) obj, i2);
            case 1:
                return onChangeCarImage((ObservableField) obj, i2);
            case 2:
                return onChangePrice((ObservableField) obj, i2);
            case 3:
                return onChangeStatusText((ObservableField) obj, i2);
            case 4:
                return onChangeCarName((ObservableField) obj, i2);
            case 5:
                return onChangeStatus((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeHasShareLink(ObservableField<Boolean> observableField, int i) {
        // ObservableField reports a new value with property id 0, so only that id marks the bit;
        // any other id returns false and no rebind is requested.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCarImage(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePrice(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeStatusText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeCarName(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeStatus(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 35 is handled, and other ids return false so the caller can tell the
        // variable is not this layout's; bit 0x40 makes the next pass re-read and re-register
        // every field of the new model.
        if (35 == i) {
            this.mModel = (CarItemViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
