/*
 * Opens a country picker bottom sheet with the given countries and current selection. It then
 * wires the caller's string callback onto the created sheet and shows it on the activity's
 * fragment manager under a public tag.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.users.ValidationUser
import dk.talromex.view.bottomsheetwidgets.CountryNameBottomSheet
import javax.inject.Inject

class CountryNameBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper,
) {
    companion object {
        const val TAG = "COUNTRY_NAME_BOTTOM_SHEET"

        const val SELECTED_COUNTRY_CODE_NONE = ""
    }

    /**
     * selectedCountryCode may be null and is passed through unchanged.
     */
    fun go(
        selectedCountryCode: String?,
        countries: List<ValidationUser.Country>,
        countryChangedListener: (String) -> Unit,
    ) {
        // The listener is assigned on the created instance after newInstance returns and before
        // show is called.
        CountryNameBottomSheet.newInstance(
            selectedCountryCode = selectedCountryCode,
            countries = countries,
            objectMapper = objectMapper
        ).also { it.countryChangedListener = countryChangedListener }
            .show(activity.supportFragmentManager, TAG)
    }
}
