package h.a.state

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class LiveDataHolder<V> {

    /**
     * Created lazily, and once only, by whichever of getLiveData or updateValue runs first.
     */
    private val liveData: MutableLiveData<V> by lazy { MutableLiveData<V>() }

    fun getLiveData(): LiveData<V> = liveData
    
    fun updateValue(o: V) {
        // Main-thread updates apply synchronously; other threads post, so observers see the value
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = o
        } else {
            liveData.postValue(o)
        }
    }
}
