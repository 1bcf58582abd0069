/*
 * Returns a copy of the contents with the rental contract action and post both nulled together,
 * while all other fields stay unchanged.
 */
package dk.talromex.screens.users

private class ClearRentalContractReset(
) : suspend (RentalsAllScreenContents) -> RentalsAllScreenContents {

    override suspend fun invoke(contents: RentalsAllScreenContents): RentalsAllScreenContents {
        return contents.copy(
            rentalContractAction = null,
            rentalContractPost = null,
        )
    }
}
