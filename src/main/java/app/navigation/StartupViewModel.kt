/*
 * On start, it registers a loading observer for logged-in users and may trigger a data load based
 * on two stored preferences. It then schedules MainScreenRunnable to run after a fixed delay.
 */
package app.navigation

import android.text.TextUtils
import app.base.BaseViewModel
import app.login.LoadingObserver
import app.strings.StringDecoder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class StartupViewModel: BaseViewModel<Any>{
    constructor(clazz:Class<*>):super(clazz)
    constructor():this(StartupViewModel::class.java)
    val delaySeconds = 2
    override fun onStart() {
        super.onStart()
        if (apiClient().isLoggedIn()) {
            apiClient().observeLoading(lifecycleOwner!!,LoadingObserver())
        }
        // Load data if the stored string is set and the stored int is 0
        if(!TextUtils.isEmpty(apiClient().resources.preferencesHelper.getString(StringDecoder.decryptString(-2079539930824374973),null))&&
            apiClient().resources.preferencesHelper.getInt(StringDecoder.decryptString(-2079539552867252925),-1)==0) {
            apiClient().loadData(null)
        }
        // Under the default executor policy, shutdown still lets the already scheduled task run
        // after delaySeconds (2 s), and then frees the single thread.
        val scheduler = Executors.newScheduledThreadPool(1)
        scheduler.schedule(MainScreenRunnable(this),delaySeconds.toLong(), TimeUnit.SECONDS)
        scheduler.shutdown()

    }

}
