package app.ui.progress;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ShowProgressRunnable implements Runnable {

    public final ContentLoadingProgressBar progressBar;

    public ShowProgressRunnable(ContentLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        progressBar.mPostedShow = false;
        // A dismissal made after this was posted wins. Only a bar that is still undismissed
        // records its start time and appears.
        if (!progressBar.mDismissed) {
            progressBar.mStartTime = System.currentTimeMillis();
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
