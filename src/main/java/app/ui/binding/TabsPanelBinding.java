/*
 * Shows a SelectorPresenter's pages in a TabLayout with previous and next buttons. loading,
 * selectedIndex and items are observed in slots 0 to 2. executeBindings takes and clears the dirty
 * mask under the lock, rereads what changed, makes the previous button clickable only while
 * loading is false or missing, and hands items and the index to bindTabs. Both buttons go through
 * PositionClickListener to onPositionClick. Position 1, on the previous button, steps
 * selectedIndex down or calls goBack at index 0; position 2, on the next button, passes the
 * current index to the presenter's view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.common.listener.ClickBindingAdapter;
import app.ui.listener.PositionClickListener;
import app.mycars.add.list.SelectorPresenter;
import app.mycars.add.list.SelectorView;

public class TabsPanelBinding extends TabsBinding implements PositionClickListener.PositionClickHandler {

    public static final @Nullable  SparseIntArray viewIdMap = new SparseIntArray();
            static {
            // start, end and message_host go to indices 4, 5 and 6; they are passed to the
            // superclass and no expression writes to them.
            viewIdMap.put(R.id.start, 4);
            viewIdMap.put(R.id.end, 5);
            viewIdMap.put(R.id.message_host, 6);
            }
    /**
     * All bits are set until invalidateAll; 0x1 to 0x4 are the three fields, 0x8 a new model, 0x10
     * a full refresh.
     */
    public long dirtyFlags = -1L;
    public final @NonNull  NestedScrollView scrollView;
    /**
     * Carries id 2 and is attached to nextButton, so its clicks reach case 2.
     */
    public final @Nullable  View.OnClickListener startClickListener;
    /**
     * Carries id 1 and is attached to previousButton, so its clicks reach case 1.
     */
    public final @Nullable  View.OnClickListener endClickListener;

    public TabsPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Asks for 7 entries, indices 0 to 6; index 0 is the root NestedScrollView.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
            }

    private TabsPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            // 3 observable slots: loading, selectedIndex, items.
            super(bindingComponent, root, 3
    , (android.widget.Button) bindings[2], (android.widget.Button) bindings[3], 

            (androidx.constraintlayout.widget.Guideline) bindings[5], (android.widget.FrameLayout) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[4]
    , (com.google.android.material.tabs.TabLayout) bindings[1] );
            // Required because executeBindings calls
            // mBindingComponent.getViewBindings().bindOnClick.
            ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
            this.previousButton.setTag(null);
            this.nextButton.setTag(null);
            this.scrollView = (NestedScrollView) bindings[0];
            this.scrollView.setTag(null);
            this.tabLayout.setTag(null);
            setRootTag(root);
            // listeners
            startClickListener  = new PositionClickListener(this, 2);
            endClickListener  = new PositionClickListener(this, 1);
            // Both listeners exist before this call, since the first pass attaches them.
            invalidateAll();
            }

    @Override
    public void invalidateAll() {
            synchronized(this) {
            // 0x10 is in masks 0x19 and 0x1e and alone in the nextButton block, so the first pass
            // does all three writes.
            dirtyFlags = 0x10L;
            }
            requestRebind();
            }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
            if (dirtyFlags != 0) {
            return true;
            }
            }
            return false;
            }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only id 35 is accepted. 0x8 is in masks 0x19 and 0x1e but not in 0x10, so a new
            // presenter rereads fields without re-attaching nextButton's listener.
            if (35 == variableId) {
                this.model = (SelectorPresenter) variable;
                synchronized(this) {
                    dirtyFlags |= 0x8L;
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
        // Slots 0 to 2 map to bits 0x1, 0x2 and 0x4; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTabsDataFirstPage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTabsDataSelectedIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTabsDataItems((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the field; other callback ids return false and cause no rebind.
     */
    private boolean onChangeTabsDataFirstPage(ObservableBoolean TabsDataFirstPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsDataSelectedIndex(ObservableField<Integer> TabsDataSelectedIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to the items list reach this slot too; BR._all marks 0x4.
     */
    private boolean onChangeTabsDataItems(ObservableArrayList<String> TabsDataItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change during the pass triggers another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean tabsDataFirstPage = null;
        androidx.databinding.ObservableField<java.lang.Integer> tabsDataSelectedIndex = null;
        java.lang.Integer tabsDataSelectedIndexGet = null;
        int tabsDataSelectedIndexInt0 = 0;
        boolean tabsDataFirstPageBooleanFalse = false;
        androidx.databinding.ObservableArrayList<java.lang.String> tabsDataItems = null;
        SelectorPresenter tabsData = this.model;

        // 0x1f covers bits 0 to 4; after construction the mask is 0x10, so both blocks run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // A null loading counts as false, which makes the flag true and leaves prevButton
            // clickable.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (TabsPanelBinding.this.model != null) {
                        // read tabsData.loading
                        tabsDataFirstPage = TabsPanelBinding.this.model.loading;
                    }
                    // Slot 0 follows the current loading observable, or is dropped when the model
                    // or field is null.
                    updateRegistration(0, tabsDataFirstPage);


                    // read !tabsData.loading.get()
                    tabsDataFirstPageBooleanFalse = !(tabsDataFirstPage != null ? tabsDataFirstPage.get() : false);
            }
            // selectedIndex and items share one mask. A change to either rereads and re-registers
            // both, then calls bindTabs with both.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (TabsPanelBinding.this.model != null) {
                        // read tabsData.selectedIndex
                        tabsDataSelectedIndex = TabsPanelBinding.this.model.selectedIndex;
                        // read tabsData.items
                        tabsDataItems = TabsPanelBinding.this.model.items;
                    }
                    // Both registrations happen even if only one of the two changed, so each slot
                    // follows the current model.
                    updateRegistration(1, tabsDataSelectedIndex);
                    updateRegistration(2, tabsDataItems);


                    // A null selectedIndex unboxes to 0 for bindTabs.
                    if (tabsDataSelectedIndex != null) {
                        // read tabsData.selectedIndex.get()
                        tabsDataSelectedIndexGet = tabsDataSelectedIndex.get();
                    }


                    // read ViewDataBinding.safeUnbox(tabsData.selectedIndex.get())
                    tabsDataSelectedIndexInt0 = ViewDataBinding.safeUnbox(tabsDataSelectedIndexGet);
            }
        }
        // 0x19 covers a loading change, a new model or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {

            // The listener stays attached, but prevButton is clickable only while loading is
            // false or missing.
            ViewBindingAdapter.setOnClick(this.previousButton, this.endClickListener, tabsDataFirstPageBooleanFalse);
        }
        // Attached only on a full refresh, with no link to loading.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mBindingComponent.getViewBindings().bindOnClick(this.nextButton, this.startClickListener);
        }
        // items may be null, and the index defaults to 0; both go to the app's bindTabs adapter.
        if ((dirtyFlags & 0x1eL) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindTabs(this.tabLayout, tabsDataItems, tabsDataSelectedIndexInt0);
        }
    }
    @Override
    public final void onPositionClick(int position, View view) {
        // position is the id each PositionClickListener was built with; view is not read.
        switch (position) {
            case 1: {
                // tabsData
                SelectorPresenter tabsData = this.model;



                if (TabsPanelBinding.this.model != null) {
                    // tabsData.selectedIndex
                    androidx.databinding.ObservableField<java.lang.Integer> tabsDataSelectedIndex = TabsPanelBinding.this.model.selectedIndex;
                    // tabsData.selectedIndex.get()
                    java.lang.Integer tabsDataSelectedIndexGet = tabsDataSelectedIndex.get();
                    // Worked example: index 2 becomes 1 and the presenter's view is closed; index
                    // 0 calls goBack and leaves the index at 0.
                    if (tabsDataSelectedIndexGet.intValue() == 0) {
                        // already on the first page
                        TabsPanelBinding.this.model.goBack();
                    } else {
                        // This set notifies slot 1, which marks 0x2 and rebinds bindTabs with the
                        // new index.
                        tabsDataSelectedIndex.set(tabsDataSelectedIndex.get().intValue() - 1);
                        // A null view skips the close, but the index has already moved.
                        SelectorView tabsDataView = TabsPanelBinding.this.model.view;
                        if (tabsDataView != null) {
                            tabsDataView.close();
                        }
                    }
                }
                break;
            }
            case 2: {
                // tabsData
                SelectorPresenter tabsData = this.model;



                // If the presenter or its view is null, the click does nothing.
                if (TabsPanelBinding.this.model != null) {
                    SelectorView tabsDataView = TabsPanelBinding.this.model.view;
                    if (tabsDataView != null) {
                        // tabsData.selectedIndex.get()
                        java.lang.Integer tabsDataSelectedIndexGet = TabsPanelBinding.this.model.selectedIndex.get();
                        // The boxed index is passed as it is, null included.
                        tabsDataView.showSelectedIndex(tabsDataSelectedIndexGet);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): tabsData.loading
        flag 1 (0x2L): tabsData.selectedIndex
        flag 2 (0x4L): tabsData.items
        flag 3 (0x8L): tabsData
        flag 4 (0x10L): null
    flag mapping end*/
}
