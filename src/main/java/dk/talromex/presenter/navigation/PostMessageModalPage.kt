/*
 * Opens the post-message modal for a result. Both go overloads build the intent through
 * PostMessageModalActivity.getIntent and hand it the injected ObjectMapper along with the text,
 * button styling, empty-message flag and optional notice cell. The overload without a ride id
 * launches with POST_MESSAGE_REQUEST_CODE. The one with a ride id launches with
 * POST_MESSAGE_WITH_RIDE_ID_REQUEST_CODE, so the caller's result handling can tell them apart.
 */
package dk.talromex.presenter.navigation

import android.app.Activity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.domain.model.Content
import dk.talromex.view.activity.PostMessageModalActivity
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

class PostMessageModalPage @Inject constructor(
    private val activity: Activity,
    intentLauncher: IntentLauncher,
    private val objectMapper: ObjectMapper
) : Page(
    context = activity,
    intentLauncher = intentLauncher
) {
    /**
     * Optional notice content for the modal, passed to getIntent together with the ObjectMapper.
     */
    data class NoticeCellContents(
        val title: String,
        val bulletList: Content.BulletList
    )

    fun go(
        title: String,
        hint: String,
        footnote: String?,
        buttonText: String,
        buttonColor: AbstractButton.Color,
        allowEmptyMessage: Boolean,
        noticeCellContents: NoticeCellContents?
    ) {
        startFromIntent(
            PostMessageModalActivity.getIntent(
                activity,
                title,
                hint,
                footnote,
                buttonText,
                buttonColor,
                allowEmptyMessage,
                noticeCellContents,
                objectMapper
            ),
            POST_MESSAGE_REQUEST_CODE
        )
    }

    /**
     * Same as the first overload, but it also forwards rideId and uses its own request code.
     */
    fun go(
        title: String,
        hint: String,
        footnote: String?,
        buttonText: String,
        buttonColor: AbstractButton.Color,
        allowEmptyMessage: Boolean,
        noticeCellContents: NoticeCellContents?,
        rideId: Long
    ) {
        startFromIntent(
            PostMessageModalActivity.getIntent(
                activity,
                title,
                hint,
                footnote,
                buttonText,
                buttonColor,
                allowEmptyMessage,
                noticeCellContents,
                rideId,
                objectMapper
            ),
            POST_MESSAGE_WITH_RIDE_ID_REQUEST_CODE
        )
    }

    companion object {
        /**
         * These codes come back to the launching activity with the result. They must differ from
         * each other and from any other request codes that activity uses.
         */
        const val POST_MESSAGE_REQUEST_CODE = 1337
        const val POST_MESSAGE_WITH_RIDE_ID_REQUEST_CODE = 1338
    }
}
