/*
 * The two completion variants, chosen through the screen's arguments.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

enum class RentalContractCompleteType {
    HANDOVER_PHONE,
    COMPLETE,
}
