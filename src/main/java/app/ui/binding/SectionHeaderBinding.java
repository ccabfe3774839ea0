/*
 * Abstract data binding base for a section header that keeps one label view and a bindable
 * CarCardViewModel, storing the label after the shared constructor call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.car.card.CarCardViewModel;

public abstract class SectionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView sectionLabel;

    @Bindable
    public CarCardViewModel section;

    public SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sectionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionLabel = sectionLabel;
    }
}
