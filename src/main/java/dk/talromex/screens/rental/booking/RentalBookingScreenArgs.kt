package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import dk.talromex.screens.api.ApiScreenArgs

/**
 * The rental hub and its server screens. Every variant is an API screen POSTed at
 * `rental/{rentalId}` or one of its sub-paths; the class is written into the JSON so the activity
 * can read the args back as this sealed type.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
sealed interface RentalBookingScreenArgs : ApiScreenArgs {
    val rentalId: Long

    data class RentalBookingMainScreenArgs(
        override val rentalId: Long,
    ) : RentalBookingScreenArgs {
        override val endpointPath: String get() = "rental/$rentalId"
    }

    data class RentalBookingContractSummary(
        override val rentalId: Long,
    ) : RentalBookingScreenArgs {
        override val endpointPath: String get() = "rental/$rentalId/contract_summary"
    }

    data class RentalBookingHowItWorks(
        override val rentalId: Long,
        val topic: String,
    ) : RentalBookingScreenArgs {
        override val endpointPath: String get() = "rental/$rentalId/how_it_works"
    }

    data class RentalBookingLocationScreenArgs(
        override val rentalId: Long,
    ) : RentalBookingScreenArgs {
        override val endpointPath: String get() = "rental/$rentalId/location"
    }

    data class RentalBookingPaymentInformationScreenArgs(
        override val rentalId: Long,
    ) : RentalBookingScreenArgs {
        override val endpointPath: String get() = "rental/$rentalId/payment_information"
    }
}
