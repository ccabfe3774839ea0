package app.slider;

import com.zhpan.bannerview.BannerViewPager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Syncs the view model when the pager reports a page. currentPosition is the pager index, as
 * the page change callback and the arrows keep it.
 */
public final class SliderPageCallback implements BannerViewPager.OnPageClickListener {
    public final SliderViewModel fragment;

    @Override
    public final void onPageClick(int i) {
        SliderViewModel this_Listener = this.fragment;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        // Example: pager index 2 with currentPosition 2 means the two already agree, so nothing
        // changes.
        if (!(this_Listener.currentPosition == i)) {
            boolean canSwitch = false;
            // Switches only when the stored position is a page and i is above 0.
            if (this_Listener.currentPosition >= 0 && i > 0) {
                canSwitch = true;
            }
            if (canSwitch) {
                this_Listener.items.get(i).selected.set(Boolean.TRUE);
                this_Listener.items.get(this_Listener.currentPosition).selected.set(Boolean.FALSE);
                this_Listener.currentPosition = i;
                this_Listener.dotIndex.set(i);
                this_Listener.selectPage(i);
            }
        }
    }

    public SliderPageCallback(SliderViewModel baseViewModel) {
        this.fragment = baseViewModel;
    }
}
