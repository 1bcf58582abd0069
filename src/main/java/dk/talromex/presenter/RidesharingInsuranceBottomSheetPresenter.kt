package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.presenter.navigation.FragmentNavigationController
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import io.ktor.http.Url
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.RidesharingInsuranceBottomSheet: the insurer of a booked
 * ride with its logo, how to reach it (call action, when there is a phone number) and its
 * "learn more" page (sub action, when there is a URL). The ride id is the reference to give the
 * insurer.
 */
class RidesharingInsuranceBottomSheetPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: FragmentNavigationController,
) : BottomSheetPresenter<RidesharingInsuranceBottomSheetPresenter.View>() {

    var rideId: Long = 0
    var name: String = ""
    var phone: String? = null
    var logoUrl: Url? = null
    var learnMoreUrl: Url? = null

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.run {
            setupBody(name, phone.orEmpty())
            setupReferenceId(rideId.toString())
            logoUrl?.let { setupLogo(it) }
            setupActions(name, hasPhone = phone != null, hasLearnMoreUrl = learnMoreUrl != null)
        }
    }

    fun onCallClicked() {
        phone?.let { callPhonePage.go(it) }
    }

    fun onLearnMoreClicked() {
        learnMoreUrl?.let { navigationController.startScreen(SimpleTalroMexWebViewScreenArgs(title = name, url = it)) }
    }

    interface View : BottomSheetPresenter.View {
        fun setupBody(name: String, phone: String)
        fun setupReferenceId(referenceId: String)
        fun setupLogo(logo: Url)
        fun setupActions(name: String, hasPhone: Boolean, hasLearnMoreUrl: Boolean)
    }
}
