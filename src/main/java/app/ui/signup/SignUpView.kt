/*
 * Lets the sign-up view model reach its activity and dismiss loading.
 */
package app.ui.signup

import android.app.Activity

interface SignUpView {

    fun getActivity(): Activity?

    fun dismissLoading()
}
