package app.ui.progress;

import androidx.core.widget.ContentLoadingProgressBar;

public final class HideProgressRunnable implements Runnable {

    public final ContentLoadingProgressBar progressBar;

    public HideProgressRunnable(ContentLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }


    @Override
    public void run() {
        // The bar keeps its own pending-hide and start-time state.
        progressBar.hide();
    }
}
