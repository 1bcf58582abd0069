/*
 * Builds an internal developer screen in Compose where a tester picks the backend host, opens
 * example screens, runs tools and overrides feature flags. The activity keeps no UI state of its
 * own apart from the scroll position. It draws whatever InternalFeaturesScreenContents the
 * scaffold hands it and sends user actions to InternalFeaturesViewModel callbacks; the consent
 * reset is the one action that calls an SDK directly. Entering a manual host takes two steps.
 * While the view model exposes a non-null showBackendHostManualDialogIp, a dialog edits that
 * value, and confirming it dismisses the dialog and then applies BackendHost.Manual with the
 * edited IP.
 */
package dk.talromex.screens.internal

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.UserConsentManager
import net.consentmanager.sdk.CmpManager
import java.util.Locale
import javax.inject.Inject

/**
 * The Hilt_ base is typed by this screen's args, contents and view model, and the annotation names
 * ScreenActivity as the class it ultimately extends, so Hilt can inject fields such as
 * userConsentManager.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class InternalFeaturesActivity :
    Hilt_InternalFeaturesActivity<InternalFeaturesScreenArgs, InternalFeaturesScreenContents, InternalFeaturesViewModel>() {

    /**
     * Gives the generic base the Class object of this screen's argument type.
     */
    override val argsClass = InternalFeaturesScreenArgs::class.java

    /**
     * Resolved lazily on first access and scoped to the activity, so the same view model instance
     * survives configuration changes such as rotation.
     */
    override val viewModel: InternalFeaturesViewModel by viewModels()

    /**
     * Filled in by Hilt during activity creation; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userConsentManager: UserConsentManager

    /**
     * Composes the whole screen: a top bar with back navigation and a Reset action, then one
     * scrolling column of sections.
     */
    @Composable
    override fun ScreenView(isActive: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One remembered instance goes to both TopAppBar and verticalScroll, so the bar and the
        // column observe the same scroll position across recompositions.
        val scrollState = rememberScrollState()
        // imePadding shrinks the content area while the soft keyboard is open, and innerContents
        // receives the scaffold's padding plus the current screen state that carries the contents.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    title = { Title("Internal Features") },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                    },
                    actions = {
                        TextAction(
                            text = "Reset",
                            onClick = viewModel::onResetClicked
                        )
                    }
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column(
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxWidth()
                        .padding(innerPaddingModifier)
                        .verticalScroll(state = scrollState)
                ) {
                    // The order of these calls is the on-screen order, top to bottom.
                    EnvironmentSection(contents)
                    // Needs no contents because its cells are fixed navigation entries.
                    ExamplesSection()
                    ToolsSection(contents)
                    // May emit nothing at all when there are no flag statuses, so the spacer below
                    // is then the only thing after Tools.
                    FeatureFlagsSection(contents)
                    // Leaves a bottom gap so the last cell is not flush with the end of the scroll
                    // area.
                    Spacer(Modifier.height(SpacingTokens.spacing6))
                }
            }
        )
    }

    /**
     * Renders three radio-style cells whose selected state comes from the runtime type of
     * contents.backendHost. Each `when` is used as an expression with no else branch, so adding a
     * new BackendHost subtype stops compilation here until every branch handles it.
     */
    @Composable
    private fun EnvironmentSection(contents: InternalFeaturesScreenContents) {
        val backendHost = contents.backendHost
        // Non-null only while the manual IP dialog should be visible; it doubles as the text being
        // edited.
        val showBackendHostManualDialogIp = contents.showBackendHostManualDialogIp

        SectionTitle(title = "Environment")

        // Tapping applies Production immediately. The radio icon and its tint are chosen by
        // matching checks, so selected always pairs with the blue tint and unselected with gray.
        Cell(
            Cell.Style.Regular(),
            onClick = { viewModel.onBackendHostUpdated(BackendHost.Production) },
            leadingContent = {
                Title("Production")
                Subtitle(BackendHost.Production.baseUrl)
            },
            trailingContent = {
                Image(
                    painter = painterResource(
                        when (backendHost) {
                            is BackendHost.Manual, is BackendHost.Staging -> Assets.Component.Radio.unselected.drawableResId
                            is BackendHost.Production -> Assets.Component.Radio.selected.drawableResId
                        }
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        when (backendHost) {
                            is BackendHost.Manual, is BackendHost.Staging -> TalroMexTheme.colors.foregroundGray40
                            is BackendHost.Production -> TalroMexTheme.colors.foregroundBlue60
                        }
                    )
                )
            }
        )
        // Same pattern as Production: selected and blue-tinted only when the current host is
        // Staging.
        Cell(
            Cell.Style.Regular(),
            onClick = { viewModel.onBackendHostUpdated(BackendHost.Staging) },
            leadingContent = {
                Title("Staging")
                Subtitle(BackendHost.Staging.baseUrl)
            },
            trailingContent = {
                Image(
                    painter = painterResource(
                        when (backendHost) {
                            is BackendHost.Manual, is BackendHost.Production -> Assets.Component.Radio.unselected.drawableResId
                            is BackendHost.Staging -> Assets.Component.Radio.selected.drawableResId
                        }
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        when (backendHost) {
                            is BackendHost.Manual, is BackendHost.Production -> TalroMexTheme.colors.foregroundGray40
                            is BackendHost.Staging -> TalroMexTheme.colors.foregroundBlue60
                        }
                    )
                )
            }
        )
        // Tapping only notifies the view model and does not change the host; the host changes only
        // when the dialog below is confirmed. While another host is active, the subtitle shows the
        // pending dialog IP if one exists, otherwise a fixed placeholder text.
        Cell(
            Cell.Style.Regular(),
            onClick = viewModel::onBackendHostManualClicked,
            leadingContent = {
                Title("Manual")
                Subtitle(
                    when (backendHost) {
                        is BackendHost.Manual -> "Current IP: ${backendHost.ip}"
                        is BackendHost.Production, is BackendHost.Staging -> showBackendHostManualDialogIp ?: "Crash it all!"
                    }
                )
            },
            trailingContent = {
                Image(
                    painter = painterResource(
                        when (backendHost) {
                            is BackendHost.Manual -> Assets.Component.Radio.selected.drawableResId
                            is BackendHost.Production, is BackendHost.Staging -> Assets.Component.Radio.unselected.drawableResId
                        }
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        when (backendHost) {
                            is BackendHost.Manual -> TalroMexTheme.colors.foregroundBlue60
                            is BackendHost.Production, is BackendHost.Staging -> TalroMexTheme.colors.foregroundGray40
                        }
                    )
                )
            }
        )
        // The dialog exists only while the pending IP is non-null, and each dismiss path calls
        // onBackendHostManualDialogDismissed. "Use" dismisses first and then applies
        // BackendHost.Manual with manualIp, the value captured in this composition, so the typed
        // IP is still used even after the pending value is cleared.
        showBackendHostManualDialogIp?.let { manualIp ->
            AlertDialog(
                onDismissRequest = { viewModel.onBackendHostManualDialogDismissed() },
                confirmButton = {
                    PrimaryMediumButton(
                        text = "Use",
                        onClick = {
                            viewModel.onBackendHostManualDialogDismissed()
                            viewModel.onBackendHostUpdated((BackendHost.Manual(manualIp)))
                        },
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue)
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        text = "Cancel",
                        onClick = { viewModel.onBackendHostManualDialogDismissed() },
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                    )
                },
                title = { Title("Manual IP") },
                text = {
                    Column {
                        // Static note shown above the input; it contains no logic.
                        Text(
                            text = "Note that restarting the app will not move back to staging",
                            style = TalroMexTheme.typography.bodyM
                        )
                        // Works as a controlled field. Each edit is trimmed and sent to the view
                        // model, and the field shows only what comes back as
                        // showBackendHostManualDialogIp. For example, typing a trailing space
                        // produces a trimmed value, so the space never appears in the field.
                        InputCell(
                            modifier = Modifier
                                .padding(
                                    top = SpacingTokens.spacing4
                                ),
                            0.dp,
                            supportingText = {
                                TextLine(
                                    value = manualIp,
                                    onValueChange = { ip -> viewModel.onBackendHostManualDialogIpUpdated(ip.trim()) }
                                )
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * Six stateless navigation cells, each forwarding its tap to a matching view model callback;
     * the view model decides where each one leads.
     */
    @Composable
    private fun ExamplesSection() {
        SectionTitle(title = "Examples")

        Cell(
            Cell.Style.Regular(),
            onClick = viewModel::onComponentsNewClicked,
            leadingContent = {
                Title("Components (New)")
                Subtitle("Shiny new examples of all our reusable components")
            }
        )
        Cell(
            Cell.Style.Regular(),
            onClick = viewModel::onComponentsOldClicked,
            leadingContent = {
                Title("Components (Old)")
                Subtitle("Slightly outdated examples of all our reusable components")
            }
        )
        Cell(
            Cell.Style.Regular(),
            onClick = viewModel::onFlowsClicked,
            leadingContent = {
                Title("Flows")
                Subtitle("Examples of various screen flows")
            }
        )
        Cell(
            Cell.Style.Regular(),
            onClick = viewModel::onAnimationsNewClicked,
            leadingContent = {
                Title("Animations (New)")
                Subtitle("Shiny new examples of opening and closing eau animations")
            }
        )
        Cell(
            Cell.Style.Regular(),
            onClick = viewModel::onAnimationsOldClicked,
            leadingContent = {
                Title("Animations (Old)")
                Subtitle("Slightly outdated working examples of opening and closing eau animations")
            }
        )
        Cell(
            Cell.Style.Regular(),
            onClick = viewModel::onDateTimesClicked,
            leadingContent = {
                Title("DateTimes")
                Subtitle("All DateTimes the application uses, with explanations and formatting")
            }
        )
    }

    /**
     * Lists one cell per flag status, in the order of contents.featureFlagStatuses.
     */
    @Composable
    private fun FeatureFlagsSection(contents: InternalFeaturesScreenContents) {
        // Returns before drawing the section title, so an empty list leaves no empty "Feature
        // Flags" heading.
        if (contents.featureFlagStatuses.isEmpty()) return

        SectionTitle(title = "Feature Flags")

        contents.featureFlagStatuses.forEach { featureFlagStatus ->
            val featureFlag = featureFlagStatus.featureFlag

            // The title turns red when the flag is overridden, and the subtitle adds a line with
            // the default value so a tester can compare it with the switch. The switch shows
            // `enabled` and sends the requested new state to onFeatureFlagToggled; it only changes
            // once new contents arrive.
            Cell(
                Cell.Style.Regular(),
                leadingContent = {
                    Title(
                        text = featureFlagProvider.getFeatureTitle(featureFlag),
                        color = if (featureFlagStatus.overridden)
                            TalroMexTheme.colors.foregroundRed60
                        else
                            TalroMexTheme.colors.foregroundGray100
                    )
                    Subtitle(
                        featureFlagProvider.getFeatureSubtitle(featureFlag) + "\nDefault: " + featureFlagStatus.default
                    )
                },
                trailingContent = {
                    Switch(
                        checked = featureFlagStatus.enabled,
                        onCheckedChange = { viewModel.onFeatureFlagToggled(featureFlag, it) },
                        colors = TalroMexTheme.switchColors
                    )
                }
            )
        }
    }

    /**
     * Action cells for test tools, followed by a read-only cell showing the user's country.
     */
    @Composable
    private fun ToolsSection(contents: InternalFeaturesScreenContents) {
        SectionTitle(title = "Tools")

        Cell(
            Cell.Style.Regular(),
            onClick = viewModel::onKeylessBluetoothTestingClicked,
            leadingContent = {
                Title("Keyless: Bluetooth Testing")
                Subtitle("Start scanning for locks (test arm)")
            }
        )
        // Calls the consent SDK's reset directly with this activity as the Context, bypassing the
        // view model, unlike every other cell on this screen.
        Cell(
            Cell.Style.Regular(),
            onClick = { CmpManager.reset(this) },
            leadingContent = {
                Title("User Consent Manager")
                Subtitle("Manage consent explicitly")
            }
        )
        // The view model handles the crash; this cell only forwards the tap.
        Cell(
            Cell.Style.Regular(),
            onClick = viewModel::onCrashClicked,
            leadingContent = {
                Title("Crash")
                Subtitle("Crashes the app immediately")
            }
        )
        // Separates the tappable tools from the informational country cell.
        Spacer(Modifier.height(SpacingTokens.spacing4))
        val country = contents.country
        // Has no onClick, so it only displays information. Locale with an empty language and the
        // ISO code as the country gives a country name in the device's default locale; for
        // example, an isoCode of "SE" under an English locale gives "Sweden".
        Cell(
            Cell.Style.Regular(),
            leadingContent = {
                Title("User's country")
                Subtitle(Locale("", country.code.isoCode).displayCountry)
            },
            trailingContent = {
                Image(
                    painter = painterResource(
                        when (country.code) {
                            // This `when` covers the seven CountryCode entries with no else
                            // branch, so adding a new country code stops compilation here until a
                            // flag drawable is mapped for it.
                            CountryCode.Austria -> Assets.Other.Flag.AT.drawableResId
                            CountryCode.Denmark -> Assets.Other.Flag.DK.drawableResId
                            CountryCode.Spain -> Assets.Other.Flag.ES.drawableResId
                            CountryCode.Estonia -> Assets.Other.Flag.ET.drawableResId
                            CountryCode.Finland -> Assets.Other.Flag.FI.drawableResId
                            CountryCode.Switzerland -> Assets.Other.Flag.CH.drawableResId
                            CountryCode.Sweden -> Assets.Other.Flag.SE.drawableResId
                        }
                    ),
                    contentDescription = null
                )
            }
        )
    }
}
