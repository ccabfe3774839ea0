package h.a.state

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class LiveDataHolder<V> {

    /**
     * Created lazily by whichever of getLiveData or updateValue runs first.
     */
    private var liveData: MutableLiveData<V>? = null

    fun getLiveData(): LiveData<V> {
        synchronized(this) {
            if (liveData == null) {
                liveData = MutableLiveData()
            }
        }
        return liveData!!
    }
    
    fun updateValue(o: V) {
        synchronized(this) {
            if (liveData == null) {
                liveData = MutableLiveData()
            }
        }
        // Main-thread updates apply synchronously; other threads post, so observers see the value
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData!!.value = o
        } else {
            liveData!!.postValue(o)
        }
    }
}
