/*
 * Base for a banner layout binding. It keeps references to a banner pager, two icons, a recycler
 * list and two text labels. It also declares the setter through which a subclass receives the
 * slider view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.slider.SliderViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class BannerBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager banner;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView subtitleLabel;
    @Bindable
    public SliderViewModel viewModel;


    /**
     * The third argument is forwarded to the superclass as its local observable field count. The
     * two image arguments are stored in the order they arrive: the first becomes iconLeft and the
     * second iconRight.
     */
    public BannerBinding(Object binding, View parent, int subtitle, BannerViewPager banner, ImageView image,
                         ImageView view, RecyclerView recyclerView, TextView titleLabel, TextView subtitleLabel) {
        super(binding, parent, subtitle);
        this.banner = banner;
        this.iconLeft = image;
        this.iconRight = view;
        this.list = recyclerView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    /**
     * The model is nullable, so an implementation must handle a cleared model as well as a new
     * one.
     */
    public abstract void setViewModel(@Nullable SliderViewModel model);

}
