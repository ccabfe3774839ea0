/*
 * Regroups filtration criteria on success before handleResponse sees them. Each criterion that
 * names a parentKey is attached as a subItem to every option of its parent criterion. It is then
 * dropped from the top-level list, so only parents remain.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.FiltrationCriteria
import com.telriria.data.model.FiltrationOption
import com.telriria.data.model.response.BaseResponse

class FiltrationCriteriaCallback(
        liveData: MutableLiveData<Resource<BaseResponse<List<FiltrationCriteria>>>>
) : BaseCallback<BaseResponse<List<FiltrationCriteria>>>(liveData) {
    override fun onSuccess(result: Any) {
        result as BaseResponse<List<FiltrationCriteria>>?
        //Filtration criteria needs to go through manipulation to map the subItems to parent items.
        if (result?.data != null && result.data!!.isNotEmpty()) {
            // Lookups run against this copy while the loop reads the original list. Both hold the
            // same objects, so setting subItem here changes the parents that are returned.
            val items = ArrayList<FiltrationCriteria>().apply { addAll(result.data!!) }
            result.data!!.size.also { len ->
                for (i in 0 until len) {
                    val item = result.data!![i]
                    //Add subCategories to parent category
                    if(!item?.parentKey.isNullOrEmpty()){
                        // The first criterion with a matching key is the parent. A missing parent,
                        // or one with no options, leaves the child unattached.
                        val index = items.indexOfFirst { it?.key == item?.parentKey }
                        if(index != -1 && !items[index]?.items.isNullOrEmpty())
                            // Each parent option gets its own subItem holding only the child's
                            // options whose parentId equals that option's id. For example, options
                            // 1 and 2 receive disjoint lists.
                            items[index]!!.items!!.forEach { parentItem: FiltrationOption ->
                                parentItem.subItem = FiltrationCriteria(
                                    item?.name,
                                    item!!.key,
                                    null,
                                    item.viewType,
                                    item.items?.filterTo(ArrayList()) { it.parentId == parentItem.id }
                                )
                            }
                    }
                }
            }
            // Children are removed only after all of them are attached, so a child listed before
            // its parent still finds it.
            result.data = items.filter { it?.parentKey.isNullOrEmpty() }
        }
        handleResponse(result, liveData)
    }
}
