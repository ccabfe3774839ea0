package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telriria.R;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;

import app.home.carpicker.SellCarViewModel;

/**
 * The add-car form. AddMyCarActivity fills and reads the form views itself; the binding hands the
 * SellCarViewModel on to the included viewing-times picker (timing_layout). Dirty bits: 0x1
 * filter, 0x2 full rebind.
 */
public class AddMyCarLayoutBinding extends SearchFormBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The viewing-times picker is included inside the form layout (slot 11).
    sIncludes = new IncludedLayouts(70);
    sIncludes.setIncludes(11, new String[] {"timing_layout"}, new int[] {44},
        new int[] {R.layout.timing_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_car_guideline, 12);
    sViewsWithIds.put(R.id.add_car_selected_option_question, 42);
  }

  public long dirtyFlags = -1L;

  public AddMyCarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
  }

  private AddMyCarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Spinner) bindings[1],
        (LoadingButton) bindings[2],
        (Spinner) bindings[3],
        (CheckBox) bindings[4],
        (CheckBox) bindings[5],
        (CheckBox) bindings[6],
        (CheckBox) bindings[7],
        (CheckBox) bindings[8],
        (CheckBox) bindings[9],
        (CheckBox) bindings[10],
        (ConstraintLayout) bindings[11],
        (Guideline) bindings[12],
        (EditText) bindings[13],
        (EditText) bindings[14],
        (EditText) bindings[15],
        (TextInputEditText) bindings[16],
        (EditText) bindings[17],
        (EditText) bindings[18],
        (EditText) bindings[19],
        (EditText) bindings[20],
        (EditText) bindings[21],
        (EditText) bindings[22],
        (EditText) bindings[23],
        (EditText) bindings[24],
        (EditText) bindings[25],
        (EditText) bindings[26],
        (EditText) bindings[27],
        (EditText) bindings[28],
        (EditText) bindings[29],
        (EditText) bindings[30],
        (EditText) bindings[31],
        (EditText) bindings[32],
        (Spinner) bindings[33],
        (TextInputLayout) bindings[34],
        (ImageView) bindings[35],
        (Spinner) bindings[36],
        (RecyclerView) bindings[37],
        (RecyclerView) bindings[38],
        (RecyclerView) bindings[39],
        (RecyclerView) bindings[40],
        (NestedScrollView) bindings[0],
        (Spinner) bindings[41],
        (Guideline) bindings[42],
        (Spinner) bindings[43],
        (GeneratedBinding) bindings[44],
        (Spinner) bindings[45],
        (TextView) bindings[46],
        (TextView) bindings[47],
        (TextView) bindings[48],
        (TextView) bindings[49],
        (TextView) bindings[50],
        (TextView) bindings[51],
        (TextView) bindings[52],
        (TextView) bindings[53],
        (TextView) bindings[54],
        (TextView) bindings[55],
        (TextView) bindings[56],
        (TextView) bindings[57],
        (TextView) bindings[58],
        (TextView) bindings[59],
        (TextView) bindings[60],
        (TextView) bindings[61],
        (TextView) bindings[62],
        (View) bindings[63],
        (View) bindings[64],
        (View) bindings[65],
        (View) bindings[66],
        (View) bindings[67],
        (View) bindings[68],
        (View) bindings[69]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    ((View) bindings[8]).setTag(null);
    ((View) bindings[9]).setTag(null);
    ((View) bindings[10]).setTag(null);
    ((View) bindings[11]).setTag(null);
    ((View) bindings[13]).setTag(null);
    ((View) bindings[14]).setTag(null);
    ((View) bindings[15]).setTag(null);
    ((View) bindings[16]).setTag(null);
    ((View) bindings[17]).setTag(null);
    ((View) bindings[18]).setTag(null);
    ((View) bindings[19]).setTag(null);
    ((View) bindings[20]).setTag(null);
    ((View) bindings[21]).setTag(null);
    ((View) bindings[22]).setTag(null);
    ((View) bindings[23]).setTag(null);
    ((View) bindings[24]).setTag(null);
    ((View) bindings[25]).setTag(null);
    ((View) bindings[26]).setTag(null);
    ((View) bindings[27]).setTag(null);
    ((View) bindings[28]).setTag(null);
    ((View) bindings[29]).setTag(null);
    ((View) bindings[30]).setTag(null);
    ((View) bindings[31]).setTag(null);
    ((View) bindings[32]).setTag(null);
    ((View) bindings[33]).setTag(null);
    ((View) bindings[34]).setTag(null);
    ((View) bindings[35]).setTag(null);
    ((View) bindings[36]).setTag(null);
    ((View) bindings[37]).setTag(null);
    ((View) bindings[38]).setTag(null);
    ((View) bindings[39]).setTag(null);
    ((View) bindings[40]).setTag(null);
    ((View) bindings[41]).setTag(null);
    ((View) bindings[43]).setTag(null);
    ((View) bindings[45]).setTag(null);
    ((View) bindings[46]).setTag(null);
    ((View) bindings[47]).setTag(null);
    ((View) bindings[48]).setTag(null);
    ((View) bindings[49]).setTag(null);
    ((View) bindings[50]).setTag(null);
    ((View) bindings[51]).setTag(null);
    ((View) bindings[52]).setTag(null);
    ((View) bindings[53]).setTag(null);
    ((View) bindings[54]).setTag(null);
    ((View) bindings[55]).setTag(null);
    ((View) bindings[56]).setTag(null);
    ((View) bindings[57]).setTag(null);
    ((View) bindings[58]).setTag(null);
    ((View) bindings[59]).setTag(null);
    ((View) bindings[60]).setTag(null);
    ((View) bindings[61]).setTag(null);
    ((View) bindings[62]).setTag(null);
    ((View) bindings[63]).setTag(null);
    ((View) bindings[64]).setTag(null);
    ((View) bindings[65]).setTag(null);
    ((View) bindings[66]).setTag(null);
    ((View) bindings[67]).setTag(null);
    ((View) bindings[68]).setTag(null);
    ((View) bindings[69]).setTag(null);
    setContainedBinding(this.generatedBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    generatedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return generatedBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (35 == variableId) {
      setViewModel((SellCarViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable SellCarViewModel viewModel) {
    this.filter = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.generatedBinding.setViewModel(this.filter);
    }
    executeBindingsOn(this.generatedBinding);
  }
}
