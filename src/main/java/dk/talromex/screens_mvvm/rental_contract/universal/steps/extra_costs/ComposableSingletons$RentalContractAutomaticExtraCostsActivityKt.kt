/*
 * Holds the fixed UI pieces of the automatic extra costs step as composable lambdas, each built
 * once and reused wherever a slot needs it. Three show a localized title in the regular title
 * style, one draws the tinted mileage icon, and one shows a section title through a
 * SectionTitleScope. None reads parameters or state, so they can be shared across recompositions.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.SectionTitleScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

// Shared composable lambdas of the automatic extra costs screen
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$RentalContractAutomaticExtraCostsActivityKt` {
    /**
     * The integer is the group key the Compose runtime uses for this lambda. The false flag leaves
     * it untracked, since the body captures no values that could change.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-985541162, false) @Composable {
        Text(
            text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Fuel.ExtraCosts.title,
            style = TalroMexTheme.typography.regularTitle
        )
    } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-985541078, false) @Composable {
        Text(
            text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Fuel.Refund.title,
            style = TalroMexTheme.typography.regularTitle
        )
    } as Function2<Composer, Int, Unit>

    /**
     * Takes a SectionTitleScope as its first argument, so it only fits a slot whose caller
     * supplies that scope and its Title function.
     */
    internal val lambda_3: Function3<SectionTitleScope, Composer, Int, Unit> = composableLambdaInstance(-985538688, false) @Composable { scope: SectionTitleScope ->
        scope.Title(
            text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.sectionTitle
        )
    } as Function3<SectionTitleScope, Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-985539052, false) @Composable {
        // ColorFilter.tint recolours the mileage drawable with the theme's blue foreground instead
        // of showing its own colours.
        Image(
            painter = painterResource(Assets.Rental.Other.mileage.drawableResId),
            contentDescription = "",
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
        )
    } as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-985545789, false) @Composable {
        Text(
            text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.ExtraCosts.title,
            style = TalroMexTheme.typography.regularTitle
        )
    } as Function2<Composer, Int, Unit>

}
