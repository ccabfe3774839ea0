package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import app.ui.binding.FragmentAddMaintenanceBinding;

/**
 * List-item listener for the add-maintenance form; the host must be a
 * FragmentAddMaintenanceBinding or the cast throws ClassCastException.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public static interface ItemHost {
    }

    public final ItemHost host;
    public final int sourceId;

    public ItemClickListener(ItemHost host, int sourceId) {
        this.host = host;
        this.sourceId = sourceId;
    }

    /** Hands the pick to the binding, which passes it on to its form state (nothing while none is bound). */
    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        ((FragmentAddMaintenanceBinding) this.host)._onItemClick(this.sourceId, adapter, view, position, id);
    }
}
