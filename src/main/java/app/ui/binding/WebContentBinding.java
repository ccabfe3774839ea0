/*
 * Shows a web view and a progress bar driven by a PageContent object. Its pageTitle and isLoading
 * observables sit in local slots 0 and 1 and set bits 0x1 and 0x2 when they change; a new
 * PageContent sets 0x4 and a full invalidation 0x8. executeBindings toggles the two views from
 * isLoading and hands the pageTitle value to bindWebUrl, each only when its own bits are dirty.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import orders.provider.PageContent;

public class WebContentBinding extends WebPageBinding2 {


  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final ProgressBar progressBar;

  public WebContentBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the frame root, the progress bar and the web view, in the order the constructor
    // unpacks them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }


  private WebContentBinding(DataBindingComponent _bindingComponent, View _root, Object[] _os) {
    // Two observable slots: pageTitle and isLoading.
    super(_bindingComponent, _root, 2
      , (WebView) _os[2]);
    this.contentFrame = (FrameLayout) _os[0];
    this.contentFrame.setTag(null);
    this.progressBar = (ProgressBar) _os[1];
    this.progressBar.setTag(null);
    this.webView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 35 is handled; the value must be a PageContent or the cast throws.
    if (35 == variableId) {
      this.pageContent = (PageContent) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
      // 8 is bit 0x8, part of both masks, so everything is rebound.
      mDirtyFlags = 8L;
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
    // Slot 0 is pageTitle (bit 0x1), slot 1 isLoading (bit 0x2); only fieldId 0 counts as a
    // change.
    if (localFieldId == 0) {
      ObservableField<?> pageContentPageTitle = (ObservableField<?>) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }
    if (localFieldId == 1) {
      ObservableBoolean pageContentIsLoading = (ObservableBoolean) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock; changes made during the pass set new bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // pageContent != null
    boolean pageContentJavaLangObjectNull = false;
    // pageContent.isLoading
    androidx.databinding.ObservableBoolean pageContentIsLoading = null;
    // pageContent.isLoading.get()
    boolean pageContentIsLoadingGet = false;
    // pageContent
    PageContent pageContent = WebContentBinding.this.pageContent;
    // pageContent.pageTitle
    androidx.databinding.ObservableField<java.lang.String> pageContentPageTitle = null;
    // pageContent.pageTitle.get()
    java.lang.String pageContentPageTitleGet = null;


    pageContentJavaLangObjectNull = (pageContent) != (null);
    boolean pageContentIsLoadingGetAndroidDatabindingViewDataBindingDynamicUtilDynamicUtilNot = false;
    // 0xe: isLoading, a new PageContent or full invalidation; a title change alone (0x1) skips
    // this block.
    if ((dirtyFlags & 0xeL) != 0) {



        if (pageContentJavaLangObjectNull) {
          // read pageContent.isLoading
          pageContentIsLoading = pageContent.isLoading;
        }
        updateRegistration(1, pageContentIsLoading);


        // With no PageContent or no isLoading field the flag stays false, so the progress bar gets
        // false and the web view true.
        if ((pageContentIsLoading) != (null)) {
          // read pageContent.isLoading.get()
          pageContentIsLoadingGet = pageContentIsLoading.get();
        }


        // read !pageContent.isLoading.get()
        pageContentIsLoadingGetAndroidDatabindingViewDataBindingDynamicUtilDynamicUtilNot = !pageContentIsLoadingGet;
    }
    // 0xd: pageTitle, a new PageContent or full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {

        if (pageContentJavaLangObjectNull) {
          // read pageContent.pageTitle
          pageContentPageTitle = pageContent.pageTitle;
        }
        updateRegistration(0, pageContentPageTitle);


        if ((pageContentPageTitle) != (null)) {
          // read pageContent.pageTitle.get()
          pageContentPageTitleGet = pageContentPageTitle.get();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The two views always receive opposite values, e.g. loading true gives the bar true and the
      // web view false.
      app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.progressBar, pageContentIsLoadingGet);
      app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.webView, pageContentIsLoadingGetAndroidDatabindingViewDataBindingDynamicUtilDynamicUtilNot);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // A null PageContent or pageTitle hands null to bindWebUrl.
      app.ui.binding2.BindingAdaptersKt.bindWebUrl(this.webView, pageContentPageTitleGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): pageContent.pageTitle
      flag 1 (0x2L): pageContent.isLoading
      flag 2 (0x4L): pageContent
      flag 3 (0x8L): null
    flag mapping end*/
}
