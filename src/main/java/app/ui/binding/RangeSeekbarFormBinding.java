/*
 * Binds an AddressForm to a range filter layout with a label, a CrystalRangeSeekbar, two edit
 * fields minInput and maxInput, and a rotatable separator. executeBindings copies rangeMin and
 * rangeMax into the seekbar, firstText and secondText into the two fields, labelText into the
 * label, and turns rotated into a 0 or 180 degree rotation. Each observable has its own dirty bit
 * set through onFieldChange, while setVariable and invalidateAll set wider bits that refresh every
 * view. Edits flow back into firstText and secondText through two inverse listeners. A full
 * refresh also attaches watchers that link each field to the seekbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telriria.R;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import app.ui.binding2.RangeTextWatcher;
import app.filter2.AddressForm;
import app.ui.listener.RangeSliderListener;

public class RangeSeekbarFormBinding extends RangeFilterBinding
    implements RangeSliderListener.RangeHost {

  /**
   * Views without binding tags are found by resource id and placed in slots 6 to 9 of the ten-slot
   * array; slots 1 to 5 come from tagged views and slot 0 is the root.
   */
  @Nullable public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label, 6);
    sViewsWithIds.put(R.id.divider_line, 7);
    sViewsWithIds.put(R.id.range_seekbar, 8);
    sViewsWithIds.put(R.id.arrow_icon, 9);
  }

  @NonNull public final ConstraintLayout mRootView;
  @Nullable public final com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener mRangeSeekbarCallback;
  /**
   * Copies minInput's text into rangeState.firstText and drops it when rangeState or firstText is
   * null; the resulting 0x2 change writes the same text back, which TextViewBindingAdapter.setText
   * skips when it already matches.
   */
  public InverseBindingListener mFirstTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of rangeState.firstText.get()
      String rangeStateFirstTextValue = TextViewBindingAdapter.getTextString(RangeSeekbarFormBinding.this.minInput);
      // rangeState.firstText can be written
      boolean rangeStateFirstTextValueRangeStateInputFirstTextJavaLangStringNull =
          false;
      // rangeState != null
      boolean rangeStateJavaLangObjectNull = false;
      // rangeState.firstText
      ObservableField<String> rangeStateFirstText =
          null;
      // rangeState.firstText != null
      boolean rangeStateFirstTextJavaObjectNull = false;

      rangeStateJavaLangObjectNull = (rangeState) != (null);
      if (rangeStateJavaLangObjectNull) {
        rangeStateFirstText = rangeState.firstText;

        rangeStateFirstTextJavaObjectNull = (rangeStateFirstText) != (null);
        if (rangeStateFirstTextJavaObjectNull) {
          rangeStateFirstTextValueRangeStateInputFirstTextJavaLangStringNull = true;
        }
      }
      if (rangeStateFirstTextValueRangeStateInputFirstTextJavaLangStringNull) {
        rangeStateFirstText.set(((String) (rangeStateFirstTextValue)));
      }
    }
  };
  /**
   * Same as mFirstTextListener for maxInput and secondText, whose change sets 0x10.
   */
  public InverseBindingListener mSecondTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of rangeState.secondText.get()
      String rangeStateSecondTextValue = TextViewBindingAdapter.getTextString(RangeSeekbarFormBinding.this.maxInput);
      // rangeState != null
      boolean rangeStateJavaLangObjectNull = false;
      // rangeState.secondText != null
      boolean rangeStateSecondTextJavaObjectNull = false;
      // rangeState.secondText
      ObservableField<String> rangeStateSecondText =
          null;
      // rangeState.secondText can be written
      boolean rangeStateSecondTextValueRangeStateInputSecondTextJavaLangStringNull =
          false;

      rangeStateJavaLangObjectNull = (rangeState) != (null);
      // rangeState != null

      if (rangeStateJavaLangObjectNull) {

        rangeStateSecondText = rangeState.secondText;
        // rangeState.secondText != null
        rangeStateSecondTextJavaObjectNull = (rangeStateSecondText) != (null);

        if (rangeStateSecondTextJavaObjectNull) {
          rangeStateSecondTextValueRangeStateInputSecondTextJavaLangStringNull = true;
        }
      }
      if (rangeStateSecondTextValueRangeStateInputSecondTextJavaLangStringNull) {

        rangeStateSecondText.set(((String) (rangeStateSecondTextValue)));
      }
    }
  };
  /**
   * Bits: 0x1 rangeMin, 0x2 firstText, 0x4 labelText, 0x8 rotated, 0x10 secondText, 0x20 rangeMax,
   * 0x40 new rangeState, 0x80 full refresh. The constructor's invalidateAll replaces the initial
   * -1 with 0x80.
   */
  public long mDirtyFlags = -1L;

  public RangeSeekbarFormBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            null,
            sViewsWithIds));
  }

  private RangeSeekbarFormBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    // Six observable slots, matching registration ids 0 to 5; the casts pair array slots with the
    // parent constructor's parameter order.
    super(
        bindingComponent,
        root,
        6,
        (Guideline) bindings[7],
        (LinearLayout) bindings[2],
        (CrystalRangeSeekbar) bindings[3],
        (View) bindings[9],
        (EditText) bindings[4],
        (TextView) bindings[6],
        (TextView) bindings[1],
        (EditText) bindings[5],
        (TextView) bindings[8]
    );
    this.separator.setTag(null);
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    this.rangeSeekBar.setTag(null);
    this.minInput.setTag(null);
    this.rangeLabel.setTag(null);
    this.maxInput.setTag(null);
    setRootTag(root);
    // listeners
    this.mRangeSeekbarCallback = new RangeSliderListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so changes arriving during the update cause another pass
    // rather than being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    AddressForm rangeState = this.rangeState;
    int rangeStateRotatedViewROTATION_ZERO = 0;
    float rangeStateRangeMinInputMax = 0;
    ObservableFloat rangeStateRangeMax = null;
    String rangeStateFirstTextInputText = null;
    boolean rangeStateRotated = false;
    float rangeStateRangeMaxJavaLangObjectNull = 0;
    ObservableFloat rangeStateRangeMin = null;
    String rangeStateSecondTextInputText = null;
    String rangeStateLabelTextInputText = null;
    float rangeStateRangeMinJavaLangObjectNull = 0;
    ObservableField<String> rangeStateSecondText = null;
    ObservableField<String> rangeStateFirstText = null;
    float rangeStateRangeMaxInputMax = 0;
    ObservableField<String> rangeStateLabelText = null;
    ObservableBoolean rangeStateRotated1 = null;

    if ((dirtyFlags & 0xffL) != 0) {


      // rangeMin and rangeMax share mask 0xe1, bits 0x1 and 0x20 plus 0x40 and 0x80, so a change
      // to either rereads both; each keeps its own slot, 0 and 5.
      if ((dirtyFlags & 0xe1L) != 0) {

          if (rangeState != null) {
            // read rangeState.rangeMin
            rangeStateRangeMin = rangeState.rangeMin;
            // read rangeState.rangeMax
            rangeStateRangeMax = rangeState.rangeMax;
          }
        updateRegistration(0, rangeStateRangeMin);
        updateRegistration(5, rangeStateRangeMax);


        // A null observable leaves the bound value at 0.
        if (rangeStateRangeMin != null) {
          // read rangeState.rangeMin.get()
          rangeStateRangeMinInputMax = rangeStateRangeMin.get();
        }
        if (rangeStateRangeMax != null) {
          // read rangeState.rangeMax.get()
          rangeStateRangeMaxInputMax = rangeStateRangeMax.get();
        }
        rangeStateRangeMaxJavaLangObjectNull = (rangeStateRangeMaxInputMax);
        rangeStateRangeMinJavaLangObjectNull = (rangeStateRangeMinInputMax);
      }
      if ((dirtyFlags & 0xc2L) != 0) {

          if (rangeState != null) {
            // read rangeState.firstText
            rangeStateFirstText = rangeState.firstText;
          }
        updateRegistration(1, rangeStateFirstText);


        if (rangeStateFirstText != null) {
          // read rangeState.firstText.get()
          rangeStateFirstTextInputText = rangeStateFirstText.get();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

          if (rangeState != null) {
            // read rangeState.labelText
            rangeStateLabelText = rangeState.labelText;
          }
        updateRegistration(2, rangeStateLabelText);


        if (rangeStateLabelText != null) {
          // read rangeState.labelText.get()
          rangeStateLabelTextInputText = rangeStateLabelText.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

          if (rangeState != null) {
            // read rangeState.rotated
            rangeStateRotated1 = rangeState.rotated;
          }
        // Slot 3 routes changes to onChangeRangeStateRotated, which sets 0x8.
        updateRegistration(3, rangeStateRotated1);


          if (rangeStateRotated1 != null) {
            // read rangeState.rotated.get()
            rangeStateRotated = rangeStateRotated1.get();
          }
        if((dirtyFlags & 0xc8L) != 0) {
          if(rangeStateRotated) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }


        // 180 degrees while rotated, else 0
        rangeStateRotatedViewROTATION_ZERO = ((rangeStateRotated) ? (180) : (0));
      }
      if ((dirtyFlags & 0xd0L) != 0) {

          if (rangeState != null) {
            // read rangeState.secondText
            rangeStateSecondText = rangeState.secondText;
          }
        updateRegistration(4, rangeStateSecondText);


        if (rangeStateSecondText != null) {
          // read rangeState.secondText.get()
          rangeStateSecondTextInputText = rangeStateSecondText.get();
        }
      }
    }
    // rotated true gives 180 degrees, false or a missing field gives 0; View.setRotation needs API
    // 11, hence the build check.
    if ((dirtyFlags & 0xc8L) != 0) {
      if (getBuildSdkInt() >= 11) {
        this.separator.setRotation(rangeStateRotatedViewROTATION_ZERO);
      }
    }
    // Example: rangeMax set to 500 raises only 0x20; this block calls setMinValue with the current
    // rangeMin, setMaxValue(500), and registers the change listener again. The floats are boxed to
    // Float for the seekbar setters.
    if ((dirtyFlags & 0xe1L) != 0) {
          com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar rangeSeekbar = rangeSeekBar;
          com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener callbackSeekbar = mRangeSeekbarCallback;
          java.lang.Float minValue = rangeStateRangeMinJavaLangObjectNull;
          java.lang.Float maxValue = rangeStateRangeMaxJavaLangObjectNull;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rangeSeekbar, "rangeSeekbar");
          kotlin.jvm.internal.Intrinsics.checkNotNull(minValue);
          rangeSeekbar.setMinValue(minValue);
          kotlin.jvm.internal.Intrinsics.checkNotNull(maxValue);
          rangeSeekbar.setMaxValue(maxValue);
          if (callbackSeekbar != null) {
            rangeSeekbar.setOnRangeSeekbarChangeListener(callbackSeekbar);
          }
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      TextViewBindingAdapter.setText(this.minInput, rangeStateFirstTextInputText);
    }
    // Only a full refresh reaches this block. minInput gets a RangeTextWatcher with index 0 and
    // maxInput one with index 1, both around the same seekbar. addTextChangedListener adds a
    // watcher each run, while setTextWatcher replaces the one it set before.
    if ((dirtyFlags & 0x80L) != 0) {
          android.widget.EditText editText = RangeSeekbarFormBinding.this.minInput;
          com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar rangeSeekbar = rangeSeekBar;

          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rangeSeekbar, "rangeSeekbar");
          editText.addTextChangedListener(new RangeTextWatcher(rangeSeekbar, 0));
          // Attaches mFirstTextListener so typing in minInput updates firstText.
          TextViewBindingAdapter.setTextWatcher(this.minInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mFirstTextListener);

          android.widget.EditText editText1 = RangeSeekbarFormBinding.this.maxInput;
          com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar rangeSeekbar1 = rangeSeekBar;

          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText1, "editText");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rangeSeekbar1, "rangeSeekbar");
          editText1.addTextChangedListener(new RangeTextWatcher(rangeSeekbar1, 1));
          TextViewBindingAdapter.setTextWatcher(this.maxInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mSecondTextListener);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      TextViewBindingAdapter.setText(this.rangeLabel, rangeStateLabelTextInputText);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      TextViewBindingAdapter.setText(this.maxInput, rangeStateSecondTextInputText);
    }
  }
  /**
   * 0x80 alone gives a full refresh because every property mask includes it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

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
   * Only id 35 is accepted; the value must be an AddressForm or the cast throws. Bit 0x40 lies in
   * every property mask but not in 0x80, so values refresh without attaching watchers again.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (35 == variableId) {
          this.rangeState = (AddressForm) variable;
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

  /**
   * localFieldId is the updateRegistration slot: 0 rangeMin, 1 firstText, 2 labelText, 3 rotated,
   * 4 secondText, 5 rangeMax. Only fieldId 0, a whole-value change, marks a bit; true asks for
   * another pass.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRangeStateRangeMin((ObservableFloat) object, fieldId);
      case 1 :
        return onChangeRangeStateFirstText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeRangeStateLabelText((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeRangeStateRotated((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeRangeStateSecondText((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeRangeStateRangeMax((ObservableFloat) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRangeStateRangeMin(ObservableFloat rangeStateRangeMin, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRangeStateFirstText(ObservableField<String> rangeStateFirstText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRangeStateLabelText(ObservableField<String> rangeStateLabelText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRangeStateRotated(ObservableBoolean rangeStateRotated, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRangeStateSecondText(ObservableField<String> rangeStateSecondText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRangeStateRangeMax(ObservableFloat rangeStateRangeMax, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
}
