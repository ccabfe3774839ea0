/*
 * Abstract data binding base for a profile screen layout. It holds typed references to its
 * buttons, avatar images, carousel, two lists and several text views, plus a bindable
 * CarDetailViewModel. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then assigns the fields from the long parameter list. Several fields take an
 * argument with a different name, so maintainers adding or reordering views must follow the
 * assignments, not the names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.synnapps.carouselview.CarouselView;

import app.car.gallery.CarDetailViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final ImageView avatarImageBackground;

    @NonNull
    public final Button cancelEditing;

    @NonNull
    public final ImageButton closeEditing;

    @NonNull
    public final CarouselView container;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final ConstraintLayout headContainer;

    @NonNull
    public final TextView label2LaModelloRw2;

    @NonNull
    public final TextView label3LaModelloRw3;

    @NonNull
    public final ImageView labelSettings;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RecyclerView profileList;

    @NonNull
    public final TextView profileTextPhone;

    @NonNull
    public final TextView rwAddress;

    @NonNull
    public final AppCompatButton saveChanges;

    @NonNull
    public final RecyclerView secondaryList;

    @Bindable
    public CarDetailViewModel viewModel;

    /**
     * Of the 24 view parameters, 16 are stored. labelSettings holds
     * jobs_pagerChevronLeftImageviewGlide, profileList holds activitiesListview, secondaryList
     * holds profileList, profileTextPhone holds labelAddress, label2LaModelloRw2 holds
     * discountAlertDynamic and label3LaModelloRw3 holds requirementsRw. Eight views are passed but
     * not kept: buttonContainer, box2, both Guidelines, scrollView2, sampleDescriptionDynamic,
     * activitiesRw and checkpointRw.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout buttonContainer, AppCompatButton saveNewDataButton, Button cancelEditing, ConstraintLayout box2, ConstraintLayout head, TextView userName, Guideline guideline, ImageButton closeEditing, TextView userEmail, CarouselView container, ImageView jobs_pagerChevronLeftImageviewGlide, CircularImageView avatarImage, ImageView avatarImageBackground, NestedScrollView scrollView2, RecyclerView activitiesListview, RecyclerView profileList, Guideline guideline2, TextView sampleDescriptionDynamic, TextView labelAddress, TextView discountAlertDynamic, TextView rwAddress, TextView activitiesRw, TextView requirementsRw, TextView checkpointRw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveChanges = saveNewDataButton;
        this.cancelEditing = cancelEditing;
        this.headContainer = head;
        this.nameText = userName;
        this.closeEditing = closeEditing;
        this.emailText = userEmail;
        this.container = container;
        this.labelSettings = jobs_pagerChevronLeftImageviewGlide;
        this.avatarImage = avatarImage;
        this.avatarImageBackground = avatarImageBackground;
        this.profileList = activitiesListview;
        this.secondaryList = profileList;
        this.profileTextPhone = labelAddress;
        this.label2LaModelloRw2 = discountAlertDynamic;
        this.rwAddress = rwAddress;
        this.label3LaModelloRw3 = requirementsRw;
    }
}
