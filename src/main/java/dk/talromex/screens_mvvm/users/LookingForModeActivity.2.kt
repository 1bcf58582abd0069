package dk.talromex.screens_mvvm.users

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.insets.statusBarsPadding
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
fun LookingForModeView(viewModel: LookingForModeViewModel) {
    // Modifier order matters: the background is drawn before the inset padding, so the green fills
    // behind the status and navigation bars, and the 40dp top gap is added below the status bar.
    Column(
        Modifier
            .fillMaxSize()
            .background(TalroMexTheme.colors.backgroundGreen10)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(top = 40.dp),
    ) {
        // Decorative image with no content description, so accessibility services skip it;
        // FillWidth scales its height to match the screen width.
        Image(
            painterResource(Assets.PointingLady.pointingLady.drawableResId),
            null,
            Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Fills the height left under the image with the darker green, so no lighter band shows
        // below the text.
        Column(
            Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundGreen20),
        ) {
            // collectAsState recomposes this block whenever the view model emits a new state.
            val mode =
                viewModel.stateFlow.collectAsState().value.requireContents<LookingForModeScreenContents>().mode
            Text(
                when (mode) {
                    UserTabs.LookingForMode.RENTAL -> L10n.LookingFor.Rental.title
                    UserTabs.LookingForMode.RIDESHARING -> L10n.LookingFor.Ridesharing.title
                },
                Modifier.padding(
                    start = TalroMexSpacings.spacing4,
                    top = TalroMexSpacings.spacing4,
                    end = TalroMexSpacings.spacing4,
                    bottom = TalroMexSpacings.spacing3,
                ),
                textAlign = TextAlign.Center,
                style = TalroMexTheme.typography.largeBrandTitle.copy(color = TalroMexTheme.colors.foregroundGreen100),
            )
            // The subtitle reads the same mode as the title and also needs a branch for every
            // mode.
            Text(
                when (viewModel.stateFlow.collectAsState().value.requireContents<LookingForModeScreenContents>().mode) {
                    UserTabs.LookingForMode.RENTAL -> L10n.LookingFor.Rental.subtitle
                    UserTabs.LookingForMode.RIDESHARING -> L10n.LookingFor.Ridesharing.subtitle
                },
                Modifier.padding(horizontal = TalroMexSpacings.spacing4),
                textAlign = TextAlign.Center,
                style = TalroMexTheme.typography.body.copy(color = TalroMexTheme.colors.foregroundGreen80),
            )
        }
    }
}
