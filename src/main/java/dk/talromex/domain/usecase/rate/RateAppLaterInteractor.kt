package dk.talromex.domain.usecase.rate

class RateAppLaterInteractor {
    /**
     * Leaves appRatingPending untouched, unlike the deny and rate-now interactors.
     */
    fun execute() {
    }
}
