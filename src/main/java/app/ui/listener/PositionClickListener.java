/*
 * Ties a fixed position to a click, so a shared PositionClickHandler learns which item was clicked
 * along with the clicked view.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public static interface PositionClickHandler {
        public void onPositionClick(int i, View view);
    }

    public final PositionClickHandler host;
    /**
     * Fixed at construction and not updated if items move afterwards.
     */
    public final int position;

    public PositionClickListener(PositionClickHandler host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.host.onPositionClick(this.position, v);
    }
}
