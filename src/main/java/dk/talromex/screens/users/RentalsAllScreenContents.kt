package dk.talromex.screens.users

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.SupportPhoneBlocker
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.ScreenContents

/**
 * The list of all rentals of one filter, the filter values the user has set (sent back as the
 * request's server values), and any pending rental contract or bottom sheet.
 */
data class RentalsAllScreenContents(
    val userRentalsAll: UserRentalsAll,
    val updatedServerKeyValues: ServerKeyValues,
    val loadingMore: Boolean,
    val scrollToTop: Boolean,
    val rentalContractAction: UserRentalAction.Contract?,
    val rentalContractPost: RentalContractPost?,
    val bottomSheetContent: BottomSheetContent?,
) : ScreenContents {

    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {
        @JsonTypeName("support_phone_blocker")
        data class SupportPhoneBlocker(
            val phoneNumber: String,
            val supportPhoneBlocker: dk.talromex.backend.model.domain.users.SupportPhoneBlocker,
        ) : BottomSheetContent
    }

    /**
     * Filter values by server key: a list of selected option values for a multi-select filter,
     * the start and end date for a date range filter.
     */
    data class ServerKeyValues(
        val values: Map<String, Any> = emptyMap(),
    ) {
        /**
         * The mutable side used while editing a copy.
         */
        class Editor(private val map: MutableMap<String, Any>) : MutableMap<String, Any> by map {
            fun newValue(selectedServerValues: List<String>): Any = selectedServerValues

            fun newValue(range: UserRentalsAll.Filter.Settings.DateRange.Range): Any =
                mapOf("start_date" to range.startDate.toString(), "end_date" to range.endDate.toString())
        }

        operator fun get(serverKey: String): Any? = values[serverKey]

        companion object {
            fun ServerKeyValues.copy(): ServerKeyValues = ServerKeyValues(values.toMap())

            fun ServerKeyValues.edit(block: (Editor) -> Unit): ServerKeyValues =
                ServerKeyValues(values.toMutableMap().also { block(Editor(it)) })
        }
    }
}
