/*
 * Backs the profile screen. It exposes the picture, placeholder and image size as observable
 * fields, and a list of info rows shared with an ItemAdapter. The current user is fetched again on
 * every start and every resume. Each fetch rebuilds the rows through ProfileLoadCallback.
 */
package app.profile

import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.ui.adapter.ItemAdapter
import com.telriria.R
import com.telriria.data.model.User

class ProfileViewModel() : BaseViewModel<Any?>(), IdClickListener {
    @JvmField val placeholderImage = ObservableField(R.drawable.user_placeholder)
    @JvmField val profilePicture = ObservableField("")

    @JvmField val imageSize = ObservableField(150)
    val items = ArrayList<ProfileInfoItem>()
    @JvmField var adapter = ItemAdapter(items, this)
    var user: User? = null

    constructor(clazz: Class<*>) : this() {
        // Recreates the adapter over the same items list. The clazz argument is not used.
        adapter = ItemAdapter(items, this)
    }

    override fun onStart() {
        super.onStart()
        session().getCurrentUser(lifecycleOwner, ProfileLoadCallback(this))
    }

    override fun onResume() {
        session().getCurrentUser(lifecycleOwner, ProfileLoadCallback(this))
    }

    override fun onIdClick(position: Int, id: Int) {
    }
}
