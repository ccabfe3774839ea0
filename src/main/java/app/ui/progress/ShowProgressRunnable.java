package app.ui.progress;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ShowProgressRunnable implements Runnable {

    public final ContentLoadingProgressBar progressBar;

    public ShowProgressRunnable(ContentLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        // The bar keeps its own pending-show, dismissal and start-time state.
        progressBar.show();
    }
}
