/*
 * Turns a failed message post into screen feedback: a fraud reason from the backend opens a fraud
 * warning bottom sheet, and any other failure emits a generic unknown error. The sheet goes
 * through updateExistingContentsIfNeeded with the sibling change checker and copy producer.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.utils.L10n

internal suspend fun BookingDetailViewModel.handleSendMessageError(
    error: BackendClientError<PostMessageFailure>,
) {
    // A non-API error, or missing data or reason, yields null and reaches else.
    when ((error as? BackendClientError.ApiError)?.data?.reason) {
        PostMessageFailure.Reason.FRAUD_DETECTED -> {
            // Built from localized fraud modal strings: a body naming the app, then two titled
            // bullets.
            val bottomSheetContent = BookingDetailScreenContents.BottomSheetContent.ParagraphItems(
                L10n.FraudModal.cta,
                listOf(
                    Paragraph(content = Paragraph.Content.Body(L10n.FraudModal.body(L10n.App.name))),
                    Paragraph(
                        title = L10n.FraudModal.Detail.OnlineDescription.title,
                        content = Paragraph.Content.BulletList(
                            listOf(
                                L10n.FraudModal.Detail.OnlineDescription.bullet1,
                                L10n.FraudModal.Detail.OnlineDescription.bullet2,
                            ),
                        ),
                    ),
                ),
                L10n.FraudModal.Title.default,
            )
            // The checker is true only when this sheet differs from the current one.
            updateExistingContentsIfNeeded(
                updateNeededChecker = isBottomSheetChanged(bottomSheetContent),
                newContentsProducer = withBottomSheetContent(bottomSheetContent),
            )
        }

        else -> emitMessageErrorUnknown()
    }
}
