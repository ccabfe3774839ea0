/*
 * Binds the order form's views to an OrderNowViewModel held in mState, and sends the form as an
 * order request when its submit button is clicked. Each observable of the view model is registered
 * under a local index from 0 to 22. A change to one marks the matching bit in dirtyFlags, and
 * executeBindings later clears those bits and re-reads and re-applies only the view groups whose
 * masks they hit. Bit 23 marks a new view model from setVariable and bit 24 a full invalidation,
 * and every group mask includes both. Inverse listeners copy checkbox, radio and text input state
 * back into the same observables, while two PositionClickListener ids route the step container and
 * the submit button to onPositionClick, which validates the form and either flags the first
 * failing check or enqueues the order call.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.data.model.Car;
import com.telriria.data.model.requests.OrderNowRequest;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;

import java.util.ArrayList;

import app.filter.IndexListener;
import app.filter.Navigator;
import app.filter.binding.EditTextBindings;
import app.filter2.FilterItemViewModel;
import app.common.listener.ClickBindingAdapter;
import app.home.carpicker.ImagePickerViewModel;
import app.login.ApiService;
import app.network.callbacks.ApiClient;
import app.network.callbacks.SetFlagCallback;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.listener.PositionClickListener;
import app.ordernow.attorney.AttorneyPersonViewModel;
import app.ordernow.attorney.OrderNowSubmitCallback;
import app.ordernow.attorney.OrderNowViewModel;

public class OrderNowBindingImpl extends FilterFormBinding implements PositionClickListener.PositionClickHandler {

    /**
     * Maps view ids to slots 24 to 35 of the 36-element array that mapBindings fills. The private
     * constructor reads views back by these slot numbers: for example, R.id.edit_text at slot 26
     * becomes the CardView argument and R.id.divider at slot 31 the plain View argument.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.end, 24);
        viewIndexMap.put(R.id.start, 25);
        viewIndexMap.put(R.id.edit_text, 26);
        viewIndexMap.put(R.id.note_label, 27);
        viewIndexMap.put(R.id.text_error, 28);
        viewIndexMap.put(R.id.photo_error, 29);
        viewIndexMap.put(R.id.footer_hint, 30);
        viewIndexMap.put(R.id.divider, 31);
        viewIndexMap.put(R.id.phone, 32);
        viewIndexMap.put(R.id.name, 33);
        viewIndexMap.put(R.id.icon_0234, 34);
        viewIndexMap.put(R.id.footer_label, 35);
    }

    /**
     * Root view of the layout, taken from slot 0 of the mapped array in the private constructor.
     */
    @NonNull
    public final NestedScrollView scrollRoot;
    /**
     * Routes submit button clicks to onPositionClick with id 2, which validates the form and may
     * send the order.
     */
    @Nullable
    public final View.OnClickListener submitClickListener;
    /**
     * Routes clicks on container to onPositionClick with id 1, which asks the view model for image
     * permission.
     */
    @Nullable
    public final View.OnClickListener stepClickListener;
    /**
     * Each inverse listener reads one view's current state and writes it into a view model
     * observable, and does nothing while mState is null. checkOne goes to isDeliveryEnabled,
     * checkTwo to isOrderEnabled and the input text to selectedAttorneyName. The two payment type
     * listeners both write showAttorneyForm, from radioOne as is and from radioTwo negated.
     */
    public InverseBindingListener insuranceCheckedListener;
    public InverseBindingListener licenseCheckedListener;
    public InverseBindingListener advancePaymentListener;
    public InverseBindingListener paymentTypeCheckedListener;
    public InverseBindingListener paymentTypeInverseListener;
    /**
     * Pending work as a bit set guarded by synchronized(this). Bits 0 to 22 mark a change of the
     * observable registered at the same local index, bit 23 (0x800000) a new view model from
     * setVariable, and bit 24 (0x1000000) a full rebind from invalidateAll.
     */
    public long dirtyFlags;

    /**
     * Applies pending changes to the views in two passes. The first pass, for each view model
     * value whose mask meets the flags, reads the value, re-registers its observable so later
     * changes set its bit, and derives display values; values outside the flags get defaults that
     * are never applied. The second pass writes only to views whose masks meet the flags. Every
     * mask includes bits 23 and 24, so a new view model or invalidateAll reapplies everything.
     */
    @Override
    public void executeBindings() {
        long flags;
        // Flags are taken and cleared under the same lock the field-change handlers use to set
        // bits, so a change arriving during this pass lands in a fresh set instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null view model is allowed: each read below falls back to null, false or 0, and
        // passing null to updateRegistration drops the listener held at that index.
        OrderNowViewModel viewModel = this.mState;
        boolean carTypesEmpty;
        boolean isBusy;
        IndexListener onBranchSelected;
        String branchTypes;
        ItemAdapter<FilterItemViewModel> colorAdapter;
        int colorPosition;
        boolean isOrderEnabled;
        boolean hideAttorneyForm;
        int radioOneColor;
        boolean carTypesNotEmpty;
        boolean hasError;
        String imageUrl;
        boolean hasColors;
        boolean branchTypesNotEmpty;
        ObservableArrayList<String> branchNames;
        boolean notSubmitting;
        int radioTwoColor;
        String selectedAttorneyName;
        IndexListener onDeliveryPlaceSelected;
        boolean isDeliveryEnabled;
        boolean isLoading;
        String labelText;
        ItemAdapter<ImagePickerViewModel> imageAdapter;
        ItemAdapter<AttorneyPersonViewModel> attorneyAdapter;
        boolean hasCar;
        int selectedBranchIndex;
        String formulaMessage;
        boolean showAttorneyForm;
        String carPhoto;
        int hasImages;
        boolean isConfirmed;
        int imageCount;
        String carCity;
        int selectedDeliveryIndex;
        ObservableField<String> carTypesField;
        ObservableArrayList<String> deliveryPlaces;
        String carTypes;
        boolean isSubmitting;
        boolean paymentTypeEnabled;
        // 0x1ffffff covers bits 0 to 24, that is any pending work; with no bits set every value
        // takes its default and no mask in the second pass matches.
        if ((0x1ffffffL & flags) != 0L) {
            // Mask 0x1800009 is bits 0 and 3 plus 23 and 24. The deliveryPlaces list and
            // selectedDeliveryIndex feed the same typeSpinner binding, so a change to either
            // re-reads both.
            if ((flags & 0x1800009L) != 0L) {
                ObservableInt deliveryIndexField;
                if (viewModel != null) {
                    deliveryPlaces = viewModel.deliveryPlaces;
                    deliveryIndexField = viewModel.selectedDeliveryIndex;
                } else {
                    deliveryPlaces = null;
                    deliveryIndexField = null;
                }
                // Registration indexes must match the cases in onFieldChange and the bit each
                // handler sets; here index 0 sets bit 0 and index 3 sets bit 3.
                updateRegistration(0, deliveryPlaces);
                updateRegistration(3, deliveryIndexField);
                if (deliveryIndexField != null) {
                    selectedDeliveryIndex = deliveryIndexField.get();
                } else {
                    selectedDeliveryIndex = 0;
                }
            } else {
                deliveryPlaces = null;
                selectedDeliveryIndex = 0;
            }
            // Bit 1: isBusy, which later toggles footerText visibility.
            if ((flags & 0x1800002L) != 0L) {
                ObservableBoolean busyField;
                if (viewModel != null) {
                    busyField = viewModel.isBusy;
                } else {
                    busyField = null;
                }
                updateRegistration(1, busyField);
                if (busyField != null) {
                    isBusy = busyField.get();
                } else {
                    isBusy = false;
                }
            } else {
                isBusy = false;
            }
            // Bit 2: selectedAttorneyName, the text shown in input and also the choice between the
            // two description labels.
            long attorneyNameMask = flags & 0x1800004L;
            if (attorneyNameMask != 0L) {
                ObservableField<String> attorneyNameField;
                if (viewModel != null) {
                    attorneyNameField = viewModel.selectedAttorneyName;
                } else {
                    attorneyNameField = null;
                }
                updateRegistration(2, attorneyNameField);
                if (attorneyNameField != null) {
                    selectedAttorneyName = attorneyNameField.get();
                } else {
                    selectedAttorneyName = null;
                }
                // Only the empty string counts as blank; a null name is not blank and picks the
                // second label. Example: "" gives attorney_option_text_a, while "1500" or null
                // gives attorney_option_text_b.
                boolean attorneyNameBlank;
                if (selectedAttorneyName != null) {
                    attorneyNameBlank = selectedAttorneyName.equals("");
                } else {
                    attorneyNameBlank = false;
                }
                if (attorneyNameMask != 0L) {
                    flags |= attorneyNameBlank ? 268435456L : 134217728L;
                }
                Resources resources;
                int textId;
                if (attorneyNameBlank) {
                    resources = this.description.getResources();
                    textId = R.string.attorney_option_text_a;
                } else {
                    resources = this.description.getResources();
                    textId = R.string.attorney_option_text_b;
                }
                labelText = resources.getString(textId);
            } else {
                selectedAttorneyName = null;
                labelText = null;
            }
            // Bit 4: hasJobTitle. The payment type radios are enabled only while it is false, and
            // a null field also leaves them enabled.
            if ((flags & 0x1800010L) != 0L) {
                ObservableBoolean jobTitleField;
                if (viewModel != null) {
                    jobTitleField = viewModel.hasJobTitle;
                } else {
                    jobTitleField = null;
                }
                updateRegistration(4, jobTitleField);
                paymentTypeEnabled = !(jobTitleField != null ? jobTitleField.get() : false);
            } else {
                paymentTypeEnabled = false;
            }
            // Bit 5: imageUrl, loaded into photo.
            if ((flags & 0x1800020L) != 0L) {
                ObservableField<String> imageUrlField;
                if (viewModel != null) {
                    imageUrlField = viewModel.imageUrl;
                } else {
                    imageUrlField = null;
                }
                updateRegistration(5, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            // Mask 0x1804040 is bits 6 and 14 plus 23 and 24, because the image list views depend
            // on both the images list and isOrderEnabled.
            long imagesMask = flags & 0x1804040L;
            if (imagesMask != 0L) {
                ObservableArrayList<ImagePickerViewModel> images;
                if (viewModel != null) {
                    images = viewModel.images;
                } else {
                    images = null;
                }
                updateRegistration(6, images);
                if (images != null) {
                    imageCount = images.size();
                } else {
                    imageCount = 0;
                }
                // hasImages is an int flag: 1 when at least one image is present, 0 for none or
                // for a null list.
                if (imageCount > 0) {
                    hasImages = 1;
                } else {
                    hasImages = 0;
                }
                if (imagesMask != 0L) {
                    flags |= hasImages != 0 ? 68719476736L : 34359738368L;
                }
            } else {
                imageCount = 0;
                hasImages = 0;
            }
            // These values are plain fields, not observables, so nothing is registered for them.
            // They are read only when the view model is set or everything is invalidated, and
            // later reassignment is not seen until then. typeSpinner receives onAttorneySelected
            // here.
            if ((flags & 0x1800000L) != 0L) {
                ArrayList<FilterItemViewModel> colors;
                if (viewModel != null) {
                    onDeliveryPlaceSelected = viewModel.onAttorneySelected;
                    colors = viewModel.colorFilters;
                    imageAdapter = viewModel.imageAdapter;
                    attorneyAdapter = viewModel.attorneyAdapter;
                    onBranchSelected = viewModel.onBranchSelected;
                } else {
                    onBranchSelected = null;
                    colors = null;
                    imageAdapter = null;
                    onDeliveryPlaceSelected = null;
                    attorneyAdapter = null;
                }
                // A null colorFilters list counts as empty, which hides textTwo.
                hasColors = (colors != null ? colors.size() : 0) > 0;
            } else {
                onBranchSelected = null;
                hasColors = false;
                imageAdapter = null;
                onDeliveryPlaceSelected = null;
                attorneyAdapter = null;
            }
            // Mask 0x1880080 is bits 7 and 19 plus 23 and 24, because title visibility combines
            // attorneyNameText with attorneyListMessage.
            long branchTypesMask = flags & 0x1880080L;
            if (branchTypesMask != 0L) {
                ObservableField<String> branchTypesField;
                if (viewModel != null) {
                    branchTypesField = viewModel.attorneyNameText;
                } else {
                    branchTypesField = null;
                }
                updateRegistration(7, branchTypesField);
                if (branchTypesField != null) {
                    branchTypes = branchTypesField.get();
                } else {
                    branchTypes = null;
                }
                // A null text is treated as not empty: null leaves isEmpty false, so
                // branchTypesNotEmpty is true. Only "" makes it false.
                branchTypesNotEmpty = !(branchTypes != null ? branchTypes.isEmpty() : false);
                // Bit 34 marks branchTypesNotEmpty in the local flags copy; the 0x500000000 test
                // after this pass reads it to decide whether attorneyListMessage must be fetched.
                if (branchTypesMask != 0L) {
                    flags |= branchTypesNotEmpty ? 17179869184L : 8589934592L;
                }
            } else {
                branchTypes = null;
                branchTypesNotEmpty = false;
            }
            // Mask 0x1a00000 is bit 21 plus 23 and 24. colorAdapter itself is not observed; only
            // the quantity value passed with it to listTwo is.
            if ((flags & 0x1a00000L) != 0L) {
                ObservableInt colorPositionField;
                if (viewModel != null) {
                    colorAdapter = viewModel.colorAdapter;
                    colorPositionField = viewModel.quantity;
                } else {
                    colorPositionField = null;
                    colorAdapter = null;
                }
                updateRegistration(21, colorPositionField);
                if (colorPositionField != null) {
                    colorPosition = colorPositionField.get();
                } else {
                    colorPosition = 0;
                }
            } else {
                colorPosition = 0;
                colorAdapter = null;
            }
            // Bit 8: hasAttorney, passed to setIsSuccess on input.
            if ((flags & 0x1800100L) != 0L) {
                ObservableBoolean hasCarField;
                if (viewModel != null) {
                    hasCarField = viewModel.hasAttorney;
                } else {
                    hasCarField = null;
                }
                updateRegistration(8, hasCarField);
                if (hasCarField != null) {
                    hasCar = hasCarField.get();
                } else {
                    hasCar = false;
                }
            } else {
                hasCar = false;
            }
            // Mask 0x1820200 is bits 9 and 17: branchNames and selectedBranchIndex drive the same
            // sortSpinner items binding, so both are re-read together.
            if ((flags & 0x1820200L) != 0L) {
                ObservableInt branchIndexField;
                if (viewModel != null) {
                    branchNames = viewModel.branchNames;
                    branchIndexField = viewModel.selectedBranchIndex;
                } else {
                    branchIndexField = null;
                    branchNames = null;
                }
                updateRegistration(9, branchNames);
                updateRegistration(17, branchIndexField);
                if (branchIndexField != null) {
                    selectedBranchIndex = branchIndexField.get();
                } else {
                    selectedBranchIndex = 0;
                }
            } else {
                selectedBranchIndex = 0;
                branchNames = null;
            }
            // Bit 10: isDeliveryEnabled, shown by checkOne and written back by
            // insuranceCheckedListener.
            if ((flags & 0x1800400L) != 0L) {
                ObservableBoolean deliveryEnabledField;
                if (viewModel != null) {
                    deliveryEnabledField = viewModel.isDeliveryEnabled;
                } else {
                    deliveryEnabledField = null;
                }
                updateRegistration(10, deliveryEnabledField);
                if (deliveryEnabledField != null) {
                    isDeliveryEnabled = deliveryEnabledField.get();
                } else {
                    isDeliveryEnabled = false;
                }
            } else {
                isDeliveryEnabled = false;
            }
            // Bit 11: isSubmitting. Its negation is kept too, because input is focusable only
            // while not submitting.
            if ((flags & 0x1800800L) != 0L) {
                ObservableBoolean submittingField;
                if (viewModel != null) {
                    submittingField = viewModel.isSubmitting;
                } else {
                    submittingField = null;
                }
                updateRegistration(11, submittingField);
                if (submittingField != null) {
                    isSubmitting = submittingField.get();
                } else {
                    isSubmitting = false;
                }
                notSubmitting = !isSubmitting;
            } else {
                isSubmitting = false;
                notSubmitting = false;
            }
            // Bit 12: isConfirmed, which shows descriptionError.
            if ((flags & 0x1801000L) != 0L) {
                ObservableBoolean confirmedField;
                if (viewModel != null) {
                    confirmedField = viewModel.isConfirmed;
                } else {
                    confirmedField = null;
                }
                updateRegistration(12, confirmedField);
                if (confirmedField != null) {
                    isConfirmed = confirmedField.get();
                } else {
                    isConfirmed = false;
                }
            } else {
                isConfirmed = false;
            }
            // Bit 13: formulaMessage, passed to input as its message.
            if ((flags & 0x1802000L) != 0L) {
                ObservableField<String> formulaMessageField;
                if (viewModel != null) {
                    formulaMessageField = viewModel.formulaMessage;
                } else {
                    formulaMessageField = null;
                }
                updateRegistration(13, formulaMessageField);
                if (formulaMessageField != null) {
                    formulaMessage = formulaMessageField.get();
                } else {
                    formulaMessage = null;
                }
            } else {
                formulaMessage = null;
            }
            // Mask 0x1884040 joins every group that depends on isOrderEnabled: bit 14 itself, bit
            // 6 for the image views and bit 19 for the attorney list.
            if ((flags & 0x1884040L) != 0L) {
                ObservableBoolean orderEnabledField;
                if (viewModel != null) {
                    orderEnabledField = viewModel.isOrderEnabled;
                } else {
                    orderEnabledField = null;
                }
                updateRegistration(14, orderEnabledField);
                if (orderEnabledField != null) {
                    isOrderEnabled = orderEnabledField.get();
                } else {
                    isOrderEnabled = false;
                }
                // Bit 30 in the local flags records that isOrderEnabled was true for the image
                // views. noImages after this pass requires it, so the add-image state is computed
                // only while the order toggle is on.
                if ((flags & 0x1804040L) != 0L) {
                    if (isOrderEnabled) {
                        flags |= 0x40000000L;
                    } else {
                        flags |= 0x20000000L;
                    }
                }
                // Bit 32 records that isOrderEnabled was true for the attorney list; it triggers
                // the later fetch of attorneyListMessage.
                if ((flags & 0x1884000L) != 0L) {
                    flags |= isOrderEnabled ? 4294967296L : 2147483648L;
                }
            } else {
                isOrderEnabled = false;
            }
            // Bit 15: showAttorneyForm, the single boolean behind both payment type radios.
            long paymentTypeMask = flags & 0x1808000L;
            if (paymentTypeMask != 0L) {
                ObservableBoolean attorneyFormField;
                if (viewModel != null) {
                    attorneyFormField = viewModel.showAttorneyForm;
                } else {
                    attorneyFormField = null;
                }
                updateRegistration(15, attorneyFormField);
                if (attorneyFormField != null) {
                    showAttorneyForm = attorneyFormField.get();
                } else {
                    showAttorneyForm = false;
                }
                if (paymentTypeMask != 0L) {
                    flags |= showAttorneyForm ? 67108864L : 33554432L;
                }
                // The checked radio is drawn in col_4caf50 and the other in black. Example:
                // showAttorneyForm true checks radioOne in col_4caf50 and leaves radioTwo
                // unchecked in black; false reverses both.
                radioOneColor = ViewDataBinding.getColorFromResource(this.radioOne, showAttorneyForm ? R.color.col_4caf50 : R.color.black);
                hideAttorneyForm = !showAttorneyForm;
                if ((flags & 0x1808000L) != 0L) {
                    flags |= hideAttorneyForm ? 274877906944L : 137438953472L;
                }
                radioTwoColor = ViewDataBinding.getColorFromResource(this.radioTwo, hideAttorneyForm ? R.color.col_4caf50 : R.color.black);
            } else {
                showAttorneyForm = false;
                radioOneColor = 0;
                radioTwoColor = 0;
                hideAttorneyForm = false;
            }
            // Bit 16: loading, passed to submitButton.setIsLoading.
            if ((flags & 0x1810000L) != 0L) {
                ObservableBoolean loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.loading;
                } else {
                    loadingField = null;
                }
                updateRegistration(16, loadingField);
                if (loadingField != null) {
                    isLoading = loadingField.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
            // Bit 18: carTitle, shown as photoText.
            if ((flags & 0x1840000L) != 0L) {
                ObservableField<String> carPhotoField;
                if (viewModel != null) {
                    carPhotoField = viewModel.carTitle;
                } else {
                    carPhotoField = null;
                }
                updateRegistration(18, carPhotoField);
                if (carPhotoField != null) {
                    carPhoto = carPhotoField.get();
                } else {
                    carPhoto = null;
                }
            } else {
                carPhoto = null;
            }
            // Bit 19: attorneyListMessage. A null message counts as not empty, so titleError shows
            // with null text; only "" hides it and makes carTypesEmpty true.
            if ((flags & 0x1880000L) != 0L) {
                if (viewModel != null) {
                    carTypesField = viewModel.attorneyListMessage;
                } else {
                    carTypesField = null;
                }
                updateRegistration(19, carTypesField);
                if (carTypesField != null) {
                    carTypes = carTypesField.get();
                } else {
                    carTypes = null;
                }
                if (carTypes != null) {
                    carTypesEmpty = carTypes.isEmpty();
                } else {
                    carTypesEmpty = false;
                }
                carTypesNotEmpty = !carTypesEmpty;
            } else {
                carTypes = null;
                carTypesField = null;
                carTypesEmpty = false;
                carTypesNotEmpty = false;
            }
            // Bit 20: hasError, which shows description.
            if ((flags & 0x1900000L) != 0L) {
                ObservableBoolean errorField;
                if (viewModel != null) {
                    errorField = viewModel.hasError;
                } else {
                    errorField = null;
                }
                updateRegistration(20, errorField);
                if (errorField != null) {
                    hasError = errorField.get();
                } else {
                    hasError = false;
                }
            } else {
                hasError = false;
            }
            // Bit 22: price, shown as summaryDescription.
            if ((flags & 0x1c00000L) != 0L) {
                ObservableField<String> carCityField;
                if (viewModel != null) {
                    carCityField = viewModel.price;
                } else {
                    carCityField = null;
                }
                updateRegistration(22, carCityField);
                if (carCityField != null) {
                    carCity = carCityField.get();
                } else {
                    carCity = null;
                }
            } else {
                carCity = null;
            }
        } else {
            // No bits are pending, so everything takes its default and the second pass below
            // changes no view.
            branchNames = null;
            isOrderEnabled = false;
            isLoading = false;
            isDeliveryEnabled = false;
            hasColors = false;
            onBranchSelected = null;
            onDeliveryPlaceSelected = null;
            attorneyAdapter = null;
            selectedDeliveryIndex = 0;
            selectedBranchIndex = 0;
            deliveryPlaces = null;
            imageAdapter = null;
            carCity = null;
            carPhoto = null;
            branchTypes = null;
            isConfirmed = false;
            hasError = false;
            colorPosition = 0;
            radioTwoColor = 0;
            radioOneColor = 0;
            showAttorneyForm = false;
            imageUrl = null;
            formulaMessage = null;
            hasCar = false;
            labelText = null;
            selectedAttorneyName = null;
            imageCount = 0;
            hasImages = 0;
            branchTypesNotEmpty = false;
            isSubmitting = false;
            notSubmitting = false;
            carTypesEmpty = false;
            carTypes = null;
            carTypesField = null;
            isBusy = false;
            paymentTypeEnabled = false;
            colorAdapter = null;
            hideAttorneyForm = false;
            carTypesNotEmpty = false;
        }
        // noImages needs bit 30, so it is true only when isOrderEnabled was read as true in this
        // pass and the images list is empty or null.
        boolean noImages = (flags & 0x40000000L) != 0L && imageCount <= 0;
        long imagesMask = flags & 0x1804040L;
        boolean showImagesList;
        if (imagesMask != 0L) {
            showImagesList = hasImages != 0 ? isOrderEnabled : false;
        } else {
            showImagesList = false;
        }
        // Bits 32 or 34 mean showAttorneyList or showBranchTypes need carTypesEmpty, so
        // attorneyListMessage is read here even when bit 19 itself did not change. Example:
        // checking checkTwo sets only bit 14, the block at mask 0x1880000 is skipped, and the
        // message is fetched here instead.
        if ((flags & 0x500000000L) != 0L) {
            if (viewModel != null) {
                carTypesField = viewModel.attorneyListMessage;
            }
            updateRegistration(19, carTypesField);
            if (carTypesField != null) {
                carTypes = carTypesField.get();
            }
            if (carTypes != null) {
                carTypesEmpty = carTypes.isEmpty();
            }
        }
        // Example: with isOrderEnabled true and 0 images, container shows and listOne hides; one
        // image hides container and shows listOne; with isOrderEnabled false both hide.
        boolean showAddImage = imagesMask != 0L ? !isOrderEnabled ? false : noImages : false;
        long attorneyListMask = flags & 0x1884000L;
        boolean showAttorneyList;
        // listThree shows when isOrderEnabled is true and attorneyListMessage is exactly "".
        if (attorneyListMask != 0L) {
            showAttorneyList = isOrderEnabled ? carTypesEmpty : false;
        } else {
            showAttorneyList = false;
        }
        long branchTypesMask = flags & 0x1880080L;
        // title shows when attorneyNameText is non-empty or null and attorneyListMessage is
        // exactly "".
        boolean showBranchTypes = branchTypesMask != 0L ? !branchTypesNotEmpty ? false : carTypesEmpty : false;
        // Spinner listeners, list adapters and textTwo are bound only on bits 23 and 24, because
        // their sources are plain fields. listOne gets imageAdapter with 1 as its third argument,
        // and listThree gets attorneyAdapter.
        if ((flags & 0x1800000L) != 0L) {
            BindingAdaptersKt.bindSpinnerListener(this.sortSpinner, onBranchSelected);
            BindingAdaptersKt.bindSpinnerListener(this.typeSpinner, onDeliveryPlaceSelected);
            BindingAdaptersKt.bindGridAdapter(this.listOne, imageAdapter, 1, true);
            BindingAdaptersKt.bindAdapterOrientation(this.listThree, attorneyAdapter, null, null);
            BindingAdaptersKt.setVisibleIf(this.textTwo, hasColors);
        }
        // sortSpinner shows branchNames with selectedBranchIndex selected; onPositionClick treats
        // that index as one ahead of the branches list.
        if ((0x1820200L & flags) != 0L) {
            BindingAdaptersKt.bindSpinnerItems(this.sortSpinner, branchNames, false, selectedBranchIndex, false);
        }
        if ((0x1810000L & flags) != 0L) {
            this.submitButton.setIsLoading(isLoading);
        }
        // Click and inverse listeners are attached only for bit 24, that is on the first pass
        // after construction and after invalidateAll. A new view model alone does not reattach
        // them, and each listener reads mState at the moment it fires.
        if ((0x1000000L & flags) != 0L) {
            this.submitButton.setClickListener(this.submitClickListener);
            CompoundButtonBindingAdapter.setListeners(this.checkOne, null, this.insuranceCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.checkTwo, null, this.licenseCheckedListener);
            mBindingComponent.getViewBindings().bindOnClick(this.container, this.stepClickListener);
            EditTextBindings.setEditTextAttrChanged(this.input, this.advancePaymentListener);
            CompoundButtonBindingAdapter.setListeners(this.radioOne, null, this.paymentTypeCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.radioTwo, null, this.paymentTypeInverseListener);
        }
        // CompoundButtonBindingAdapter.setChecked skips the call when the state already matches,
        // so the write back from insuranceCheckedListener and the rebind it causes do not loop.
        if ((flags & 0x1800400L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkOne, isDeliveryEnabled);
        }
        // isOrderEnabled both checks checkTwo and shows phoneError.
        if ((0x1804000L & flags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkTwo, isOrderEnabled);
            BindingAdaptersKt.setVisibleIf(this.phoneError, isOrderEnabled);
        }
        if (imagesMask != 0L) {
            BindingAdaptersKt.setVisibleIf(this.container, showAddImage);
            BindingAdaptersKt.setVisibleIf(this.listOne, showImagesList);
        }
        if ((flags & 0x1800009L) != 0L) {
            BindingAdaptersKt.bindSpinnerItems(this.typeSpinner, deliveryPlaces, false, selectedDeliveryIndex, false);
        }
        // While isSubmitting is true, input loses focusability and noteText is shown and made
        // focusable; onPositionClick sets isSubmitting when a required color is missing.
        if ((flags & 0x1800800L) != 0L) {
            this.input.setFocusable(notSubmitting);
            BindingAdaptersKt.setVisibleIf(this.noteText, isSubmitting);
            this.noteText.setFocusable(isSubmitting);
        }
        // selectedAttorneyName fills input, and the label derived from it fills description. The
        // visibility of description is set separately, from hasError.
        if ((flags & 0x1800004L) != 0L) {
            EditTextBindings.setEditText(this.input, selectedAttorneyName);
            TextViewBindingAdapter.setText(this.description, labelText);
        }
        if ((flags & 0x1800100L) != 0L) {
            EditTextBindings.setIsSuccess(this.input, hasCar);
        }
        if ((flags & 0x1802000L) != 0L) {
            EditTextBindings.setMessage(this.input, formulaMessage);
        }
        if ((flags & 0x1800020L) != 0L) {
            BindingAdaptersKt.bindImageUrl(this.photo, imageUrl, 20);
        }
        // Both radios follow showAttorneyForm with opposite checked states, using the colors
        // worked out in the first pass.
        if ((flags & 0x1808000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioOne, showAttorneyForm);
            this.radioOne.setTextColor(radioOneColor);
            CompoundButtonBindingAdapter.setChecked(this.radioTwo, hideAttorneyForm);
            this.radioTwo.setTextColor(radioTwoColor);
        }
        // Both radios are enabled or disabled together from hasJobTitle.
        if ((flags & 0x1800010L) != 0L) {
            this.radioOne.setEnabled(paymentTypeEnabled);
            this.radioTwo.setEnabled(paymentTypeEnabled);
        }
        // listTwo gets colorAdapter with the quantity value as its third argument.
        if ((flags & 0x1a00000L) != 0L) {
            BindingAdaptersKt.bindGridAdapter(this.listTwo, colorAdapter, colorPosition, true);
        }
        if (attorneyListMask != 0L) {
            BindingAdaptersKt.setVisibleIf(this.listThree, showAttorneyList);
        }
        // hasError shows description; onPositionClick sets it when the advance entry is missing,
        // not a number, or under 1000.
        if ((flags & 0x1900000L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.description, hasError);
        }
        // isConfirmed shows descriptionError; onPositionClick resets it to false on each submit
        // attempt.
        if ((flags & 0x1801000L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.descriptionError, isConfirmed);
        }
        // title visibility follows bits 7 and 19, while its text below follows bit 7 only.
        if (branchTypesMask != 0L) {
            BindingAdaptersKt.setVisibleIf(this.title, showBranchTypes);
        }
        if ((0x1800080L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.title, branchTypes);
        }
        // titleError shows attorneyListMessage whenever it is not "", including null.
        if ((flags & 0x1880000L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.titleError, carTypesNotEmpty);
            TextViewBindingAdapter.setText(this.titleError, carTypes);
        }
        if ((flags & 0x1840000L) != 0L) {
            TextViewBindingAdapter.setText(this.photoText, carPhoto);
        }
        if ((flags & 0x1c00000L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryDescription, carCity);
        }
        // isBusy shows footerText; onPositionClick sets it when no branch is selected.
        if ((flags & 0x1800002L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.footerText, isBusy);
        }
    }

    /**
     * Maps the 36 views of the inflated layout into an array, using viewIndexMap for slots 24 to
     * 35, and hands the array to the private constructor.
     */
    public OrderNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    /**
     * Passes the views to FilterFormBinding by slot, together with 23, the count of observable
     * local indexes 0 to 22. It then builds the inverse listeners, resets the bound views' tags,
     * tags the root, creates the click listeners, and lets invalidateAll schedule the first full
     * pass.
     */
    private OrderNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objects) {
        super(bindingComponent, root, 23, (Spinner) objects[8], (LoadingButton) objects[23], (CheckBox) objects[19], (CheckBox) objects[12], (ConstraintLayout) objects[21], (CardView) objects[26], (Spinner) objects[7], (Guideline) objects[24], (EditText) objects[17], (View) objects[31], (ImageView) objects[1], (ImageView) objects[34], (RadioButton) objects[10], (RadioButton) objects[11], (RecyclerView) objects[20], (RecyclerView) objects[5], (RecyclerView) objects[14], (Guideline) objects[25], (TextView) objects[18], (TextView) objects[22], (TextView) objects[15], (TextView) objects[16], (TextView) objects[28], (TextView) objects[33], (TextView) objects[32], (TextView) objects[13], (TextView) objects[2], (TextView) objects[3], (TextView) objects[29], (TextView) objects[4], (TextView) objects[6], (TextView) objects[27], (TextView) objects[35], (TextView) objects[30], (TextView) objects[9]);
        this.insuranceCheckedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = OrderNowBindingImpl.this.checkOne.isChecked();
                OrderNowViewModel orderNowViewModel = OrderNowBindingImpl.this.mState;
                boolean hasData = true;
                if (orderNowViewModel == null) {
                    hasData = false;
                }
                if (hasData) {
                    ObservableBoolean observable = orderNowViewModel.isDeliveryEnabled;
                    boolean isObservable = observable != null;
                    if (isObservable) {
                        observable.set(isChecked);
                    }
                }
            }
        };
        this.licenseCheckedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = OrderNowBindingImpl.this.checkTwo.isChecked();
                OrderNowViewModel orderNowViewModel = OrderNowBindingImpl.this.mState;
                boolean hasData = true;
                if (orderNowViewModel == null) {
                    hasData = false;
                }
                if (hasData) {
                    ObservableBoolean observable = orderNowViewModel.isOrderEnabled;
                    boolean isObservable = observable != null;
                    if (isObservable) {
                        observable.set(isChecked);
                    }
                }
            }
        };
        this.advancePaymentListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isObservable;
                // The text is stored in selectedAttorneyName, which onPositionClick later parses
                // as the advance payment.
                String savedAdvance = EditTextBindings.getEditText(OrderNowBindingImpl.this.input);
                OrderNowViewModel orderNowViewModel = OrderNowBindingImpl.this.mState;
                boolean isObservable2 = true;
                if (orderNowViewModel == null) {
                    isObservable = false;
                } else {
                    isObservable = true;
                }
                if (isObservable) {
                    ObservableField<String> field = orderNowViewModel.selectedAttorneyName;
                    if (field == null) {
                        isObservable2 = false;
                    }
                    if (isObservable2) {
                        field.set(savedAdvance);
                    }
                }
            }
        };
        this.paymentTypeCheckedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = OrderNowBindingImpl.this.radioOne.isChecked();
                OrderNowViewModel orderNowViewModel = OrderNowBindingImpl.this.mState;
                boolean hasData = true;
                if (orderNowViewModel == null) {
                    hasData = false;
                }
                if (hasData) {
                    ObservableBoolean observable = orderNowViewModel.showAttorneyForm;
                    boolean isObservable = observable != null;
                    if (isObservable) {
                        observable.set(isChecked);
                    }
                }
            }
        };
        this.paymentTypeInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = OrderNowBindingImpl.this.radioTwo.isChecked();
                OrderNowViewModel orderNowViewModel = OrderNowBindingImpl.this.mState;
                boolean hasData = true;
                if (orderNowViewModel == null) {
                    hasData = false;
                }
                if (hasData) {
                    ObservableBoolean observable = orderNowViewModel.showAttorneyForm;
                    boolean isObservable = observable != null;
                    if (isObservable) {
                        // Checking radioTwo stores false and unchecking it stores true, the
                        // reverse of paymentTypeCheckedListener.
                        observable.set(true ^ isChecked);
                    }
                }
            }
        };
        // Set to all ones here, then replaced by bit 24 alone in invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1;
        // A binding component is required because executeBindings binds container clicks through
        // mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.sortSpinner.setTag(null);
        this.submitButton.setTag(null);
        this.checkOne.setTag(null);
        this.checkTwo.setTag(null);
        this.container.setTag(null);
        this.typeSpinner.setTag(null);
        this.input.setTag(null);
        this.photo.setTag(null);
        this.scrollRoot = (NestedScrollView) objects[0];
        this.scrollRoot.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.listOne.setTag(null);
        this.listTwo.setTag(null);
        this.listThree.setTag(null);
        this.description.setTag(null);
        this.descriptionError.setTag(null);
        this.title.setTag(null);
        this.titleError.setTag(null);
        this.phoneError.setTag(null);
        this.photoText.setTag(null);
        this.summaryDescription.setTag(null);
        this.textTwo.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the only cases onPositionClick acts on.
        this.submitClickListener = new PositionClickListener(this, 2);
        this.stepClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the pending bits instead of adding to them; bit 24 alone is enough because every
     * mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16777216;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits not yet consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 35, the view model; any other id returns false and changes nothing.
     * The model is stored before bit 23 is set, so the next pass reads it, then observers are
     * notified and a rebind is requested. A value that is not an OrderNowViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 != variableId) {
            return false;
        }
        this.mState = (OrderNowViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 8388608;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
        return true;
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so these cases
     * must stay in step with those calls. A handler that returns true makes the library request a
     * rebind, and each one does so only for fieldId 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStatePermLoadFilter((ObservableArrayList) object, fieldId);
            case 1:
                return onChangeStatePaymentInstallment((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeStateMessageBranch((ObservableField) object, fieldId);
            case 3:
                return onChangeStateExtraSellerId((ObservableInt) object, fieldId);
            case 4:
                return onChangeStateSellerContract((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeStateDataUser((ObservableField) object, fieldId);
            case 6:
                return onChangeStateFavoriteAttorney((ObservableArrayList) object, fieldId);
            case 7:
                return onChangeStateStatusProgress((ObservableField) object, fieldId);
            case 8:
                return onChangeStateBackBuy((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeStateExtra((ObservableArrayList) object, fieldId);
            case 10:
                return onChangeStateMessageDetailsContract((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeStateGroupOffer((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeStateUserDealers((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeStateIsBusy((ObservableField) object, fieldId);
            case 14:
                return onChangeStateSellerInspection((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeStateMatchApplication((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeStateCarReset((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeStateFormVc((ObservableInt) object, fieldId);
            case 18:
                return onChangeStatePersonPerson((ObservableField) object, fieldId);
            case 19:
                return onChangeStateExtra1((ObservableField) object, fieldId);
            case 20:
                return onChangeStateContract((ObservableBoolean) object, fieldId);
            case 21:
                return onChangeStateMessageInvoice((ObservableInt) object, fieldId);
            case 22:
                return onChangeStatePermLevel((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Index 0, deliveryPlaces: sets bit 0 (1), which reruns the typeSpinner items binding. Like
     * every handler below, any other fieldId returns false and sets nothing.
     */
    private boolean onChangeStatePermLoadFilter(ObservableArrayList<String> ObservableArrayList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Index 1, isBusy: bit 1 (2), footerText visibility.
     */
    private boolean onChangeStatePaymentInstallment(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Index 2, selectedAttorneyName: bit 2 (4), the input text and the description label.
     */
    private boolean onChangeStateMessageBranch(ObservableField<String> ObservableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Index 3, selectedDeliveryIndex: bit 3 (8), the typeSpinner selection.
     */
    private boolean onChangeStateExtraSellerId(ObservableInt ObservableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Index 4, hasJobTitle: bit 4 (16), whether the payment type radios are enabled.
     */
    private boolean onChangeStateSellerContract(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Index 5, imageUrl: bit 5 (32), the photo image.
     */
    private boolean onChangeStateDataUser(ObservableField<String> ObservableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Index 6, images: bit 6 (64), the visibility of container and listOne.
     */
    private boolean onChangeStateFavoriteAttorney(ObservableArrayList<ImagePickerViewModel> ObservableArrayList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Index 7, attorneyNameText: bit 7 (128), the text and visibility of title.
     */
    private boolean onChangeStateStatusProgress(ObservableField<String> ObservableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Index 8, hasAttorney: bit 8 (256), the success state of input.
     */
    private boolean onChangeStateBackBuy(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Index 9, branchNames: bit 9 (512), the sortSpinner items.
     */
    private boolean onChangeStateExtra(ObservableArrayList<String> ObservableArrayList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Index 10, isDeliveryEnabled: bit 10 (1024), checkOne.
     */
    private boolean onChangeStateMessageDetailsContract(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Index 11, isSubmitting: bit 11 (2048), input focusability and noteText.
     */
    private boolean onChangeStateGroupOffer(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Index 12, isConfirmed: bit 12 (4096), descriptionError visibility.
     */
    private boolean onChangeStateUserDealers(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Index 13, formulaMessage: bit 13 (8192), the input message.
     */
    private boolean onChangeStateIsBusy(ObservableField<String> ObservableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Index 14, isOrderEnabled: bit 14 (16384), checkTwo, phoneError, and the image and attorney
     * list views.
     */
    private boolean onChangeStateSellerInspection(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Index 15, showAttorneyForm: bit 15 (32768), the checked state and color of both radios.
     */
    private boolean onChangeStateMatchApplication(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Index 16, loading: bit 16 (65536), the loading state of submitButton.
     */
    private boolean onChangeStateCarReset(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Index 17, selectedBranchIndex: bit 17 (131072), the sortSpinner selection.
     */
    private boolean onChangeStateFormVc(ObservableInt ObservableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Index 18, carTitle: bit 18 (262144), photoText.
     */
    private boolean onChangeStatePersonPerson(ObservableField<String> ObservableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Index 19, attorneyListMessage: bit 19 (524288), titleError and, with other bits, the
     * visibility of title and listThree.
     */
    private boolean onChangeStateExtra1(ObservableField<String> ObservableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Index 20, hasError: bit 20 (1048576), description visibility.
     */
    private boolean onChangeStateContract(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Index 21, quantity: bit 21 (2097152), the listTwo adapter binding.
     */
    private boolean onChangeStateMessageInvoice(ObservableInt ObservableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Index 22, price: bit 22 (4194304), summaryDescription.
     */
    private boolean onChangeStatePermLevel(ObservableField<String> ObservableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Id 1 asks the view model for image permission; id 2 validates the form and, if every check
     * passes, submits it. Nothing happens while mState is null. The checks run in the order color,
     * branch, advance payment, and the first one that fails sets its own flag and skips the rest,
     * so each attempt shows at most one of these errors.
     */
    @Override
    public final void onPositionClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                OrderNowViewModel orderNowViewModel = this.mState;
                if (orderNowViewModel != null) {
                    // stays true while every form check passes
                    boolean valid = true;
                    // All error flags are cleared first, so messages from a previous attempt
                    // disappear before the checks run. Through executeBindings, isBusy drives
                    // footerText, isConfirmed descriptionError, hasError description and
                    // isSubmitting noteText.
                    orderNowViewModel.isBusy.set(false);
                    orderNowViewModel.isConfirmed.set(false);
                    orderNowViewModel.hasError.set(false);
                    orderNowViewModel.isSubmitting.set(false);
                    // Each attempt starts a fresh request, so values set during an earlier failed
                    // attempt are not carried over.
                    orderNowViewModel.orderRequest = new OrderNowRequest();
                    OrderNowRequest orderRequest = orderNowViewModel.orderRequest;
                    Car car = orderNowViewModel.car;
                    orderRequest.setCarId(car != null ? car.getId() : null);
                    Bundle arguments = orderNowViewModel.getArguments();
                    Boolean hasJobTitleId;
                    // When the screen arguments hold job_title_id, the request also takes the job
                    // title, the car, an advance payment from deposit_to_reserve and installment
                    // years, each read as a string argument and parsed as a number; an absent key
                    // leaves that field null.
                    if (arguments != null) {
                        hasJobTitleId = arguments.containsKey("job_title_id");
                    } else {
                        hasJobTitleId = null;
                    }
                    if (hasJobTitleId) {
                        OrderNowRequest orderRequest2 = orderNowViewModel.orderRequest;
                        if (orderRequest2 != null) {
                            Bundle arguments2 = orderNowViewModel.getArguments();
                            String str = arguments2 != null ? arguments2.getString("job_title_id") : null;
                            orderRequest2.setJobTitleId(str != null ? Integer.valueOf(Integer.parseInt(str)) : null);
                        }
                        OrderNowRequest orderRequest3 = orderNowViewModel.orderRequest;
                        if (orderRequest3 != null) {
                            orderRequest3.setCar(orderNowViewModel.car);
                        }
                        OrderNowRequest orderRequest4 = orderNowViewModel.orderRequest;
                        if (orderRequest4 != null) {
                            Bundle arguments3 = orderNowViewModel.getArguments();
                            String str2 = arguments3 != null ? arguments3.getString("deposit_to_reserve") : null;
                            orderRequest4.setAdvancePayment(str2 != null ? Double.valueOf(Double.parseDouble(str2)) : null);
                        }
                        OrderNowRequest orderRequest5 = orderNowViewModel.orderRequest;
                        if (orderRequest5 != null) {
                            Bundle arguments4 = orderNowViewModel.getArguments();
                            String str3 = arguments4 != null ? arguments4.getString("installment_years") : null;
                            orderRequest5.setInstallmentYears(str3 != null ? Integer.valueOf(Integer.parseInt(str3)) : null);
                        }
                        OrderNowRequest orderRequest6 = orderNowViewModel.orderRequest;
                        if (orderRequest6 != null) {
                            Bundle arguments5 = orderNowViewModel.getArguments();
                            String str4 = arguments5 != null ? arguments5.getString("installment_years") : null;
                            orderRequest6.setInstallmentYears(str4 != null ? Integer.valueOf(Integer.parseInt(str4)) : null);
                        }
                    }
                    Car selectedCar = orderNowViewModel.car;
                    // A car with a colors list needs a chosen color. A selectedColorId of 0 or
                    // less sets isSubmitting, shows order_name_label through the navigator when
                    // one is set, and stops the checks. With no car or no colors list,
                    // selectedColorId is sent as it is.
                    if ((selectedCar != null ? selectedCar.getColors() : null) != null && orderNowViewModel.selectedColorId <= 0) {
                        orderNowViewModel.isSubmitting.set(true);
                        String name = orderNowViewModel.getLocalizedResources().getString(R.string.order_name_label);
                        Navigator navigator = orderNowViewModel.navigator;
                        if (navigator != null) {
                            navigator.showMessage(name);
                        }
                        valid = false;
                    } else {
                        OrderNowRequest orderRequest7 = orderNowViewModel.orderRequest;
                        if (orderRequest7 != null) {
                            orderRequest7.setColorId(orderNowViewModel.selectedColorId);
                        }
                        // Index 0 leaves the delivery place unset. Index n takes deliveryPlaces
                        // entry n, the place the spinner shows.
                        if (orderNowViewModel.selectedDeliveryIndex.get() >= 1) {
                            OrderNowRequest orderRequest8 = orderNowViewModel.orderRequest;
                            if (orderRequest8 != null) {
                                orderRequest8.setDeliveryPlace(orderNowViewModel.deliveryPlaces.get(orderNowViewModel.selectedDeliveryIndex.get()));
                            }
                        }
                        // Branch index 0 means nothing is chosen and sets isBusy. Otherwise the
                        // spinner index is one ahead of branches: index 3 sends the id of
                        // branches.get(2).
                        if (orderNowViewModel.selectedBranchIndex.get() == 0) {
                            orderNowViewModel.isBusy.set(true);
                            valid = false;
                        } else {
                            OrderNowRequest orderRequest9 = orderNowViewModel.orderRequest;
                            if (orderRequest9 != null) {
                                orderRequest9.setBranch_id(orderNowViewModel.branches.get(orderNowViewModel.selectedBranchIndex.get() - 1).getId());
                            }
                            // The advance payment comes from the input text kept in
                            // selectedAttorneyName; a null or empty text sets hasError.
                            String str5 = orderNowViewModel.selectedAttorneyName.get();
                            Boolean isEmpty;
                            if (str5 != null) {
                                isEmpty = str5.length() == 0;
                            } else {
                                isEmpty = true;
                            }
                            if (!isEmpty) {
                                Object obj = orderNowViewModel.selectedAttorneyName.get();
                                // parseAdvance yields null for text that is not a number. Example:
                                // "1500" passes and is sent as 1500.0, "999" is under the 1000
                                // minimum, and "12a" does not parse; the last two set hasError.
                                Double advance = parseAdvance((String) obj);
                                if (advance != null && !(advance < 1000.0d)) {
                                    OrderNowRequest orderRequest10 = orderNowViewModel.orderRequest;
                                    if (orderRequest10 != null) {
                                        String str6 = orderNowViewModel.selectedAttorneyName.get();
                                        // This replaces any advance payment taken from the
                                        // deposit_to_reserve argument above.
                                        orderRequest10.setAdvancePayment(str6 != null ? Double.valueOf(Double.parseDouble(str6)) : null);
                                    }
                                    OrderNowRequest orderRequest11 = orderNowViewModel.orderRequest;
                                    if (orderRequest11 != null) {
                                        // With radioOne checked (showAttorneyForm true) the
                                        // payment type is 1; with radioTwo checked it is 2.
                                        orderRequest11.setPaymentType(orderNowViewModel.showAttorneyForm.get() ? 1 : 2);
                                    }
                                    OrderNowRequest orderRequest12 = orderNowViewModel.orderRequest;
                                    if (orderRequest12 != null) {
                                        // needCarLicense follows checkTwo and needCarInsurance
                                        // follows checkOne.
                                        orderRequest12.setNeedCarLicense(orderNowViewModel.isOrderEnabled.get());
                                    }
                                    OrderNowRequest orderRequest13 = orderNowViewModel.orderRequest;
                                    if (orderRequest13 != null) {
                                        orderRequest13.setNeedCarInsurance(orderNowViewModel.isDeliveryEnabled.get());
                                    }
                                    // Power of attorney images and the selected attorney persons
                                    // are added when isOrderEnabled is true.
                                    if (orderNowViewModel.getEncodedImages().size() >= 0 && orderNowViewModel.isOrderEnabled.get()) {
                                        OrderNowRequest orderRequest14 = orderNowViewModel.orderRequest;
                                        if (orderRequest14 != null) {
                                            orderRequest14.setPowerOfAttorneyImages(orderNowViewModel.getEncodedImages());
                                        }
                                        OrderNowRequest orderRequest15 = orderNowViewModel.orderRequest;
                                        if (orderRequest15 != null) {
                                            orderRequest15.setAttorneyPersons(orderNowViewModel.selectedAttorneys);
                                        }
                                    }
                                } else {
                                    orderNowViewModel.hasError.set(true);
                                    valid = false;
                                }
                            } else {
                                orderNowViewModel.hasError.set(true);
                                valid = false;
                            }
                        }
                    }
                    // The request is sent only when every check passed. The loading state is set
                    // first, and the callback is bound to lifecycleOwner through createLiveData before
                    // the call is enqueued.
                    if (valid) {
                        orderNowViewModel.setLoading(true);
                        ApiClient apiClient = orderNowViewModel.getApiClient();
                        OrderNowRequest orderRequest16 = orderNowViewModel.orderRequest;
                        LifecycleOwner lifecycleOwner = orderNowViewModel.getLifecycleOwner();
                        OrderNowSubmitCallback orderNowSubmitCallback = new OrderNowSubmitCallback(orderNowViewModel);
                        ApiService apiService = apiClient.apiService;
                        MutableLiveData liveData = apiClient.createLiveData(lifecycleOwner, orderNowSubmitCallback);
                        SetFlagCallback observer = new SetFlagCallback(apiClient, liveData);
                        apiService.enqueue(apiService.api.orderCar(orderRequest16), observer);
                    }
                }
            }
        } else {
            // Id 1 comes from the container click.
            OrderNowViewModel orderNowViewModel2 = this.mState;
            if (orderNowViewModel2 != null) {
                orderNowViewModel2.requestImagePermission();
            }
        }
    }

    /**
     * Returns null for null input or for text Double.parseDouble rejects, such as "" or "12a";
     * "12.5" returns 12.5.
     */
    private static Double parseAdvance(String text) {
        try {
            return text != null ? Double.valueOf(Double.parseDouble(text)) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

}
