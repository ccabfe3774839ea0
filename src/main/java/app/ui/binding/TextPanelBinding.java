/*
 * Abstract holder for a panel of four text views, plus the RenewalItem bound to it as model;
 * binding is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.insurance.renewal.RenewalItem;

public abstract class TextPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @Bindable
    public RenewalItem model;

    /**
     * Parameter order sets the fields: textView2 becomes firstText and textView becomes
     * secondText, despite their names, followed by the third and fourth texts.
     */
    public TextPanelBinding(Object obj, View view, int i, TextView textView2, TextView textView, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.firstText = textView2;
        this.secondText = textView;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }
}
