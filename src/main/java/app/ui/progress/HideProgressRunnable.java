package app.ui.progress;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class HideProgressRunnable implements Runnable {

    public final ContentLoadingProgressBar progressBar;

    public HideProgressRunnable(ContentLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }


    @Override
    public void run() {
        // Clears the pending-hide flag and resets the start time to -1, so the bar reads as not
        // shown.
        progressBar.mPostedHide = false;
        progressBar.mStartTime = -1;
        progressBar.setVisibility(View.GONE);
    }
}
