/*
 * Holds fixed composable content for a damage review screen: a top app bar title, a section title
 * and explanation text for existing damages, and a spacer. Each lambda is created once and kept in
 * this object, so callers reuse the same instance.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

/**
 * Composable lambdas of the rental ad damage review screen, held as singletons.
 */
internal object `ComposableSingletons$RentalAdDamageReviewActivityKt` {
    /**
     * The TopAppBarTitleScope receiver means this can only run where that scope is provided.
     */
    val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.RentalCar.DamagesList.standaloneTitle)
    }

    val lambda_2: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(L10n.Rental.Contract.Steps.ReviewDamage.Existing.title)
    }

    val lambda_3: @Composable LazyItemScope.() -> Unit = {
        TextCell(L10n.RentalContract.Damages.Existing.explanation)
    }

    /**
     * Only the height is set, so this adds vertical space of spacing4 and no width.
     */
    val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing4))
    }
}
