package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

/**
 * The title lambda lives in an object, so one instance is shared rather than built on each
 * recomposition.
 */
object RentalContractReviewContractActivityComposables {

    // Title content of the review contract screen's top app bar.
    val topAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Rental.Contract.Steps.ReviewContract.title)
    }
}
