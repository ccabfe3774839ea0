package app.login

import android.util.Log
import androidx.lifecycle.Observer
import app.data.resource.Resource

/**
 * Watches the profile refresh made at start-up (ApiClient.observeLoading); the refreshed user is
 * stored by the call itself, so only a failure is left to report, in the log.
 */
class LoadingObserver : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        if (!resource.isSuccess) Log.w("LoadingObserver", "profile refresh failed: ${resource.error?.code} ${resource.error?.message}")
    }
}
