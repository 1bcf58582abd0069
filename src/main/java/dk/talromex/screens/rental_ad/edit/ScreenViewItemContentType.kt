package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

// Maps a list index to the content type of the item at that index.
class ScreenViewItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<RentalAdEditCoHosts.Section.Element>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // Looks up by position, so items must cover every index requested.
        return contentType.invoke(items[index])
    }
}
