/*
 * Lets the user pick a country in a bottom sheet and reports the choice when the sheet closes. A
 * pick only stores the code and dismisses the view, and onDismiss then passes the stored code to
 * the listener.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.users.ValidationUser
import javax.inject.Inject

class CountryNameBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<CountryNameBottomSheetPresenter.View>() {

    var selectedCountryCode = ""
    /**
     * Must be set before the sheet is dismissed, because onDismiss calls it even when nothing was
     * picked, passing the initial code unchanged.
     */
    lateinit var countryChangedListener: (String) -> Unit
    var countries = listOf<ValidationUser.Country>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.showContents(countries, selectedCountryCode)
    }


    fun onCountryCodeChanged(country: String) {
        this.selectedCountryCode = country
        view?.dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        countryChangedListener.invoke(selectedCountryCode)
    }


    interface View : BottomSheetPresenter.View {
        fun showContents(countries: List<ValidationUser.Country>, selectedCountryCode: String)
        fun dismiss()
    }

}
