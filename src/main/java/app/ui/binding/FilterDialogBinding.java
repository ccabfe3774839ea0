/*
 * Binds a dialog layout (a scrolling root, a RecyclerView and two buttons) to a FiltersFragment
 * and turns a button click into a filter result. setVariable and invalidateAll set dirty bits.
 * executeBindings then reads the fragment's filters adapter into the list and attaches the two
 * click callbacks. Both callbacks are PositionClickListener instances that call back into
 * onPositionClick with source id 1 or 2. Source 1 walks the fragment's filter list, writes one
 * string per chosen filter into the fragment's shared filterResult map, and navigates with that
 * map in a Bundle. Source 2 hands control to the fragment.
 */
package app.ui.binding;


import com.telriria.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.data.model.FiltrationCriteria;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.ui.listener.PositionClickListener;
import app.common.listener.ClickBindingAdapter;
import app.ui.adapter.ItemAdapter;
import app.filter.FilterType;
import app.filter.Navigator;
import app.filter2.AddressForm;
import app.filter2.FiltersFragment;
import app.attributes.filter.AttributeGroupViewModel;
import app.util.PhoneFormatter;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class FilterDialogBinding extends DetailDialogBinding implements PositionClickListener.PositionClickHandler  {

    /**
     * Dirty bits: 0x1 means the state variable changed and 0x2 means a full rebind. The all-ones
     * starting value is replaced by 0x2 as soon as the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final NestedScrollView rootScrollView;

    @Nullable
    public final View.OnClickListener mCallback9;

    @Nullable
    public final View.OnClickListener mCallback10;

    public FilterDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array: index 0 is the scroll root, 1
        // the list, 2 and 3 the two buttons, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two buttons and the list from the mapped array are handed to the base type, which
        // exposes them as cancelButton, saveButton and itemList.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (RecyclerView) bindings[1]
        );
        // executeBindings calls mBindingComponent.getViewBindings(), so a DataBindingComponent
        // that supplies the click adapter must be present; this check fails at construction rather
        // than on the first bind.
        this.ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch taken in onPositionClick.
        mCallback9 = new PositionClickListener(this, 1);
        mCallback10 = new PositionClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, which is the pass that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is folded into the full rebind; 0x2
            // alone satisfies every mask tested in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only variable id 35 is accepted: it stores the fragment, sets bit 0x1 and schedules a
        // rebind. Any other id is ignored and returns false.
        if (35 == variableId) {
            this.state = (FiltersFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // The constructor registers no observable fields (it passes 0), so field changes never
        // mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter<AddressForm> stateFiltersAdapter = null;
        FiltersFragment state = this.state;

        // Either bit rereads the adapter: 0x1 when a new fragment is set, 0x2 on a full rebind.
        // With a null fragment the adapter stays null and is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.filtersAdapter
                    stateFiltersAdapter = state.getFiltersAdapter();
                }
        }
        // Only a full rebind (0x2) re-attaches the click callbacks, because they do not depend on
        // the fragment; setting a new state leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mBindingComponent.getViewBindings().bindOnClick(this.cancelButton, mCallback9);
            this.mBindingComponent.getViewBindings().bindOnClick(this.saveButton, mCallback10);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindFixedSizeAdapter(this.itemList, stateFiltersAdapter, false);
        }
    }

    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the callback bound to cancelButton and id 2 from the one bound to
        // saveButton.
        switch (sourceId) {
            case 1: {
                FiltersFragment state = this.state;
                boolean stateJavaLangObjectNull = (state) != (null);
                // A click with no fragment set does nothing.
                if (stateJavaLangObjectNull) {
                    // collect the selected values of every filter into the result map
                    state.filterResult.clear();
                    // The map is cleared first so that only filters chosen on this click appear.
                    // Filters that share a criteria key overwrite each other, and the later one in
                    // list order wins.
                    for (AddressForm filter : state.getFilterList()) {
                        FilterType type = filter.type;
                        // typeIndex folds the FilterType into a small code. A null type, or a type
                        // not listed, keeps -1 and falls to default, so that filter adds nothing.
                        int typeIndex = -1;
                        if (type != null) {
                            switch (type) {
                                case FILTER_TYPE_GRID:
                                case FILTER_TYPE_HORIZONTAL:
                                case FILTER_TYPE_HORIZONTAL_COLOR:
                                    typeIndex = 1;
                                    break;
                                case FILTER_TYPE_ATTRIBUTES:
                                    typeIndex = 4;
                                    break;
                                case FILTER_TYPE_DROWN_DOWN:
                                    typeIndex = 5;
                                    break;
                                case FILTER_TYPE_DROWN_DOWN_MULTI_SELECTION:
                                    typeIndex = 6;
                                    break;
                                case FILTER_TYPE_RANG:
                                    typeIndex = 7;
                                    break;
                                case FILTER_TYPE_MIN_MAX:
                                    typeIndex = 8;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // key starts as null for each filter. A filter whose criteria is null
                        // leaves it null, and the following checkNotNull throws, ending the loop
                        // before navigation.
                        String key = null;
                        switch (typeIndex) {
                            case 1:
                            case 2:
                            case 3:
                                // Grid and horizontal kinds add an entry only when something is
                                // selected. The values are joined with commas, with no prefix,
                                // suffix or limit; for example, selected values 3 and 7 give
                                // "3,7".
                                if (filter.selectedValues.size() > 0) {
                                    HashMap<String, String> result = state.filterResult;
                                    FiltrationCriteria criteria = filter.criteria;
                                    if (criteria != null) {
                                        key = criteria.getKey();
                                    }
                                    Intrinsics.checkNotNull(key);
                                    result.put(key, CollectionsKt.joinToString(filter.selectedValues, ",", "", "", -1, "...", null));
                                }
                                continue;
                            case 4: {
                                // Attribute filters rebuild selectedValues from scratch as the
                                // concatenation of every group's selectedIds in group order,
                                // overwriting the filter's list on each click. Groups [1,2] and
                                // [5] give "1,2,5".
                                filter.selectedValues.clear();
                                Iterator<AttributeGroupViewModel> iterator = filter.groups.iterator();
                                while (iterator.hasNext()) {
                                    ArrayList<Integer> selectedIds = iterator.next().selectedIds;
                                    filter.selectedValues.addAll(selectedIds);
                                }
                                if (filter.selectedValues.size() > 0) {
                                    HashMap<String, String> result = state.filterResult;
                                    FiltrationCriteria criteria = filter.criteria;
                                    if (criteria != null) {
                                        key = criteria.getKey();
                                    }
                                    Intrinsics.checkNotNull(key);
                                    result.put(key, CollectionsKt.joinToString(filter.selectedValues, ",", "", "", -1, "...", null));
                                }
                                continue;
                            }
                            case 5:
                                // A drop-down keeps only the first selected value, written as an
                                // integer string. That value must be a Number or the cast throws.
                                if (filter.selectedValues.size() > 0) {
                                    HashMap<String, String> result = state.filterResult;
                                    FiltrationCriteria criteria = filter.criteria;
                                    if (criteria != null) {
                                        key = criteria.getKey();
                                    }
                                    Intrinsics.checkNotNull(key);
                                    result.put(key, String.valueOf(((Number) filter.selectedValues.get(0)).intValue()));
                                }
                                continue;
                            case 6: {
                                // Unlike the other kinds, a multi-selection drop-down always
                                // writes an entry, so an empty selection is stored as an empty
                                // string under its key.
                                HashMap<String, String> result = state.filterResult;
                                FiltrationCriteria criteria = filter.criteria;
                                if (criteria != null) {
                                    key = criteria.getKey();
                                }
                                Intrinsics.checkNotNull(key);
                                result.put(key, CollectionsKt.joinToString(filter.selectedValues, ",", "", "", -1, "...", null));
                                continue;
                            }
                            case 7: {
                                // A range is written only when both texts are non-empty. A null
                                // text makes checkNotNull throw rather than count as empty.
                                String fromText = filter.firstText.get();
                                Boolean fromEmpty;
                                if (fromText != null) {
                                    fromEmpty = fromText.length() == 0;
                                } else {
                                    fromEmpty = null;
                                }
                                Intrinsics.checkNotNull(fromEmpty);
                                if (!fromEmpty) {
                                    String toText = filter.secondText.get();
                                    Boolean toEmpty;
                                    if (toText != null) {
                                        toEmpty = toText.length() == 0;
                                    } else {
                                        toEmpty = null;
                                    }
                                    Intrinsics.checkNotNull(toEmpty);
                                    if (!toEmpty) {
                                        String fromRaw = filter.firstText.get();
                                        Intrinsics.checkNotNull(fromRaw);
                                        // Each text goes through PhoneFormatter.toPlainNumber
                                        // before Float.parseFloat, which throws
                                        // NumberFormatException if the result is not a number.
                                        String fromPlain = PhoneFormatter.toPlainNumber(fromRaw);
                                        Intrinsics.checkNotNull(fromPlain);
                                        float from = Float.parseFloat(fromPlain);
                                        String toRaw = filter.secondText.get();
                                        Intrinsics.checkNotNull(toRaw);
                                        String toPlain = PhoneFormatter.toPlainNumber(toRaw);
                                        Intrinsics.checkNotNull(toPlain);
                                        float to = Float.parseFloat(toPlain);
                                        // an inverted range aborts with a message
                                        if (from > to) {
                                            // When from > to, the method returns before
                                            // navigating, so filterResult keeps whatever earlier
                                            // filters added and nothing is sent.
                                            String message = state.getString(R.string.filter_range_error_1);
                                            Navigator navigator = state.navigator;
                                            if (navigator != null) {
                                                navigator.showMessage(message);
                                            }
                                            return;
                                        }
                                        Map<String, String> result = state.filterResult;
                                        FiltrationCriteria criteria = filter.criteria;
                                        if (criteria != null) {
                                            key = criteria.getKey();
                                        }
                                        Intrinsics.checkNotNull(key);
                                        // The floats are joined in their Java string form, so from
                                        // 10 and to 250 are stored as "10.0,250.0". Equal bounds
                                        // pass the check.
                                        result.put(key, from + "," + to);
                                    }
                                }
                                continue;
                            }
                            case 8: {
                                // The min-max kind repeats the range steps on firstValue and
                                // secondValue and uses its own error string.
                                String fromText = filter.firstValue.get();
                                Boolean fromEmpty;
                                if (fromText != null) {
                                    fromEmpty = fromText.length() == 0;
                                } else {
                                    fromEmpty = null;
                                }
                                Intrinsics.checkNotNull(fromEmpty);
                                if (!fromEmpty) {
                                    String toText = filter.secondValue.get();
                                    Boolean toEmpty;
                                    if (toText != null) {
                                        toEmpty = toText.length() == 0;
                                    } else {
                                        toEmpty = null;
                                    }
                                    Intrinsics.checkNotNull(toEmpty);
                                    if (!toEmpty) {
                                        String fromRaw = filter.firstValue.get();
                                        Intrinsics.checkNotNull(fromRaw);
                                        String fromPlain = PhoneFormatter.toPlainNumber(fromRaw);
                                        Intrinsics.checkNotNull(fromPlain);
                                        float from = Float.parseFloat(fromPlain);
                                        String toRaw = filter.secondValue.get();
                                        Intrinsics.checkNotNull(toRaw);
                                        String toPlain = PhoneFormatter.toPlainNumber(toRaw);
                                        Intrinsics.checkNotNull(toPlain);
                                        float to = Float.parseFloat(toPlain);
                                        // an inverted range aborts with a message
                                        if (from > to) {
                                            String message = state.getString(R.string.filter_range_error_2);
                                            Navigator navigator = state.navigator;
                                            if (navigator != null) {
                                                navigator.showMessage(message);
                                            }
                                            return;
                                        }
                                        Map<String, String> result = state.filterResult;
                                        FiltrationCriteria criteria = filter.criteria;
                                        if (criteria != null) {
                                            key = criteria.getKey();
                                        }
                                        Intrinsics.checkNotNull(key);
                                        result.put(key, from + "," + to);
                                    }
                                }
                                continue;
                            }
                            case 9:
                                throw new NotImplementedError("An operation is not implemented.");
                            default:
                                continue;
                        }
                    }
                    Bundle bundle = new Bundle();
                    // The whole map goes into the Bundle under "filter_result" as a Serializable,
                    // and the fragment navigates along R.id.action_filter_to_search_result.
                    bundle.putSerializable("filter_result", state.filterResult);
                    state.navigate(R.id.action_filter_to_search_result, bundle);
                }
                break;
            }
            case 2: {
                FiltersFragment state = this.state;
                boolean stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {
                    // The second callback only delegates to the fragment's onSecondaryButtonClick.
                    state.onSecondaryButtonClick();
                }
                break;
            }
        }
    }
}
