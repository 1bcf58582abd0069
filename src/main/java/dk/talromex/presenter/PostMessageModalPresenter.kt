/*
 * Returns the typed message to the caller on send, tagged with the ride id when one was set.
 */
package dk.talromex.presenter

import javax.inject.Inject

class PostMessageModalPresenter @Inject constructor() : LegacyBasePresenter<PostMessageModalPresenter.View>() {

    /**
     * `-1` means no ride; any other value makes send use the two-argument `finishWithResult`.
     */
    var rideId: Long = -1

    fun onSendClicked(message: String) {
        view?.run {
            if (rideId != -1L)
                finishWithResult(message, rideId)
            else
                finishWithResult(message)
        }
    }

    interface View : LegacyBasePresenter.View {
        fun finishWithResult(message: String, rideId: Long)
        fun finishWithResult(message: String)
        fun finish()
    }
}
