/*
 * Lays out eight LicensePlate samples in a centered, scrolling column under a divider that shares
 * its scroll state, so the divider stays fixed while the plates scroll.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.LicensePlate
import dk.talromex.components.theme.SpacingTokens

/**
 * A static gallery of the LicensePlate component: the samples of its lambda holder, all 200 dp wide so the plates
 * compare directly.
 */
@Composable
fun LicensePlateExamplesView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Handed to both the divider and the inner column's verticalScroll, so the divider follows
        // exactly this list's scrolling.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState = scrollState)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // These two calls differ only in the Boolean argument, so they show its effect side by
            // side.
            LicensePlate("DT41404", "dk", true, Modifier.width(200.dp))
            LicensePlate("DT41404", "dk", false, Modifier.width(200.dp))
            // Same second argument as above with a three-character text, to compare a short text
            // at the same fixed width.
            LicensePlate("DT4", "dk", false, Modifier.width(200.dp))
            // From here the text stays fixed and only the second argument changes, one plate per
            // value.
            LicensePlate("DT41404", "se", false, Modifier.width(200.dp))
            LicensePlate("DT41404", "es", false, Modifier.width(200.dp))
            LicensePlate("DT41404", "fi", false, Modifier.width(200.dp))
            LicensePlate("DT41404", "ch", false, Modifier.width(200.dp))
            LicensePlate("DT41404", "at", false, Modifier.width(200.dp))
        }
    }
}
