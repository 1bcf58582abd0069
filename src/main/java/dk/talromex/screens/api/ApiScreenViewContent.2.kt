/*
 * Composes an API-driven screen's body: a paginated lazy column of pre-content and model sections,
 * the activity's bottom sheet and confirm dialog, trailing content, and keyed side effects. The
 * state given at construction supplies loading, focus, server key values, overlays, uploads and
 * scroll requests, while the activity's view model takes section actions, load-more calls and
 * scroll acknowledgements. A scroll request becomes a list index by rebuilding the column's
 * identifier order from the model, so that order must match what paginatedContent emits.
 */
package dk.talromex.screens.api

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.components.composables.PaginatedLazyColumn
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.sections.sectionViewItems
import dk.talromex.screens.ScreenState
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import o0.D_2
import o0.b_2
import p0.B_2
import p0.y_2

internal class ApiScreenViewContent(
	private val apiState: ApiScreenContents.State,
	private val innerContentsModifier: @Composable (contents: ApiScreenContents, innerPaddingModifier: D_2) -> Modifier,
	private val activity: ApiScreenActivity<*, *, *, *>,
	private val lazyListState: B_2,
	private val userScrollEnabled: Boolean,
	private val innerContentsPreContent: @Composable (contents: ApiScreenContents, innerPaddingModifier: D_2) -> Unit,
	private val lockUserScroll: (Boolean) -> Unit,
	private val innerContentsAfterContent: @Composable (contents: ApiScreenContents) -> Unit,
) {

	companion object {
		/**
		 * Runs inside the column's content scope: the pre-content entry comes first under the
		 * "pre_content" identifier, which the scroll-to-section effect assumes is index 0, and
		 * sections follow in model order.
		 */
		fun paginatedContent(
			model: ApiScreenModel,
			innerContentsPreContent: @Composable (contents: ApiScreenContents, innerPaddingModifier: D_2) -> Unit,
			contents: ApiScreenContents,
			innerPaddingModifier: D_2,
			apiState: ApiScreenContents.State,
			lockUserScroll: (Boolean) -> Unit,
			activity: ApiScreenActivity<*, *, *, *>,
			outlinedBorder: Borders.Border,
			scope: y_2,
		) {
			scope.a("pre_content", "pre_content_view") {
				innerContentsPreContent(contents, innerPaddingModifier)
			}

			for (section in model.sections) {
				sectionViewItems(
					scope = scope,
					section = section,
					focusedIdentifier = apiState.focusIdentifier,
					lockUserScroll = lockUserScroll,
					sectionAction = activity.viewModel::sectionAction,
					outlinedBorder = outlinedBorder,
					serverKeyValues = apiState.serverKeyValues,
				)
			}
		}
	}

	@Composable
	operator fun invoke(
		scope: b_2,
		innerPaddingModifier: D_2,
		screenStateWithContents: ScreenState.ScreenStateWithContents,
	) {
		val contents = screenStateWithContents.contents

		val model = contents.model
		val outlinedBorder = GroupDefaults.outlinedBorder

		// Both lambdas are remembered, onLoadMore per activity and content keyed on every value it
		// captures, so the column gets a new content lambda only when one of those inputs changes.
		PaginatedLazyColumn(
			model = contents.model,
			loadingMore = apiState.loadingMore,
			hasPagination = model.pagination != null,
			onLoadMore = remember(activity) { { activity.viewModel.onLoadMore() } },
			lazyListState = lazyListState,
			modifier = Modifier
				.fillMaxSize()
				.background(TalroMexTheme.colors.backgroundPlain)
				.then(innerContentsModifier(contents, innerPaddingModifier)),
			userScrollEnabled = userScrollEnabled,
			content = remember<y_2.() -> Unit>(
				innerContentsPreContent,
				contents,
				innerPaddingModifier,
				model,
				apiState,
				lockUserScroll,
				activity,
				outlinedBorder,
			) {
				{
					paginatedContent(
						model = model,
						innerContentsPreContent = innerContentsPreContent,
						contents = contents,
						innerPaddingModifier = innerPaddingModifier,
						apiState = apiState,
						lockUserScroll = lockUserScroll,
						activity = activity,
						outlinedBorder = outlinedBorder,
						scope = this,
					)
				}
			},
		)

		activity.BottomSheet(content = apiState.bottomSheetContent)

		activity.ConfirmDialog(content = apiState.confirmDialog)

		innerContentsAfterContent(contents)

		val permissionStatus by activity.permissionManager.observePermission(PermissionType.Camera)
			.collectAsStateWithLifecycle()

		// Keyed on the granted flag alone, so the effect restarts only when camera access flips
		// between granted and not granted.
		LaunchedEffect(permissionStatus.isGranted) {
			permissionEffect(permissionStatus.isGranted, activity)
		}

		val fileUpload = apiState.activeFileUpload
		// A new upload value cancels any running upload effect and starts another; picture uploads
		// below behave the same way.
		LaunchedEffect(fileUpload) {
			uploadFileEffect(fileUpload, activity)
		}

		val pictureUpload = apiState.activePictureUpload
		LaunchedEffect(pictureUpload) {
			pictureUploadEffect(pictureUpload, activity)
		}

		// Computed on every composition and captured by the scroll effect, where it is passed only
		// for section targets, not for the top.
		val innerContentsPaddingValues = activity.computeInnerContentsScrollOffset(innerPaddingModifier)

		val scrollTo = apiState.scrollTo
		// Restarts whenever the request changes; a null request does nothing and is not
		// acknowledged.
		LaunchedEffect(scrollTo) {
			if (scrollTo != null) {
				when (scrollTo) {
					is ApiScreenContents.State.ScrollTo.Top -> lazyListState.l(0)
					is ApiScreenContents.State.ScrollTo.Section -> {
						val sections = contents.model.sections

						// Track total expected index count:
						// 1 scrollable index per section (header), plus 1 for pre-content
						val expectedCount = sections.sumOf { section ->
							when (section.layout) {
								is Section.Layout.Column -> section.elements.size + 1 // elements inside + header
								is Section.Layout.Grid -> 1 // header only
							}
						}

						// Simulate what identifiers LazyColumn *should* have
						val visibleIdentifiers = buildList(expectedCount + 1) {
							add("pre_content") // index 0
							// Example: a Column section A with elements e1 and e2 followed by a
							// Grid section B gives [pre_content, A, e1, e2, B], so a request for
							// e2 yields index 3.
							for (section in sections) {
								add(section.identifier)
								if (section.layout is Section.Layout.Column) {
									addAll(section.elements.map { element -> element.identifier })
								}
							}
						}

						// Try to locate our target
						val targetIndex = visibleIdentifiers.indexOf(scrollTo.identifier)
						// An identifier missing from the list, such as an element of a Grid
						// section, yields -1 and no scroll, yet the request is still acknowledged
						// below.
						if (targetIndex != -1) {
							lazyListState.l(targetIndex, innerContentsPaddingValues)
						}
					}
				}

				activity.viewModel.onScrollToHandled()
			}
		}
	}
}
