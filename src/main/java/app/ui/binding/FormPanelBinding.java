/*
 * Binds a SelectorViewModel to a panel of nine views and sends user input back into it.
 * setVariable stores the view model and onFieldChange marks one dirty bit per watched
 * ObservableField. executeBindings takes the bit mask, reads and re-registers only the fields
 * whose bits are set, and pushes their values to the views. Two InverseBindingListeners copy typed
 * text back into emptyMessage and searchText. Two PositionClickListeners route clicks into
 * onPositionClick, which either passes the search text on or checks a year entry. mDirtyFlags is
 * the shared state, and every access to it is guarded by synchronized(this).
 */
package app.ui.binding;


import com.telriria.R;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.ui.base.edittext.EditText;

import app.ui.adapter.BrandsAdapter;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.cars.items.BrandItemViewModel;
import app.filter.FilterKey;
import app.filter.Navigator;
import app.filter.SelectListener;
import app.filter.binding.EditTextBindings;
import app.mycars.add.list.SelectorOptionViewModel;
import app.mycars.add.list.paging.SelectorViewModel;
import app.common.listener.ClickBindingAdapter;
import app.ui.listener.PositionClickListener;

/**
 * Both click listeners created in the constructor hold this binding as their handler, so every
 * click arrives in onPositionClick with the id the listener was built with.
 */
public class FormPanelBinding extends FormPanelBindingBase implements PositionClickListener.PositionClickHandler {
    /**
     * Copies text typed into editText back into viewModel.emptyMessage. It does nothing while the
     * view model or that field is null.
     */
    public InverseBindingListener primaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = EditTextBindings.getEditText(editText);
            SelectorViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> inputTextField = vm.emptyMessage;
                if (inputTextField != null) {
                    inputTextField.set(textString);
                }
            }
        }
    };
    /**
     * Copies the text of searchField back into viewModel.searchText. Like the listener above, it
     * does nothing while the view model or that field is null.
     */
    public InverseBindingListener secondaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(searchField);
            SelectorViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> searchTextField = vm.searchText;
                if (searchTextField != null) {
                    searchTextField.set(textString);
                }
            }
        }
    };
    // views
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Built with id 1 and bound to searchIcon on a full rebind, so its clicks take the search path
     * of onPositionClick.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Built with id 2 and bound to clearButton on a full rebind, so its clicks take the
     * entry-checking path of onPositionClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public FormPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 views of the layout into an array. Index 0 is the root
        // NestedScrollView, and the other eight are passed by index to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private FormPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding can watch, matching local field ids 0
        // to 12 in onFieldChange.
        super(bindingComponent, root, 13,
                (EditText) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[4],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[5],
                (AutoCompleteTextView) bindings[3],
                (TextView) bindings[1],
                (LinearLayout) bindings[2]);
        // executeBindings calls mBindingComponent.getViewBindings() to bind clicks, so a binding
        // component has to be supplied when the binding is created.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Each view's tag is cleared after mapping, so the layout's binding tags do not stay on
        // the views.
        this.editText.setTag(null);
        this.clearButton.setTag(null);
        this.searchIcon.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.horizontalList.setTag(null);
        this.gridList.setTag(null);
        this.searchField.setTag(null);
        this.titleView.setTag(null);
        this.containerLayout.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        this.mCallback2 = new PositionClickListener(this, 1);
        this.mCallback1 = new PositionClickListener(this, 2);
        // Requests the first full bind. The views stay empty until executeBindings runs.
        invalidateAll();
    }
    /**
     * Bits 0x1 to 0x1000 are observable slots 0 to 12, 0x2000 is a new viewModel and 0x4000 is a
     * full rebind. The initial -1 is replaced by 0x4000 in the constructor, because invalidateAll
     * assigns the field rather than ORing into it.
     */
    public long mDirtyFlags = -0x1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x4000, so this one bit refreshes
                // every view group and also attaches the listeners.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that executeBindings uses when it takes and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the binding variable id of viewModel. Any other id is rejected with false, and the
        // stored value stays as it was.
        if (35 == variableId) {
            this.viewModel = (SelectorViewModel) variable;
            synchronized(this) {
                // 0x2000 is included in every mask except 0x4000 alone, so a new view model
                // refreshes every field group but does not attach the listeners again.
                mDirtyFlags |= 0x2000L;
            }
            // Notifies observers of this binding that variable 35 changed, and then schedules a
            // rebind.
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
        // fieldId 0 means the whole observable changed
        switch (localFieldId) {
            // Slot n sets bit 1 << n. errorMessage is registered both as slot 6 and as slot 10, so
            // one change to it sets both 0x40 and 0x400.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
        }
        // Unknown slot ids are ignored and reported as not handled.
        return false;
    }

    // callback impls
    @Override
    public final void onPositionClick(int sourceId , View view) {
        // Id 1 is the search icon and id 2 is the clear button. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SelectorViewModel vm = viewModel;
                if (vm != null) {
                    // The message and showEmpty are reset before the entry is checked. A
                    // successful navigation therefore leaves no old message behind, and each
                    // failure sets a fresh one.
                    vm.errorMessage.set("");
                    ObservableField<Boolean> inputSuccessField = vm.showEmpty;
                    Boolean falseValue = Boolean.FALSE;
                    inputSuccessField.set(falseValue);
                    FilterKey filterKey = vm.selectorType;
                    int keyCase;
                    // The selector type is mapped to 1, 2 or 3. A null type or any other FilterKey
                    // gives -1, which no case below handles, so the click only resets the message.
                    if (filterKey == null) {
                        keyCase = -1;
                    } else {
                        switch (filterKey) {
                            case BRAND:
                                keyCase = 1;
                                break;
                            case MODEL:
                                keyCase = 2;
                                break;
                            case YEAR:
                                keyCase = 3;
                                break;
                            default:
                                keyCase = -1;
                                break;
                        }
                    }
                    switch (keyCase) {
                        case 1:
                        // For BRAND and MODEL the click only sets the navigator title from a
                        // string resource. No entry is checked for these types.
                        case 2: {
                            String title = vm.getResourceProvider().getString(R.string.selector_title);
                            Navigator navigator = vm.navigator;
                            if (navigator != null) {
                                navigator.setTitle(title);
                            }
                            break;
                        }
                        case 3: {
                            // For YEAR the typed text is read from emptyMessage, which
                            // primaryTextListener keeps equal to the edit text.
                            String text = vm.emptyMessage.get();
                            Boolean textEmpty;
                            if (text != null) {
                                textEmpty = text.length() == 0;
                            } else {
                                textEmpty = Boolean.TRUE;
                            }
                            if (!textEmpty) {
                                String value = vm.emptyMessage.get();
                                vm.inputValue = value;
                                // Integer.parseInt throws NumberFormatException on text that is
                                // not a plain integer, for example "19a5". This method does not
                                // catch it, so that click ends with the exception.
                                if ((value != null ? Integer.valueOf(Integer.parseInt(value)) : null) != null) {
                                    String current = vm.inputValue;
                                    Integer parsedValue;
                                    if (current != null) {
                                        parsedValue = Integer.parseInt(current);
                                    } else {
                                        parsedValue = null;
                                    }
                                    // accepted range is 1900 up to the view model's maximum
                                    if (parsedValue.intValue() <= vm.currentYear) {
                                        String lowerCheckValue = vm.inputValue;
                                        Integer parsedLower = null;
                                        if (lowerCheckValue != null) {
                                            parsedLower = Integer.parseInt(lowerCheckValue);
                                        }
                                        // Both bounds are inclusive. With currentYear 2000,
                                        // "1950" is applied, while "1899" and "2001" get the
                                        // out-of-range message.
                                        if (parsedLower.intValue() >= 1900) {
                                            // Navigates with the raw text, not the parsed number,
                                            // and returns early so the message below is never set.
                                            vm.navigateToAddMyCar(vm.emptyMessage.get());
                                            return;
                                        }
                                    }
                                }
                                // Reached for any parsed value outside 1900 to currentYear,
                                // whether it is too large or too small.
                                vm.errorMessage.set(vm.getResourceProvider().getString(R.string.value_too_low));
                                vm.showEmpty.set(falseValue);
                            } else {
                                // Reached when the text is null or empty. This uses a different
                                // string resource from the out-of-range case.
                                vm.errorMessage.set(vm.getResourceProvider().getString(R.string.value_too_high));
                                vm.showEmpty.set(falseValue);
                            }
                            break;
                        }
                    }
                }
            }
        } else {
            // The search path passes the current searchText value, which can be null, to
            // searchListener. Nothing happens if either is null.
            SelectorViewModel vm = viewModel;
            if (vm != null) {
                SelectListener selectListener = vm.searchListener;
                if (selectListener != null) {
                    ObservableField<String> searchTextField = vm.searchText;
                    if (searchTextField != null) {
                        selectListener.onSelect(searchTextField.get());
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits, and those bits lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectorViewModel viewModel = this.viewModel;
        String paddingMessage = null;
        boolean hasMessage = false;
        boolean gridVisible = false;
        SelectListener selectListener = null;
        boolean inputVisible = false;
        int spanCount = 0;
        boolean inputSuccess = false;
        String inputText = null;
        String inputMessage = null;
        boolean containerVisible = false;
        String titleText = null;
        BrandsAdapter<BrandItemViewModel> brandsAdapter = null;
        boolean horizontalVisible = false;
        ItemAdapter<SelectorOptionViewModel> itemAdapter = null;
        String inputLabel = null;
        String searchHint = null;
        String searchText = null;
        boolean horizontalGrid = false;
        // 0x7fff covers bits 0 to 14, which are all slot, variable and full-rebind bits. With none
        // of them set, every value stays at its default and nothing is read.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6011 is 0x4000 | 0x2000 | 0x10 | 0x1, which is a full rebind, a new viewModel,
            // horizontalGrid (id 4) or spanCount (id 0).
            if ((dirtyFlags & 0x6011L) != 0) {
                    ObservableField<Integer> spanCountField = null;
                    ObservableField<Boolean> horizontalGridField = null;
                    if (viewModel != null) {
                        spanCountField = viewModel.spanCount;
                        horizontalGridField = viewModel.horizontalGrid;
                        itemAdapter = viewModel.adapter;
                    }
                    // updateRegistration moves the listener for a slot to the given field. Passing
                    // null when the view model is gone stops watching the old field.
                    updateRegistration(0, spanCountField);
                    updateRegistration(4, horizontalGridField);
                    Integer spanCountValue = spanCountField != null ? spanCountField.get() : null;
                    Boolean horizontalGridValue = horizontalGridField != null ? horizontalGridField.get() : null;
                    // safeUnbox turns a null value into 0 or false. So a missing spanCount binds
                    // as 0, and a missing horizontalGrid binds as false.
                    spanCount = ViewDataBinding.safeUnbox(spanCountValue);
                    horizontalGrid = ViewDataBinding.safeUnbox(horizontalGridValue);
            }
            // The search hint is read only when slot 1, a new view model or a full rebind is
            // flagged.
            if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableField<String> searchHintField = null;
                    if (viewModel != null) {
                        searchHintField = viewModel.searchHint;
                    }
                    updateRegistration(1, searchHintField);
                    if (searchHintField != null) {
                        searchHint = searchHintField.get();
                    }
            }
            // searchListener is a plain field, not an observable one. It is therefore read only on
            // a new view model or a full rebind, and replacing it later has no effect on the view
            // until one of those happens.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                    selectListener = viewModel.searchListener;
            }
            // showEmpty, watched as slot 2, drives the success state of the edit text.
            if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableField<Boolean> inputSuccessField = null;
                    if (viewModel != null) {
                        inputSuccessField = viewModel.showEmpty;
                    }
                    updateRegistration(2, inputSuccessField);
                    inputSuccess = ViewDataBinding.safeUnbox(inputSuccessField != null ? inputSuccessField.get() : null);
            }
            // spanCount, used with pagedAdapter, is read in the 0x6011 block above. 0x6001 is a
            // subset of 0x6011, so it is always filled in when needed.
            if ((dirtyFlags & 0x6001L) != 0 && viewModel != null) {
                    brandsAdapter = viewModel.pagedAdapter;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableField<String> searchTextField = null;
                    if (viewModel != null) {
                        searchTextField = viewModel.searchText;
                    }
                    updateRegistration(3, searchTextField);
                    if (searchTextField != null) {
                        searchText = searchTextField.get();
                    }
            }
            // showSearch, watched as slot 5, decides whether the edit text is shown.
            if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableField<Boolean> inputVisibleField = null;
                    if (viewModel != null) {
                        inputVisibleField = viewModel.showSearch;
                    }
                    updateRegistration(5, inputVisibleField);
                    inputVisible = ViewDataBinding.safeUnbox(inputVisibleField != null ? inputVisibleField.get() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    ObservableField<String> inputMessageField = null;
                    if (viewModel != null) {
                        inputMessageField = viewModel.errorMessage;
                    }
                    updateRegistration(6, inputMessageField);
                    if (inputMessageField != null) {
                        inputMessage = inputMessageField.get();
                    }
            }
            // otherHeaderText, watched as slot 7, becomes the label of the edit text.
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableField<String> inputLabelField = null;
                    if (viewModel != null) {
                        inputLabelField = viewModel.otherHeaderText;
                    }
                    updateRegistration(7, inputLabelField);
                    if (inputLabelField != null) {
                        inputLabel = inputLabelField.get();
                    }
            }
            // showModels, watched as slot 8, decides whether containerLayout is shown.
            if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableField<Boolean> containerVisibleField = null;
                    if (viewModel != null) {
                        containerVisibleField = viewModel.showModels;
                    }
                    updateRegistration(8, containerVisibleField);
                    containerVisible = ViewDataBinding.safeUnbox(containerVisibleField != null ? containerVisibleField.get() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableField<Boolean> gridVisibleField = null;
                    if (viewModel != null) {
                        gridVisibleField = viewModel.showYears;
                    }
                    updateRegistration(9, gridVisibleField);
                    gridVisible = ViewDataBinding.safeUnbox(gridVisibleField != null ? gridVisibleField.get() : null);
                    // The horizontal list is always shown as the opposite of the grid. A null
                    // showYears gives gridVisible false, so the horizontal list is shown.
                    horizontalVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!gridVisible));
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    ObservableField<String> paddingMessageField = null;
                    if (viewModel != null) {
                        // This reads errorMessage again, under local id 10 (bit 0x400), so a
                        // message change also refreshes the clear button paddings.
                        paddingMessageField = viewModel.errorMessage;
                    }
                    updateRegistration(10, paddingMessageField);
                    if (paddingMessageField != null) {
                        paddingMessage = paddingMessageField.get();
                    }
                    // Bits 0x8000 and 0x10000 lie above the 0x7fff range and are set only in the
                    // local copy. They record whether the message is null, and the padding step
                    // after this block reads that record.
                    hasMessage = paddingMessage != null;
                    if((dirtyFlags & 0x6400L) != 0) {
                        if(hasMessage) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
            }
            // emptyMessage, watched as slot 11, is the text pushed into the edit text.
            if ((dirtyFlags & 0x6800L) != 0) {
                    ObservableField<String> inputTextField = null;
                    if (viewModel != null) {
                        inputTextField = viewModel.emptyMessage;
                    }
                    updateRegistration(11, inputTextField);
                    if (inputTextField != null) {
                        inputText = inputTextField.get();
                    }
            }
            // headerText, watched as slot 12 (bit 0x1000), fills titleView.
            if ((dirtyFlags & 0x7000L) != 0) {
                    ObservableField<String> titleField = null;
                    if (viewModel != null) {
                        titleField = viewModel.headerText;
                    }
                    updateRegistration(12, titleField);
                    if (titleField != null) {
                        titleText = titleField.get();
                    }
            }
        }
        // a non-empty message switches the clear button to the error paddings
        boolean hasError = (dirtyFlags & 0x10000L) != 0 ? !(paddingMessage != null ? paddingMessage.isEmpty() : false) : false;
        float paddingTop = 0;
        float paddingBottom = 0;
        if ((dirtyFlags & 0x6400L) != 0) {
            if (!hasMessage) {
                hasError = false;
            }
            if((dirtyFlags & 0x6400L) != 0) {
                if(hasError) {
                        // The paddings are chosen by hasError. With message "Wrong year" they are
                        // padding_error_top and padding_error_bottom, and with "" or null they are
                        // padding_top_default and padding_small.
                        dirtyFlags |= 0x40000L | 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L | 0x80000L;
                }
            }
            // getDimension returns pixel values for the current display, and these values are
            // applied to clearButton further down.
            paddingBottom = clearButton.getResources().getDimension(hasError ? R.dimen.padding_error_bottom : R.dimen.padding_small);
            paddingTop = clearButton.getResources().getDimension(hasError ? R.dimen.padding_error_top : R.dimen.padding_top_default);
        }
        // From this point on, values are written to views only for groups whose bits were taken,
        // so views of groups that did not change are not touched.
        if ((dirtyFlags & 0x6020L) != 0) {
            BindingAdaptersKt.setVisibleIf(editText, inputVisible);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            EditTextBindings.setEditText(editText, inputText);
        }
        // Listeners and click handlers are attached only on a full rebind, because the same
        // listener objects serve for the life of the binding.
        if ((dirtyFlags & 0x4000L) != 0) {
            EditTextBindings.setEditTextAttrChanged(editText, primaryTextListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.clearButton, mCallback1);
            this.mBindingComponent.getViewBindings().bindOnClick(this.searchIcon, mCallback2);
            // Only the after-text-changed slot is given a listener, so every edit of searchField
            // writes back into searchText.
            TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, secondaryTextListener);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            EditTextBindings.setIsSuccess(editText, inputSuccess);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.editText.setLabel(inputLabel);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            EditTextBindings.setMessage(editText, inputMessage);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            ViewBindingAdapter.setPaddingTop(clearButton, paddingTop);
            ViewBindingAdapter.setPaddingBottom(clearButton, paddingBottom);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            BindingAdaptersKt.setVisibleIf(horizontalList, horizontalVisible);
            BindingAdaptersKt.setVisibleIf(gridList, gridVisible);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // The brand list is rebound when its adapter or spanCount changes. The grid below also
            // rebinds on horizontalGrid.
            BindingAdaptersKt.bindHorizontalGridAdapter(horizontalList, brandsAdapter, spanCount);
        }
        // The grid is rebound when its adapter, spanCount or horizontalGrid changes, which are the
        // slot bits 0x1 and 0x10.
        if ((dirtyFlags & 0x6011L) != 0) {
            BindingAdaptersKt.bindGridAdapter(gridList, itemAdapter, spanCount, horizontalGrid);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.searchField.setHint(searchHint);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.searchField, searchText);
        }
        // The search view is rebound only on a new view model or a full rebind, the same bits
        // under which selectListener was read.
        if ((dirtyFlags & 0x6000L) != 0) {
            BindingAdaptersKt.bindSearchView(searchField, selectListener, null, null);
        }
        // The title is set on a new view model, a full rebind, or a change to headerText.
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // containerLayout follows showModels. A null value hides it through safeUnbox.
        if ((dirtyFlags & 0x6100L) != 0) {
            BindingAdaptersKt.setVisibleIf(containerLayout, containerVisible);
        }
    }
}
