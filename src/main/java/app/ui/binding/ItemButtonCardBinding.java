/*
 * Binds two buttons and a card in one item layout to three click listeners passed in as binding
 * variables. setVariable stores a listener, marks its bit in dirtyFlags and requests a rebind;
 * executeBindings then attaches each changed listener through the ClickBindingAdapter supplied by
 * the DataBindingComponent. No observables are registered, so listeners change only through
 * setVariable.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.listener.ClickBindingAdapter;

public class ItemButtonCardBinding extends ActionButtonsBinding {
    /**
     * Slots 4 to 7 hold views with no bindings; slot 0 is the root container and 1 to 3 the
     * buttons and card, giving the 8 slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout buttonContainer;
    /**
     * Bits: 1 second listener, 2 first listener, 4 third listener, 8 full refresh.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_image_view, 4);
        sViewsWithIds.put(R.id.first_image_view, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.view, 7);
    }

    public ItemButtonCardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private ItemButtonCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // Zero observable slots, consistent with onFieldChange never asking for a rebind.
        super(dataBindingComponent, view, 0, (Button) os[1], (Button) os[2], (CardView) os[3], (ImageView) os[5], (ImageView) os[4], (TextView) os[6], (View) os[7]);
        this.dirtyFlags = -1;
        // Throws at construction when the DataBindingComponent gives no ClickBindingAdapter, which
        // every click binding in executeBindings needs.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.cardView.setTag(null);
        this.buttonContainer = (LinearLayout) os[0];
        this.buttonContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Masks pair each listener bit with refresh bit 8: 10 for the primary button, 9 for the
     * secondary, 12 for the card. Example: setVariable(29, l) sets bit 2, so only the primary
     * button is rebound on the next pass.
     */
    @Override
    public void executeBindings() {
        ClickBindingAdapter clickBindingAdapter;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listener fields are read after the lock is released; a listener set after the snapshot
        // has set its bit again, so the next pass binds it.
        View.OnClickListener onClickListener = this.secondClickListener;
        View.OnClickListener onClickListener2 = this.firstClickListener;
        View.OnClickListener onClickListener3 = this.thirdClickListener;
        boolean secondChanged = (dirty & 9) != 0;
        boolean thirdChanged = (dirty & 12) != 0;
        if ((dirty & 10) != 0) {
            clickBindingAdapter = this.mBindingComponent.getViewBindings();
            clickBindingAdapter.bindOnClick(this.primaryButton, onClickListener2);
        }
        if (secondChanged) {
            clickBindingAdapter = this.mBindingComponent.getViewBindings();
            clickBindingAdapter.bindOnClick(this.secondaryButton, onClickListener);
        }
        if (thirdChanged) {
            clickBindingAdapter = this.mBindingComponent.getViewBindings();
            clickBindingAdapter.bindOnClick(this.cardView, onClickListener3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (!(this.dirtyFlags == 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone falls in all three masks, so every view is rebound.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ids 30, 29 and 11 select the second, first and third listener; any other id returns false
     * without touching state. A null listener is stored and bound like any other value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (30 == variableId) {
            this.secondClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        } else if (29 == variableId) {
            this.firstClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        } else {
            if (11 != variableId) {
                return false;
            }
            this.thirdClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        return true;
    }

}
