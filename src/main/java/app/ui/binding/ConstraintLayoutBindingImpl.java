/*
 * Binds a layout whose root is a ConstraintLayout with no bound expressions. It observes nothing,
 * so its only state is dirtyFlags: invalidateAll sets it to 0x2 and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.language.LanguageViewModel;

public class ConstraintLayoutBindingImpl extends BaseItemBinding {

	@NonNull
	public final ConstraintLayout constraintRoot;

	public long dirtyFlags = -1L;

	public ConstraintLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
	}

	private ConstraintLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Zero observed slots, which is why onFieldChange always returns false.
		super(bindingComponent, view, 0);
		this.constraintRoot = (ConstraintLayout) bindings[0];
		this.constraintRoot.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is applied; clearing the bits is what makes hasPendingBindings return false
			// after a pass.
			this.dirtyFlags = 0;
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
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId,
																	final Object object,
																	final int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId,
														 @Nullable Object variable) {
		boolean variableSet = true;
		// The cast still runs, so an object of another type throws ClassCastException even though
		// the value is then dropped.
		if (35 == variableId) {
			// the variable is accepted but not bound to any view
			LanguageViewModel viewModel = (LanguageViewModel) variable;
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
