/*
 * Passes range seekbar changes to the AddressForm held in the binding's rangeState, converting
 * both bounds to float.
 */
package app.ui.listener;

import app.filter2.AddressForm;
import app.ui.binding.RangeSeekbarFormBinding;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

import kotlin.jvm.internal.Intrinsics;

public final class RangeSliderListener implements OnRangeSeekbarChangeListener {

    public static interface RangeHost {
    }

    public final RangeHost host;

    public RangeSliderListener(RangeHost host, int sourceId) {
        this.host = host;
    }

    @Override
    public void valueChanged(Number minValue, Number maxValue) {
        // The host must be a RangeSeekbarFormBinding or the cast throws ClassCastException. The
        // state is re-read on every change, so a form bound later is picked up.
        AddressForm addressForm = ((RangeSeekbarFormBinding) this.host).rangeState;
        // While no form is bound, slider changes are dropped.
        if (addressForm == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(minValue, "minValue");
        Intrinsics.checkNotNullParameter(maxValue, "maxValue");
        // Number.floatValue converts integer or double bounds alike; for example, 3 and 7.5 arrive
        // as 3.0f and 7.5f.
        addressForm.setRange(minValue.floatValue(), maxValue.floatValue());
    }
}
