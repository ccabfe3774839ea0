package app.base;

import android.view.View;

import app.common.listener.ActionListener;

/**
 * Adapts an ActionListener to a view click. The clicked view is ignored.
 */
public final class ActionClickListener implements View.OnClickListener {
    
    public final ActionListener action;

    public ActionClickListener(ActionListener action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.perform();
    }
}
