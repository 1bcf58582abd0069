/*
 * Renders the points overview screen as a single lazy list built from one PointsBalance value: a
 * balance header, an optional expirations section, up to three activity rows, and a closing
 * invite-friends section. PointsOverviewView decides which sections and rows exist from the
 * contents passed in, and hands each activity event to PointActivityCell. PointActivityCell turns
 * one PointBalanceEvent into a title, a subtitle and a points figure, with an optional remote
 * logo. Button taps are forwarded to PointsOverviewViewModel callbacks. The screen only reads the
 * data it is given; it never changes it.
 */
package dk.talromex.screens_mvvm.account.points

import android.graphics.drawable.ColorDrawable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.LocalPlatformContext
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.size.Scale

import dk.talromex.backend.model.domain.payment.PointsBalance
import dk.talromex.backend.model.legacy.payment.PointBalanceEvent
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.SectionTitleDefaults
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.TalroMexTypography
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString

import java.util.Locale

import java.time.ZoneId
import java.time.format.TextStyle

/**
 * Keys for the fixed, non-repeated rows of the LazyColumn. Compose requires keys to be unique
 * within one list and throws on a duplicate, so each constant must keep a distinct value.
 */
private const val KEY_ITEM_HEADER_TOP = "item-header-top"

private const val KEY_ITEM_EXPIRED_HEADER_TOP = "item-expired-header-top"

private const val KEY_ITEM_ACTIVITY_HEADER_TOP = "item-activity-header-top"

/**
 * These two keys never appear together. The no-activity row needs an empty activity list, and the
 * view-all row needs more than three events.
 */
private const val KEY_ITEM_NO_ACTIVITY = "item-no-activity"
private const val KEY_ITEM_ACTIVITY_VIEW_ALL = "item-activity-view-all"

/**
 * All four invite-friends rows are added on every composition, in this order, at the end of the
 * list.
 */
private const val KEY_ITEM_INVITE_FRIENDS_HEADER_TOP = "item-invite-friends-header-top"
private const val KEY_ITEM_INVITE_FRIENDS_TEXT_CELL = "item-invite-friends-text-cell"
private const val KEY_ITEM_INVITE_FRIENDS_ACTION = "item-invite-friends-action"
private const val KEY_ITEM_INVITE_FRIENDS_FAQ = "item-invite-friends-faq"

/**
 * Draws one balance event as a Cell. The title depends on the activity type and its subtype. The
 * subtitle is either the pending label or the event's formatted time. The trailing text is the
 * event's points.
 */
@Composable
fun PointActivityCell(
    pointActivity: PointBalanceEvent,
) {
    // The avatar size is used twice. It is converted to pixels for the image request, and used in
    // dp for the drawn Image, so the loaded bitmap matches the space it fills.
    val imageHeightInDp = TalroMexTheme.sizes.avatar.height
    // Dimensions are converted to whole pixels for the current density, so the image request asks
    // for the size actually drawn. For example, a 48 dp side at density 2.0 gives 96 px.
    val sizeAvatarHeightPx = with(LocalDensity.current) { imageHeightInDp.roundToPx() }
    val imageWidthInDp = TalroMexTheme.sizes.avatar.width
    val sizeAvatarWidthPx = with(LocalDensity.current) { imageWidthInDp.roundToPx() }

    // This value is passed as the request data below. The null check that decides whether an image
    // is drawn reads pointActivity.logoUrl directly.
    val imageUrl = pointActivity.logoUrl

    // The title comes from a nested when: first on the activity type, then on the payable type or
    // source type. UNDEFINED at either level gives an empty title instead of an error.
    val titleText = when (pointActivity.activityType) {
        PointBalanceEvent.ActivityType.PAYMENT -> when (pointActivity.payableType) {
            // requireNotNull throws IllegalArgumentException during composition when the name is
            // missing. A BOOKING payment must carry driverName, and a RENTAL payment must carry
            // carOwnerName.
            PointBalanceEvent.PayableType.BOOKING ->
                L10n.PointsOverview.Activity.booking(requireNotNull(pointActivity.driverName))
            PointBalanceEvent.PayableType.RENTAL ->
                L10n.PointsOverview.Activity.rental(requireNotNull(pointActivity.carOwnerName))
            PointBalanceEvent.PayableType.UNDEFINED -> ""
        }

        PointBalanceEvent.ActivityType.EXPIRATION -> L10n.PointsOverview.Activity.expired
        PointBalanceEvent.ActivityType.ALLOCATION -> {
            when (pointActivity.sourceType) {
                // Each referral and loyalty source builds its title from firstName, so an
                // allocation of these kinds without firstName throws inside requireNotNull.
                PointBalanceEvent.SourceType.REFERRED_BOOKING ->
                    L10n.PointsOverview.Activity.referredBooking(requireNotNull(pointActivity.firstName))
                PointBalanceEvent.SourceType.REFERRED_RENTAL ->
                    L10n.PointsOverview.Activity.referredRental(requireNotNull(pointActivity.firstName))
                PointBalanceEvent.SourceType.REFERRED_RENTAL_AS_OWNER ->
                    L10n.PointsOverview.Activity.referredRentalAsOwner(requireNotNull(pointActivity.firstName))
                PointBalanceEvent.SourceType.LOYALTY_BOOKING ->
                    L10n.PointsOverview.Activity.loyaltyBooking(requireNotNull(pointActivity.firstName))
                PointBalanceEvent.SourceType.LOYALTY_RENTAL ->
                    L10n.PointsOverview.Activity.loyaltyRental(requireNotNull(pointActivity.firstName))
                PointBalanceEvent.SourceType.REFERRED_RIDE ->
                    L10n.PointsOverview.Activity.referredRide(requireNotNull(pointActivity.firstName))
                PointBalanceEvent.SourceType.REFERRED_USER ->
                    L10n.PointsOverview.Activity.referredUser(requireNotNull(pointActivity.firstName))
                // The last three named sources need no name from the event. REFEREE_USER and
                // CUSTOMER_CARE insert the app name instead.
                PointBalanceEvent.SourceType.RENTAL_OWNER_CANCELLATION ->
                    L10n.PointsOverview.Activity.rentalOwnerCancellation
                PointBalanceEvent.SourceType.REFEREE_USER ->
                    L10n.PointsOverview.Activity.refereeUser(L10n.App.name)
                PointBalanceEvent.SourceType.CUSTOMER_CARE ->
                    L10n.PointsOverview.Activity.customerCare(L10n.App.name)
                PointBalanceEvent.SourceType.UNDEFINED -> ""
            }
        }
        PointBalanceEvent.ActivityType.UNDEFINED -> ""
    }

    // The Cell has three slots: leading holds the optional avatar, content holds the title and
    // subtitle lines, and trailing holds the points.
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = {
            if (pointActivity.logoUrl != null) {
                // The image is only added when a logo URL exists. With a null URL the leading slot
                // stays empty. The request asks for the pixel size computed above and shows the
                // rounded avatar asset while loading. On error it shows a flat fill in the plain
                // background color. Scale.FILL covers the whole box, and the result is clipped to
                // a circle. Loading goes through SingletonImageLoader, so any cache is shared with
                // other users of that loader.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .size(sizeAvatarWidthPx, sizeAvatarHeightPx)
                            .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                            .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                            .scale(Scale.FILL)
                            .build(),
                        imageLoader = SingletonImageLoader.get(LocalPlatformContext.current),
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = imageWidthInDp, height = imageHeightInDp)
                        .clip(shape = TalroMexTheme.shapes.circle),
                )
            }
        },
        content = {
            Text(
                text = titleText,
                style = TalroMexTypography.BASE.regularTitle,
            )

            Text(
                text = if (pointActivity.pending) {
                    // A pending event always shows the pending label, even when it also has a
                    // timestamp.
                    L10n.PointsOverview.Activity.pending
                } else {
                    // The time is converted to the device's default zone, turned into a backend
                    // date and formatted. If the timestamp, or any step in this chain, is null,
                    // the subtitle is an empty string.
                    pointActivity.timestamp?.toLocalizedDateTime(ZoneId.systemDefault())
                        ?.toBackendDate()?.toPresentationString()
                        ?: ""
                },
                style = TalroMexTypography.BASE.subtitle.copy(
                    color = TalroMexTheme.colors.foregroundGray70,
                ),
            )
        },
        trailingContent = {
            Text(
                text = pointActivity.points.toStringWithThousandsSeparator(),
                style = TalroMexTypography.BASE.label,
            )
        },
    )
}

/**
 * Builds the whole screen from contents. innerPaddingModifier is applied inside the list so
 * content clears the surrounding bars. The nested-scroll connection passes list scrolling to the
 * top app bar. Taps go to the named viewModel methods.
 */
@Composable
fun PointsOverviewView(
    innerPaddingModifier: PaddingValues,
    contents: PointsBalance,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    viewModel: PointsOverviewViewModel,
) {
    // The background comes before the padding, so the plain color also fills the padded edges.
    // Only the list items are inset.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier)
            .nestedScroll(talroMexTopAppBarNestedScrollConnection),
    ) {
        // The header is always the first row. It shows the total points, the noPoints text, the
        // rental label and the rental value, stacked and centered on the red tint.
        item(key = KEY_ITEM_HEADER_TOP) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = TalroMexTheme.colors.backgroundRed5)
                    .padding(
                        vertical = TalroMexSpacings.spacing5,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The total is shown with the thousands-separator extension, so a value of 12500
                // is grouped instead of printed as one run of digits.
                Text(
                    text = contents.points.toStringWithThousandsSeparator(),
                    style = TalroMexTypography.BASE.largeBrandTitle.copy(
                        color = TalroMexTheme.colors.foregroundRed60,
                        fontSize = 40.sp,
                    ),
                    modifier = Modifier.padding(bottom = TalroMexSpacings.spacing1),
                )
                Text(
                    text = L10n.PointsOverview.PointsValue.noPoints,
                    style = TalroMexTypography.BASE.body.copy(
                        color = TalroMexTheme.colors.foregroundGray70,
                    ),
                    modifier = Modifier.padding(bottom = TalroMexSpacings.spacing5),
                )
                Text(
                    text = L10n.PointsOverview.PointsValue.rental,
                    style = TalroMexTypography.BASE.body.copy(
                        color = TalroMexTheme.colors.foregroundGray70,
                    ),
                    modifier = Modifier.padding(bottom = TalroMexSpacings.spacing1),
                )
                // The rental value is formatted together with the balance's own currency code.
                Text(
                    text = CurrencyUtils.format(contents.rentalValue, contents.currencyCode),
                    style = TalroMexTypography.BASE.regularTitle,
                )
            }
            // The asset is tinted with the list's plain color and drawn on the header's red
            // background. This makes the red area end in the asset's outline instead of a straight
            // edge. FillBounds stretches the asset to the full width.
            Image(
                painter = painterResource(id = Assets.UI.Wobble.bottom.drawableResId),
                colorFilter = ColorFilter.tint(color = TalroMexTheme.colors.backgroundPlain),
                contentScale = ContentScale.FillBounds,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = TalroMexTheme.colors.backgroundRed5),
            )
        }

        // The expirations header and its rows only exist when there is at least one expiration. An
        // empty list adds nothing here.
        if (contents.expirations.isNotEmpty()) {
            item(key = KEY_ITEM_EXPIRED_HEADER_TOP) {
                SectionTitle(
                    modifier = Modifier.padding(top = TalroMexSpacings.spacing3),
                    titleContent = {
                    Text(
                        text = L10n.PointsOverview.Expired.title.uppercase(),
                        style = SectionTitleDefaults.titleStyle.copy(
                            color = TalroMexTheme.colors.backgroundBlue60,
                        )
                    )
                })
            }

            // No key function is given, so these rows are keyed by their position in the list.
            items(contents.expirations) { expirationItem ->

                // Shown as the day before the expiration timestamp
                val date = expirationItem.timestamp.toLocalizedDateTime(ZoneId.systemDefault())
                    .minusDays(1)

                // The month name is read from the date after the one-day shift. An expiration
                // stamped at midnight on the first of a month is therefore listed under the
                // previous month. The name is written out in full in the device's default locale.
                Cell(
                    style = Cell.Style.Regular(),
                    content = {
                        val month = date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
                        Text(
                            text = L10n.PointsOverview.PointExpiration.title(month = month),
                            style = TalroMexTypography.BASE.regularTitle,
                        )

                        Text(
                            text = L10n.PointsOverview.PointExpiration.subtitle(
                                date = date.toBackendDate().toPresentationString()
                            ),
                            style = TalroMexTypography.BASE.subtitle.copy(
                                color = TalroMexTheme.colors.foregroundGray70,
                            ),
                        )
                    },
                    trailingContent = {
                        Text(
                            text = expirationItem.points.toStringWithThousandsSeparator(),
                            style = TalroMexTypography.BASE.label,
                        )
                    },
                )

            }

        }

        // With events, this adds a styled section title followed by the rows. With none, the else
        // branch adds a single message row instead.
        if (contents.pointsActivity.isNotEmpty()) {
            item(key = KEY_ITEM_ACTIVITY_HEADER_TOP) {
                SectionTitle(
                    modifier = Modifier.padding(top = TalroMexSpacings.spacing3),
                    titleContent = {
                    Text(
                        text = L10n.PointsOverview.Activity.title.uppercase(),
                        style = SectionTitleDefaults.titleStyle.copy(
                            color = TalroMexTheme.colors.backgroundBlue60,
                        )
                    )
                })
            }

            // Only the first three events are drawn, in the order the list already holds them. A
            // list of five gives three rows here plus the view-all button.
            items(contents.pointsActivity.take(3)) { item ->
                PointActivityCell(
                    pointActivity = item,
                )
            }

            // The view-all button appears when the list holds more than the three events drawn
            // above. With three or fewer events, no button is shown.
            if (contents.pointsActivity.size > 3) {
                item(key = KEY_ITEM_ACTIVITY_VIEW_ALL) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(all = TalroMexSpacings.spacing4)
                    ) {
                        // Button2's arguments are given by position: the click handler, the
                        // modifier, two theme colors, then the label content.
                        Button2(
                            { viewModel.onViewAllActivitiesClicked() },
                            Modifier.fillMaxWidth(),
                            TalroMexTheme.colors.backgroundPlain,
                            TalroMexTheme.colors.separator,
                        ) {
                            Text(text = L10n.PointsOverview.Activity.viewAll)
                        }
                    }
                }
            }
        } else {
            // The empty state uses a plain Column rather than SectionTitle, so its title is not
            // uppercased and it has its own horizontal inset.
            item(key = KEY_ITEM_NO_ACTIVITY) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = TalroMexSpacings.spacing4),
                ) {
                    Text(
                        text = L10n.PointsOverview.Activity.title,
                        style = SectionTitleDefaults.titleStyle.copy(
                            color = TalroMexTheme.colors.backgroundBlue60
                        )
                    )

                    Spacer(modifier = Modifier.height(TalroMexSpacings.spacing1))

                    Text(
                        text = L10n.PointsOverview.Activity.noActiviy,
                        style = TalroMexTypography.BASE.body.copy(
                            color = TalroMexTheme.colors.foregroundGray70,
                        )
                    )
                }
            }
        }

        // The invite section does not depend on the balance or activity. It is added for every
        // user.
        item(key = KEY_ITEM_INVITE_FRIENDS_HEADER_TOP) {
            // The padding comes before the background, so the top spacing stays the list color and
            // only the title area gets the red tint.
            SectionTitle(
                modifier = Modifier.padding(top = TalroMexSpacings.spacing3).background(TalroMexTheme.colors.backgroundRed5),
                titleContent = {
                Text(
                    text = L10n.PointsOverview.EarnPoints.title.uppercase(),
                    style = SectionTitleDefaults.titleStyle.copy(
                        color = TalroMexTheme.colors.backgroundRed60,
                    )
                )
            })
        }

        item(key = KEY_ITEM_INVITE_FRIENDS_TEXT_CELL){
            // The referee and referrer gift amounts use the one-argument CurrencyUtils.format. No
            // currency code is passed, unlike the rental value in the header.
            TextCell(
                text = L10n.PointsOverview.EarnPoints.detail(
                    refereeAmount = CurrencyUtils.format(contents.referralGifts.referee),
                    referrerAmount = CurrencyUtils.format(contents.referralGifts.referrer),
                )
            )
        }

        item(key = KEY_ITEM_INVITE_FRIENDS_ACTION) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = TalroMexSpacings.spacing4, vertical = TalroMexSpacings.spacing2)
            ) {
                // A tap is forwarded to onInviteYourFriendsClicked with no arguments.
                Button2(
                    { viewModel.onInviteYourFriendsClicked() },
                    Modifier.fillMaxWidth(),
                    TalroMexTheme.colors.backgroundPlain,
                    TalroMexTheme.colors.separator,
                ) {
                    Text(text = L10n.PointsOverview.EarnPoints.cta)
                }
            }
        }

        item(key = KEY_ITEM_INVITE_FRIENDS_FAQ) {
            // The two padding modifiers add up. The bottom edge gets spacing2 plus spacing4, which
            // gives the last row of the list extra room below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = TalroMexSpacings.spacing4,
                        vertical = TalroMexSpacings.spacing2
                    )
                    .padding(bottom = TalroMexSpacings.spacing4)
            ) {
                // A tap is forwarded to onReadFaqClicked.
                Button2(
                    { viewModel.onReadFaqClicked() },
                    Modifier.fillMaxWidth(),
                    TalroMexTheme.colors.backgroundPlain,
                    TalroMexTheme.colors.separator,
                ) {
                    Text(text = L10n.PointsOverview.EarnPoints.ctaFaq)
                }
            }
        }
    }
}
