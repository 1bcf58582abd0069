package dk.talromex.screens.ridesharing.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

/**
 * Shared composable lambdas for RideResultsActivity
 */
internal object RideResultsActivityComposables {
    /**
     * TopAppBar title
     */
    internal val topAppBarTitleLambda: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(text = L10n.Ride.Search.title)
    }

    /**
     * RideAgent info card title and description
     */
    internal val cellBodyLambda: @Composable ColumnScope.() -> Unit = {
        Text(
            text = L10n.Ride.Search.rideagentTitle,
            modifier = Modifier.fillMaxWidth(),
            style = TalroMexTheme.typography.titleM.copy(textAlign = TextAlign.Center)
        )
        Spacer(modifier = Modifier.height(SpacingTokens.spacing2))
        Text(
            text = L10n.Ride.Search.rideagentDescription,
            modifier = Modifier.fillMaxWidth(),
            style = TalroMexTheme.typography.bodyS.copy(textAlign = TextAlign.Center)
        )
    }

    /**
     * RideAgent info card icon
     */
    internal val cellIconLambda: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = Assets.Other.Calendar.w16.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
        )
    }
}
