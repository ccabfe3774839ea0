/*
 * Binds BaseCallback to a LiveData of job title list responses with no overrides, so all handling
 * is inherited.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.JobTitle
import com.telriria.data.model.response.BaseResponse

class JobTitlesCallback(liveData: MutableLiveData<Resource<BaseResponse<ArrayList<JobTitle>>>>) :
    BaseCallback<BaseResponse<ArrayList<JobTitle>>>(liveData)
