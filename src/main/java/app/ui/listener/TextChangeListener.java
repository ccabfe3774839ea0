package app.ui.listener;

import app.filter.ValueListener;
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
    public final int sourceId;

    public TextChangeListener(TextHost host, int sourceId) {
        this.host = host;
        this.sourceId = sourceId;
    }

    /**
     * Hands the text to the binding, which passes it on to its form state (nothing while none is
     * bound).
     */
    @Override
    public void onValue(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((FragmentAddMaintenanceBinding) this.host)._on_value(this.sourceId, text);
    }
}
