/*
 * Shows a rental ad's activity log as a scrollable, paginated list. The activity gets its view
 * model from the activity's view model store and renders whatever screen state ScreenScaffold
 * passes down. The top bar shows a title, an optional subtitle and an optional refresh action. The
 * body renders each section's elements by kind. Taps on refresh and on log entries, and requests
 * for more pages, all go back to the view model, and the UI only changes through the state it then
 * emits.
 */
package dk.talromex.screens.rental_ad.activity_log

import android.graphics.drawable.ColorDrawable
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.PaginatedLazyColumn
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarSubtitle
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * The three type arguments bind the screen's args, contents and view model types, and argsClass
 * below names the same args type as the first argument.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdActivityLogActivity : Hilt_RentalAdActivityLogActivity<RentalAdActivityLogScreenArgs, RentalAdActivityLogScreenContents, RentalAdActivityLogViewModel>() {

    /**
     * viewModels() scopes the view model to this activity, so it and its loaded log survive
     * configuration changes.
     */
    override val viewModel: RentalAdActivityLogViewModel by viewModels()
    override val argsClass = RentalAdActivityLogScreenArgs::class.java

    @Composable
    override fun ScreenView(enabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One list state is remembered here and handed to both the top bar and the list, so both
        // work from the same scroll position across recompositions.
        val lazyListState = rememberLazyListState()

        // topBar may run before any contents exist, which is why it uses contentsOrNull.
        // innerContents receives a state that already carries contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.safeDrawingPadding(),
            screenStateToUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            screenStateToScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState ->
                val rentalAdActivityLog = screenState.contentsOrNull()?.rentalAdActivityLog

                TopAppBar(
                    title = {
                        rentalAdActivityLog?.apply {
                            // Inside apply these names resolve on the loaded log. While contents
                            // are null, the title slot stays empty instead of showing a
                            // placeholder.
                            TopAppBarTitle(text = screenTitle)
                            // The subtitle is optional, so a log without one shows only the title
                            // line.
                            screenSubtitle?.let {
                                TopAppBarSubtitle(text = it)
                            }
                        }
                    },
                    lazyListState = lazyListState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                    actions = {
                        rentalAdActivityLog?.refreshButtonTitle?.let { title ->
                            TextAction(
                                text = title,
                                onClick = { viewModel.onRefreshClicked() },
                            )
                        }
                    },
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val rentalAdActivityLog = screenStateWithContents.contents.rentalAdActivityLog
                val loadingMore = screenStateWithContents.contents.loadingMore
                val hasPagination = rentalAdActivityLog.pagination != null

                PaginatedLazyColumn(
                    contentKey = rentalAdActivityLog,
                    loadingMore = loadingMore,
                    isEnabled = hasPagination,
                    onLoadMore = { viewModel.onLoadMore() },
                    state = lazyListState,
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .padding(innerPaddingModifier),
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing6),
                ) {
                    // Sections are flattened into one lazy list. Each key joins the section and
                    // element identifiers, so equal element identifiers in different sections do
                    // not collide. For example, section "a" with element "1" gives "a-1". Compose
                    // rejects duplicate keys in one list. The simple class name is used as the
                    // content type, so item slots are only reused between elements of the same
                    // kind.
                    rentalAdActivityLog.sections.forEach { section ->
                        items(
                            items = section.elements,
                            key = { element -> "${section.identifier}-${element.identifier}" },
                            contentType = { element -> element::class.simpleName },
                        ) { element ->
                            when (element) {
                                is RentalAdActivityLog.Section.Element.EmptyState -> EmptyStateView(state = element)
                                is RentalAdActivityLog.Section.Element.LogEntry -> LogEntryView(entry = element)
                                is RentalAdActivityLog.Section.Element.Title -> TitleView(title = element)
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * Renders a Title element as a section heading. Only its text is used.
     */
    @Composable
    private fun TitleView(title: RentalAdActivityLog.Section.Element.Title) {
        SectionTitle(
            title = title.text,
        )
    }

    /**
     * Renders one log entry as a cell. The avatar is on the left, and the right side holds a text
     * line plus a smaller subtitle.
     */
    @Composable
    private fun LogEntryView(entry: RentalAdActivityLog.Section.Element.LogEntry) {
        // Passing null for onClick keeps the cell inert, and the click lambda hands the whole
        // entry to the view model.
        Cell(
            style = Cell.Style.Regular(),
            // Only entries with a destination are clickable
            onClick = entry.destination?.let { { viewModel.onLogEntryElementClicked(entry) } },
            leadingContent = {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(entry.avatar)
                        .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                        .error(Assets.Avatar.Rounded.w48.drawableResId)
                        .fallback(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(42.dp)
                        .height(42.dp)
                        .clip(shape = TalroMexTheme.shapes.circle),
                    contentScale = ContentScale.Crop,
                )
            },
            content = {
                Text(
                    text = buildAnnotatedString {
                        // The user name takes the outer bodySStrong style. The trailing space
                        // separates it from the title that follows in the same paragraph.
                        append(entry.userName + " ")

                        // This span overrides the strong style for the title only, so it appears
                        // in the lighter bodyS weight and gray. For example, the user name is
                        // strong and the title that follows is gray.
                        withStyle(
                            style = TalroMexTheme.typography.bodyS.copy(
                                color = TalroMexTheme.colors.foregroundGray100,
                            ).toSpanStyle(),
                        ) {
                            // The title is appended inside the span, so the styling ends right
                            // after it.
                            append(entry.title)
                        }
                    },
                    style = TalroMexTheme.typography.bodySStrong,
                )
                Text(
                    text = entry.subtitle,
                    style = TalroMexTheme.typography.bodyXs,
                )
            },
        )
    }

    /**
     * Renders the section's empty-state message in a plain text cell, preceded by a spacer.
     */
    @Composable
    private fun EmptyStateView(state: RentalAdActivityLog.Section.Element.EmptyState) {
        // This spacer sits inside the item, so it adds to the spacing6 gap the list already puts
        // between items. When an item comes before it, the empty text ends up two spacing steps
        // below that item.
        Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
        TextCell(
            text = state.text,
        )
    }
}
