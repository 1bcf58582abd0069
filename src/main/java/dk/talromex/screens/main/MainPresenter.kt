/*
 * Drives the main tabbed screen: each resume makes sure contents exist, checks the current user in
 * the background, and routes once to the starting content the args ask for. The contents flag
 * startingContentShown ties the steps together: onNewArgsReceived clears it, onResume reads it to
 * decide whether to route, and showStartingContent sets it after routing. Tab changes go through
 * onMainTabConfigurationChanged, which either updates the contents or asks the view to reselect
 * the tab already shown.
 */
package dk.talromex.screens.main

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.User
import dk.talromex.backend.model.legacy.ErrorData
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.usecase.UseCaseCallback
import dk.talromex.domain.usecase.ride.UpdatePushTokenIfNeededUseCase
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor
import dk.talromex.domain.usecase.threading.UseCaseInvoker
import dk.talromex.domain.usecase.threading.UseCaseResponseThread
import dk.talromex.domain.usecase.user.GetCurrentUserUseCase
import dk.talromex.presentation.getTimeZone
import dk.talromex.presenter.navigation.MainTab
import dk.talromex.presenter.navigation.MainTabConfiguration
import dk.talromex.presenter.navigation.SearchTab
import dk.talromex.presenter.navigation.TextBottomSheetPage
import dk.talromex.presenter.router.DeepLinkRouter
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental.results.RentalResultsListPage
import dk.talromex.screens.rental.results.RentalResultsListScreenArgs
import dk.talromex.screens.ridesharing.search.RideResultsPage
import dk.talromex.screens.ridesharing.search.RideResultsScreenArgs
import dk.talromex.screens.splash.SplashPage
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import javax.inject.Inject

class MainPresenter @Inject constructor(
    private val deepLinkRouter: DeepLinkRouter,
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val imageClearingInteractor: ImageClearingInteractor,
    private val rentalResultsListPage: RentalResultsListPage,
    private val responseThread: UseCaseResponseThread,
    private val rideResultsPage: RideResultsPage,
    private val splashPage: SplashPage,
    private val textBottomSheetPage: TextBottomSheetPage,
    private val updatePushTokenIfNeededUseCase: UpdatePushTokenIfNeededUseCase,
    private val useCaseInvoker: UseCaseInvoker
) : ScreenPresenter<MainScreenArgs, MainScreenContents, MainScreenView>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Read before any contents are built below, so the routing decision uses the flag as it
        // stood; with no contents yet it falls back to false.
        val startingContentShown = state.contentsOrNull()?.startingContentShown ?: false

        if (state !is ScreenState.ScreenStateWithContents) {
            // The logger's user id and the view's timezone are set only while no contents exist
            // yet, not on later resumes.
            val user = getCurrentUserInteractor.currentUser
            ErrorLogger.userId = user.id
            view?.initTimezone(getTimeZone(user.country))

            // Without a tab configuration in the args, the screen opens on the dashboard tab.
            val contents = MainScreenContents(
                args.mainTabConfiguration ?: MainTabConfiguration.SimpleMainTabConfiguration(MainTab.DASHBOARD),
                startingContentShown = startingContentShown
            )
            state = ScreenState.ScreenStateWithContents.Updated(contents)
        }

        // A failed lookup or a null user sends the app to the splash screen with empty args, while
        // a found user changes nothing here.
        useCaseInvoker.run(getCurrentUserUseCase, responseThread, object : UseCaseCallback<User> {
            override fun onFailure(errorData: ErrorData?) {
                splashPage.go(SplashScreenArgs(null, null))
            }

            override fun onSuccess(result: User?) {
                if (result == null) {
                    onFailure(null)
                }
            }
        })

        // The first resume after new args routes to the starting content. Every resume, that one
        // included, does the routine work.
        if (!startingContentShown) {
            showStartingContent()
        }

        imageClearingInteractor.clearImages()

        // With a null callback, the outcome of the push token update is not observed.
        useCaseInvoker.run(updatePushTokenIfNeededUseCase, responseThread, null)

        if (args.showFraudDialog) {
            showFraudDialog()
            // Clearing the flag in args keeps the dialog from showing again on later resumes.
            args = args.copy(showFraudDialog = false)
        }
    }

    override fun onActionButtonClicked() {
        // Intentionally does nothing.
    }

    /**
     * Success shows a sent confirmation, and any failure shows the generic unknown error.
     */
    fun messageAllPassengers(rideId: Long, message: String) {
        Backend.postMessageToAllPassengers(rideId, message) { response ->
            when (response) {
                is Response.Success -> {
                    view?.showMessage(L10n.SendMessage.messageSentTitle)
                }
                is Response.Failure -> showMessageErrorUnknown()
            }
        }
    }

    fun onNewArgsReceived(newArgs: MainScreenArgs) {
        // New args without a tab configuration keep the one already in the contents, so routing in
        // showStartingContent does not fall back to the dashboard.
        val mainTabConfiguration = newArgs.mainTabConfiguration ?: state.contentsOrNull()?.mainTabConfiguration
        args = newArgs.copy(mainTabConfiguration = mainTabConfiguration)

        // Clears startingContentShown only if it is set, without redrawing the view, so the next
        // onResume routes again.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.startingContentShown },
            newContentsProducer = { it.copy(startingContentShown = false) },
            notifyView = false
        )
    }

    fun onMainTabConfigurationChanged(mainTabConfiguration: MainTabConfiguration) {
        // For example, choosing the dashboard while it is already shown returns false, so the
        // contents stay unchanged and the view only reselects that tab.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                // Selecting the current tab again reselects it instead of updating the contents
                if (it.mainTabConfiguration == mainTabConfiguration) {
                    view?.reselectMainTab(mainTabConfiguration.mainTab)
                    false
                } else {
                    true
                }
            },
            newContentsProducer = { it.copy(mainTabConfiguration = mainTabConfiguration) }
        )
    }

    /**
     * The sheet has three paragraphs: the body text naming the app, a note about a removed ride
     * offer, and a titled two-item bullet list.
     */
    private fun showFraudDialog() {
        textBottomSheetPage.go(
            title = L10n.FraudModal.Title.removed,
            actionTitle = L10n.FraudModal.cta,
            paragraphs = Paragraphs(
                listOf(
                    Paragraph(body = Content.Body(L10n.FraudModal.body(L10n.App.name))),
                    Paragraph(body = Content.Body(L10n.FraudModal.Detail.WeRemovedInfo.rideOffer)),
                    Paragraph(
                        L10n.FraudModal.Detail.OnlineDescription.title,
                        Content.BulletList(listOf(L10n.FraudModal.Detail.OnlineDescription.bullet1, L10n.FraudModal.Detail.OnlineDescription.bullet2))
                    )
                )
            )
        )
    }

    private fun showStartingContent() {
        // Copied to a local so the null checks in each branch hold for the values passed on.
        val args = this.args
        // Only the first matching case runs, in this order: ride search, rental search, deep link,
        // then plain tab; args with both a ride query and a deep link open ride results and ignore
        // the link.
        when {
            args.rideSearchQuery != null -> {
                onMainTabConfigurationChanged(MainTabConfiguration.SearchMainTabConfiguration(SearchTab.RIDES))
                rideResultsPage.go(RideResultsScreenArgs(args.rideSearchQuery))
            }
            args.rentalSearchQuery != null -> {
                onMainTabConfigurationChanged(MainTabConfiguration.SearchMainTabConfiguration(SearchTab.RENTALS))
                rentalResultsListPage.go(RentalResultsListScreenArgs(args.rentalSearchQuery))
            }
            // Unlike the other branches, this one leaves the tab unchanged and hands navigation to
            // the router.
            args.deepLink != null -> {
                deepLinkRouter.open(args.deepLink)
            }
            else -> {
                onMainTabConfigurationChanged(args.mainTabConfiguration ?: MainTabConfiguration.SimpleMainTabConfiguration(MainTab.DASHBOARD))
            }
        }

        // Marks routing done so later resumes skip it until onNewArgsReceived clears the flag; the
        // update is skipped when the flag is already set.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.startingContentShown },
            newContentsProducer = { it.copy(startingContentShown = true) }
        )
    }
}
