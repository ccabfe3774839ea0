/*
 * Binds a CategoryItemViewModel to a category tile: its title fills the name text, its selected
 * flag picks the strip background and the text color, and its placeholder resource is loaded into
 * the image with Glide behind a spinning progress drawable. The constructor maps the layout's
 * views, clears their tags and calls invalidateAll. setVariable and the three onChange handlers
 * only set bits in mDirtyFlags under the instance lock. executeBindings later takes and clears
 * those bits, re-registers the observable fields it reads and updates only the views whose bits
 * are set.
 */
package app.ui.binding;

import androidx.databinding.library.baseAdapters.BR;
import com.telriria.R;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;


import app.cars.items.CategoryItemViewModel;

public class ImageItemBinding extends ThumbnailBinding  {

    /**
     * Maps the label_background_center view id to slot 4 of the bindings array, so mapBindings
     * places that view at index 4, which is the slot cast to CardView and handed to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_background_center, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root's view hierarchy; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings before the superclass constructor runs
    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching the local ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // mapBindings has already read each view's layout tag, so the tags are cleared here; only
        // the root gets one back, through setRootTag.
        this.imageView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is part of all three masks in executeBindings (0x19, 0x1a, 0x1c), so on
                // its own it forces every group to be recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a change that arrived while a
            // pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted. Bit 0x8 marks the item as replaced, and like 0x10 it is
        // in every mask, so a new item refreshes the title, the colors and the image. Any other id
        // changes nothing and returns false.
        if (35 == variableId) {
            this.item = (CategoryItemViewModel) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot given to updateRegistration: 0 for placeholder, 1 for selected,
        // 2 for title; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPlaceholder((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeItemSelected((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPlaceholder(ObservableField<Integer> ItemPlaceholder, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableField.set reports, marks the field
        // dirty; any other property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(ObservableField<Boolean> ItemSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that lands while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelectedBoolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> itemPlaceholder = null;
        int itemPlaceholderItemPlaceholderGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSelected = null;
        int lineariewAndroidColorlinearLayoutViewColorsAccentViewColorsOnPrimaryLinearLayoutViewComponent1 = 0;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        int nameViewComponent5AndroidColorbackgroundAndroidColorwhiteNameViewComponent4 = 0;
        java.lang.String itemTitleGet = null;

        CategoryItemViewModel item = this.item;

        // 0x1f covers bits 0 to 4; if none of them is set, nothing is read and none of the view
        // blocks below match either.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is placeholder (0x1), item (0x8) or invalidate (0x10). Example: a placeholder
            // change alone sets 0x1, so only this group and the image load run, while the title
            // and the colors stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {



                if (item != null) {
                    // read Item.placeholder
                    itemPlaceholder = item.placeholder;
                }
                // Registering again on each pass keeps slot 0 listening to the current item's
                // placeholder field, which is a different object once the item is replaced.
                updateRegistration(0, itemPlaceholder);


                // read Item.placeholder.get()
                itemPlaceholderItemPlaceholderGet = ViewDataBinding.safeUnbox(itemPlaceholder != null ? itemPlaceholder.get() : null);
            }
            // 0x1a is selected, item or invalidate; a null item or a null value unboxes to false,
            // giving the unselected colors.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (item != null) {
                    // read Item.selected
                    itemSelected = item.selected;
                }
                updateRegistration(1, itemSelected);


                // read Item.selected.get()
                itemSelectedBoolean = ViewDataBinding.safeUnbox(itemSelected != null ? itemSelected.get() : null);
            // Bits 0x20 to 0x100 record which branch of the selected condition applied; they are
            // set only on the local copy.
            if ((dirtyFlags & 0x1aL) != 0) {
                if(itemSelectedBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // Example: selected true gives a colorAccent background and white text; false
                // gives category_bg_unselected and black text.
                lineariewAndroidColorlinearLayoutViewColorsAccentViewColorsOnPrimaryLinearLayoutViewComponent1 = ViewDataBinding.getColorFromResource(this.linearLayout, itemSelectedBoolean ? R.color.colorAccent : R.color.category_bg_unselected);
                nameViewComponent5AndroidColorbackgroundAndroidColorwhiteNameViewComponent4 = ViewDataBinding.getColorFromResource(this.nameView, itemSelectedBoolean ? R.color.white : R.color.black);
            }
            // 0x1c is title, item or invalidate; a null item or a null field leaves the text null.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (item != null) {
                        // read Item.title
                        itemTitle = item.title;
                    }
                    updateRegistration(2, itemTitle);


                    if (itemTitle != null) {
                        // read Item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
        }

        // Views are written only after every value has been read, and each block is gated by the
        // same mask as the group that computed its values.
        if ((dirtyFlags & 0x1aL) != 0) {
            // The color is wrapped as a drawable because setBackground takes a Drawable, not a
            // color int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(lineariewAndroidColorlinearLayoutViewColorsAccentViewColorsOnPrimaryLinearLayoutViewComponent1));

            this.nameView.setTextColor(nameViewComponent5AndroidColorbackgroundAndroidColorwhiteNameViewComponent4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Load the placeholder resource into the image, showing a spinning progress drawable meanwhile
            ImageView imageView = this.imageView;
            Context context = imageView.getContext();
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
            // A spinner left on this view by an earlier load is stopped before a new one replaces
            // it, so its animation does not keep running.
            if (imageView.getDrawable() instanceof CircularProgressDrawable) {
                ((CircularProgressDrawable) imageView.getDrawable()).stop();
            }
            CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
            progressDrawable.setStrokeWidth(5.0F);
            progressDrawable.setCenterRadius(50.0F);
            progressDrawable.setColorSchemeColors(context.getResources().getColor(R.color.semi_green));
            progressDrawable.start();
            requestOptions.placeholder(progressDrawable);
            // If the load fails, the placeholder_gray color resource is shown instead.
            requestOptions.error(R.color.placeholder_gray);
            // A null placeholder field has already been unboxed to 0, so 0 is what gets loaded in
            // that case.
            Integer placeholder = itemPlaceholderItemPlaceholderGet;
            // Glide keys a resource id by the app's version and the night mode, so light and dark
            // modes and each app version load it separately.
            com.bumptech.glide.Glide.with(context).asDrawable().load(placeholder).apply(requestOptions).listener(new com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                    // Both callbacks stop the spinner and return false, so Glide still places the
                    // error or loaded drawable into the view itself.
                    progressDrawable.stop();
                    return false;
                }

                @Override
                public boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model, com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    progressDrawable.stop();
                    return false;
                }
            }).into(imageView);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10
     * before the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.placeholder
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item.title
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.selected.get() is false
        flag 6 (0x40L): item.selected.get() is true
        flag 7 (0x80L): item.selected.get() is false
        flag 8 (0x100L): item.selected.get() is true
    flag mapping end*/
}
