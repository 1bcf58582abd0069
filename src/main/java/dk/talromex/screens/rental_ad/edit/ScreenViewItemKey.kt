package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

// Maps a list index to the key of the item at that index.
class ScreenViewItemKey(
    private val key: (Any) -> Any,
    private val items: List<RentalAdEditCoHosts.Section.Element>,
) : Function1<Int, Any> {

    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
