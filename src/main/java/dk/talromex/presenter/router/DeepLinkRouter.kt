/*
 * Turns a parsed deep link into a screen change. Each link type is matched by its runtime class
 * and forwarded to one NavigationManager call, carrying over any ids or search fields the link
 * holds. DeepLinkRouter keeps no state of its own, so it can route any number of links in any
 * order, and all navigation work is left to the injected manager.
 */
package dk.talromex.presenter.router

import dk.talromex.backend.model.domain.deeplinks.ActiveStreamsDeepLink
import dk.talromex.backend.model.domain.deeplinks.ArchivedStreamsDeepLink
import dk.talromex.backend.model.domain.deeplinks.CarCalendarDeepLink
import dk.talromex.backend.model.domain.deeplinks.ComponentsDeepLink
import dk.talromex.backend.model.domain.deeplinks.DateTimesDeepLink
import dk.talromex.backend.model.domain.deeplinks.DeepLink
import dk.talromex.backend.model.domain.deeplinks.InternalFlowsDeepLink
import dk.talromex.backend.model.domain.deeplinks.PaymentCardsAddDeepLink
import dk.talromex.backend.model.domain.deeplinks.PaymentCardsDeepLink
import dk.talromex.backend.model.domain.deeplinks.PointInviteDeepLink
import dk.talromex.backend.model.domain.deeplinks.RentalAdDeepLink
import dk.talromex.backend.model.domain.deeplinks.RentalAdSearchDeepLink
import dk.talromex.backend.model.domain.deeplinks.RentalAdsDeepLink
import dk.talromex.backend.model.domain.deeplinks.RentalDetailDeepLink
import dk.talromex.backend.model.domain.deeplinks.RentalsDeepLink
import dk.talromex.backend.model.domain.deeplinks.RenterValidationDeepLink
import dk.talromex.backend.model.domain.deeplinks.RideDeepLink
import dk.talromex.backend.model.domain.deeplinks.RideSearchDeepLink
import dk.talromex.backend.model.domain.deeplinks.RidesDeepLink
import dk.talromex.backend.model.domain.deeplinks.StreamDeepLink
import dk.talromex.backend.model.domain.deeplinks.UserEditProfileDeepLink
import dk.talromex.backend.model.domain.deeplinks.UserProfileDeepLink
import dk.talromex.navigation.NavigationManager
import javax.inject.Inject

/**
 * NavigationManager is the only collaborator. Because the when expression is the whole body of
 * open, open returns whatever the matched navigation call returns.
 */
class DeepLinkRouter @Inject constructor(
    private val navigationManager: NavigationManager
) {

    /**
     * This when is used as a value and has no else branch, so the compiler requires it to cover
     * every DeepLink subtype, and a new link type will not build until it gets a branch here.
     * Branches are tried from top to bottom, so if one link type ever extends another, the more
     * specific one must stay above it. Both stream list links open the same conversations screen.
     * The edit-profile link takes no id and opens the current user's profile with redirectToEdit
     * set. RideSearch passes its arguments by position, so their order must match
     * goToRideSearchResults.
     */
    fun open(deepLink: DeepLink) =
        when (deepLink) {
            is ActiveStreamsDeepLink -> navigationManager.goToConversations()
            is ArchivedStreamsDeepLink -> navigationManager.goToConversations()
            is CarCalendarDeepLink -> navigationManager.goToCarCalendar(deepLink.rentalAdId)
            is ComponentsDeepLink -> navigationManager.goToComponents()
            is DateTimesDeepLink -> navigationManager.goToDateTimes()
            is InternalFlowsDeepLink -> navigationManager.goToInternalFlows()
            is PaymentCardsAddDeepLink -> navigationManager.goToPaymentCardsAdd()
            is PaymentCardsDeepLink -> navigationManager.goToPaymentCards()
            is PointInviteDeepLink -> navigationManager.goToPointInvite()
            is RentalAdDeepLink -> navigationManager.goToRentalAdDetails(deepLink.id)
            is RentalAdsDeepLink -> navigationManager.goToUserCars()
            is RentalAdSearchDeepLink -> navigationManager.goToRentalSearchResults(
                whereAtWaypoint = deepLink.location,
                pickupDateTime = deepLink.startDateTime,
                returnDateTime = deepLink.endDateTime
            )
            is RentalDetailDeepLink -> navigationManager.goToRentalDetails(deepLink.id)
            is RentalsDeepLink -> navigationManager.goToRentalSearch()
            is RenterValidationDeepLink -> navigationManager.goToRenterValidation()
            is RideDeepLink -> navigationManager.goToRideDetails(deepLink.id)
            is RidesDeepLink -> navigationManager.goToRideSearch()
            is RideSearchDeepLink -> navigationManager.goToRideSearchResults(
                deepLink.dateTime,
                deepLink.from,
                deepLink.to
            )
            is StreamDeepLink -> navigationManager.goToConversationDetail(deepLink.id)
            is UserEditProfileDeepLink -> navigationManager.goToCurrentUserProfile(redirectToEdit = true)
            is UserProfileDeepLink -> navigationManager.goToUserProfile(deepLink.id)
        }
}
