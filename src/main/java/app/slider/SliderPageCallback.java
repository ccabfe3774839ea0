package app.slider;

import com.zhpan.bannerview.BannerViewPager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Syncs the view model when the pager reports a page. Here currentPosition is kept one ahead of
 * the pager index i.
 */
public final class SliderPageCallback implements BannerViewPager.OnPageClickListener {
    public final SliderViewModel fragment;

    @Override
    public final void onPageClick(int i) {
        SliderViewModel this_Listener = this.fragment;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        // Example: pager index 2 with currentPosition 3 means the two already agree, so nothing
        // changes.
        if (!(this_Listener.currentPosition == i + 1)) {
            boolean canSwitch = false;
            // Switches only when both the stored position and i are above 0.
            if (this_Listener.currentPosition > 0 && i > 0) {
                canSwitch = true;
            }
            if (canSwitch) {
                this_Listener.items.get(i).selected.set(Boolean.TRUE);
                // Under the one-ahead convention, currentPosition - 1 is the index of the item
                // selected before.
                this_Listener.items.get(this_Listener.currentPosition - 1).selected.set(Boolean.FALSE);
                this_Listener.currentPosition = i + 1;
                this_Listener.dotIndex.set(i);
                this_Listener.selectPage(i);
            }
        }
    }

    public SliderPageCallback(SliderViewModel baseViewModel) {
        this.fragment = baseViewModel;
    }
}
