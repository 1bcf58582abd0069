/*
 * Returns true for any contents, without reading a single field.
 */
package dk.talromex.screens.users

private class ClearAllFiltersCheck : suspend (RentalsAllScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalsAllScreenContents): Boolean {
        return true
    }
}
