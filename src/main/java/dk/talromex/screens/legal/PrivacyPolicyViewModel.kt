/*
 * Drives a privacy policy screen that fetches the policy URL from the backend and records
 * newsletter consent progress in local storage. On resume, while the state has no contents, it
 * sets the consent request's source from the screen args and starts a load. The load sends
 * UPDATE_INITIATED, then either sets an Updated state with the URL or sends UPDATE_FAILED.
 * Clicking the loaded policy link marks the policy as read, and the action button opens the
 * newsletter consent screen with the same modal type.
 */
package dk.talromex.screens.legal

import androidx.lifecycle.viewModelScope

import arrow.core.raise.fold

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.data.local.NewsletterConsentRequestStorage
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs

import io.ktor.http.Url
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PrivacyPolicyViewModel @Inject constructor(
    private val newsletterConsentRequestStorage: NewsletterConsentRequestStorage,
) : ScreenViewModel<PrivacyPolicyScreenArgs, PrivacyPolicyScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type, which Jackson needs because erasure
     * would otherwise drop the contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<PrivacyPolicyScreenContents>> =
        object : TypeReference<ScreenState<PrivacyPolicyScreenContents>>() {}

    /**
     * Reads and writes go straight to storage, so each copy(...) assignment below replaces the
     * stored request and keeps its other fields.
     */
    private var newsletterConsentRequest: NewsletterConsentRequest
        get() = newsletterConsentRequestStorage.newsletterConsentRequest
        set(value) {
            newsletterConsentRequestStorage.newsletterConsentRequest = value
        }

    private fun load() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(UserEndpoints) { backendClient.getUserNewsletterFlow() }.fold(
                recover = {
                    withStateSnapshot { stateSnapshot ->
                        if (stateSnapshot is ScreenState.ScreenStateWithContents) {
                            // The error HUD is shown only when contents already exist; a screen
                            // without contents gets just the UPDATE_FAILED event.
                            showProgressHUD(ProgressHUDState.errorUnknown())
                        }
                        updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = {
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            contents = PrivacyPolicyScreenContents(
                                privacyPolicyUrl = it.privacyPolicyUrl,
                            ),
                        ),
                    )
                },
            )
        }
    }

    fun onActionButtonClicked() {
        navigate(
            ScreenNavigation.Start(
                args = NewsletterConsentScreenArgs(args.newsletterConsentModalType),
            ),
        )
    }

    fun onLinkClicked(url: Url) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // Only the link equal to the loaded policy URL counts as reading the policy; every
            // clicked link still opens in the web view with an empty title.
            if (url == it.contents.privacyPolicyUrl) {
                newsletterConsentRequest = newsletterConsentRequest.copy(readAboutPrivacyPolicy = true)
            }
            navigate(
                ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs(title = "", url = url)),
            )
        }
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot {
            // The source is set and the load runs only until contents exist, so a later resume
            // after a successful load does not fetch again, while a resume after a failed first
            // load retries.
            if (it !is ScreenState.ScreenStateWithContents) {
                newsletterConsentRequest = newsletterConsentRequest.copy(
                    source = when (args.newsletterConsentModalType) {
                        // The when covers all four modal types, each mapped to the Source value of
                        // the same name.
                        NewsletterConsentModalType.EXISTING_USER_MODAL -> NewsletterConsentRequest.Source.EXISTING_USER_MODAL
                        NewsletterConsentModalType.EXISTING_USER_MODAL_V2 -> NewsletterConsentRequest.Source.EXISTING_USER_MODAL_V2
                        NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL -> NewsletterConsentRequest.Source.UNSUBSCRIBED_USER_MODAL
                        NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2 -> NewsletterConsentRequest.Source.UNSUBSCRIBED_USER_MODAL_V2
                    },
                )
                load()
            }
        }
    }
}
