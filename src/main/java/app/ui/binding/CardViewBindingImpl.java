/*
 * Binds a NewsItemViewModel to a card with an icon and two text views. Each of the item's three
 * observable string fields (imageUrl, dateText, title) is registered in its own slot, and a change
 * in slot n sets bit 1<<n in dirtyFlags. Bit 0x8 marks a newly set item and 0x10 a full
 * invalidation. executeBindings takes and clears the bits under the lock, then re-reads and
 * applies only the fields whose own bit, 0x8 or 0x10 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telriria.BR;

import app.cars.items.NewsItemViewModel;
import app.ui.binding2.BindingAdaptersKt;

public class CardViewBindingImpl extends ImageTitleBinding2 {

	@NonNull
	public final CardView cardView;

	/**
	 * Starts with every bit set until the constructor's invalidateAll call narrows it to 0x10.
	 */
	public long dirtyFlags = -1L;

	public CardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
	}

	private CardViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 3 matches the three observed slots 0, 1 and 2 used in executeBindings and
		// onFieldChange.
		super(bindingComponent, view, 3, ((ImageView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[2]));
		this.icon.setTag(null);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.title.setTag(null);
		this.description.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String iconUrl = null;
		String subtitleTitle = null;
		NewsItemViewModel item = this.mItem;
		String dateText = null;
		// 0x1f is the union of all five bits, so any pending change enters this block.
		if ((dirtyFlags & 0x1fL)!=0) {
			{
				// 0x19 is 0x10|0x8|0x1: the image URL is re-read on invalidation, a new item, or
				// an imageUrl change. Example: if only dateText changed, dirtyFlags is 0x2; 0x2 &
				// 0x19 is 0, so the icon is left alone, while 0x2 & 0x1a is nonzero and selects
				// the date text.
				if ((dirtyFlags & 0x19L)!=0) {
					ObservableField<String> itemImageUrl = null;
					if (CardViewBindingImpl.this.mItem != null) {
						// read item.imageUrl
						itemImageUrl = CardViewBindingImpl.this.mItem.getImageUrl();
					}
					updateRegistration(0, itemImageUrl);
					if (itemImageUrl != null) {
						iconUrl = itemImageUrl.get();
					}
				}
				if ((dirtyFlags & 0x1aL)!=0) {
					ObservableField<String> itemDateText = null;
					if (CardViewBindingImpl.this.mItem != null) {
						// read item.dateText
						itemDateText = CardViewBindingImpl.this.mItem.getDateText();
					}
					updateRegistration(1, itemDateText);
					if (itemDateText != null) {
						dateText = itemDateText.get();
					}
				}
				if ((dirtyFlags & 0x1cL)!=0) {
					ObservableField<String> itemTitle = null;
					if (CardViewBindingImpl.this.mItem != null) {
						// read item.title
						itemTitle = CardViewBindingImpl.this.mItem.getTitle();
					}
					updateRegistration(2, itemTitle);
					if (itemTitle != null) {
						subtitleTitle = itemTitle.get();
					}
				}
			}
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// A null item, field or value passes a null URL on to bindImageSources.
			BindingAdaptersKt.bindImageSources(this.icon, iconUrl, 0, null, null, 0);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// The item's dateText is shown in the title view, and below that its title goes into
			// the description view.
			TextViewBindingAdapter.setText(this.title, dateText);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			TextViewBindingAdapter.setText(this.description, subtitleTitle);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId,
																	final Object object,
																	final int fieldId) {
		switch (localFieldId) {
			case 0: {
				// Slot numbers match the updateRegistration calls in executeBindings; any other
				// slot returns false and causes no rebind.
				return onChangeItemImageUrl((ObservableField<String>) object, fieldId);
			}
			case 1: {
				return onChangeItemDateText((ObservableField<String>) object, fieldId);
			}
			case 2: {
				return onChangeItemTitle((ObservableField<String>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeItemImageUrl(ObservableField<String> itemImageUrl, int fieldId) {
		// Only whole-value changes count; other field ids are ignored and return false.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemDateText(ObservableField<String> itemDateText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemTitle(ObservableField<String> itemTitle, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId,
														 @Nullable Object variable) {
		boolean variableSet = true;
		// The cast throws ClassCastException for an object that is not a NewsItemViewModel; any id
		// other than 35 returns false without side effects.
		if (35 == variableId) {
			this.mItem = (NewsItemViewModel) variable;
			synchronized (this) {
				// Bit 0x8 re-reads all three fields, which also moves the registrations from the
				// old item's fields to the new item's.
				dirtyFlags |= 0x8L;
			}
			notifyPropertyChanged(35);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
