/*
 * Advances the banner slider one page forward with wrap-around. It reaches SliderViewModel through
 * the SliderView's binding, clears the selected flag of the current item, sets it on the target,
 * then stores the target in dotIndex and currentPosition and calls selectPage. Nothing happens
 * while the binding or its view model is null.
 */
package app.slider;

import android.view.View;

import app.ui.binding.BannerBinding;
import com.telriria.ui.slider.SliderView;
import kotlin.jvm.internal.Intrinsics;

public final class SliderNextClickListener implements View.OnClickListener {
    public final SliderView slider;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int it;
        SliderView this_apply = this.slider;
        int i = SliderView.index;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        BannerBinding mDataBinding = this_apply.binding;
        if (mDataBinding != null) {
            SliderViewModel viewModel = mDataBinding.viewModel;
            if (viewModel != null) {
                // Wraps to 0 after the last item: with 3 items, position 2 goes to 0 and position
                // 0 goes to 1. With no items the target is 0 and no item flag changes.
                int newPosition = viewModel.currentPosition + 1;
                if (newPosition < viewModel.items.size()) {
                    it = viewModel.currentPosition + 1;
                } else {
                    it = 0;
                }
                int currentPosition = viewModel.currentPosition;
                boolean deselectCurrent = true;
                // Deselects only when currentPosition lies in 0..size-1.
                if (currentPosition < 0 || currentPosition >= viewModel.items.size()) {
                    deselectCurrent = false;
                }
                // Deselecting before selecting matters with one item: position 0 maps back to 0,
                // and this order leaves that item selected rather than cleared.
                if (deselectCurrent) {
                    viewModel.items.get(viewModel.currentPosition).selected.set(Boolean.FALSE);
                }
                boolean selectNext = it >= 0;
                if (!(selectNext && it < viewModel.items.size())) {
                    selectNext = false;
                }
                if (selectNext) {
                    viewModel.items.get(it).selected.set(Boolean.TRUE);
                }
                // Runs even when no item was selected, so an empty list still ends with dotIndex
                // and currentPosition at 0 and selectPage(0) called.
                viewModel.dotIndex.set(it);
                viewModel.currentPosition = it;
                viewModel.selectPage(it);
            }
        }
    }

    public SliderNextClickListener(SliderView sliderView) {
        this.slider = sliderView;
    }
}
