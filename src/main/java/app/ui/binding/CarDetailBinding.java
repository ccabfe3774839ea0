/*
 * Connects a CarDetailViewModel to the car detail views: it keeps a bit set of what changed, turns
 * those bits into view updates, and routes button clicks back into the view model. Changes arrive
 * in three ways: setVariable swaps the view model, onFieldChange reports that one of fourteen
 * observed fields changed, and invalidateAll asks for everything. Each of these ORs or writes a
 * bit into dirtyFlags, and setVariable and invalidateAll also request a rebind. executeBindings
 * then takes and clears the bits under the object lock, reads only the view-model fields whose
 * masks are hit, derives helper bits for the buttons' visibility and labels, and writes the views.
 * Five PositionClickListener instances, each made with its own id, call onPositionClick, which
 * picks the share, favorite, phone, edit or advertise behaviour from the view model's current car,
 * owner and flags.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import com.telriria.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telriria.data.model.Brand;
import com.telriria.data.model.Car;
import com.telriria.data.model.CarAd;
import com.telriria.data.model.User;
import com.telriria.data.model.requests.FavoritesRequest;
import com.telriria.ui.mycars.add.AddMyCarActivity;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.synnapps.carouselview.CarouselView;

import app.base.BaseViewModel;
import app.base.FavoriteCallback;
import app.ui.listener.PositionClickListener;
import app.di.resources.LocalizedResources;
import app.ui.adapter.ItemAdapter;
import app.attributes.filter.AttributeGroupViewModel;
import app.ui.binding2.BindingAdaptersKt;
import app.car.gallery.AdvertiseAction;
import app.car.gallery.CarActionCallback;
import app.car.gallery.CarDetailViewModel;
import app.car.gallery.SendMessageAction;
import app.ui.sellcar.viewmodel.SellCarViewModel;
import app.common.listener.ClickBindingAdapter;
import app.filter.Navigator;

// Data binding for the car detail screen.
public class CarDetailBinding extends ProfileBinding implements PositionClickListener.PositionClickHandler {

    /**
     * Maps view ids that carry no binding expression to their slot in the 25-entry array built by
     * mapBindings, so those views can still be found and handed to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 17 to 24 are only located and passed to super here; executeBindings never writes
        // to these views.
        sparseIntArray.put(R.id.scroll_view2, 17);
        sparseIntArray.put(R.id.button_container, 18);
        sparseIntArray.put(R.id.sample_description_dynamic, 19);
        sparseIntArray.put(R.id.activities_rw, 20);
        sparseIntArray.put(R.id.box2, 21);
        sparseIntArray.put(R.id.checkpoint_rw, 22);
        sparseIntArray.put(R.id.start, 23);
        sparseIntArray.put(R.id.end, 24);
    }

    /**
     * Pending-change bit set. Bits 0 to 13 stand for observed fields 0 to 13, 0x4000 stands for a
     * new view model, and 0x8000 for a full invalidation. Higher bits are only set inside
     * executeBindings, to carry branch choices within a single pass.
     */
    public long dirtyFlags;

    // The page change listener last added to the carousel, so the same one is not added twice.
    @Nullable
    private ViewPager.OnPageChangeListener boundPageChangeListener;

    /**
     * Created with id 5 and attached to cancelEditing in executeBindings, so taps on that button
     * reach case 5 of onPositionClick.
     */
    @Nullable
    public final View.OnClickListener advertiseClickListener;

    /**
     * Created with id 1 and attached to labelSettings, so taps there reach the share case.
     */
    @Nullable
    public final View.OnClickListener shareClickListener;

    /**
     * Created with id 2 and attached to avatarImageBackground, the same view whose drawable shows
     * the favorite state.
     */
    @Nullable
    public final View.OnClickListener favoriteClickListener;

    /**
     * Created with id 3 and attached to closeEditing, which is only visible when showMobile is
     * true.
     */
    @Nullable
    public final View.OnClickListener phoneClickListener;

    /**
     * Created with id 4 and set on saveChanges through ViewBindingAdapter.setOnClick, which also
     * ties the button's clickable state to isNotLoading.
     */
    @Nullable
    public final View.OnClickListener editClickListener;

    /**
     * Taken from slot 0, the layout root. It is the only view held directly by this class and not
     * by the superclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Locates every tagged view under view in a single mapBindings pass, using 25 slots and
     * sViewsWithIds for the untagged views, then hands the array to the private constructor.
     */
    public CarDetailBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 25, null, sViewsWithIds));
    }

    /**
     * Casts each slot of the array to its view type and passes it to the superclass in the order
     * that constructor expects. The count 14 matches the field ids 0 through 13 that
     * updateRegistration and onFieldChange use.
     */
    private CarDetailBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] views) {
        super(
            component,
            view,
            14,
            (ConstraintLayout) views[18],
            (AppCompatButton) views[15],
            (Button) views[16],
            (ConstraintLayout) views[21],
            (ConstraintLayout) views[9],
            (TextView) views[2],
            (Guideline) views[24],
            (ImageButton) views[11],
            (TextView) views[3],
            (CarouselView) views[1],
            (ImageView) views[5],
            (CircularImageView) views[10],
            (ImageView) views[4],
            (NestedScrollView) views[17],
            (RecyclerView) views[14],
            (RecyclerView) views[13],
            (Guideline) views[23],
            (TextView) views[19],
            (TextView) views[8],
            (TextView) views[7],
            (TextView) views[6],
            (TextView) views[20],
            (TextView) views[12],
            (TextView) views[22]
        );

        // Every bit is marked dirty at first, but invalidateAll at the end of this constructor
        // replaces the value with the single full-invalidation bit.
        this.dirtyFlags = -1L;

        // executeBindings calls mBindingComponent.getViewBindings() to attach click listeners, so
        // a component providing ClickBindingAdapter must be present before any binding runs.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);

        // Clears the layout tags that mapBindings used to find these views, so the tags do not
        // stay on the live views.
        this.saveChanges.setTag(null);
        this.cancelEditing.setTag(null);
        this.headContainer.setTag(null);
        this.nameText.setTag(null);
        this.closeEditing.setTag(null);
        this.emailText.setTag(null);
        this.container.setTag(null);
        this.avatarImageBackground.setTag(null);
        this.avatarImage.setTag(null);
        this.labelSettings.setTag(null);

        // Slot 0 is the root that mapBindings found; its tag is cleared like the others.
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);

        this.profileList.setTag(null);
        this.secondaryList.setTag(null);
        this.profileTextPhone.setTag(null);
        this.label2LaModelloRw2.setTag(null);
        this.rwAddress.setTag(null);
        this.label3LaModelloRw3.setTag(null);

        // Marks the root view as belonging to this binding, so the binding can be looked up from
        // the view later.
        setRootTag(view);

        // The ids passed here are the switch cases in onPositionClick: 1 share, 2 favorite, 3
        // phone, 4 edit and 5 advertise. Changing one requires changing the matching case.
        this.advertiseClickListener = new PositionClickListener(this, 5);
        this.shareClickListener = new PositionClickListener(this, 1);
        this.favoriteClickListener = new PositionClickListener(this, 2);
        this.phoneClickListener = new PositionClickListener(this, 3);
        this.editClickListener = new PositionClickListener(this, 4);

        // Schedules the first full binding pass; until it runs, no view shows view-model data and
        // no click listener except the fixed fields exists.
        invalidateAll();
    }

    // Dispatches a click by the id its PositionClickListener was created with.
    @Override
    public final void onPositionClick(int sourceId, View view) {
        // Each case reads this.viewModel at click time and does nothing when it is null. An id
        // outside 1 to 5 falls through the switch with no effect.
        switch (sourceId) {
            case 1: {
                // Share passes the car's name and share link, or two nulls when the view model has
                // no car.
                CarDetailViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    Car car = viewModel.car;
                    String carName = car != null ? car.getName() : null;
                    Car car1 = viewModel.car;
                    viewModel.shareCar(carName, car1 != null ? car1.getShareLink() : null);
                }
                break;
            }
            case 2: {
                CarDetailViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    // For a logged-in user, the favorite state is flipped twice, once on the Car
                    // object and once on the observable field. The field change later redraws the
                    // heart icon through executeBindings.
                    if (viewModel.getSession().isLoggedIn()) {
                        Car car = viewModel.car;
                        if (car != null) {
                            Boolean favorite = viewModel.isFavorite.get();
                            // If isFavorite holds null, toggled is null and checkNotNull throws,
                            // so the field must hold a value before a logged-in user taps the
                            // heart.
                            Boolean toggled = favorite != null ? Boolean.valueOf(!favorite.booleanValue()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(toggled);
                            car.setFavorite(toggled);
                        }
                        Boolean current = viewModel.isFavorite.get();
                        viewModel.isFavorite.set(current != null ? Boolean.valueOf(!current.booleanValue()) : null);
                    }

                    // This request is built whether or not the user is logged in, and it wraps the
                    // single car id in a list sent with the type "car".
                    Integer[] integerArr = new Integer[1];
                    Car car2 = viewModel.car;
                    Integer carId = null;
                    if (car2 != null) {
                        carId = car2.getId();
                    }
                    // Throws when there is no car or the car has no id, which stops the request
                    // from being sent.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(carId);
                    integerArr[0] = carId;
                    FavoritesRequest favoritesRequest = new FavoritesRequest(kotlin.collections.CollectionsKt.arrayListOf(integerArr), "car");
                    FavoriteCallback favoriteCallback = new FavoriteCallback(viewModel);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(favoriteCallback);
                    Boolean bool = viewModel.isFavorite.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                    // Passes the value isFavorite holds now, which for a logged-in user is the
                    // state after the flip above.
                    viewModel.updateFavorite(favoritesRequest, favoriteCallback, bool, null);
                }
                break;
            }
            case 3: {
                CarDetailViewModel viewModel = this.viewModel;
                if ((viewModel == null ? 1 : 0) != 0) {
                    break;
                }

                // Starts as the empty string, so a missing phone from every source ends in the
                // toast branch and never reaches dial.
                String phone = "";
                String userPhone = null;
                User owner = viewModel.owner.get();
                if (owner != null) {
                    userPhone = owner.getPhoneNumber();
                }
                // Lookup order: the owner's phone wins when it is non-empty; otherwise the car
                // ad's phone is used. For example, an owner with phone "" and an ad with "555"
                // dials "555".
                if (TextUtils.isEmpty(userPhone)) {
                    Car car = viewModel.car;
                    if (car != null) {
                        CarAd carAd = car.getCarAd();
                        if (carAd != null) {
                            String adPhone = carAd.getPhoneNumber();
                            if (adPhone != null) {
                                phone = adPhone;
                            }
                        }
                    }
                } else {
                    phone = userPhone;
                }
                // TextUtils.isEmpty treats both null and "" as empty, but phone can only be ""
                // here, never null.
                if (!TextUtils.isEmpty(phone)) {
                    viewModel.dial(phone);
                } else {
                    viewModel.showToast(viewModel.getText(R.string.no_phone_number));
                }
                break;
            }
            case 4: {
                CarDetailViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    // Branch order matters: isMyCar is tested first, so a car that is both the
                    // user's own and an advertisement opens the my-car editor. Only when both
                    // flags are false does the send-message flow run.
                    if (viewModel.isMyCar.get()) {

                        Bundle bundle = new Bundle();
                        // Both edit branches pass the car under the same "my_car" key and differ
                        // only in the boolean key and the screen title, so AddMyCarActivity tells
                        // them apart by which flag is present.
                        bundle.putSerializable("my_car", viewModel.car);
                        bundle.putBoolean("is_editing_my_car", true);
                        bundle.putString("screen_name", viewModel.getText(R.string.edit_my_car_screen_name));
                        Navigator navigation = viewModel.navigator;
                        if (navigation != null) {
                            // The my-car editor is launched for a result with request code 102,
                            // while the ad editor below uses a plain start.
                            navigation.launchActivityForResult(AddMyCarActivity.class, 102, bundle);
                        }
                    } else if (viewModel.isAdvertise.get()) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("my_car", viewModel.car);
                        bundle2.putBoolean("is_editing_my_ad", true);
                        bundle2.putString("screen_name", viewModel.getText(R.string.edit_ad_screen_name));
                        // The ad editor is skipped while the view model reports that a navigation
                        // is already in progress, which guards against a double launch from
                        // repeated taps.
                        if (!viewModel.isNavigating) {
                            Navigator navigation = viewModel.navigator;
                            if (navigation != null) {
                                navigation.startActivity(AddMyCarActivity.class, bundle2);
                            }
                        }
                    } else {
                        // Users who are not logged in get a login prompt instead of the message
                        // dialog. The same prompt and callback appear in case 5.
                        if (viewModel.getSession().isLoggedIn()) {
                            String dialogTitle = viewModel.getLocalizedResources().getString(R.string.send_message_title);
                            String dialogMessage = viewModel.getLocalizedResources().getString(R.string.send_message_text);
                            // The false flag here and the true flag in case 5 are the only
                            // difference between the two send-message actions apart from their
                            // dialog strings.
                            SendMessageAction sendAction = new SendMessageAction(viewModel, false);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(sendAction);
                            viewModel.showConfirmDialog(dialogTitle, dialogMessage, sendAction);
                        } else {
                            Drawable drawable = viewModel.getDrawable(R.drawable.ic_login_required);
                            FavoriteCallback favoriteCallback = new FavoriteCallback(viewModel);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(favoriteCallback);
                            viewModel.showLoginPrompt(drawable, favoriteCallback);
                        }
                    }
                }
                break;
            }
            case 5: {
                CarDetailViewModel viewModel2 = this.viewModel;
                if ((viewModel2 != null ? 1 : 0) != 0) {
                    // Same priority as case 4: own car first, then advertisement, then messaging.
                    if (viewModel2.isMyCar.get()) {
                        Drawable drawable2 = viewModel2.getDrawable(R.drawable.img_my_car_prompt);
                        LocalizedResources localizedResources = viewModel2.getLocalizedResources();
                        String[] strArr = new String[1];
                        Car car2 = viewModel2.car;
                        String brandName = null;
                        if (car2 != null) {
                            Brand brand = car2.getBrand();
                            if (brand != null) {
                                brandName = brand.getName();
                            }
                        }
                        // Brand, name and year are joined with two spaces each, with missing parts
                        // as empty strings. For example, brand null, name "B" and year null give "
                        // B  ", which fills the single argument of the prompt string.
                        StringBuilder builder = new StringBuilder().append(brandName == null ? "" : brandName).append("  ");
                        Car car3 = viewModel2.car;
                        String carName = car3 != null ? car3.getName() : null;
                        builder.append(carName == null ? "" : carName).append("  ");
                        Car car4 = viewModel2.car;
                        String manufactureYear = car4 != null ? car4.getManufactureYear() : null;
                        strArr[0] = builder.append(manufactureYear != null ? manufactureYear : "").toString();
                        // The single-element array is the format argument list for the localized
                        // prompt text.
                        String message = localizedResources.getString(R.string.add_to_my_cars_prompt, strArr);
                        AdvertiseAction advertiseAction = new AdvertiseAction(viewModel2);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(advertiseAction);
                        viewModel2.showPrompt(drawable2, message, advertiseAction);
                    } else if (viewModel2.isAdvertise.get()) {
                        Drawable drawable3 = viewModel2.getDrawable(R.drawable.img_ad_prompt);

                        LocalizedResources localizedResources2 = viewModel2.getLocalizedResources();
                        String[] strArr2 = new String[1];
                        Car car5 = viewModel2.car;
                        String adTitle = null;
                        if (car5 != null) {
                            CarAd carAd = car5.getCarAd();
                            if (carAd != null) {
                                adTitle = carAd.getTitle();
                            }
                        }
                        // A missing car, ad or title becomes "", so the prompt text is still
                        // formatted.
                        strArr2[0] = adTitle != null ? adTitle : "";
                        String message = localizedResources2.getString(R.string.ad_prompt_message, strArr2);
                        Car car6 = viewModel2.car;
                        Integer adId = null;
                        if (car6 != null) {
                            CarAd carAd = car6.getCarAd();
                            if (carAd != null) {
                                adId = carAd.getId();
                            }
                        }
                        // adId may be null when there is no car or ad; it is passed to
                        // CarActionCallback as is.
                        CarActionCallback carActionCallback = new CarActionCallback(viewModel2, adId);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(carActionCallback);
                        viewModel2.showPrompt(drawable3, message, carActionCallback);
                    } else {
                        // Uses the second set of send-message strings and the true flag, unlike
                        // case 4.
                        if (viewModel2.getSession().isLoggedIn()) {
                            String dialogTitle = viewModel2.getLocalizedResources().getString(R.string.send_message_title_2);
                            String dialogMessage = viewModel2.getLocalizedResources().getString(R.string.send_message_text_2);
                            SendMessageAction sendAction = new SendMessageAction(viewModel2, true);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(sendAction);
                            viewModel2.showConfirmDialog(dialogTitle, dialogMessage, sendAction);
                        } else {
                            Drawable drawable4 = viewModel2.getDrawable(R.drawable.ic_login_required);
                            FavoriteCallback favoriteCallback = new FavoriteCallback(viewModel2);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(favoriteCallback);
                            viewModel2.showLoginPrompt(drawable4, favoriteCallback);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Reads the view model only for the changes recorded in dirtyFlags. Each block below is
     * guarded by a mask made of one field bit plus 0x4000 and 0x8000, so a new view model or a
     * full invalidation refreshes everything. Derived bits above 0xffff connect later blocks that
     * depend on values computed earlier in the same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and reset under the lock, so a change reported while this pass runs
        // sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CarDetailViewModel viewModel = this.viewModel;

        String title;
        boolean canSendMessage;
        boolean isAdvertise;
        ItemAdapter<SellCarViewModel> carItemsAdapter;
        String createdDate;
        boolean isNotMyCar;
        String ownerName;
        String imageCountText;
        String currentPageText;
        String profilePicture;
        String price;
        boolean isNotLoading;
        com.synnapps.carouselview.ImageClickListener imageClickListener;
        boolean showMobile;
        int imageCount;
        com.synnapps.carouselview.ImageListener imageListener;
        ItemAdapter<AttributeGroupViewModel> attributesAdapter;
        boolean hasShareLink;
        ObservableBoolean isAdvertiseField;
        ObservableBoolean isMyCarField;
        boolean isMyCar;
        Drawable favoriteDrawable;
        ViewPager.OnPageChangeListener pageChangeListener;

        // When none of the low sixteen bits is set, every value takes its default below and no
        // view block further down can match.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // 0xc001 is field 0 (ownerName) plus the view-model and full-invalidation bits. Every
            // read block follows this pattern with its own field bit.
            if ((dirtyFlags & 0xc001L) != 0L) {
                ObservableField<String> ownerNameField;
                if (viewModel != null) {
                    ownerNameField = viewModel.ownerName;
                } else {
                    ownerNameField = null;
                }
                // Ties observer slot 0 to the current ownerName field, so after a view-model swap
                // its changes arrive in onFieldChange as id 0.
                updateRegistration(0, ownerNameField);
                if (ownerNameField != null) {
                    ownerName = ownerNameField.get();
                } else {
                    ownerName = null;
                }
            } else {
                ownerName = null;
            }

            if ((dirtyFlags & 0xc002L) != 0L) {
                ObservableBoolean isLoadingField;
                if (viewModel != null) {
                    isLoadingField = viewModel.isLoading;
                } else {
                    isLoadingField = null;
                }
                updateRegistration(1, isLoadingField);
                // A missing view model or loading field counts as not loading, so the edit button
                // stays clickable.
                isNotLoading = !(isLoadingField != null ? isLoadingField.get() : false);
            } else {
                isNotLoading = false;
            }

            // Field 2 (isFavorite) picks the heart icon. A null value unboxes to false and shows
            // the outline icon.
            long favoriteFlags = dirtyFlags & 0xc004L;
            if (favoriteFlags != 0L) {
                ObservableField<Boolean> isFavoriteField;
                if (viewModel != null) {
                    isFavoriteField = viewModel.isFavorite;
                } else {
                    isFavoriteField = null;
                }
                updateRegistration(2, isFavoriteField);
                boolean isFavorite = ViewDataBinding.safeUnbox(isFavoriteField != null ? isFavoriteField.get() : null);
                if (favoriteFlags != 0L) {
                    dirtyFlags |= isFavorite ? 0x800000L : 0x400000L;
                }
                Context context;
                int drawableId;
                if (isFavorite) {
                    context = this.avatarImageBackground.getContext();
                    drawableId = R.drawable.ic_favorite_selected;
                } else {
                    context = this.avatarImageBackground.getContext();
                    drawableId = R.drawable.ic_favorite_outline;
                }
                // The drawable is resolved with avatarImageBackground's context because that is
                // the view it is set on.
                favoriteDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                favoriteDrawable = null;
            }

            // Bit 4 (imageCount) also carries the carousel's image listener, click listener and
            // page-change listener, because executeBindings applies all four to the carousel
            // together.
            if ((dirtyFlags & 0xc010L) != 0L) {
                ObservableField<Integer> imageCountField;
                if (viewModel != null) {
                    imageListener = viewModel.imageAdapter;
                    imageClickListener = viewModel.pagerHelper;
                    pageChangeListener = viewModel.pageChangeListener;
                    imageCountField = viewModel.imageCount;
                } else {
                    imageClickListener = null;
                    pageChangeListener = null;
                    imageCountField = null;
                    imageListener = null;
                }
                updateRegistration(4, imageCountField);
                Integer count;
                if (imageCountField != null) {
                    count = imageCountField.get();
                } else {
                    count = null;
                }
                // safeUnbox turns a null count into 0 for setPageCount, while the text becomes
                // null; a count of 7 gives 7 pages and the text "7".
                imageCount = ViewDataBinding.safeUnbox(count);
                imageCountText = count != null ? count.toString() : null;
            } else {
                imageCountText = null;
                imageCount = 0;
                imageClickListener = null;
                pageChangeListener = null;
                imageListener = null;
            }

            if ((dirtyFlags & 0xc008L) != 0L) {
                ObservableField<Boolean> showMobileField;
                if (viewModel != null) {
                    showMobileField = viewModel.showMobile;
                } else {
                    showMobileField = null;
                }
                updateRegistration(3, showMobileField);
                showMobile = ViewDataBinding.safeUnbox(showMobileField != null ? showMobileField.get() : null);
            } else {
                showMobile = false;
            }

            // 0xd020 adds the isMyCar bit 0x1000 to isAdvertise's bit 0x20, because the button
            // labels chosen from these branch bits depend on both flags.
            long advertiseFlags = dirtyFlags & 0xd020L;
            if (advertiseFlags != 0L) {
                if (viewModel != null) {
                    isAdvertiseField = viewModel.isAdvertise;
                } else {
                    isAdvertiseField = null;
                }
                updateRegistration(5, isAdvertiseField);
                if (isAdvertiseField != null) {
                    isAdvertise = isAdvertiseField.get();
                } else {
                    isAdvertise = false;
                }
                if (advertiseFlags != 0L) {
                    // An advertisement sets 0x80000 and 0x20000000. Any other car sets 0x40000 and
                    // 0x10000000, which later make the save and cancel labels depend on isMyCar.
                    if (isAdvertise) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x20000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x10000000L;
                    }
                }
            } else {
                isAdvertiseField = null;
                isAdvertise = false;
            }

            if ((dirtyFlags & 0xc040L) != 0L) {
                ObservableField<Boolean> hasShareLinkField;
                if (viewModel != null) {
                    hasShareLinkField = viewModel.hasShareLink;
                } else {
                    hasShareLinkField = null;
                }
                updateRegistration(6, hasShareLinkField);
                hasShareLink = ViewDataBinding.safeUnbox(hasShareLinkField != null ? hasShareLinkField.get() : null);
            } else {
                hasShareLink = false;
            }

            if ((dirtyFlags & 0xc080L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                } else {
                    titleField = null;
                }
                updateRegistration(7, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            // 0xd120 combines canSendMessage (0x100), isAdvertise (0x20) and isMyCar (0x1000), the
            // three inputs of the action buttons' visibility.
            long sendMessageFlags = dirtyFlags & 0xd120L;
            if (sendMessageFlags != 0L) {
                ObservableField<Boolean> canSendMessageField;
                if (viewModel != null) {
                    canSendMessageField = viewModel.canSendMessage;
                } else {
                    canSendMessageField = null;
                }
                updateRegistration(8, canSendMessageField);
                canSendMessage = ViewDataBinding.safeUnbox(canSendMessageField != null ? canSendMessageField.get() : null);
                if (sendMessageFlags != 0L) {
                    // 0x10000 records that canSendMessage is false, so isMyCar must be known to
                    // decide visibility; it triggers the re-read further down.
                    if (canSendMessage) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                canSendMessage = false;
            }

            if ((dirtyFlags & 0xc200L) != 0L) {
                ObservableField<User> ownerField;
                if (viewModel != null) {
                    ownerField = viewModel.owner;
                } else {
                    ownerField = null;
                }
                updateRegistration(9, ownerField);
                User owner;
                if (ownerField != null) {
                    owner = ownerField.get();
                } else {
                    owner = null;
                }
                if (owner != null) {
                    profilePicture = owner.getProfilePicture();
                } else {
                    profilePicture = null;
                }
            } else {
                profilePicture = null;
            }

            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableField<Integer> currentPageField;
                if (viewModel != null) {
                    currentPageField = viewModel.currentPage;
                } else {
                    currentPageField = null;
                }
                updateRegistration(10, currentPageField);
                Integer currentPage;
                if (currentPageField != null) {
                    currentPage = currentPageField.get();
                } else {
                    currentPage = null;
                }
                if (currentPage != null) {
                    currentPageText = currentPage.toString();
                } else {
                    currentPageText = null;
                }
            } else {
                currentPageText = null;
            }

            // The two list adapters are not observable fields, so they are only read on a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0xc000L) != 0L && viewModel != null) {
                carItemsAdapter = viewModel.itemsAdapter;
                attributesAdapter = viewModel.attributesAdapter;
            } else {
                attributesAdapter = null;
                carItemsAdapter = null;
            }

            if ((dirtyFlags & 0xc800L) != 0L) {
                ObservableField<String> createdDateField;
                if (viewModel != null) {
                    createdDateField = viewModel.createdDate;
                } else {
                    createdDateField = null;
                }
                updateRegistration(11, createdDateField);
                if (createdDateField != null) {
                    createdDate = createdDateField.get();
                } else {
                    createdDate = null;
                }
            } else {
                createdDate = null;
            }

            // The 0x10000000 and 0x40000 bits tested here are set only if the isAdvertise block
            // already ran in this pass. Otherwise the later re-read blocks handle them.
            if ((dirtyFlags & 0xd000L) != 0L) {
                if (viewModel != null) {
                    isMyCarField = viewModel.isMyCar;
                } else {
                    isMyCarField = null;
                }
                updateRegistration(12, isMyCarField);
                if (isMyCarField != null) {
                    isMyCar = isMyCarField.get();
                } else {
                    isMyCar = false;
                }
                if ((dirtyFlags & 0x10000000L) != 0L) {
                    if (isMyCar) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (isMyCar) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // isNotMyCar drives the header and price visibility further down.
                isNotMyCar = !isMyCar;
            } else {
                isMyCar = false;
                isMyCarField = null;
                isNotMyCar = false;
            }

            // 0xe000 is price's bit 13 plus the two common bits.
            if ((dirtyFlags & 0xe000L) != 0L) {
                ObservableField<String> priceField;
                if (viewModel != null) {
                    priceField = viewModel.price;
                } else {
                    priceField = null;
                }
                updateRegistration(13, priceField);
                if (priceField != null) {
                    price = priceField.get();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
        } else {
            // With no low bits set, every derived bit stays clear as well, so each later block is
            // skipped.
            isNotMyCar = false;
            hasShareLink = false;
            attributesAdapter = null;
            imageClickListener = null;
            currentPageText = null;
            imageListener = null;
            showMobile = false;
            pageChangeListener = null;
            favoriteDrawable = null;
            isNotLoading = false;
            imageCountText = null;
            imageCount = 0;
            isMyCar = false;
            isMyCarField = null;
            isAdvertiseField = null;
            ownerName = null;
            title = null;
            isAdvertise = false;
            canSendMessage = false;
            profilePicture = null;
            price = null;
            createdDate = null;
            carItemsAdapter = null;
        }

        // canSendMessage can change alone, through bit 0x100, without the isMyCar block running.
        // This re-reads isMyCar so the fallback below does not use its false default.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                isMyCarField = viewModel.isMyCar;
            }
            updateRegistration(12, isMyCarField);
            if (isMyCarField != null) {
                isMyCar = isMyCarField.get();
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (isMyCar) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (isMyCar) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }

        // hasActions is canSendMessage or isMyCar. When it is false, 0x1000000 requests
        // isAdvertise as the last fallback.
        long actionMask = dirtyFlags & 0xd120L;
        boolean hasActions;
        if (actionMask != 0L) {
            if (canSendMessage) {
                hasActions = true;
            } else {
                hasActions = isMyCar;
            }
            if (actionMask != 0L) {
                if (hasActions) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            hasActions = false;
        }

        // isAdvertise is re-read for the same reason as isMyCar above: bit 0x100 alone does not
        // hit the 0xd020 advertise mask.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (viewModel != null) {
                isAdvertiseField = viewModel.isAdvertise;
            }
            updateRegistration(5, isAdvertiseField);
            if (isAdvertiseField != null) {
                isAdvertise = isAdvertiseField.get();
            }
            if ((dirtyFlags & 0xd020L) != 0L) {
                if (isAdvertise) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x10000000L;
                }
            }
        }

        boolean actionsVisible;
        if ((dirtyFlags & 0xd120L) != 0L) {
            // The buttons show when any of canSendMessage, isMyCar or isAdvertise is true; for
            // example, false, false and true gives visible.
            actionsVisible = hasActions ? true : isAdvertise;
        } else {
            actionsVisible = false;
        }

        String cancelText;
        String saveText;
        // 0x10040000 is set only by the non-advertisement branch, so these labels come from
        // isMyCar: own car gives delete_car and save, anything else gives cancel and
        // add_to_my_cars.
        if ((dirtyFlags & 0x10040000L) != 0L) {
            if (viewModel != null) {
                isMyCarField = viewModel.isMyCar;
            }
            updateRegistration(12, isMyCarField);
            if (isMyCarField != null) {
                isMyCar = isMyCarField.get();
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (isMyCar) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (isMyCar) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                cancelText = this.cancelEditing.getResources().getString(isMyCar ? R.string.delete_car : R.string.cancel);
            } else {
                cancelText = null;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                saveText = this.saveChanges.getResources().getString(isMyCar ? R.string.save : R.string.add_to_my_cars);
            } else {
                saveText = null;
            }
        } else {
            saveText = null;
            cancelText = null;
        }

        long advertiseMask = dirtyFlags & 0xd020L;
        // For an advertisement, save and delete_ad replace any labels chosen above. When the mask
        // is clear both labels are nulled, but they are only written under the same mask.
        if (advertiseMask != 0L) {
            if (isAdvertise) {
                saveText = this.saveChanges.getResources().getString(R.string.save);
            }
            if (isAdvertise) {
                cancelText = this.cancelEditing.getResources().getString(R.string.delete_ad);
            }
        } else {
            saveText = null;
            cancelText = null;
        }

        // saveChanges and cancelEditing always share one visibility.
        if ((dirtyFlags & 0xd120L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.saveChanges, actionsVisible);
            BindingAdaptersKt.setVisibleIf(this.cancelEditing, actionsVisible);
        }
        // Labels are written only when the advertise mask is hit, which covers every change that
        // can alter them.
        if (advertiseMask != 0L) {
            TextViewBindingAdapter.setText(this.saveChanges, saveText);
            this.cancelEditing.setText(cancelText);
        }
        // While isLoading is true the edit button loses its clickable state, so edit taps are
        // ignored until loading ends.
        if ((dirtyFlags & 0xc002L) != 0L) {
            ViewBindingAdapter.setOnClick(this.saveChanges, this.editClickListener, isNotLoading);
        }
        // These listeners are fixed fields that never change, so they are attached only on full
        // invalidation, not on a view-model swap.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.cancelEditing, this.advertiseClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.closeEditing, this.phoneClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.avatarImageBackground, this.favoriteClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.labelSettings, this.shareClickListener);
        }
        // The header and the price label are hidden for the user's own car.
        if ((dirtyFlags & 0xd000L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.headContainer, isNotMyCar);
            BindingAdaptersKt.setVisibleIf(this.label2LaModelloRw2, isNotMyCar);
        }
        // nameText shows the current carousel page and emailText below shows the image count, both
        // as plain numbers converted to text.
        if ((dirtyFlags & 0xc400L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, currentPageText);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.closeEditing, showMobile);
        }
        // The carousel is checked for null in the Kotlin style before its image listener, click
        // listener and page count are set.
        if ((dirtyFlags & 0xc010L) != 0L) {
            TextViewBindingAdapter.setText(this.emailText, imageCountText);
            CarouselView carouselView = this.container;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carouselView, "carouselView");
            carouselView.setImageListener(imageListener);
            carouselView.setImageClickListener(imageClickListener);
            carouselView.setPageCount(imageCount);
            // A page-change listener is added only when it is a different object from the last one
            // added, so repeated passes with the same view model do not stack duplicates.
            if (pageChangeListener != this.boundPageChangeListener) {
                carouselView.addOnPageChangeListener(pageChangeListener);
                this.boundPageChangeListener = pageChangeListener;
            }
        }
        // favoriteDrawable is null only when the heart block was skipped, and this block runs
        // under the same mask.
        if ((dirtyFlags & 0xc004L) != 0L) {
            this.avatarImageBackground.setImageDrawable(favoriteDrawable);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            // A null profilePicture is passed through to bindImageSources as is.
            BindingAdaptersKt.bindImageSources(this.avatarImage, profilePicture, 0, null, null, 0);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.labelSettings, hasShareLink);
        }
        // profileList gets the attribute groups and secondaryList gets the car items.
        if ((dirtyFlags & 0xc000L) != 0L) {
            BindingAdaptersKt.bindAdapterOrientation(this.profileList, attributesAdapter, null, null);
            BindingAdaptersKt.bindAdapterOrientation(this.secondaryList, carItemsAdapter, null, null);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            TextViewBindingAdapter.setText(this.profileTextPhone, createdDate);
        }
        if ((dirtyFlags & 0xe000L) != 0L) {
            TextViewBindingAdapter.setText(this.label2LaModelloRw2, price);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            TextViewBindingAdapter.setText(this.rwAddress, title);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            TextViewBindingAdapter.setText(this.label3LaModelloRw3, ownerName);
        }
    }

    /**
     * Any bit still set, including one reported during a running pass, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Writes the full-invalidation bit alone, replacing any other pending bits. Every read mask
     * includes 0x8000, so nothing is lost by the overwrite.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32768;
        }
        requestRebind();
    }

    /**
     * Maps observer slot n to dirty bit 1 << n; for example, slot 9 (owner) sets 512, which hits
     * the 0xc200 mask and reloads the profile picture. Only property id 0, the id
     * ObservableField.set reports, marks a field dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int value) {
        if (localFieldId == 0) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }

        if (localFieldId == 1) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }

        if (localFieldId == 2) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        }

        if (localFieldId == 3) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
        }

        if (localFieldId == 4) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
        }

        if (localFieldId == 5) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
        }

        if (localFieldId == 6) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
        }

        if (localFieldId == 7) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
        }

        if (localFieldId == 8) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            }
        }

        if (localFieldId == 9) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            }
        }

        if (localFieldId == 10) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            }
        }

        if (localFieldId == 11) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            }
        }

        if (localFieldId == 12) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            }
        }

        if (localFieldId == 13) {
            if (value == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            }
        }

        // Any other slot or property id is not handled and reports no change.
        return false;
    }

    /**
     * Only variable id 35, the view model, is accepted. Any other id leaves this binding untouched
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (35 == variableId) {
            this.viewModel = (CarDetailViewModel) value;
            synchronized (this) {
                // 0x4000 is part of every read mask, so the next pass re-reads and re-registers
                // every field from the new view model.
                this.dirtyFlags |= 0x4000L;
            }
            // Notifies observers of this binding that variable 35 changed, before the rebind is
            // requested.
            notifyPropertyChanged(35);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
