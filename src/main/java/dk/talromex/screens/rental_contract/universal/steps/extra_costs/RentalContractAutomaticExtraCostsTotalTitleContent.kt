/*
 * Renders a total's title and optional subtitle in the bottom summary. The content lambda is a
 * ColumnScope extension built from one fixed Total, so the two texts stack vertically.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.foundation.layout.ColumnScope

/**
 * Custom content for rendering the title part of the total bottom summary.
 */
internal class RentalContractAutomaticExtraCostsTotalTitleContent(
    private val total: RentalContractAutomaticExtraCosts.Total,
) {
    /**
     * The title always appears in the strong body style. The subtitle is emitted in the smaller
     * style only when it is non-null, so a null subtitle leaves a single text row.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        // Title.
        Text(
            text = total.title,
            style = TalroMexTheme.typography.bodySStrong,
        )
        // Subtitle.
        total.subtitle?.let { subtitle ->
            Text(
                text = subtitle,
                style = TalroMexTheme.typography.bodyXs,
            )
        }
    }
}
