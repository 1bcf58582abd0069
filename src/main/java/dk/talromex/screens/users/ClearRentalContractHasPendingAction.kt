/*
 * Returns true when either the rental contract action or its post is set, even if only one.
 */
package dk.talromex.screens.users

private class ClearRentalContractHasPendingAction(
) : suspend (RentalsAllScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalsAllScreenContents): Boolean {
        return contents.rentalContractAction != null || contents.rentalContractPost != null
    }
}
