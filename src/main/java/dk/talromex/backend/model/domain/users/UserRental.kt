package dk.talromex.backend.model.domain.users

/**
 * A rental as a row of the rentals lists (UserRentals and UserRentalsAll): picture, texts, tags and
 * buttons; id is the rental.
 */
interface UserRental {
    val id: Long
    val image: UserRentalImage?
    val title: String
    val subtitle: String?
    val tags: List<String>
    val actions: List<UserRentalAction>
}
