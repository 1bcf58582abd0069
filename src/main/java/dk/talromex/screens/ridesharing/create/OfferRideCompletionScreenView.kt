/*
 * Ties the completion args and contents types to the generic screen view contract.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenView

interface OfferRideCompletionScreenView : ScreenView<OfferRideCompletionScreenArgs, OfferRideCompletionScreenContents>
