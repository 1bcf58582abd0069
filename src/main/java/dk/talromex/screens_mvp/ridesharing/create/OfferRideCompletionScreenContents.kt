package dk.talromex.screens_mvp.ridesharing.create

/** The UI state of our screen */
data object OfferRideCompletionScreenContents
