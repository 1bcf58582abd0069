/*
 * Shows the country picker bottom sheet on the injected activity and wires a callback that
 * receives the chosen country code as a String. The selected code, which may be null, the country
 * list and the ObjectMapper all go to the sheet's factory.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.users.ValidationUser
import dk.talromex.view.bottomsheetwidgets.CountryNameBottomSheet
import javax.inject.Inject

class CountryNameBottomSheetPage @Inject constructor(private val activity: AppCompatActivity, private val objectMapper: ObjectMapper) {
    fun go(selectedCountryCode: String?, countries: List<ValidationUser.Country>, countryChangedListener: (String) -> Unit) {
        CountryNameBottomSheet.newInstance(selectedCountryCode = selectedCountryCode, countries = countries, objectMapper = objectMapper).apply {
            // The caller's listener is set on the fresh instance before show runs, so it is in
            // place when the sheet appears.
            this.countryChangedListener = countryChangedListener
        }.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "COUNTRY_NAME_BOTTOM_SHEET"
        const val SELECTED_COUNTRY_CODE_NONE = ""
    }
}
