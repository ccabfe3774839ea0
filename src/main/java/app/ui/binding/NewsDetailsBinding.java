/*
 * Binds a NewsDetailViewModel to the news details screen: the image, title, date and description,
 * plus the visibility and content of the related news list. Five observable fields occupy slots 0
 * to 4 and mark their own bits when they change, while setViewModel marks 0x20 and invalidateAll
 * marks 0x40. executeBindings clears the mask, re-reads every field, and updates each view only
 * when its mask meets a pending bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.Orientation;
import app.news.detail.NewsDetailViewModel;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;

/**
 * The news details screen: image, title, date and text, then a strip of related news.
 * Dirty bits: 0x1 imageUrl, 0x2 title, 0x4 date, 0x8 description, 0x10 hasRelated, 0x20 viewModel, 0x40 full rebind.
 */
public class NewsDetailsBinding extends NewsDetailsBindingBase {

  public long dirtyFlags = -1L;

  public NewsDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots: the root in slot 0 and six views in slots 1 to 6. All are found by
    // tag, since no id map is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private NewsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the count of observable slots: image URL, title, date, description and the related-news
    // flag.
    super(bindingComponent, root, 5, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 alone meets every view mask below, so the first pass writes the whole screen.
      dirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      setViewModel((NewsDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewsDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field marks its own bit on a whole-value change.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all && localFieldId >= 0 && localFieldId < 5) {
      synchronized(this) {
        // A date change arrives as slot 2 and sets 0x4. In executeBindings only the date mask 0x64
        // matches, so the image, texts and related list are left as they are.
        dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The mask is cleared inside the same lock that reads it, so a bit set during the view
      // writes waits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NewsDetailViewModel viewModel = this.viewModel;
    ObservableField<String> imageUrlField = null;
    String imageUrl = null;
    ObservableField<String> titleField = null;
    String title = null;
    ObservableField<String> dateField = null;
    String date = null;
    ObservableField<String> descriptionField = null;
    String description = null;
    ObservableBoolean hasRelatedField = null;
    boolean hasRelated = false;
    ItemAdapter<?> relatedAdapter = null;
    Orientation orientation = null;
    // Every bit falls inside 0x7f, so each pass reads all fields. The adapter and orientation are
    // plain getters with no registration: they are read here but applied only under 0x60.
    if ((dirtyFlags & 0x7fL) != 0) {
      if (viewModel != null) {
        imageUrlField = viewModel.getImageUrl();
      }
      updateRegistration(0, imageUrlField);
      if (imageUrlField != null) {
        imageUrl = imageUrlField.get();
      }
      if (viewModel != null) {
        titleField = viewModel.getTitle();
      }
      updateRegistration(1, titleField);
      if (titleField != null) {
        title = titleField.get();
      }
      if (viewModel != null) {
        dateField = viewModel.getDate();
      }
      updateRegistration(2, dateField);
      if (dateField != null) {
        date = dateField.get();
      }
      if (viewModel != null) {
        descriptionField = viewModel.getDescription();
      }
      updateRegistration(3, descriptionField);
      if (descriptionField != null) {
        description = descriptionField.get();
      }
      if (viewModel != null) {
        hasRelatedField = viewModel.getHasRelatedNews();
      }
      updateRegistration(4, hasRelatedField);
      if (hasRelatedField != null) {
        hasRelated = hasRelatedField.get();
      }
      if (viewModel != null) {
        relatedAdapter = viewModel.getRelatedAdapter();
      }
      if (viewModel != null) {
        orientation = viewModel.getOrientation();
      }
    }
    if ((dirtyFlags & 0x61L) != 0) {
      BindingAdaptersKt.bindImageSources(this.imageView, imageUrl, 0, null, null, 0);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.dateView, date);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionView, description);
    }
    // hasRelated shows or hides the related title and the list together. 0x70 is the hasRelated
    // bit plus the model and full-rebind bits.
    if ((dirtyFlags & 0x70L) != 0) {
      BindingAdaptersKt.setVisibleIf(this.relatedTitle, hasRelated);
      BindingAdaptersKt.setVisibleIf(this.relatedList, hasRelated);
    }
    // 0x60 holds only the model and full-rebind bits, so a different adapter or orientation inside
    // the same model reaches the list only after setViewModel or invalidateAll.
    if ((dirtyFlags & 0x60L) != 0) {
      BindingAdaptersKt.bindAdapterOrientation(this.relatedList, relatedAdapter, orientation, null);
    }
  }
}
