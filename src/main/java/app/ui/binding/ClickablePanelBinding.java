/*
 * Exposes a layout with two ConstraintLayout panels, each clicked through its own bindable
 * OnClickListener. The constructor forwards the binding component, root view and observable-field
 * count to ViewDataBinding and keeps the first and second layouts as topContainer and
 * bottomContainer. The two listener fields start null until a subclass binds them.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ClickablePanelBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;
    // variables
    @Bindable
    public android.view.View.OnClickListener onFirstClickListener;
    @Bindable
    public android.view.View.OnClickListener onSecondClickListener;

    public ClickablePanelBinding(final Object bindingComponent, final android.view.View renderer, final int propertyValue, final androidx.constraintlayout.widget.ConstraintLayout first, final androidx.constraintlayout.widget.ConstraintLayout second, final android.widget.ImageView firstButtonImage, final android.widget.ImageView secondButtonImage, final android.widget.TextView firstTitle, final android.widget.TextView secondTitle) {
        super(bindingComponent, renderer, propertyValue);
        this.topContainer = first;
        this.bottomContainer = second;
    }

}
