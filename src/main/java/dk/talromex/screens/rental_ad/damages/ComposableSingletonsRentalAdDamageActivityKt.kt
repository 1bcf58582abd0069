/*
 * Holds fixed composable content for a damage form list: a spacer, section titles for the
 * description and photos, a gray hint text, a footer note and a delete dialog title. Each lambda
 * is created once and kept in this object, so every caller gets the same instance on each
 * recomposition. Lambdas with a LazyItemScope receiver run as lazy list item content. The two
 * without a receiver fit any plain composable slot.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

/**
 * Composable lambdas of the rental ad damage screen, held as singletons.
 */
internal object `ComposableSingletons$RentalAdDamageActivityKt` {
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing6))
    }

    val lambda_2: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(L10n.RentalCar.Damage.Description.title)
    }

    /**
     * The hint copies the input cell text style and changes only the color to foregroundGray40, so
     * it keeps that style's font and size.
     */
    val lambda_3: @Composable () -> Unit = {
        Text(
            text = L10n.RentalCar.Damage.Description.hint,
            style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40),
        )
    }

    val lambda_4: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(L10n.CarReturn.IncidentReportForm.photos)
    }

    /**
     * Padding is horizontal only (spacing4 on each side), so the footer adds no vertical gap of
     * its own.
     */
    val lambda_5: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = L10n.RentalCar.Damages.Incident.footer,
            modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
            style = TalroMexTheme.typography.bodyXs,
        )
    }

    /**
     * This lambda has no receiver, so it can be passed wherever a plain composable () -> Unit is
     * expected.
     */
    val lambda_6: @Composable () -> Unit = {
        Title(L10n.RentalCar.Damage.DeleteDialog.title)
    }
}
