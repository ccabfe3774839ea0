/*
 * Binds a CarAdItemViewModel to a swipeable list row: an image, a share-link icon, title, views
 * and status texts, and a status-dependent tint on the status label. Each of the item's six
 * observable fields owns a listener slot and a dirty bit: 0x1 statusText, 0x2 hasShareLink, 0x4
 * viewsText, 0x8 imageUrl, 0x10 status, 0x20 title. Replacing the item raises 0x40 and
 * invalidateAll raises 0x80. executeBindings reads a field only when its own bit, 0x40 or 0x80 is
 * set, re-registers that slot, and updates just the matching view. onFieldChange routes listener
 * callbacks by slot to a handler that raises that slot's bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telriria.ui.base.swip.SwipeLayout;

import com.telriria.R;
import advertise.list.CarAdItemViewModel;
import app.ui.binding2.BindingAdaptersKt;

public class SwipeItemBinding4 extends SwipeItemBinding3 {

    /**
     * Views without binding expressions, found by id instead of tag; the numbers are their indexes
     * in the array from mapBindings, after indexes 0 to 5 used by tagged views.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.left_action, 6);
        VIEW_IDS.put(R.id.left_view, 7);
        VIEW_IDS.put(R.id.right_view, 8);
    }

    public SwipeItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 come from tags and 6 to 8 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private SwipeItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observable slot for each item field read in executeBindings.
        super(bindingComponent, root, 6
                , (View) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (SwipeLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Only the six tagged views have their tags cleared; the views found through VIEW_IDS are
        // not touched here.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.swipeLayout.setTag(null);
        this.viewsView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets 0x80, which every mask in executeBindings contains.
        invalidateAll();
    }
    /**
     * Bits 0x1 to 0x20 are the item's fields, 0x40 a new item and 0x80 a full rebind; guarded by
     * synchronized(this) after construction.
     */
    public long mDirtyFlags = -1;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        CarAdItemViewModel item = mItem;
        String statusTextGet;
        boolean itemHasShareLinkGet;
        String itemViewsTextGet;
        String itemImageUrlGet;
        int itemStatusGet;
        boolean itemStatusIs1;
        String itemTitleGet;

        // 0xff is any of the eight bits; with none set every value keeps its default and nothing
        // below is applied.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is the field's own bit plus 0xc0, so a new item or full rebind re-reads
            // every field while a single field change re-reads only itself.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read item.statusText
                ObservableField<String> itemStatusText = item != null ? item.statusText : null;
                updateRegistration(0, itemStatusText);
                // read item.statusText.get()
                statusTextGet = itemStatusText != null ? itemStatusText.get() : null;
            } else {
                statusTextGet = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read item.hasShareLink
                ObservableField<Boolean> itemHasShareLink = item != null ? item.hasShareLink : null;
                updateRegistration(1, itemHasShareLink);
                // read item.hasShareLink.get()
                itemHasShareLinkGet = ViewDataBinding.safeUnbox(itemHasShareLink != null ? itemHasShareLink.get() : null);
            } else {
                itemHasShareLinkGet = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read item.viewsText
                ObservableField<String> itemViewsText = item != null ? item.viewsText : null;
                updateRegistration(2, itemViewsText);
                // read item.viewsText.get()
                itemViewsTextGet = itemViewsText != null ? itemViewsText.get() : null;
            } else {
                itemViewsTextGet = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read item.imageUrl
                ObservableField<String> itemImageUrl = item != null ? item.imageUrl : null;
                updateRegistration(3, itemImageUrl);
                // read item.imageUrl.get()
                itemImageUrlGet = itemImageUrl != null ? itemImageUrl.get() : null;
            } else {
                itemImageUrlGet = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read item.status
                ObservableField<Integer> itemStatus = item != null ? item.status : null;
                updateRegistration(4, itemStatus);
                // read ViewDataBinding.safeUnbox(item.status.get())
                itemStatusGet = ViewDataBinding.safeUnbox(itemStatus != null ? itemStatus.get() : null);
                // read ViewDataBinding.safeUnbox(item.status.get()) == 1
                itemStatusIs1 = itemStatusGet == 1;
                // 0x200 marks status 1 and 0x100 any other status; 0x100 is tested below to pick
                // between the status 2 colour and the other colour.
                if (itemStatusIs1) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                itemStatusGet = 0;
                itemStatusIs1 = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read item.title
                ObservableField<String> itemTitle = item != null ? item.title : null;
                updateRegistration(5, itemTitle);
                // read item.title.get()
                itemTitleGet = itemTitle != null ? itemTitle.get() : null;
            } else {
                itemTitleGet = null;
            }
        } else {
            itemTitleGet = null;
            statusTextGet = null;
            itemHasShareLinkGet = false;
            itemViewsTextGet = null;
            itemStatusGet = 0;
            itemStatusIs1 = false;
            itemImageUrlGet = null;
        }

        // background tint of the status label, chosen by the item's status
        int statusColor;
        // Example: status 2 raised 0x100 above, itemStatusIs2 is true and the status 2 colour is
        // taken; status 0 or 3 takes the other colour. 0x100 is only raised when 0xd0 matched, so
        // this colour always reaches the 0xd0 check below.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean itemStatusIs2 = itemStatusGet == 2;
            dirtyFlags |= itemStatusIs2 ? 0x800L : 0x400L;
            statusColor = getColorFromResource(this.subtitleView, itemStatusIs2 ? R.color.status_2_color : R.color.status_other_color);
        } else {
            statusColor = 0;
        }
        // Status 1 skipped the block above and still holds 0, so it gets its colour here; other
        // statuses keep the colour chosen above.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (itemStatusIs1) {
                statusColor = getColorFromResource(this.subtitleView, R.color.status_1_color);
            }
        } else {
            // Without 0xd0 the tint is not applied, so this 0 is never used.
            statusColor = 0;
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            // Re-runs only when imageUrl, the item or a full rebind changed; a null item passes a
            // null URL.
            BindingAdaptersKt.bindImageSources(this.leftIcon, itemImageUrlGet, 0, null,  null, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.rightIcon, itemHasShareLinkGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // viewsView shows the views text; the item's title goes to titleView.
            TextViewBindingAdapter.setText(this.viewsView, itemViewsTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitleGet);
        }
        // setBackgroundTintList exists from API 21, so on older builds the status label is not
        // tinted.
        if ((dirtyFlags & 0xd0L) != 0 && getBuildSdkInt() >= 21) {
            this.subtitleView.setBackgroundTintList(Converters.convertColorToColorStateList(statusColor));
        }
        // The status text and its tint depend on different bits, 0x1 and 0x10, so a text change
        // alone leaves the colour as it is.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, statusTextGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any value, null included, replaces the item and raises 0x40; a value of another type
        // throws ClassCastException.
        if (35 == variableId) {
            mItem = (CarAdItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
        // Slot numbers match the updateRegistration calls in executeBindings: 0 statusText, 1
        // hasShareLink, 2 viewsText, 3 imageUrl, 4 status, 5 title.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemHasShareLink((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemViewsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStatusText(androidx.databinding.ObservableField<java.lang.String> ItemStatusText, int fieldId) {
        // Only field id 0, a change of the whole value, raises the bit; returning true lets the
        // base class schedule a rebind. The other five handlers follow the same rule with their
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHasShareLink(androidx.databinding.ObservableField<java.lang.Boolean> ItemHasShareLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewsText(androidx.databinding.ObservableField<java.lang.String> ItemViewsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrl(androidx.databinding.ObservableField<java.lang.String> ItemImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit, from a field, a new item or invalidateAll, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80, which every mask contains, so other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
