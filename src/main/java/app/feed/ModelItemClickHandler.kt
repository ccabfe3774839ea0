/*
 * Routes clicks on a model row by view id. The share id passes the row's title and share link to
 * the navigator. Any other id toggles the row open or closed, and cars are fetched through
 * ModelCarsCallback only when the row has none cached.
 */
package app.feed

import app.common.listener.IdClickListener
import com.telriria.R
import java.util.HashMap

class ModelItemClickHandler(private val owner: BrandModelsViewModel) : IdClickListener {
    override fun onIdClick(position: Int, id: Int) {
        if (id == R.id.menu_share) {
            val modelName = owner.models[position].title.get()
            val shareURL = owner.models[position].model?.shareLink
            // Without a navigator the share click does nothing.
            if (owner.navigator != null) {
                owner.navigator?.setFieldValue(modelName, shareURL)
            }
        } else {
            // An open row is closed without any request.
            if (owner.models[position].enabled.get()!!) {
                owner.models[position].enabled.set(false)
            } else {
                // A closed row that already holds cars reopens from its cached items.
                if (owner.models[position].items.size > 0 && !owner.models[position].enabled.get()!!) {
                    owner.models[position].enabled.set(true)
                    return
                }
                // selected stays true until ModelCarsCallback clears it on success, empty result
                // or error.
                owner.models[position].selected.set(true)
                owner.models[position].enabled.set(true)
                val modelID = owner.models[position].model?.id!!
                val params: HashMap<String, String> = HashMap()
                params["page"] = 1.toString()
                // Requests the first page of 15 cars for this model, sorted by price_from with
                // desc set to 0.
                params["perPage"] = 15.toString()
                // used and new are opposites: a true category flag sends used "0" and new "1", and
                // false sends the reverse.
                params["used"] = if (owner.carCategorySelection!!) 0.toString() else 1.toString()
                params["new"] = if (owner.carCategorySelection!!) 1.toString() else 0.toString()
                params["model_id"] = modelID.toString()
                params["sortBy"] = "price_from"
                params["desc"] = 0.toString()
                owner.repository().fetchCars(params, owner.lifecycleOwner, ModelCarsCallback(owner, position))
            }
        }
    }
}
