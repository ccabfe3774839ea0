package app.base;

import android.view.View;

import app.ui.action.ClickAction;

/**
 * Adapts a ClickAction to a view click. The clicked view is ignored.
 */
public final class ActionClickListener implements View.OnClickListener {
    
    public final ClickAction action;

    public ActionClickListener(ClickAction action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.perform();
    }
}
