/*
 * Drives a search toolbar from one FilterViewModel: executeBindings reads the model's observable
 * fields, derives icon, title and input visibility plus toolbar elevation, and writes the results
 * into nine views. Each observable read is registered in one of nine slots, and a change in slot n
 * sets bit 1 << n in mDirtyFlags through onFieldChange; assigning a model sets 0x200 and
 * invalidateAll sets 0x400. A pass re-runs only those view updates whose masks include a set bit.
 * Back and mic clicks return through onPositionClick with ids 1 and 2, and edits to the search
 * input flow back into data.hint via textListener, giving a two-way link with the hint.
 */
package app.ui.binding;


import com.telriria.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.listener.ClickBindingAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.filter.Navigator;
import app.filter.SelectListener;
import app.di.providers.FilterViewModel;
import app.ui.listener.PositionClickListener;

/**
 * Implements PositionClickHandler so that the two PositionClickListener callbacks can route into
 * onPositionClick by numeric id.
 */
public class SearchToolbarBinding2 extends SearchToolbarBinding implements PositionClickListener.PositionClickHandler {

    /**
     * mapBindings walks root and collects nine tagged views into an array, in the index order that
     * the private constructor casts them from.
     */
    public SearchToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    /**
     * The count 9 passed to super is the number of observable slots that updateRegistration uses
     * in executeBindings, 0 through 8; the cast order must match the superclass constructor's
     * parameter order.
     */
    private SearchToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (AutoCompleteTextView) bindings[7]
            , (Toolbar) bindings[0]);
        // executeBindings calls mBindingComponent.getViewBindings() to attach click handlers, so a
        // missing component fails here at construction rather than later in the middle of a
        // rebind.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Clears the tags that mapBindings used to locate each view; the root instead gets the
        // binding itself as its tag through setRootTag.
        this.backButton.setTag(null);
        this.searchIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.micIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.titleView.setTag(null);
        this.searchBox.setTag(null);
        this.searchInput.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 2);
        mCallback4 = new PositionClickListener(this, 1);
        // Sets only bit 0x400; every mask in executeBindings built from bits 0 to 10 includes
        // 0x400, so the first pass writes all views and also runs the one-time block for listeners
        // and the text watcher.
        invalidateAll();
    }

    /**
     * Id 1 comes from the back button and calls navigateBack; id 2 comes from the mic icon and
     * hands the current hint text to the SelectListener held in data.listener. Any null link in
     * either chain turns the click into a no-op.
     */
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_1) {
        // localize variables for thread safety
        // data
        FilterViewModel data = mData;

        switch(sourceId) {
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                dataJavaLangObjectNull = (data) != (null);
                // Without a model the back click does nothing.
                if (dataJavaLangObjectNull) {
                    data.navigateBack();
                }
                break;
            }
            case 2: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.listener != null
                boolean dataListenerJavaLangObjectNull = false;
                // data.listener.get() != null
                boolean dataListenerGetJavaLangObjectNull = false;
                // data.hint != null
                boolean dataHintJavaLangObjectNull = false;
                // data.listener.get()
                SelectListener dataListenerGet = null;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    // listener is an ObservableField wrapping the SelectListener, so both the
                    // field and its content must be present before onSelect can be called.
                    dataListenerJavaLangObjectNull = (data.listener) != (null);
                    if (dataListenerJavaLangObjectNull) {

                        dataListenerGet = data.listener.get();

                        dataListenerGetJavaLangObjectNull = (dataListenerGet) != (null);
                        if (dataListenerGetJavaLangObjectNull) {

                            dataHintJavaLangObjectNull = (data.hint) != (null);
                            if (dataHintJavaLangObjectNull) {

                                // The hint's own value is not null-checked, so a hint field that
                                // holds null passes null to onSelect.
                                dataListenerGet.onSelect(((String) data.hint.get()));
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears mDirtyFlags under the lock, so field changes that arrive during
        // this pass set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.isSelected
        ObservableBoolean dataIsSelected = null;
        // data.listener
        ObservableField<SelectListener> dataListener = null;
        // data.hint
        ObservableField<String> dataHint = null;
        // data.navigator.isAdded()
        Boolean dataNavigatorIsAdded = null;
        // data.isSelected.get()
        boolean dataIsSelectedGet = false;
        // data.listener.get()
        SelectListener dataListenerGet = null;
        // data.navigator.isAdded()
        boolean dataNavigatorIsAdded1 = false;
        // !data.navigator.isAdded()
        boolean dataNavigatorNotAdded = false;
        // data.showLabel.get()
        boolean dataShowLabelGet = false;
        // toolbar elevation picked by data.showLabel.get()
        float dataShowLabelElevation = 0.0f;
        // data.clickListener
        View.OnClickListener dataClickListener = null;
        // data
        FilterViewModel data = mData;
        // data.text
        ObservableField<String> dataText = null;
        // data.secondaryIcon
        ObservableField<Drawable> dataSecondaryIcon = null;
        // data.secondaryIcon.get()
        Drawable dataSecondaryIconGet = null;
        // data.navigator.isAtRoot()
        Boolean dataNavigatorIsAtRoot = null;
        // data.navigator
        Navigator dataNavigator = null;
        // data.text.get()
        String dataTextGet = null;
        // data.hasText
        ObservableBoolean dataHasText = null;
        // data.hasText.get()
        boolean dataHasTextGet = false;
        // data.primaryIcon.get()
        Drawable dataPrimaryIconGet = null;
        // data.showSecondaryIcon.get()
        boolean dataShowSecondaryIconGet = false;
        // data.primaryIcon
        ObservableField<Drawable> dataPrimaryIcon = null;
        // !data.hasText.get()
        boolean dataHasTextGet1 = false;
        // data.showLabel
        ObservableBoolean dataShowLabel = null;
        // data.showSecondaryIcon
        ObservableBoolean dataShowSecondaryIcon = null;
        // data.hint.get()
        String dataHintGet = null;
        // data.navigator.isAtRoot()
        boolean dataNavigatorIsAtRoot1 = false;
        // data.hasText.get() && !data.navigator.isAdded()
        boolean titleVisible = false;
        // !data.hasText.get() && !data.navigator.isAdded()
        boolean clearVisible = false;
        // data.navigator.isAtRoot() && !data.navigator.isAdded()
        boolean backVisible = false;
        // data.isSelected.get() && !data.navigator.isAdded()
        boolean moreVisible = false;

        // Bits 0x1 to 0x100 are the nine observed fields, 0x200 is a new model and 0x400 is
        // invalidateAll; a mask such as 0x601 means isSelected changed, the model changed, or
        // everything is stale. Bits from 0x800 upward are never stored in mDirtyFlags: they are
        // set only in the local copy to record which branch of a condition was taken.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                if (data != null) {
                    // read data.isSelected
                    dataIsSelected = data.isSelected;
                }
                // Registering slot 0 on the current isSelected replaces any listener on an earlier
                // model's field, and passing null drops the old registration, so a replaced model
                // stops triggering rebinds.
                updateRegistration(0, dataIsSelected);


                if (dataIsSelected != null) {
                    // read data.isSelected.get()
                    dataIsSelectedGet = dataIsSelected.get();
                }
                // True sets 0x100000, which later requests the navigator check for moreVisible;
                // false sets 0x80000, which nothing further reads because moreVisible then stays
                // false anyway.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (dataIsSelectedGet) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Slot 1 tracks the listener field; its content is what bindSearchView receives at the
            // end of the pass.
            if ((dirtyFlags & 0x602L) != 0) {

                if (data != null) {
                    // read data.listener
                    dataListener = data.listener;
                }
                updateRegistration(1, dataListener);


                if (dataListener != null) {
                    // read data.listener.get()
                    dataListenerGet = dataListener.get();
                }
            }
            // Slot 2 tracks the hint, which feeds the input's text and is also the value the mic
            // click sends.
            if ((dirtyFlags & 0x604L) != 0) {

                if (data != null) {
                    // read data.hint
                    dataHint = data.hint;
                }
                updateRegistration(2, dataHint);


                if (dataHint != null) {
                    // read data.hint.get()
                    dataHintGet = dataHint.get();
                }
            }
            // No registration here: navigator and clickListener are plain fields, so they are
            // re-read only when the model is replaced or everything is invalidated, not when their
            // contents change.
            if ((dirtyFlags & 0x600L) != 0) {

                if (data != null) {
                    // read data.navigator
                    dataNavigator = data.navigator;
                    // read data.clickListener
                    dataClickListener = data.clickListener;
                }


                // Both navigator answers are held boxed; safeUnbox below turns null, including the
                // case of no navigator at all, into false.
                if (dataNavigator != null) {
                    // read data.navigator.isAdded()
                    dataNavigatorIsAdded = dataNavigator.isHostAdded();
                    // read data.navigator.isAtRoot()
                    dataNavigatorIsAtRoot = dataNavigator.isAtRoot();
                }


                // read data.navigator.isAdded()
                dataNavigatorIsAdded1 = ViewDataBinding.safeUnbox(dataNavigatorIsAdded);
                // read data.navigator.isAtRoot()
                dataNavigatorIsAtRoot1 = ViewDataBinding.safeUnbox(dataNavigatorIsAtRoot);
                if ((dirtyFlags & 0x600L) != 0) {
                    // At root sets 0x40000, which requests the navigator check for backVisible;
                    // not at root sets 0x20000, and backVisible then stays false.
                    if (dataNavigatorIsAtRoot1) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (data != null) {
                    // read data.showLabel
                    dataShowLabel = data.showLabel;
                }
                updateRegistration(3, dataShowLabel);


                if (dataShowLabel != null) {
                    // read data.showLabel.get()
                    dataShowLabelGet = dataShowLabel.get();
                }
                // Both branches only tag the choice; the elevation itself is resolved right after
                // from one of two dimension resources on the toolbar.
                if ((dirtyFlags & 0x608L) != 0) {
                    if (dataShowLabelGet) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read data.showLabel.get() ? first dimension : second dimension
                dataShowLabelElevation = ((dataShowLabelGet) ? (this.toolbar.getResources().getDimension(R.dimen.toolbar_elevation_label)) : (this.toolbar.getResources().getDimension(R.dimen.toolbar_elevation_none)));
            }
            // Slot 4 tracks the text shown in the title view.
            if ((dirtyFlags & 0x610L) != 0) {

                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }
                updateRegistration(4, dataText);


                if (dataText != null) {
                    // read data.text.get()
                    dataTextGet = dataText.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (data != null) {
                    // read data.secondaryIcon
                    dataSecondaryIcon = data.secondaryIcon;
                }
                updateRegistration(5, dataSecondaryIcon);


                if (dataSecondaryIcon != null) {
                    // read data.secondaryIcon.get()
                    dataSecondaryIconGet = dataSecondaryIcon.get();
                }
            }
            // Slot 6, hasText, drives both titleVisible and clearVisible.
            if ((dirtyFlags & 0x640L) != 0) {

                if (data != null) {
                    // read data.hasText
                    dataHasText = data.hasText;
                }
                updateRegistration(6, dataHasText);


                if (dataHasText != null) {
                    // read data.hasText.get()
                    dataHasTextGet = dataHasText.get();
                }
                // hasText and its negation each record their branch: 0x1000 when hasText is true
                // and 0x4000 when it is false decide whether titleVisible or clearVisible needs
                // the navigator check.
                if ((dirtyFlags & 0x640L) != 0) {
                    if (dataHasTextGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read !data.hasText.get()
                dataHasTextGet1 = !dataHasTextGet;
                if ((dirtyFlags & 0x640L) != 0) {
                    if (dataHasTextGet1) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Slot 7 holds the drawable for moreIcon, and slot 8 further down controls whether
            // searchIcon is shown.
            if ((dirtyFlags & 0x680L) != 0) {

                if (data != null) {
                    // read data.primaryIcon
                    dataPrimaryIcon = data.primaryIcon;
                }
                updateRegistration(7, dataPrimaryIcon);


                if (dataPrimaryIcon != null) {
                    // read data.primaryIcon.get()
                    dataPrimaryIconGet = dataPrimaryIcon.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                if (data != null) {
                    // read data.showSecondaryIcon
                    dataShowSecondaryIcon = data.showSecondaryIcon;
                }
                updateRegistration(8, dataShowSecondaryIcon);


                if (dataShowSecondaryIcon != null) {
                    // read data.showSecondaryIcon.get()
                    dataShowSecondaryIconGet = dataShowSecondaryIcon.get();
                }
            }
        }
        // !data.navigator.isAdded() is only needed where one of the conditions above was true
        if ((dirtyFlags & 0x145000L) != 0) {

            // 0x145000 is the union of the four true-branch bits 0x1000, 0x4000, 0x40000 and
            // 0x100000, so the navigator is queried again only when some visibility depends on it.
            // Example: hasText true sets 0x1000, this block runs, and if isHostAdded returns
            // false, dataNavigatorNotAdded becomes true and so does titleVisible. With no model
            // the host state stays null, unboxes to false, and dataNavigatorNotAdded is true.
            if (data != null) {
                // read data.navigator
                dataNavigator = data.navigator;

                if (dataNavigator != null) {
                    // read data.navigator.isAdded()
                    dataNavigatorIsAdded = dataNavigator.isHostAdded();
                }
                else {
                    dataNavigatorIsAdded = null;
                }
            }


            // read data.navigator.isAdded()
            dataNavigatorIsAdded1 = ViewDataBinding.safeUnbox(dataNavigatorIsAdded);
            // read !data.navigator.isAdded()
            dataNavigatorNotAdded = !dataNavigatorIsAdded1;
        }
        // Each visibility is its condition AND host not added: hasText true with the host added
        // gives titleVisible false, while hasText false makes clearVisible take the navigator
        // result instead.
        if ((dirtyFlags & 0x640L) != 0) {

            titleVisible = ((dataHasTextGet) ? (dataNavigatorNotAdded) : (false));
            clearVisible = ((dataHasTextGet1) ? (dataNavigatorNotAdded) : (false));
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Example: at root with the host not added gives true; at root with the host added, or
            // not at root, gives false.
            backVisible = ((dataNavigatorIsAtRoot1) ? (dataNavigatorNotAdded) : (false));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // moreIcon shows only when isSelected is true and the host is not added.
            moreVisible = ((dataIsSelectedGet) ? (dataNavigatorNotAdded) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // visibleIf
            BindingAdaptersKt.setVisibleIf(this.backButton, backVisible);
            // searchIcon and moreIcon both take the model's clickListener, re-bound whenever the
            // model changes; searchBox is shown while the host is added, the opposite of the
            // navigator condition used for the icons.
            mBindingComponent.getViewBindings().bindOnClick(this.searchIcon, dataClickListener);
            mBindingComponent.getViewBindings().bindOnClick(this.moreIcon, dataClickListener);
            // visibleIf
            BindingAdaptersKt.setVisibleIf(this.searchBox, dataNavigatorIsAdded1);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Runs only under 0x400 and not for a plain model swap: the position callbacks and the
            // text watcher read mData when they fire, so they need binding just once.
            mBindingComponent.getViewBindings().bindOnClick(this.backButton, mCallback4);
            mBindingComponent.getViewBindings().bindOnClick(this.micIcon, mCallback5);
            // textListener is passed as the attribute-changed hook, so each edit of searchInput
            // pushes its text back into data.hint.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                , textListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // visibleIf
            BindingAdaptersKt.setVisibleIf(this.searchIcon, dataShowSecondaryIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // searchIcon's drawable comes from secondaryIcon and may be null when the model or the
            // field is absent.
            this.searchIcon.setImageDrawable(dataSecondaryIconGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // visibleIf
            BindingAdaptersKt.setVisibleIf(this.clearIcon, clearVisible);
            // visibleIf
            BindingAdaptersKt.setVisibleIf(this.titleView, titleVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // visibleIf
            BindingAdaptersKt.setVisibleIf(this.moreIcon, moreVisible);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // moreIcon's drawable comes from primaryIcon, while searchIcon uses secondaryIcon.
            this.moreIcon.setImageDrawable(dataPrimaryIconGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, dataTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The hint field fills the input's text, not its hint attribute;
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // which keeps the echo from textListener from looping.
            TextViewBindingAdapter.setText(this.searchInput, dataHintGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // bindSearchView receives the current listener, which is null whenever the model or
            // its listener field is absent.
            BindingAdaptersKt.bindSearchView(this.searchInput, dataListenerGet, null, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // View.setElevation exists from API 21, so on older builds a change to showLabel has
            // no effect on the toolbar.
            if (getBuildSdkInt() >= 21) {
                this.toolbar.setElevation(dataShowLabelElevation);
            }
        }
    }
    // Listener Stub Implementations
    public InverseBindingListener textListener = new InverseBindingListener() {
        // Reads the input text and writes it into data.hint; without a model or a hint field the
        // edit is dropped. The set marks hint dirty, so the next pass writes the same text back,
        // and setText ignores it.
        @Override
        public void onChange() {
            // Inverse of searchInput.text
            //         is data.hint = (java.lang.String) callbackArg_0

            // searchInput.text
            String dataSearchInputTextJavaLangObjectNull = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            FilterViewModel data = mData;
            // data.hint
            ObservableField<String> dataHint = null;
            // data.hint != null
            boolean dataHintJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataHint = data.hint;

                dataHintJavaLangObjectNull = (dataHint) != (null);
                if (dataHintJavaLangObjectNull) {

                    dataHint.set(((String) (dataSearchInputTextJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x400; after construction it changes only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Click callback carrying source id 2, bound to micIcon in the one-time block.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Click callback carrying source id 1, bound to backButton in the one-time block.
     */
    @Nullable
    public final View.OnClickListener mCallback4;

    /**
     * Any nonzero bit counts, including 0x200 left by a model swap that no pass has executed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 35, marked as data, is accepted; any other id returns false and changes
     * nothing. Accepting a model sets 0x200, notifies observers of property 35 and requests a
     * rebind; a value that is not a FilterViewModel throws ClassCastException at the cast, while
     * null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of data
        if (35 == variableId) {
            this.mData = (FilterViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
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
     * Replaces the flags with 0x400 rather than ORing; since every field mask includes 0x400, no
     * pending change is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, from 0 for
     * isSelected to 8 for showSecondaryIcon; an unknown slot returns false and nothing is marked
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataListener((ObservableField<SelectListener>) object, fieldId);
            case 2 :
                return onChangeDataHint((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDataShowLabel((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataSecondaryIcon((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onChangeDataHasText((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDataPrimaryIcon((ObservableField<Drawable>) object, fieldId);
            case 8 :
                return onChangeDataShowSecondaryIcon((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes ViewDataBinding schedule a rebind; only fieldId 0, the whole-value
     * change that these observable fields report, is acted on.
     */
    private boolean onChangeDataIsSelected(ObservableBoolean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern holds for every slot: slot n sets bit 1 << n, so listener is 0x2, hint 0x4
     * and so on up to showSecondaryIcon at 0x100.
     */
    private boolean onChangeDataListener(ObservableField<SelectListener> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHint(ObservableField<String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowLabel(ObservableBoolean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataText(ObservableField<String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSecondaryIcon(ObservableField<Drawable> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHasText(ObservableBoolean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPrimaryIcon(ObservableField<Drawable> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowSecondaryIcon(ObservableBoolean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
}
