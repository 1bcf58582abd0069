/*
 * Shows a full-screen explainer for the user's "looking for" mode (rental or ridesharing) and
 * reads everything it displays from LookingForModeViewModel's stateFlow. onCreate builds the
 * Compose tree as nested layers: window insets, then the theme, then a ScreenScaffold. The
 * scaffold's top bar shows the user's avatar and sends clicks to viewModel.onAvatarClicked. Its
 * bottom "got it" button navigates up. Its body is LookingForModeView, which picks a title and
 * subtitle by mode. The avatar tolerates state without contents through contentsOrNull, while the
 * body reads it through requireContents.
 */
package dk.talromex.screens_mvvm.users

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.TalroMexTypography
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.insets.statusBarsPadding
import dk.talromex.backend.model.domain.users.UserTabsMode

/**
 * Hilt injects this activity, and the annotation argument names ScreenActivity as the base that
 * the Hilt_ superclass builds on. The three type arguments fix the screen's args, contents and
 * view model types.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class LookingForModeActivity :
    Hilt_LookingForModeActivity<LookingForModeScreenArgs, LookingForModeScreenContents, LookingForModeViewModel>() {

    /**
     * Gives the base the args type as a runtime Class object, because the generic parameter
     * LookingForModeScreenArgs is erased at runtime.
     */
    override val argsClass = LookingForModeScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full type
     * ScreenState<LookingForModeScreenContents> at runtime, which Jackson needs to build the
     * nested generic. A plain class literal would drop the type argument.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<LookingForModeScreenContents>>() {}

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it survives configuration changes.
     */
    override val viewModel: LookingForModeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything below is composed here, so the theme, insets and view model are shared by the
        // top bar, bottom bar and body.
        setContent {
            // ProvideWindowInsets supplies the insets that statusBarsPadding and
            // navigationBarsPadding in LookingForModeView read.
            ProvideWindowInsets {
                val isDarkMode = FeatureFlagProvider.darkModeEnabled
                // The dark-mode flag is passed into the theme, so every TalroMexTheme.colors
                // lookup below resolves against the chosen palette.
                TalroMexTheme(isDarkMode) {
                    // The remembered controller is the same instance across recompositions. It is
                    // used both for the bar colours and by TalroMexTopAppBar.
                    val systemUiController = rememberSystemUiController()
                    // The status and navigation bar colours are set inside topAppBar because they
                    // read TalroMexTheme.colors, so they must run within TalroMexTheme. They are
                    // applied again whenever this slot recomposes.
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            systemUiController.setStatusBarColor(TalroMexTheme.colors.backgroundGreen10)
                            systemUiController.setNavigationBarColor(TalroMexTheme.colors.backgroundGreen10)
                            TalroMexTopAppBar(
                                title = { },
                                systemUiController = systemUiController,
                                backgroundColor = Color.Transparent,
                                actions = {
                                    Row(
                                        modifier = Modifier
                                            .padding(end = TalroMexSpacings.spacing2)
                                            .clip(TalroMexTheme.shapes.circle)
                                            .background(TalroMexTheme.colors.backgroundPlain)
                                            .clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = ripple(bounded = false),
                                                onClick = { viewModel.onAvatarClicked() }
                                            ),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // collectAsState recomposes this row whenever the state
                                        // changes. If the state holds no contents yet,
                                        // contentsOrNull gives null, so avatarUrl is null too.
                                        val avatarUrl = viewModel.stateFlow.collectAsState().value
                                            .contentsOrNull()?.avatarUrl
                                        // The 40dp image is bordered with a 2dp ring in
                                        // backgroundPlain, then clipped to a circle.
                                        // ContentScale.Crop fills that circle without distorting
                                        // non-square photos.
                                        Image(
                                            painter = rememberAsyncImagePainter(
                                                ImageRequest.Builder(LocalContext.current).data(avatarUrl?.toString()).apply {
                                                    // The rounded default avatar shows while the image
                                                    // loads and again if loading fails.
                                                    placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                                                    error(Assets.Avatar.Rounded.w48.drawableResId)
                                                    // With null data, as when there are no contents or
                                                    // no URL, Coil draws this fallback instead: a plain
                                                    // circle of the same colour as the button
                                                    // background.
                                                    fallback(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                                                }.build()
                                            ),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(40.dp, 40.dp)
                                                .border(2.dp, TalroMexTheme.colors.backgroundPlain, TalroMexTheme.shapes.circle)
                                                .clip(TalroMexTheme.shapes.circle),
                                            contentScale = ContentScale.Crop
                                        )
                                    }
                                }
                            )
                        },
                        bottomBar = {
                            FixedButton(
                                text = L10n.Shared.gotIt,
                                modifier = Modifier.background(TalroMexTheme.colors.backgroundGreen10),
                                onClick = { onSupportNavigateUp() },
                            )
                        },
                        innerContents = { _, _ ->
                            LookingForModeView(viewModel)
                        }
                    )
                }
            }
        }
    }

}

/**
 * Draws the pointing-lady illustration across the full width, then a centred title and subtitle
 * whose texts depend on the current UserTabsMode.
 */
@Composable
fun LookingForModeView(viewModel: LookingForModeViewModel) {
    // The background is applied before the insets padding, so the green also extends under the
    // status and navigation bars. The content itself is then pushed clear of them, plus 40dp more
    // at the top.
    Column(
        Modifier
            .fillMaxSize()
            .background(TalroMexTheme.colors.backgroundGreen10)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(top = 40.dp),
    ) {
        // FillWidth scales the drawable to the column's width and keeps its aspect ratio, so its
        // height follows the screen width. The null contentDescription marks it decorative.
        Image(
            painterResource(Assets.PointingLady.pointingLady.drawableResId),
            null,
            Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Fills the height left under the image with the green, so no lighter band shows
        // below the text.
        Column(
            Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundGreen10),
        ) {
            // Unlike the avatar code, this read uses requireContents, so the body is written for a
            // state that already holds contents.
            val mode =
                viewModel.stateFlow.collectAsState().value.requireContents().mode
            // Because when is used as a value, it must cover every UserTabsMode. Adding a mode
            // means adding a branch here and in the subtitle below.
            Text(
                when (mode) {
                    UserTabsMode.RENTAL -> L10n.LookingFor.Rental.title
                    UserTabsMode.RIDESHARING -> L10n.LookingFor.Ridesharing.title
                },
                Modifier.padding(
                    start = TalroMexSpacings.spacing4,
                    top = TalroMexSpacings.spacing4,
                    end = TalroMexSpacings.spacing4,
                    bottom = TalroMexSpacings.spacing3,
                ),
                textAlign = TextAlign.Center,
                style = TalroMexTypography.BASE.largeBrandTitle.copy(color = TalroMexTheme.colors.foregroundGreen100),
            )
            // Reads the mode again from the same stateFlow, so the subtitle always matches the
            // title's mode.
            Text(
                when (viewModel.stateFlow.collectAsState().value.requireContents().mode) {
                    UserTabsMode.RENTAL -> L10n.LookingFor.Rental.subtitle
                    UserTabsMode.RIDESHARING -> L10n.LookingFor.Ridesharing.subtitle
                },
                Modifier.padding(horizontal = TalroMexSpacings.spacing4),
                textAlign = TextAlign.Center,
                style = TalroMexTypography.BASE.body.copy(color = TalroMexTheme.colors.foregroundGreen100),
            )
        }
    }
}
