/*
 * Lets the sign-in view model reach its activity and dismiss loading.
 */
package app.ui.signin

import android.app.Activity

interface SignInView {

    fun getActivity(): Activity?

    fun dismissLoading()
}
