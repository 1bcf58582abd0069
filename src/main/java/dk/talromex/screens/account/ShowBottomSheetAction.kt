/*
 * Turns a bottom sheet action into paragraph sheet content and stores it via the view model unless
 * equal content is shown.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.domain.model.Paragraph

internal class ShowBottomSheetAction(
    private val action: Action,
    private val model: AccountPayoutViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException for any other action type, then smart-casts action so
        // paragraphs and title are readable.
        action as Action.BottomSheet

        val bottomSheetContent = AccountPayoutScreenContents.BottomSheetContent.ParagraphItems(
            action.paragraphs.map {
                // Each header is kept; each body is wrapped as body content.
                Paragraph(
                    it.header,
                    Paragraph.Content.Body(
                        it.body,
                    ),
                )
            },
            action.title,
        )

        model.updateExistingContentsIfNeeded(
            BottomSheetChangedPredicate(bottomSheetContent)::invoke,
            BottomSheetContentApplier(bottomSheetContent)::invoke,
        )
    }
}
