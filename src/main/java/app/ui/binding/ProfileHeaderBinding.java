/*
 * Exposes a header layout with a divider, an avatar and a badge image, and three text views for a
 * name, email and phone, bound to one FavouriteItem variable. The constructor forwards the binding
 * component, root view and observable-field count to ViewDataBinding and stores all six views in
 * their matching final fields. The class is abstract, so setting viewModel and applying it to the
 * views is left to a subclass.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ProfileHeaderBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageView badge;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.widget.TextView phoneText;
    // variables
    @Bindable
    public app.favourites.FavouriteItem viewModel;

    public ProfileHeaderBinding(final Object bindingComponent, final android.view.View renderer, final int propertyValue, final android.view.View divider, final android.widget.ImageView avatar, final android.widget.ImageView badge, final android.widget.TextView nameText, final android.widget.TextView emailText, final android.widget.TextView phoneText) {
        super(bindingComponent, renderer, propertyValue);
        this.divider = divider;
        this.avatar = avatar;
        this.badge = badge;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
    }

}
