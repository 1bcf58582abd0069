/*
 * Splash screen that plays a brand-specific intro animation and then shows what the view model
 * reports about API version support, along with two optional dialogs. Launch arguments come from
 * an "EXTRA_ARGS" extra when one is present; otherwise they are built from the intent's data URI
 * and passed straight to the view model. The UI only reads `contents` from the view model's state,
 * and every button or dialog action calls back into the view model. The animation's finish
 * callback sets `introSmileAnimationCompleted`, and that flag gates both the bottom-bar buttons
 * and the centre text, so neither appears until the animation has played once.
 */
package dk.talromex.screens.splash

import io.ktor.http.parseUrl
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n
import dk.talromex.view.animation.AnimatedView

/**
 * The annotation names `ScreenActivity` as the base class for Hilt injection;
 * `Hilt_SplashActivity` carries the args, contents and view-model type parameters.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class SplashActivity : Hilt_SplashActivity<SplashScreenArgs, SplashScreenContents, SplashViewModel>() {
    /**
     * Class token for the args type, supplied to the base class through this override.
     */
    override val argsClass: Class<SplashScreenArgs> = SplashScreenArgs::class.java
    /**
     * `viewModels()` lazily obtains an activity-scoped view model that survives configuration
     * changes, so state such as the animation-completed flag is kept across rotation.
     */
    override val viewModel: SplashViewModel by viewModels()

    /**
     * Chooses where the launch args come from: an explicit "EXTRA_ARGS" extra goes through the
     * base implementation, and anything else is treated as a plain launch or a URI launch.
     */
    override fun setupArgs() {
        if (intent.hasExtra("EXTRA_ARGS")) {
            super.setupArgs()
        } else {
            // No explicit args: derive them from the intent's data URI, if any
            val uri = intent.data?.toString()?.let { parseUrl(it) }
            // `parseUrl` returns null for a string it cannot parse, so with no data or bad data
            // this sends `SplashScreenArgs(null, null)`, and a parsable data string sends
            // `SplashScreenArgs(url, null)`.
            viewModel.onNewArgsReceived(SplashScreenArgs(uri, null))
        }
    }

    /**
     * Builds the screen with a brand-coloured scaffold: a bottom bar for the actions, a centred
     * column for the animation and the status text, and dialogs drawn over the content.
     */
    @Composable
    override fun ScreenView(showLoading: Boolean, lockUserScroll: (Boolean) -> Unit) {
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.background(TalroMexTheme.colors.backgroundBrand),
            bottomBar = {
                Column(
                    modifier = Modifier
                        .statusBarsPadding()
                        .fillMaxWidth()
                        .padding(SpacingTokens.spacing4)
                        .padding(bottom = SpacingTokens.spacing4)
                        .heightIn(min = 60.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both values are read from the latest screen state on each recomposition, so
                    // the bar follows the view model without any local state.
                    val apiVersionsStatus = it.contents.apiVersionStatus
                    val introSmileAnimationCompleted = it.contents.introSmileAnimationCompleted
                    // Three outcomes: before the animation ends the column is empty but still
                    // keeps its 60 dp minimum height; after it ends, a non-null status other than
                    // SUPPORTED shows buttons; after it ends with a null or SUPPORTED status, the
                    // spinner shows instead.
                    if (introSmileAnimationCompleted && apiVersionsStatus != null && apiVersionsStatus != ApiVersionStatus.SUPPORTED) {
                        // The `else` branch keeps the `when` exhaustive for any other enum value;
                        // SUPPORTED cannot reach it because the `if` above excludes it.
                        when (apiVersionsStatus) {
                            ApiVersionStatus.DEPRECATED -> {
                                // A deprecated version still works, so the user gets two buttons
                                // side by side: update, or continue anyway.
                                ButtonRow {
                                    PrimaryMediumButton(
                                        onClick = {
                                            viewModel.onUpdateAppClicked()
                                        },
                                        text = L10n.Shared.updateApp,
                                        colors = PrimaryButtonColors(
                                            TalroMexTheme.colors.backgroundPlain,
                                            TalroMexTheme.colors.foregroundGray100
                                        )
                                    )

                                    // Continuing is offered only in the DEPRECATED case; the other
                                    // two failure states have no path forward past this screen.
                                    PrimaryMediumButton(
                                        onClick = {
                                            viewModel.onContinueClicked()
                                        },
                                        text = L10n.Shared.`continue`,
                                        colors = PrimaryButtonColors(
                                            TalroMexTheme.colors.backgroundPlain,
                                            TalroMexTheme.colors.foregroundGray100
                                        )
                                    )
                                }
                            }

                            // A failed version check offers only a retry, shown as a single
                            // full-width button.
                            ApiVersionStatus.ERROR -> {
                                PrimaryMediumButton(
                                    onClick = {
                                        viewModel.onTryAgainClicked()
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    text = L10n.Shared.tryAgain,
                                    colors = PrimaryButtonColors(
                                        TalroMexTheme.colors.backgroundPlain,
                                        TalroMexTheme.colors.foregroundGray100
                                    )
                                )
                            }

                            // A removed version offers only the update action, the same
                            // `onUpdateAppClicked` handler the DEPRECATED row and the update
                            // dialog use.
                            ApiVersionStatus.REMOVED -> {
                                PrimaryMediumButton(
                                    onClick = {
                                        viewModel.onUpdateAppClicked()
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    text = L10n.Shared.updateApp,
                                    colors = PrimaryButtonColors(
                                        TalroMexTheme.colors.backgroundPlain,
                                        TalroMexTheme.colors.foregroundGray100
                                    )
                                )
                            }

                            else -> {}
                        }
                    } else if (introSmileAnimationCompleted) {
                        // Shown while the status is still null or once it is SUPPORTED, so the
                        // spinner tints the same gray as the animation and button text.
                        Spinner(
                            color = TalroMexTheme.colors.foregroundGray100
                        )
                    }
                }
            },
            containerColor = TalroMexTheme.colors.backgroundBrand,
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Centred both ways within the scaffold's inner padding, so the animation and the text
            // sit together in the middle of the space above the bottom bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPaddingModifier)
                    .padding(horizontal = SpacingTokens.spacing4),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This starts at 0.dp, so the animation has zero width until onAnimationReady
                // reports a size. The reported width (already in dp) is then used as it is.
                var animationWidth by remember { mutableStateOf(0.dp) }
                // This is a `when` expression with no `else`, so the compiler requires a branch
                // for every `Brand` value, and adding a new brand will not build until it is given
                // an animation.
                val animations = when (viewModel.environmentConfig.brand) {
                    EnvironmentConfig.Brand.TALROMEX -> AnimationAssets.introSmileTalroMex
                    EnvironmentConfig.Brand.AMOVENS -> AnimationAssets.introSmileAmovensConTalroMex
                }
                // The key path "**" matches every layer in the Lottie composition, so the whole
                // animation is recoloured to `foregroundGray100` whatever its built-in colours
                // are.
                val dynamicProperties = rememberLottieDynamicProperties(
                    rememberLottieDynamicProperty(
                        property = LottieProperty.COLOR_FILTER,
                        value = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100).asAndroidColorFilter(),
                        keyPath = arrayOf("**")
                    ),
                )

                // PLAY_ONCE makes onAnimationFinished fire a single time. That call sets
                // introSmileAnimationCompleted, which gates both the buttons and the status text.
                AnimatedView(
                    animationAsset = animations,
                    loopMode = AnimationAsset.LoopMode.PLAY_ONCE,
                    modifier = Modifier
                        .width(animationWidth)
                        .offset(y = (-20).dp)
                        .padding(bottom = 2 * SpacingTokens.spacing5),
                    dynamicProperties = dynamicProperties,
                    onAnimationFinished = {
                        viewModel.onIntroSmileAnimationCompleted()
                    },
                    onAnimationReady = {
                        animationWidth = it.width
                    }
                )
                // The status text shares the same completion gate as the bottom bar; a null or
                // SUPPORTED status adds no text, leaving just the animation above the spinner.
                if (contents.introSmileAnimationCompleted) {
                    when (contents.apiVersionStatus) {
                        // The soft message is filled with only the app name, while the REMOVED
                        // message below also takes the store name, since that case points the user
                        // to the store.
                        ApiVersionStatus.DEPRECATED -> {
                            Text(
                                text = L10n.Error.softDeprecated(L10n.App.name),
                                style = TalroMexTheme.typography.bodyM,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }

                        // Matches the retry button in the bottom bar; the same status drives both
                        // the text here and the action there.
                        ApiVersionStatus.ERROR -> {
                            Text(
                                text = L10n.Error.networkUnavailable,
                                style = TalroMexTheme.typography.bodyM,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }

                        // Worded as the hard case, paired with the update-only bottom-bar button.
                        ApiVersionStatus.REMOVED -> {
                            Text(
                                text = L10n.Error.hardDeprecated(
                                    L10n.App.name,
                                    L10n.Store.name,
                                ),
                                style = TalroMexTheme.typography.bodyM,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }

                        else -> {}
                    }
                }
            }
            // The dialog is shown whenever the state holds a support value and is closed only by
            // clearing that value through `onDismissSupportDialog`. The call button reads the
            // phone number from the captured `support`, so it places the call with that number
            // even though the dismiss that follows clears the state.
            contents.showSupportDialog?.let { support ->
                AlertDialog(
                    containerColor = TalroMexTheme.colors.backgroundPlain,
                    onDismissRequest = {
                        viewModel.onDismissSupportDialog()
                    },
                    confirmButton = {
                        SecondaryMediumButton(
                            onClick = {
                                viewModel.onCallSupportClicked(support.supportPhone)
                                viewModel.onDismissSupportDialog()
                            },
                            text = L10n.Dialog.call,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        )
                    },
                    dismissButton = {
                        SecondaryMediumButton(
                            onClick = {
                                viewModel.onDismissSupportDialog()
                            },
                            text = L10n.Shared.cancel,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        )
                    },
                    title = {
                        Text(
                            text = L10n.AppCrashDialog.title,
                        )
                    },
                    text = {
                        Text(
                            text = L10n.AppCrashDialog.Support.body(
                                support.supportEmail,
                                support.supportPhone,
                            ),
                            style = TalroMexTheme.typography.bodyM,
                        )
                    }
                )
            }
            // This dialog is driven by a separate boolean and is checked independently of the
            // support dialog, so both can be composed at once if the state sets both. Confirming
            // runs the same update handler as the bottom-bar buttons and then dismisses; both
            // dialogs use the same crash-dialog title.
            if (contents.showUpdateAppDialog) {
                AlertDialog(
                    containerColor = TalroMexTheme.colors.backgroundPlain,
                    onDismissRequest = {
                        viewModel.onDismissUpdateAppDialog()
                    },
                    confirmButton = {
                        SecondaryMediumButton(
                            onClick = {
                                viewModel.onUpdateAppClicked()
                                viewModel.onDismissUpdateAppDialog()
                            },
                            text = L10n.Dialog.update,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        )
                    },
                    dismissButton = {
                        SecondaryMediumButton(
                            onClick = {
                                viewModel.onDismissUpdateAppDialog()
                            },
                            text = L10n.Shared.cancel,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        )
                    },
                    title = {
                        Text(
                            text = L10n.AppCrashDialog.title,
                        )
                    },
                    text = {
                        Text(
                            text = L10n.AppCrashDialog.Update.body,
                            style = TalroMexTheme.typography.bodyM,
                        )
                    }
                )
            }
        }
    }
}
