/*
 * Moves the banner slider one page back with wrap-around, reaching SliderViewModel through the
 * SliderView's binding. It clears the selected flag of the current item, sets it on the target,
 * then writes the target to dotIndex and currentPosition and calls selectPage. A null binding or
 * view model makes the click do nothing.
 */
package app.slider;

import android.view.View;

import app.ui.binding.BannerBinding;
import com.telriria.ui.slider.SliderView;
import kotlin.jvm.internal.Intrinsics;

public final class SliderPreviousClickListener implements View.OnClickListener {
    public final SliderView slider;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index;
        SliderView this_apply = this.slider;
        int i = SliderView.index;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        BannerBinding mDataBinding = this_apply.binding;
        if (mDataBinding != null) {
            SliderViewModel viewModel = mDataBinding.viewModel;
            if (viewModel != null) {
                int currentPosition = viewModel.currentPosition;
                // A position of 0 or below wraps to the last item: with 3 items, 0 or -1 gives
                // index 3 and target 2, while 2 gives target 1.
                if (currentPosition <= 0) {
                    index = viewModel.items.size();
                } else {
                    index = currentPosition;
                }
                int it = index - 1;
                int currentPosition2 = viewModel.currentPosition;
                boolean deselectCurrent = true;
                // Deselects only when currentPosition lies in 0..size-1.
                if (currentPosition2 < 0 || currentPosition2 >= viewModel.items.size()) {
                    deselectCurrent = false;
                }
                // Deselecting before selecting matters with one item: position 0 maps back to 0,
                // and this order leaves that item selected rather than cleared.
                if (deselectCurrent) {
                    viewModel.items.get(viewModel.currentPosition).selected.set(Boolean.FALSE);
                }
                // Selects only a target in 0..size-1, the same range as the deselect above.
                boolean selectPrevious = it >= 0;
                if (!(selectPrevious && it < viewModel.items.size())) {
                    selectPrevious = false;
                }
                if (selectPrevious) {
                    viewModel.items.get(it).selected.set(Boolean.TRUE);
                }
                // With an empty list the target is -1: no item flag changes, but dotIndex,
                // currentPosition and selectPage still receive -1.
                viewModel.dotIndex.set(it);
                viewModel.currentPosition = it;
                viewModel.selectPage(it);
            }
        }
    }

    public SliderPreviousClickListener(SliderView sliderView) {
        this.slider = sliderView;
    }
}
