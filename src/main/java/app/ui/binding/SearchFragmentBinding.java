/*
 * Binds a search screen to a MessagesViewModel: a query box, a results list and a logo view that
 * submits the current query. Typed text is written back to viewModel.searchText through
 * textChangedListener, and a change of searchText (local slot 0, bit 0x1) puts the text back into
 * the box, so the two stay in step. A new view model (bit 0x2) rebinds the results adapter,
 * orientation and search listener. The logo click and text watcher are attached only on a full
 * invalidation (bit 0x4) because they look up the view model when they fire.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.R;

import app.filter.SelectListener;
import app.filter.Orientation;
import app.ui.adapter.BrandsAdapter;
import app.common.listener.ClickBindingAdapter;
import app.ui.listener.PositionClickListener;
import app.ui.messages.MessagesListItemViewModel;
import app.ui.messages.MessagesViewModel;

public class SearchFragmentBinding extends SearchBarBinding2
    implements PositionClickListener.PositionClickHandler {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // divider_view fills slot 4 of the five-slot view array, which the constructor passes on as a
    // LinearLayout.
    viewIdMap.put(R.id.divider_view, 4);
  }


  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final View.OnClickListener clearClickListener;

  public SearchFragmentBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }


  // Two-way binding: writes the typed text back into viewModel.searchText
  public InverseBindingListener textChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Reads the box's current text first; if the view model or its searchText field is null
        // the text is dropped.
        java.lang.String textQueryInputGetTextString = TextViewBindingAdapter.getTextString(queryInput);
        // viewModel
        MessagesViewModel viewModel = SearchFragmentBinding.this.suggestions;
        // viewModel.searchText != null
        boolean viewModelSearchTextJavaLangObjectNull = false;
        // viewModel.searchText
        ObservableField<String> viewModelSearchText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelSearchText = viewModel.searchText;

          viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
          if (viewModelSearchTextJavaLangObjectNull) {




            // Setting searchText notifies this binding, which rebinds and calls setText with the
            // same string; the library's setText leaves the view alone when the text is unchanged,
            // so the round trip ends there.
            viewModelSearchText.set(((java.lang.String) textQueryInputGetTextString));
          }
        }
    }
  };


  private SearchFragmentBinding(DataBindingComponent _bindingComponent, View _root, Object[] _os) {
    // One observable slot, used for viewModel.searchText.
    super(_bindingComponent, _root, 1
      , (ImageView) _os[1], (RecyclerView) _os[3], (AutoCompleteTextView) _os[2], (LinearLayout) _os[4]);
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    this.logo.setTag(null);
    this.rootLayout = (ConstraintLayout) _os[0];
    this.rootLayout.setTag(null);
    this.results.setTag(null);
    this.queryInput.setTag(null);
    setRootTag(_root);
    // Position 1 is passed along, but onPositionClick never reads the position, so every click
    // gets the same handling.
    clearClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      // Only id 35 is accepted and must be a MessagesViewModel; bit 0x2 runs every block that
      // reads the view model but not the listener setup.
      this.suggestions = (MessagesViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 (searchText) exists; a change with fieldId 0 sets bit 0x1 and asks for a rebind.
    if (localFieldId != 0) {
      return false;
    }
    ObservableField<?> viewModelSearchText = (ObservableField<?>) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so bits set during the pass schedule another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    MessagesViewModel viewModel = SearchFragmentBinding.this.suggestions;
    // viewModel.adapter
    BrandsAdapter<MessagesListItemViewModel> viewModelAdapter = null;
    // viewModel.searchText.get()
    java.lang.String viewModelSearchTextGet = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.searchText
    ObservableField<String> viewModelSearchText = null;
    // viewModel.orientation
    Orientation viewModelOrientation = null;
    // viewModel.searchListener
    SelectListener viewModelSearchListener = null;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // 0x6: new view model or full invalidation; these members are plain fields and are reread only
    // then.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModelJavaLangObjectNull) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.adapter;
          // read viewModel.orientation
          viewModelOrientation = viewModel.orientation;
          // read viewModel.searchListener
          viewModelSearchListener = viewModel.searchListener;
        }
    }
    // 0x7 also matches when only searchText changed: bit 0x1 alone passes here but not the 0x6
    // block, so only the text is refreshed.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModelJavaLangObjectNull) {
          // read viewModel.searchText
          viewModelSearchText = viewModel.searchText;
        }
        updateRegistration(0, viewModelSearchText);


        if ((viewModelSearchText) != (null)) {
          // read viewModel.searchText.get()
          viewModelSearchTextGet = viewModelSearchText.get();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Both handlers are attached once per full invalidation; they fetch the view model when they
      // fire, so swapping view models needs no reattachment.
      mBindingComponent.getViewBindings().bindOnClick(this.logo, clearClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.queryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
          , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
          , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
          , textChangedListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With no view model, null adapter, orientation and listener are passed on.
      app.ui.binding2.BindingAdaptersKt.bindPagingAdapter(this.results, viewModelAdapter, viewModelOrientation, null);
      app.ui.binding2.BindingAdaptersKt.bindSearchView(this.queryInput, viewModelSearchListener, null, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Text set here also reaches the watcher, which writes the same string back to searchText;
      // ObservableField.set ignores an equal value, so no further change is reported.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryInput, viewModelSearchTextGet);
    }
  }

  @Override
  public final void onPositionClick(int position, android.view.View callbackArg_0) {

    androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
    SelectListener viewModelSearchListener = null;

    MessagesViewModel viewModel = SearchFragmentBinding.this.suggestions;

    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      boolean viewModelSearchListenerJavaLangObjectNull = false;


      viewModelSearchListener = viewModel.searchListener;

      viewModelSearchListenerJavaLangObjectNull = (viewModelSearchListener) != (null);
      if (viewModelSearchListenerJavaLangObjectNull) {


        viewModelSearchText = viewModel.searchText;

        if (viewModelSearchText != null) {
          viewModelSearchListener.onSelect(viewModelSearchText.get());
        }
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): suggestions.searchText
      flag 1 (0x2L): suggestions
      flag 2 (0x4L): null
    flag mapping end*/
}
