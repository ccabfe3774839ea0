/*
 * Toggles the FaqItem's observable expanded flag on each click, so anything bound to that field
 * sees the new value.
 */
package app.faq;

import android.view.View;

import androidx.databinding.ObservableField;

public final class ToggleClickListener implements View.OnClickListener {

    public final FaqItem owner;

    public ToggleClickListener(FaqItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        FaqItem owner = this.owner;
        ObservableField<Boolean> expanded = owner.expanded;
        Boolean get = expanded.get();
        // A null flag stays null instead of becoming true or false, so clicks only toggle once the
        // flag holds a value.
        expanded.set(get != null ? Boolean.valueOf(!get.booleanValue()) : null);
    }
}
