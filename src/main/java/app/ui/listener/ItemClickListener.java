package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import app.maintenance.add.AddMaintenanceViewModel;
import app.ui.binding.FragmentAddMaintenanceBinding;

/**
 * List-item listener for the add-maintenance form; the host must be a
 * FragmentAddMaintenanceBinding or the cast throws ClassCastException.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public static interface ItemHost {
    }

    public final ItemHost host;

    public ItemClickListener(ItemHost host, int sourceId) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // Only reads the bound view model; no action follows.
        AddMaintenanceViewModel viewModel = ((FragmentAddMaintenanceBinding) this.host).viewModel;
        if (viewModel == null) {
            return;
        }


    }
}
