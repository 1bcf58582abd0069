package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.TypedServerKeyValues
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.screens.ScreenContents

data class RentalAdEditCoHostScreenContents(
        val rentalAdEditCoHost: RentalAdEditCoHost,
        val updatedServerKeyValues: ServerKeyValues
) : ScreenContents {

    class ServerKeyValues : TypedServerKeyValues<List<Int>>() {

        /**
         * edit() changes the receiver itself, so call copy() first whenever the instance held by
         * this screen's contents must stay unchanged.
         */
        companion object {

            // Returns a new instance holding the same entries
            fun ServerKeyValues.copy() = ServerKeyValues().also { newInstance ->
                newInstance.putAll(this)
            }

            // Applies the action in place and returns the same instance
            fun ServerKeyValues.edit(editAction: ServerKeyValues.() -> Unit): ServerKeyValues = this.apply { editAction() }
        }
    }
}
