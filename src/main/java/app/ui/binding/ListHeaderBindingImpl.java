/*
 * Binds a header layout to a SellCarViewModel. The model's adapter fills a grid list, and its
 * startTime and endTime observable strings are shown in two labels and written back when the user
 * edits them. Changes are tracked as bits in dirtyFlags: 1 for startTime, 2 for endTime, 4 for a
 * new headerState and 8 for invalidateAll. setVariable and the observer callbacks only set bits
 * and request a rebind. executeBindings later reads and clears those bits and pushes just the
 * affected values to the views.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.sellcar.viewmodel.SellCarViewModel;

public class ListHeaderBindingImpl extends ListHeaderBinding {

  /**
   * Maps view ids to slots 4 to 8 of the nine-slot array that mapBindings fills. The constructor
   * then casts those slots to the dividers, the text views and the plain view.
   */
  public static final @Nullable SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_divider, 4);
    sViewsWithIds.put(R.id.right_divider, 5);
    sViewsWithIds.put(R.id.right_text, 6);
    sViewsWithIds.put(R.id.left_text, 7);
    sViewsWithIds.put(R.id.view, 8);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces the value with 8
   * before any binding runs.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;

  public ListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  /**
   * Casts each slot to its view type in the order the superclass constructor expects. The 2 is the
   * number of observer ids this binding registers (0 and 1). invalidateAll comes last, so the
   * first executeBindings pass sets every value once the views are in place.
   */
  private ListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (RecyclerView) bindings[1], (TextView) bindings[6],
                 (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3],
                 (TextView) bindings[4], (TextView) bindings[5], (View) bindings[8]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.itemList.setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    final String firstLabelStartTime;
    final String secondLabelEndTime;
    final ItemAdapter itemListAdapter;
    long dirtyFlags;
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    final SellCarViewModel headerState = this.headerState;

    // 15 covers all four bits. When none is set, every value stays null and the guards below skip
    // all view updates.
    if((dirtyFlags & 15L) != 0L) {
      // 12 is bits 4 and 8, so the adapter is read only for a new headerState or for
      // invalidateAll. The adapter field is not registered as an observable, so replacing it alone
      // does not rebind.
      long itemListAdapter1 = dirtyFlags & 12L;
      if(itemListAdapter1 != 0L) {
        itemListAdapter = headerState != null ? headerState.adapter : null;
      } else {
        itemListAdapter = null;
      }

      // 13 adds startTime's own change bit, 1. updateRegistration moves observer id 0 onto the
      // current startTime field so that later set calls reach onFieldChange. With a null
      // headerState, the label gets null.
      if((dirtyFlags & 13L) != 0L) {
        ObservableField firstLabelStartTime1 = headerState != null ? headerState.startTime : null;
        this.updateRegistration(0, firstLabelStartTime1);
          firstLabelStartTime = firstLabelStartTime1 != null ? (String) firstLabelStartTime1.get() : null;
      } else {
          firstLabelStartTime = null;
      }

      // 14 mirrors the startTime case, using bit 2 and observer id 1 for endTime.
      if ((dirtyFlags & 14L) != 0L) {
          ObservableField secondLabelEndTime1 =
              headerState != null ? headerState.endTime : null;
          this.updateRegistration(1, secondLabelEndTime1);
          secondLabelEndTime = secondLabelEndTime1 != null ? (String) secondLabelEndTime1.get() : null;
      } else {
          secondLabelEndTime = null;
      }
    } else {
        firstLabelStartTime = null;
        secondLabelEndTime = null;
        itemListAdapter = null;
    }

    if ((dirtyFlags & 12L) != 0L) {
        // Example: setVariable sets bit 4, and 4 & 12 is non-zero, so the grid gets the new
        // adapter with the arguments 1 and true. A startTime change alone (bit 1) skips this step.
        BindingAdaptersKt.bindGridAdapter(this.itemList, itemListAdapter, 1, true);
    }

    if ((dirtyFlags & 13L) != 0L) {
        TextViewBindingAdapter.setText(this.firstLabel, firstLabelStartTime);
    }

    // Only invalidateAll sets bit 8, so the two-way text watchers are attached on the first pass
    // and on full rebinds, not on every data change.
    if ((dirtyFlags & 8L) != 0L) {
        TextViewBindingAdapter.setTextWatcher(this.firstLabel, null, null, null, this.firstTextListener);
        TextViewBindingAdapter.setTextWatcher(this.secondLabel, null, null, null, this.secondTextListener);
    }

      if ((dirtyFlags & 14L) != 0L) {
          TextViewBindingAdapter.setText(this.secondLabel, secondLabelEndTime);
      }

  }

  /**
   * Reports true while any change bit is still waiting for executeBindings.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 8 is part of every mask in executeBindings and so
      // already forces all views to update.
      this.dirtyFlags = 8L;
    }

    this.requestRebind();
  }

  /**
   * Accepts only variable id 35, storing it as headerState and marking bit 4. Any other id is
   * ignored and returns false, so the caller can tell the variable does not belong here.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    if(35 == variableId) {
        this.headerState = (SellCarViewModel)variable;
      synchronized(this) {
        this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(35);
      super.requestRebind();
      variableSet = true;
    }

      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0:
        return this.onChangeHeaderStateStartTime((ObservableField)object, fieldId);
      case 1:
        return this.onChangeHeaderStateEndTime((ObservableField)object, fieldId);
      default:
        return false;
    }
  }

  /**
   * Marks bit 1 only when fieldId is 0, and returns true so that the superclass schedules a
   * rebind. Other field ids are ignored.
   */
  private boolean onChangeHeaderStateStartTime(ObservableField<String> observable, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Works like the startTime handler, but marks bit 2 for endTime.
   */
  private boolean onChangeHeaderStateEndTime(ObservableField<String> observable, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

    // Writes text typed into the first label back to the view model (two-way binding).
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        // If headerState or its startTime field is null, the typed text is dropped. Otherwise set
        // notifies observer id 0, so the change flows back through bit 1.
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(firstLabel);
            SellCarViewModel headerStateGet = headerState;
            boolean hasHeaderState = headerStateGet != null;
            if (hasHeaderState) {
                ObservableField startTime = headerStateGet.startTime;

                boolean hasStartTime;
                if (startTime != null) {
                    hasStartTime = true;
                } else {
                    hasStartTime = false;
                }

                if (hasStartTime) {
                    startTime.set(textString);
                }
            }

        }
    };
    // Writes text typed into the second label back to the view model (two-way binding).
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        // Applies the same null checks as the first listener, writing to endTime and feeding back
        // through observer id 1 and bit 2.
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(secondLabel);
            SellCarViewModel headerStateGet = headerState;
            boolean hasHeaderState = headerStateGet != null;
            if (hasHeaderState) {
                ObservableField endTime = headerStateGet.endTime;

                boolean hasEndTime;
                if (endTime != null) {
                    hasEndTime = true;
                } else {
                    hasEndTime = false;
                }

                if (hasEndTime) {
                    endTime.set(textString);
                }
            }

        }
    };
}
