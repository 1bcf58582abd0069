/*
 * Opens the search query editing bottom sheet from the injected activity. go builds the sheet
 * through newInstance with the injected ObjectMapper and shows it on the activity's support
 * fragment manager under a fixed tag.
 */
package dk.talromex.screens.rental.results

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import javax.inject.Inject

class EditRentalSearchQueryBottomSheetPage @Inject constructor(private val activity: AppCompatActivity, private val objectMapper: ObjectMapper) {
    fun go(rentalSearchQuery: RentalSearchQuery) {
        EditRentalSearchQueryBottomSheet.newInstance(rentalSearchQuery, objectMapper).show(activity.supportFragmentManager, TAG)
    }

    companion object {
        private const val TAG = "EDIT_RENTAL_SEARCH_QUERY_BOTTOM_SHEET"
    }
}
