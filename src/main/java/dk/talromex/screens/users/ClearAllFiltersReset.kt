package dk.talromex.screens.users

private class ClearAllFiltersReset(
) : suspend (RentalsAllScreenContents) -> RentalsAllScreenContents {

    override suspend fun invoke(contents: RentalsAllScreenContents): RentalsAllScreenContents {
        // Replaces updatedServerKeyValues with a default instance; every other contents field is kept.
        return contents.copy(
            updatedServerKeyValues = RentalsAllScreenContents.ServerKeyValues(),
        )
    }
}
