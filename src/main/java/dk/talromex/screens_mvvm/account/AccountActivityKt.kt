/*
 * Draws the account screen as one vertically scrolling column of cells, built from the user
 * details and mode in AccountScreenContents. From top to bottom it shows a tappable profile
 * header, a rounded card of account rows (some shown only when user flags or the build
 * configuration allow), a separator, help and about rows, an optional mode switch, the app version
 * and a logout button. The composable decides nothing but what to show: every tap is passed
 * straight to a method on AccountViewModel. Its only local state is the header's interaction
 * source and a flag that opens a logout confirmation dialog.
 */
@file:JvmName("AccountActivityKt")

package dk.talromex.screens_mvvm.account

import android.graphics.drawable.ColorDrawable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter
import coil.request.ImageRequest

import dk.talromex.BuildConfig
import dk.talromex.backend.model.domain.users.RenterValidationState
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n

/**
 * Renders the screen without side effects of its own. Every onClick calls exactly one
 * AccountViewModel method, and onSwitchedMode is never invoked here; it is only handed to
 * viewModel.onSwitchModeClicked. Rows that depend on user flags are re-evaluated on each
 * recomposition, so a new contents value adds or removes them.
 */
@Composable
fun AccountView(
    innerPaddingModifier: PaddingValues,
    contents: AccountScreenContents,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    viewModel: AccountViewModel,
    onSwitchedMode: () -> Unit
) {
    // Modifier order matters here. The background is applied before the padding, so the plain
    // colour also fills the inset area. nestedScroll comes before verticalScroll so the top app
    // bar connection receives the scroll deltas this column produces.
    Column(
        modifier = Modifier
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier)
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
            .verticalScroll(rememberScrollState())
    ) {
        // Profile
        Column(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundRed20)
                .padding(top = TalroMexSpacings.spacing4)
                .padding(horizontal = TalroMexSpacings.spacing4)
        ) {
            // The interaction source is remembered so it keeps its pressed and ripple state across
            // recompositions instead of being recreated on each one.
            val profileInteractionSource = remember { MutableInteractionSource() }
            // The whole header, both the picture stack and the name, is one click target with a
            // ripple that calls onProfileClicked.
            Column(
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = profileInteractionSource,
                        indication = rememberRipple(),
                        onClick = { viewModel.onProfileClicked() },
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Circular profile picture layered between the avatar background and foreground images
                Box(contentAlignment = Alignment.Center) {
                    // Children of a Box are drawn in declaration order, so this full-width
                    // background art sits at the bottom of the stack and the photo and foreground
                    // image are painted over it.
                    Image(
                        painter = painterResource(Assets.UI.Account.avatarBackground.drawableResId),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier.fillMaxWidth(),
                    )

                    // Coil shows the rounded avatar placeholder while the picture loads. A failed
                    // request shows a flat ColorDrawable in backgroundDefault instead, so the 80
                    // dp circle is never left empty.
                    val image = rememberImagePainter(
                        request = ImageRequest
                            .Builder(LocalContext.current)
                            .data(contents.accountDetails.user.pictureUrl)
                            .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                            .error(ColorDrawable(TalroMexTheme.colors.backgroundDefault.toArgb()))
                            .build()
                    )

                    // Clipping before the border means the photo is cropped to a circle first, and
                    // the 2 dp ring in the plain background colour is then drawn on that same
                    // circle shape.
                    Image(
                        painter = image,
                        contentDescription = contents.accountDetails.user.fullName,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(80.dp, 80.dp)
                            .clip(TalroMexTheme.shapes.circle)
                            .border(2.dp, TalroMexTheme.colors.backgroundPlain, TalroMexTheme.shapes.circle),
                    )

                    // Drawn last, so this full-width foreground art overlaps both the background
                    // art and the edges of the circular photo.
                    Image(
                        painter = painterResource(Assets.UI.Account.avatarForeground.drawableResId),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // The name sits below the picture stack inside the clickable column, so tapping
                // the name also opens the profile.
                Text(
                    text = contents.accountDetails.user.fullName,
                    style = TalroMexTheme.typography.largeBrandTitle,
                    modifier = Modifier.padding(TalroMexSpacings.spacing2)
                )
            }

            // MARK: Account
            Spacer(modifier = Modifier.size(TalroMexSpacings.spacing5))

            // Clipping to the outer shape before applying the background gives the card rounded
            // corners. Every row inside it uses the Standalone cell style.
            Column(
                modifier = Modifier
                    .clip(TalroMexTheme.shapes.outer)
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(vertical = TalroMexSpacings.spacing2)
            ) {
                // This row is always present, unlike the validation and earnings rows below it,
                // which depend on user flags.
                Cell(
                    style = Cell.Style.Standalone(),
                    leading = {
                        Image(
                            painter = painterResource(Assets.UI.Account.account.drawableResId),
                            contentDescription = L10n.Account.title,
                        )
                    },
                    title = {
                        Text(
                            text = L10n.Account.title,
                            style = TalroMexTheme.typography.regularTitle,
                        )
                    },
                    onClick = { viewModel.onAccountClicked() }
                )

                // The validation row appears only when the user's showValidation flag is set. Its
                // title, background, icon tint and subtitle are each chosen by a separate when
                // over the same validationStatus.
                if (contents.accountDetails.user.showValidation) {

                    // Every when over RenterValidationState in this block is an expression with no
                    // else branch, so Kotlin requires it to cover every enum value. Adding a new
                    // state will not compile until all four mappings handle it.
                    val validationTitleColor: Color =
                        when (contents.accountDetails.user.validationStatus) {
                            // Pending states get a yellow title. For example, RESUBMITTED gives a
                            // yellow100 title on a yellow10 background, with a yellow60 icon and
                            // the statusRequested subtitle.
                            RenterValidationState.REQUESTED,
                            RenterValidationState.RESUBMITTED,
                            -> TalroMexTheme.colors.foregroundYellow100

                            // An accepted validation gets gray100 text on the plain background,
                            // with the icon tinted to match.
                            RenterValidationState.ACCEPTED -> TalroMexTheme.colors.foregroundGray100

                            // States that need user action or have lapsed use gray0 text. Their
                            // backgrounds differ below: plain for INCOMPLETE and UNREQUESTED,
                            // red60 for DENIED and EXPIRED.
                            RenterValidationState.INCOMPLETE,
                            RenterValidationState.UNREQUESTED,
                            RenterValidationState.DENIED,
                            RenterValidationState.EXPIRED,
                            -> TalroMexTheme.colors.foregroundGray0
                        }

                    // The background is grouped differently from the title colour. ACCEPTED shares
                    // the plain background with the incomplete states, while only DENIED and
                    // EXPIRED get the red fill.
                    val validationBackgroundColor =
                        when (contents.accountDetails.user.validationStatus) {
                            // These three states leave the cell on the same plain background as
                            // the card around it.
                            RenterValidationState.INCOMPLETE,
                            RenterValidationState.UNREQUESTED,
                            RenterValidationState.ACCEPTED,
                            -> TalroMexTheme.colors.backgroundPlain

                            // Pending states are highlighted with a light yellow fill.
                            RenterValidationState.REQUESTED,
                            RenterValidationState.RESUBMITTED,
                            -> TalroMexTheme.colors.backgroundYellow10

                            // For example, DENIED gives gray0 title and icon on a red60
                            // background, with the statusDenied subtitle.
                            RenterValidationState.DENIED,
                            RenterValidationState.EXPIRED,
                            -> TalroMexTheme.colors.backgroundRed60
                        }

                    // The computed background is passed into the Standalone style, so this row can
                    // differ in colour from its neighbours while keeping the same layout.
                    Cell(
                        style = Cell.Style.Standalone(backgroundColor = validationBackgroundColor),
                        leading = {
                            Image(
                                painter = painterResource(Assets.Account.validation.drawableResId),
                                contentDescription = L10n.Account.title,
                                colorFilter = ColorFilter.tint(
                                    when (contents.accountDetails.user.validationStatus) {
                                        // The icon tint repeats the title's grouping, with one
                                        // difference: pending states use yellow60 for the icon but
                                        // yellow100 for the text.
                                        RenterValidationState.INCOMPLETE,
                                        RenterValidationState.DENIED,
                                        RenterValidationState.EXPIRED,
                                        RenterValidationState.UNREQUESTED,
                                        -> TalroMexTheme.colors.foregroundGray0
                                        // These two states share both a tint and the
                                        // statusRequested subtitle, so the user cannot tell them
                                        // apart on this screen.
                                        RenterValidationState.REQUESTED,
                                        RenterValidationState.RESUBMITTED,
                                        -> TalroMexTheme.colors.foregroundYellow60
                                        // Accepted uses the same gray100 tint as its title text.
                                        RenterValidationState.ACCEPTED -> TalroMexTheme.colors.foregroundGray100
                                    },
                                ),
                            )
                        },
                        title = {
                            Text(
                                text = L10n.Account.validationTitle,
                                style = TalroMexTheme.typography.regularTitle.copy(color = validationTitleColor),
                            )
                        },
                        subtitle = {
                            Text(
                                text = when (contents.accountDetails.user.validationStatus) {
                                    // The subtitle reuses validationTitleColor, so the status line
                                    // always matches the title's colour.
                                    RenterValidationState.ACCEPTED -> L10n.Validation.statusAccepted
                                    RenterValidationState.DENIED -> L10n.Validation.statusDenied
                                    RenterValidationState.EXPIRED -> L10n.Validation.statusExpired
                                    // A resubmission is shown with the same text as a first
                                    // request.
                                    RenterValidationState.REQUESTED,
                                    RenterValidationState.RESUBMITTED,
                                    -> L10n.Validation.statusRequested

                                    // Both states that still need the user's input share the
                                    // statusIncomplete text.
                                    RenterValidationState.UNREQUESTED,
                                    RenterValidationState.INCOMPLETE,
                                    -> L10n.Validation.statusIncomplete
                                },
                                style = TalroMexTheme.typography.label.copy(color = validationTitleColor),
                            )
                        },
                        onClick = {
                            viewModel.onRenterApprovalClicked()
                        }
                    )
                }

                // The earnings row appears only when showEarnings is set. It shows accountBalance
                // formatted by CurrencyUtils.format.
                if (contents.accountDetails.user.showEarnings) {
                    // Unlike the validation row, this cell keeps the default Standalone
                    // background.
                    Cell(
                        style = Cell.Style.Standalone(),
                        leading = {
                            Image(
                                painter = painterResource(Assets.UI.Account.earnings.drawableResId),
                                contentDescription = L10n.Account.title,
                            )
                        },
                        title = {
                            Text(
                                text = L10n.Account.earnings,
                                style = TalroMexTheme.typography.regularTitle,
                            )
                        },
                        subtitle = {
                            Text(
                                text = CurrencyUtils.format(contents.accountDetails.user.accountBalance),
                                style = TalroMexTheme.typography.label,
                            )
                        },
                        onClick = {
                            viewModel.onEarningsClicked()
                        }
                    )
                }

                // MARK: Points
                Cell(
                    style = Cell.Style.Standalone(),
                    leading = {
                        Image(
                            painter = painterResource(Assets.UI.Account.pointBalance.drawableResId),
                            contentDescription = L10n.Account.points
                        )
                    },
                    title = {
                        Text(
                            text = L10n.Account.points,
                            style = TalroMexTheme.typography.regularTitle,
                        )
                    },
                    subtitle = {
                        Text(
                            text = contents.accountDetails.user.pointsBalance.toStringWithThousandsSeparator(),
                            style = TalroMexTheme.typography.label,
                        )

                    },
                    onClick = {
                        viewModel.onPointsBalanceClicked()
                    })

                // MARK: Invite friends
                Cell(style = Cell.Style.Standalone(),
                    leading = {
                        Image(
                            painter = painterResource(Assets.UI.Account.invite.drawableResId),
                            contentDescription = L10n.Account.inviteFriends
                        )
                    },
                    title = {
                        Text(
                            text = L10n.Account.inviteFriends,
                            style = TalroMexTheme.typography.regularTitle,
                        )
                    },
                    onClick = {
                        viewModel.onInviteFriendsClicked()
                    })

                // MARK: Payment method
                Cell(
                    style = Cell.Style.Standalone(),
                    leading = {
                        Image(
                            painter = painterResource(Assets.UI.Account.payment.drawableResId),
                            contentDescription = L10n.Account.paymentMethod
                        )
                    },
                    title = {
                        Text(
                            text = L10n.Account.paymentMethod,
                            style = TalroMexTheme.typography.regularTitle,
                        )
                    },
                    onClick = {
                        viewModel.onPaymentCardClicked()
                    })

                // Notification preferences
                Cell(
                    style = Cell.Style.Standalone(),
                    leading = {
                        Image(
                            painter = painterResource(Assets.UI.Account.notification.drawableResId),
                            contentDescription = L10n.Account.notificationPreferences
                        )
                    },
                    title = {
                        Text(
                            text = L10n.Account.notificationPreferences,
                            style = TalroMexTheme.typography.regularTitle,
                        )
                    },
                    onClick = {
                        viewModel.onNotificationPreferencesClicked()
                    })

                // The internal features row, tinted with a pale yellow background, is added in
                // every build configuration except RELEASE.
                if (EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
                    // MARK: Internal Features
                    Cell(style = Cell.Style.Standalone(backgroundColor = TalroMexTheme.colors.backgroundYellow5),
                        leading = {
                            Image(
                                painter = painterResource(Assets.UI.Account.settingsIcon.drawableResId),
                                contentDescription = L10n.Account.internalFeatures
                            )
                        },
                        title = {
                            Text(
                                text = L10n.Account.internalFeatures,
                                style = TalroMexTheme.typography.regularTitle,
                            )
                        },
                        onClick = {
                            viewModel.onInternalFeaturesClicked()
                        })
                }
            }
        }

        // MARK: Separator
        Image(
            painter = painterResource(Assets.UI.Account.separator.drawableResId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // MARK: Help
        Cell(
            style = Cell.Style.Standalone(),
            leading = {
                Image(
                    painter = painterResource(Assets.UI.Account.helpIcon.drawableResId),
                    contentDescription = L10n.Account.help
                )
            },
            title = {
                Text(
                    text = L10n.Account.help,
                    style = TalroMexTheme.typography.regularTitle,
                )
            },
            onClick = {
                viewModel.onHelpClicked()
            })


        // MARK: About
        Cell(style = Cell.Style.Standalone(),
            leading = {
                Image(
                    painter = painterResource(Assets.UI.Account.infoIcon.drawableResId),
                    contentDescription = L10n.Account.about
                )
            },
            title = {
                Text(
                    text = L10n.Account.about,
                    style = TalroMexTheme.typography.regularTitle,
                )
            },
            onClick = {
                viewModel.onAboutClicked()
            })

        // This gap separates the help and about rows from the optional mode switch and the version
        // line.
        Spacer(modifier = Modifier.size(TalroMexSpacings.spacing5))
        // MARK: Switch mode button
        if (contents.accountDetails.user.showRidesharing) {
            // The switch row appears only when showRidesharing is set. Its title names the mode
            // the user would switch to, not the current mode.
            Cell(
                style = Cell.Style.Standalone(),
                leading = {
                    Image(
                        painter = painterResource(Assets.UI.Account.switchMode.drawableResId),
                        contentDescription = null
                    )
                },
                title = {
                    Text(
                        text = when (contents.mode) {
                            // A null mode is treated as rental, so the row offers ridesharing. For
                            // example, a mode of RENTAL or null gives switchMode(ridesharing).
                            UserTabs.Mode.RENTAL,
                            null,
                            -> L10n.Account.switchMode(L10n.Account.Mode.ridesharing)
                            // When the current mode is ridesharing, the label offers rental
                            // instead.
                            UserTabs.Mode.RIDESHARING -> L10n.Account.switchMode(L10n.Account.Mode.rental)
                        },
                        style = TalroMexTheme.typography.regularTitle,
                    )
                },
                onClick = {
                    viewModel.onSwitchModeClicked(onSwitchedMode)
                })

            // This spacer sits inside the condition, so when the switch row is hidden the version
            // line follows the earlier gap without a doubled space.
            Spacer(modifier = Modifier.size(TalroMexSpacings.spacing5))
        }

        // MARK: Version
        Cell(
            style = Cell.Style.Standalone(),
            title = {
                Text(
                    text = "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})",
                    style = TalroMexTheme.typography.label,
                    color = TalroMexTheme.colors.foregroundGray60,
                )
            },
        )

        // MARK: Logout button
        var showLogoutConfirmationDialog by remember { mutableStateOf(false) }
        // The logout button does not log out directly. It only sets showLogoutConfirmationDialog,
        // which is held with remember rather than rememberSaveable, so an open dialog closes again
        // if the composition is recreated.
        Cell(
            style = Cell.Style.Standalone(),
            title = {
                ButtonRow(modifier = Modifier.fillMaxWidth()) {
                    // This is the outlined variant: a plain background with a separator-coloured
                    // border and red text.
                    Button2(
                        onClick = {
                            showLogoutConfirmationDialog = true
                        },
                        backgroundColor = TalroMexTheme.colors.backgroundPlain,
                        borderColor = TalroMexTheme.colors.separator,
                    ) {
                        Text(
                            text = L10n.Account.logout,
                            color = TalroMexTheme.colors.foregroundRed100,
                        )
                    }
                }
            },
        )

        // The dialog exists in the composition only while the flag is true. Clearing the flag in
        // any callback removes it on the next recomposition.
        if (showLogoutConfirmationDialog) {
            // There are three ways out of the dialog. An outside tap or back press and the cancel
            // button only clear the flag, while confirming calls onLogoutClicked first and then
            // clears it.
            AlertDialog(
                backgroundColor = TalroMexTheme.colors.backgroundPlain,
                onDismissRequest = {
                    showLogoutConfirmationDialog = false
                },
                confirmButton = {
                    Button2(
                        onClick = {
                            viewModel.onLogoutClicked()
                            showLogoutConfirmationDialog = false
                        },
                        backgroundColor = TalroMexTheme.colors.backgroundPlain,
                    ) {
                        // The confirm button repeats the logout label in red, matching the button
                        // on the screen that opened the dialog.
                        Text(
                            text = L10n.Account.logout,
                            color = TalroMexTheme.colors.foregroundRed100
                        )
                    }
                },
                dismissButton = {
                    Button2(
                        onClick = {
                            showLogoutConfirmationDialog = false
                        },
                        backgroundColor = TalroMexTheme.colors.backgroundPlain,
                    ) {
                        // Cancel uses neutral gray text, so only the destructive action is shown
                        // in red.
                        Text(
                            text = L10n.General.cancel,
                            color = TalroMexTheme.colors.foregroundGray100
                        )
                    }
                },
                title = {
                    Text(
                        text = L10n.Account.logoutConfirmation,
                        style = TalroMexTheme.typography.regularTitle,
                        color = TalroMexTheme.colors.foregroundGray100,
                        textAlign = TextAlign.Center
                    )
                }
            )
        }
    }
}
