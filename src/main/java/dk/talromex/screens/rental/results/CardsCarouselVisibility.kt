/*
 * Two states, hidden or shown, for the rental results cards carousel.
 */
package dk.talromex.screens.rental.results

enum class CardsCarouselVisibility {
    HIDDEN, SHOWN;
}
