package app.ui.listener;

import app.filter.ValueListener;
import app.maintenance.add.AddMaintenanceViewModel;
import app.ui.binding.FragmentAddMaintenanceBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text listener for the add-maintenance form. The host is cast to FragmentAddMaintenanceBinding,
 * so any other TextHost throws ClassCastException.
 */
public final class TextChangeListener implements ValueListener {

    public static interface TextHost {
    }

    public final TextHost host;

    public TextChangeListener(TextHost host, int sourceId) {
        this.host = host;
    }

    @Override
    public void onValue(String text) {
        AddMaintenanceViewModel viewModel = ((FragmentAddMaintenanceBinding) this.host).viewModel;
        // Returns quietly while no view model is bound.
        if (viewModel == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(text, "text");
        // The trimmed length is computed but not used.
        kotlin.text.StringsKt.trim(text).toString().length();
    }
}
