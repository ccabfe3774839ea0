/*
 * Keeps a card's icon, title and count views in step with a HomeCardItem. setVariable stores the
 * item, onFieldChange marks the title or count bit when one of the two observed string fields
 * changes, and executeBindings then reads the collected dirtyFlags bits and refreshes only the
 * views those bits cover. Bit 0x1 is the count field, 0x2 the title field, 0x4 a new item and 0x8
 * a full invalidation, so each view's mask joins 0x4 and 0x8 with the field it reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telriria.R;

import app.ui.binding2.BindingAdaptersKt;
import app.home.cards.HomeCardItem;

public class ConstraintCardBinding extends ConstraintCardBindingBase {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These views are matched by id rather than by tag, and their numbers are their slots in
        // the array mapBindings returns, after tagged slots 0 to 3.
        viewIds.put(R.id.ib_icon, 4);
        viewIds.put(R.id.v_line, 5);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, viewIds));
    }

    private ConstraintCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                  @NonNull Object[] bindings) {
        // 2 is the number of listener slots, matching slots 0 and 1 used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeCardItem item = this.item;
        // field declarations
        boolean countVisible = false;
        android.graphics.drawable.Drawable vItemIcon = null;
        java.lang.String titleText = null;
        java.lang.String countText = null;
        // observable fields
        ObservableField<String> itemTitle = null;
        ObservableField<String> itemCount = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a count change alone leaves 0x1, which matches 0xd but not 0xc or 0xe, so
            // only the count view is rebound.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    itemCount = item.count;
                }
                // Points listener slot 0 at the current count field, so its later changes come
                // back through onFieldChange with i equal to 0; with no item the slot is given
                // null.
                updateRegistration(0, itemCount);

                if (itemCount != null) {
                    countText = itemCount.get();
                }
                // hidden only for an empty count, a missing one stays visible
                countVisible = !(countText != null && countText.isEmpty());
            }
            // The icon is a plain field with no listener, so it is re-read only when a new item is
            // set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    vItemIcon = item.icon;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    itemTitle = item.title;
                }
                updateRegistration(1, itemTitle);

                if (itemTitle != null) {
                    titleText = itemTitle.get();
                }
            }
        }

        // Views are written only after all values are read, each under the same mask that gated
        // its value.
        if ((dirtyFlags & 0xcL) != 0) {
            this.iconView.setImageDrawable(vItemIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.countView, countText);
            BindingAdaptersKt.setVisibleIf(this.countView, countVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; 0x8 alone is enough because every mask in
            // executeBindings includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }


    /**
     * ObservableField reports a change with fieldId 0; any other id leaves the flags alone and
     * returns false.
     */
    private boolean onChangeItemCount(Object itemCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemTitle(Object itemTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the binding variable id of the item
        if (35 == variableId) {
            this.item = (HomeCardItem) variable;
            synchronized (this) {
                // Bit 0x4 makes all three blocks run, so both listener slots are pointed at the
                // new item's fields.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object field, int fieldId) {
        boolean observable = false;
        // i is the slot given to updateRegistration: 0 goes to the count handler, 1 to the title
        // handler, any other value returns false.
        switch (i) {
            case 0: observable = onChangeItemCount((androidx.databinding.ObservableField<java.lang.String>) field, fieldId); break;
            case 1: observable = onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) field, fieldId); break;
        }
        return observable;
    }

}
