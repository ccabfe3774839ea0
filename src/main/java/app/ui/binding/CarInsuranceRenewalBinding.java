/*
 * Binds one car-insurance renewal layout to a RenewalDetailsViewModel through Android data
 * binding. The onChange handlers only mark bits in dirtyFlags, and setVariable also notifies and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads just the view-model fields whose bits are set, and pushes them into the text views, the
 * status icon and the loading button. Bits 1 to 256 stand for the nine observed fields, in the
 * same order as the registration slots and the onFieldChange cases, with 512 for the view model
 * itself and 1024 for a full refresh. A click on the loading button comes back through
 * onPositionClick and opens the endorsement screen.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import com.telriria.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telriria.data.model.CarInsuranceRenewal;
import com.telriria.ui.base.buttons.LoadingButton;

import java.util.Objects;

import app.ui.binding2.BindingAdaptersKt;
import app.ui.binding2.Screen;
import app.ui.listener.PositionClickListener;
import app.ui.result.repository.RenewalDetailsViewModel;

/**
 * Implements PositionClickHandler so the listener built in the constructor can call back into
 * onPositionClick.
 */
public class CarInsuranceRenewalBinding extends BaseCarRenewalBinding implements app.ui.listener.PositionClickListener.PositionClickHandler {
    /**
     * Layout ids of views with no binding expression, mapped to slots 10 to 17 of the array that
     * mapBindings fills; slot 0 is the root and slots 1 to 9 are the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with callback id 1, and attached to the loading button only
     * when bit 1024 is set, since it never changes.
     */
    @Nullable
    public final View.OnClickListener endorsementClickListener;
    /**
     * Pending-work bitmask, read and written under synchronized(this) everywhere except the
     * constructor; executeBindings also ORs higher bits into its local copy to record which status
     * branch it took.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 10);
        sViewsWithIds.put(R.id.end, 11);
        sViewsWithIds.put(R.id.divider_0298, 12);
        sViewsWithIds.put(R.id.id_0272, 13);
        sViewsWithIds.put(R.id.id_00f7, 14);
        sViewsWithIds.put(R.id.id_009e, 15);
        sViewsWithIds.put(R.id.id_02d9, 16);
        sViewsWithIds.put(R.id.id_041b, 17);
    }



    public CarInsuranceRenewalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one past the highest index 17 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private CarInsuranceRenewalBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The 9 given to the base class is the number of observable slots, one per
        // updateRegistration index 0 to 8 in executeBindings.
        super(bindingComponent, root, 9, (View) os[15], (LoadingButton) os[9], (View) os[14],
                (Guideline) os[11], (ImageView) os[6], (View) os[13], (View) os[12],
                (View) os[16], (Guideline) os[10], (TextView) os[4], (TextView) os[3],
                (TextView) os[7], (TextView) os[2], (TextView) os[1], (TextView) os[17],
                (TextView) os[5], (TextView) os[8]);
        // All bits set until invalidateAll below narrows them to 1024; either value makes
        // hasPendingBindings report true.
        this.dirtyFlags = -1;
        // Drops the binding tags that the layout carried for mapBindings, now that each view is
        // held in a field.
        this.loadingButton.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.branchText.setTag(null);
        this.vehicleText.setTag(null);
        this.renewalStatusText.setTag(null);
        this.phoneText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.notesText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        this.endorsementClickListener = new PositionClickListener(this, 1);
        // Marks a full refresh and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Ignores both arguments. With a view model present it builds a Bundle that holds insurance_id
     * only when both the renewal and its id are non-null, otherwise an empty Bundle, and asks the
     * view model to navigate to the endorsement screen; without a view model the click does
     * nothing.
     */
    @Override
    public final void onPositionClick(int callbackArg_0, View view) {
        RenewalDetailsViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            Objects.requireNonNull(viewModel);
            Bundle bundle = new Bundle();
            CarInsuranceRenewal renewal = viewModel.renewal;
            if (renewal != null) {
                Number id = renewal.getId();
                if (id != null) {
                    // The id is stored as an int through intValue, whatever Number subtype getId
                    // returns.
                    bundle.putInt("insurance_id", id.intValue());
                }
            }
            viewModel.navigate(Screen.CAR_RENEWAL_INSURANCE_ENDORSEMENT, bundle);
        }
    }

    /**
     * Snapshots and clears the pending bits inside the lock, so a field change that arrives while
     * views are being written sets fresh bits and triggers another pass instead of being lost.
     * Each block reads its field only when its own bit, 512 or 1024 is set, and the write-out at
     * the end tests the same masks, so skipped locals never reach a view.
     */
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every block works on the same view model even if setVariable replaces it
        // during the pass.
        RenewalDetailsViewModel viewModel = this.viewModel;
        boolean isStatusOne;
        boolean isStatusTwo;
        String priceTextGet;
        String nameTextGet;
        boolean isLoadingGet;
        String vehicleTextGet;
        String phoneTextGet;
        String renewalStatusTextGet;
        String branchTextGet;
        String notesTextGet;
        // 2047 is the union of bits 1 through 1024, i.e. every reason to rebind.
        if ((2047 & dirty) != 0) {
            // 1537 = 1024 | 512 | 1: a full refresh, a new view model or a statusText change.
            if ((dirty & 1537) != 0) {
                ObservableField<String> statusTextField = null;
                if (viewModel != null) {
                    statusTextField = viewModel.statusText;
                }
                // Slot 0 matches case 0 in onFieldChange; registering a null field drops whatever
                // was observed in that slot, so swapping view models stops updates from the old
                // one.
                updateRegistration(0, statusTextField);
                String statusTextGet = statusTextField != null ? statusTextField.get() : null;
                if (statusTextGet == null) {
                    statusTextGet = null;
                }
                if (statusTextGet != null) {
                    // Example: status text "2" makes isStatusTwo true, which shows the loading
                    // button later, and since isStatusOne is false the icon choice passes on to
                    // the renewal status.
                    isStatusOne = statusTextGet.equals("1");
                    isStatusTwo = statusTextGet.equals("2");
                } else {
                    isStatusTwo = false;
                    isStatusOne = false;
                }
                if ((dirty & 1537) != 0) {
                    // Local bit 8192 means the icon must be chosen from the renewal status; 16384
                    // records the other branch.
                    if (isStatusOne) {
                        dirty |= 16384;
                    } else {
                        dirty |= 8192;
                    }
                }
            } else {
                isStatusTwo = false;
                isStatusOne = false;
            }

            // Each remaining field follows this pattern: its mask is 1024 | 512 | its own bit
            // (1538 for notesText at bit 2), and its registration slot is that bit's position.
            if ((dirty & 1538) != 0) {
                ObservableField<String> notesTextField = null;
                if (viewModel != null) {
                    notesTextField = viewModel.notesText;
                }
                updateRegistration(1, notesTextField);
                notesTextGet = notesTextField != null ? notesTextField.get() : null;
            } else {
                notesTextGet = null;
            }

            if ((dirty & 1540) != 0) {
                ObservableField<String> priceTextField = null;
                if (viewModel != null) {
                    priceTextField = viewModel.priceText;
                }
                updateRegistration(2, priceTextField);
                priceTextGet = priceTextField != null ? priceTextField.get() : null;
            } else {
                priceTextGet = null;
            }

            if ((dirty & 1544) != 0) {
                ObservableField<String> nameTextField = null;
                if (viewModel != null) {
                    nameTextField = viewModel.nameText;
                }
                updateRegistration(3, nameTextField);
                nameTextGet = nameTextField != null ? nameTextField.get() : null;
            } else {
                nameTextGet = null;
            }

            if ((dirty & 1552) != 0) {
                ObservableBoolean isLoadingField = null;
                if (viewModel != null) {
                    isLoadingField = viewModel.loading;
                }
                // A missing view model or field counts as not loading.
                updateRegistration(4, isLoadingField);
                isLoadingGet = isLoadingField != null ? isLoadingField.get() : false;
            } else {
                isLoadingGet = false;
            }

            if ((dirty & 1568) != 0) {
                ObservableField<String> vehicleTextField = null;
                if (viewModel != null) {
                    vehicleTextField = viewModel.vehicleText;
                }
                updateRegistration(5, vehicleTextField);
                vehicleTextGet = vehicleTextField != null ? vehicleTextField.get() : null;
            } else {
                vehicleTextGet = null;
            }

            if ((dirty & 1600) != 0) {
                ObservableField<String> phoneTextField = null;
                if (viewModel != null) {
                    phoneTextField = viewModel.phoneText;
                }
                updateRegistration(6, phoneTextField);
                phoneTextGet = phoneTextField != null ? phoneTextField.get() : null;
            } else {
                phoneTextGet = null;
            }

            if ((dirty & 1664) != 0) {
                ObservableField<String> renewalStatusTextField = null;
                if (viewModel != null) {
                    renewalStatusTextField = viewModel.renewalStatusText;
                }
                updateRegistration(7, renewalStatusTextField);
                renewalStatusTextGet = renewalStatusTextField != null ? renewalStatusTextField.get() : null;
            } else {
                renewalStatusTextGet = null;
            }

            if ((dirty & 1792) != 0) {
                ObservableField<String> branchTextField = null;
                if (viewModel != null) {
                    branchTextField = viewModel.branchText;
                }
                updateRegistration(8, branchTextField);
                branchTextGet = branchTextField != null ? branchTextField.get() : null;
            } else {
                branchTextGet = null;
            }
        } else {
            // Nothing is dirty, so these defaults never reach a view: every write below is gated
            // by a mask that is also zero here.
            branchTextGet = null;
            isStatusTwo = false;
            isStatusOne = false;
            priceTextGet = null;
            nameTextGet = null;
            notesTextGet = null;
            isLoadingGet = false;
            vehicleTextGet = null;
            phoneTextGet = null;
            renewalStatusTextGet = null;
        }

        String renewalGetStatus;
        boolean equalsRenewalStatus;
        // The renewal status is read only on the 8192 path, i.e. when status text, view model or
        // full refresh is dirty and the status text is not "1"; the renewal has no registration,
        // so a change to it alone does not redraw the icon.
        if ((dirty & 8192) != 0) {
            CarInsuranceRenewal carInsuranceRenewal = null;
            if (viewModel != null) {
                carInsuranceRenewal = viewModel.renewal;
            }

            renewalGetStatus = carInsuranceRenewal != null ? carInsuranceRenewal.getStatus() : null;
            // Renewal status "2" sets 4096, skips the 2048 block and gets ic_status_text_1 below;
            // any other value, null included, sets 2048.
            equalsRenewalStatus = renewalGetStatus != null ? renewalGetStatus.equals("2") : false;

            if ((dirty & 8192) != 0) {
                if (equalsRenewalStatus) {
                    dirty |= 4096;
                } else {
                    dirty |= 2048;
                }
            }
        } else {
            renewalGetStatus = null;
            equalsRenewalStatus = false;
        }

        // Status icon: "1" from the status text wins, then renewal status "2", then "3" or the default
        Drawable statusDrawable;
        // Example: status text "2" with renewal status "3" lands here and picks
        // ic_status_renewal_3, while a null or other status picks ic_status_default.
        if ((dirty & 2048) != 0) {
            boolean isRenewalStatusThree = renewalGetStatus != null ? renewalGetStatus.equals("3") : false;
            if ((dirty & 2048) != 0) {
                dirty |= isRenewalStatusThree ? 65536 : 32768;
            }
            statusDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), isRenewalStatusThree ? R.drawable.ic_status_renewal_3 : R.drawable.ic_status_default);
        } else {
            statusDrawable = null;
        }

        if ((dirty & 8192) != 0) {
            if (equalsRenewalStatus) {
                statusDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_status_text_1);
            }
        } else {
            // Off the 8192 path the drawable is reset, so a status text of "1" reaches the next
            // step with nothing chosen yet and gets ic_status_1.
            statusDrawable = null;
        }

        // Icon and button visibility are written only under 1537, the same mask that decided which
        // status branch ran above.
        long statusDirty = dirty & 1537;
        if (statusDirty != 0) {
            if (isStatusOne) {
                statusDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_status_1);
            }
        } else {
            statusDrawable = null;
        }

        if (statusDirty != 0) {
            // setVisibleIf shows the button only for status text "2".
            BindingAdaptersKt.setVisibleIf(this.loadingButton, isStatusTwo);
            this.statusIcon.setImageDrawable(statusDrawable);
        }
        // Only invalidateAll sets 1024, so the listener is attached once per full refresh.
        if ((1024 & dirty) != 0) {
            this.loadingButton.setClickListener(this.endorsementClickListener);
        }
        // Each write tests the same mask that produced its value, so a view is touched only when
        // its field, the view model or a full refresh is dirty.
        if ((dirty & 1552) != 0)
            this.loadingButton.setIsLoading(isLoadingGet);
        if ((1792 & dirty) != 0)
            TextViewBindingAdapter.setText(this.branchText, branchTextGet);
        if ((1568 & dirty) != 0)
            TextViewBindingAdapter.setText(this.vehicleText, vehicleTextGet);
        if ((1664 & dirty) != 0)
            TextViewBindingAdapter.setText(this.renewalStatusText, renewalStatusTextGet);
        if ((1600 & dirty) != 0)
            TextViewBindingAdapter.setText(this.phoneText, phoneTextGet);
        if ((dirty & 1544) != 0)
            TextViewBindingAdapter.setText(this.nameText, nameTextGet);
        if ((dirty & 1540) != 0)
            TextViewBindingAdapter.setText(this.priceText, priceTextGet);
        if ((dirty & 1538) != 0)
            TextViewBindingAdapter.setText(this.notesText, notesTextGet);

    }

    /**
     * Any set bit counts as pending work, including a lone 1024 or 512.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    /**
     * Sets only 1024 and replaces any other bits, which 1024 already covers because every mask
     * above includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and each handler sets the bit 1 <<
     * slot (slot 4, the loading flag, gives 0x10); returning true tells the caller a rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel1StatusText((ObservableField<String>) object,fieldId);
            case 1:
                return onChangeViewModel2NotesText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModel2PriceTexv((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModel2NameText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModel2IsLoading((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModel2VehicleText((ObservableField<String> ) object, fieldId);
            case 6:
                return onChangeViewModel2PhoneText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModel1RenewalStatusText((ObservableField<String>) object,fieldId);
            case 8:
                return onChangeViewModel1BranchText((ObservableField<String>) object,fieldId);
        }
        return false;
    }

    /**
     * ObservableField and ObservableBoolean report a change of their value with field id 0; any
     * other id leaves dirtyFlags alone and returns false. The handlers below follow the same rule.
     */
    private boolean onChangeViewModel2IsLoading(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel2PhoneText(ObservableField<String> phoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is slot 7, checked by mask 1664 in executeBindings.
     */
    private boolean onChangeViewModel1RenewalStatusText(ObservableField<String> renewalStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel1BranchText(ObservableField<String> branchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel2NotesText(ObservableField<String> notesText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel1StatusText(ObservableField<String> statusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel2VehicleText(ObservableField<String> vehicleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel2NameText(ObservableField<String> nameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel2PriceTexv(ObservableField<String> priceTex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }




    /**
     * 35 is the only variable id this layout accepts. Storing the view model sets 512, which every
     * field mask includes, so the next pass rereads and re-registers all nine fields; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            this.viewModel = (RenewalDetailsViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            // Notifies observers of this binding that the view model changed before the rebind is
            // scheduled.
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
