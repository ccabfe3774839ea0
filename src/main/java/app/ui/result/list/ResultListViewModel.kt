package app.ui.result.list

import app.base.BaseViewModel

/**
 * The model of a refreshable result list; ResultListFactory builds it with the shared client,
 * context and resources, and it adds nothing to the base screen model.
 */
class ResultListViewModel : BaseViewModel<Any>()
