/*
 * Runs two push flows through the app's Firebase messaging service. Each test reads the push the
 * backend recorded in its outbox, rebuilds it as a data Bundle and hands it to onMessageReceived,
 * then takes the one notification from Robolectric's NotificationManager shadow. The
 * notification's saved content intent is replayed into SplashActivity, and the two screens started
 * next are collected by class name, so the order of those starts does not matter. The message test
 * first registers a device token for the session and, after opening the conversation, sends an
 * inline reply by filling the reply action's RemoteInput and broadcasting it. The points test
 * first seeds and completes finished rentals so that points and a push exist before the service
 * runs.
 */
package dk.talromex.main

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.RemoteMessage
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.dependencyinjection.ApplicationComponentEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dk.talromex.rental_contract.ContractRental
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens_mvvm.account.points.PointsOverviewActivity
import dk.talromex.screens_mvvm.account.points.PointsViewAllActivity
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.screens.stream.StreamActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.utils.L10n
import dk.talromex.view.service.messaging.TalroMexFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/**
 * The backend's push for a new message (Firebase delivers nothing here: the test hands the messaging service the
 * data the stand-in sent, as Firebase would) shows a notification; a tap opens the conversation above the main screen,
 * and an inline reply is posted to it. The push for the points a finished rental earned opens the points overview,
 * and its "View all" lists every activity.
 */
@RunWith(TalroMexTestRunner::class)
class PushTest {

    /**
     * The empty rule starts no activity itself; screens are launched through Robolectric or
     * ActivityScenario, and the rule is only used to wait and to query Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Reads the conversation through the API as [reader] and returns the raw body, so callers'
     * substring checks can match any field of it.
     */
    private fun streamTexts(streamId: Long, reader: FreshUser): String =
        Backend.call("GET", "/api/android/v89/streams/$streamId", accessToken = reader.token)

    @Test
    fun messagePushShowsNotificationOpensConversationAndTakesInlineReply() {
        val application = RuntimeEnvironment.getApplication()
        // The runtime notification permission is granted before any push arrives, so posting the
        // notification is not refused.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val user = freshUser("Ane")
        val peter = freshUser("Peter")
        // Sign-in has to come before onNewToken, because registering the token and the session
        // lookup below both need the signed-in session.
        compose.signIn(user)
        // Robolectric creates the service and runs onCreate without Firebase; this instance
        // receives both the token and the message.
        val service = Robolectric.buildService(TalroMexFirebaseMessagingService::class.java).create().get()
        // Firebase hands the service the device's token; the signed-in app registers it for its session (PUT push_tokens/current)
        service.onNewToken("fcm-device-token-${user.id}")
        // The check below uses the app session's own access token rather than user.token, because
        // the push token is registered under the session that sign-in created; session!! fails if
        // sign-in left no session.
        val appToken = EntryPointAccessors.fromApplication(application, ApplicationComponentEntryPoint::class.java)
            .sessionManager().session!!.accessToken
        // Registration happens in the background, so the test polls the backend until the token
        // string appears; without this wait the push below could arrive before registration.
        compose.awaitUntil { "fcm-device-token-${user.id}" in Backend.call("GET", "/__stub/push_token", accessToken = appToken) }

        // The message creates the conversation, whose id is kept for the reply check, and makes
        // the backend record a push for the recipient.
        val streamId = sendMessage(peter, user, "Is the car free on Sunday?")
        // The outbox can hold other kinds of entries, so last { kind == push } takes the newest
        // push; it throws NoSuchElementException if none was recorded.
        val sent: Map<String, Any?> = Backend.data<List<Map<String, Any?>>>(Backend.stub("GET", "outbox?to=${user.email}"))
            .last { it["kind"] == "push" }
        // The Bundle mirrors a Firebase data payload, in which every value is a string: params is
        // a JSON text of type and stream_id, and the unread count is the string "1".
        val data = Bundle().apply {
            putString("message", sent["text"] as String)
            putString("params", DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf("type" to sent["type"], "stream_id" to sent["stream_id"])))
            putString("unread_notification_count", "1")
        }
        // The next line reads the notifications immediately, so the service has to post before
        // onMessageReceived returns.
        service.onMessageReceived(RemoteMessage(data))

        // single() fails if the service posted no notification or more than one.
        val notification = shadowOf(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        println("notification: ${notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)} / ${notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)}")
        // The expected text is the sender's first name, a colon and a space, then the message
        // text.
        assertEquals("Peter: Is the car free on Sunday?", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())

        // a tap: the splash screen with the push, then the conversation above the main screen's inbox (NotificationPage)
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The tap goes to SplashActivity, so the push is handled on the app's start path and not
        // by opening the conversation directly.
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        // setup() runs create, start and resume, which lets the splash screen read the push extras
        // and start the next screens.
        Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        // Two starts are awaited and keyed by class name, so either order passes; if the same
        // class started twice it would collapse to one key and fail the set check below.
        val opened = listOf(compose.awaitStartedScreen(), compose.awaitStartedScreen()).map { it.component?.className to it }.toMap()
        assertEquals(setOf(MainActivity::class.java.name, StreamActivity::class.java.name), opened.keys)
        // getValue cannot miss here, because the set comparison above already required this key.
        ActivityScenario.launch<StreamActivity>(opened.getValue(StreamActivity::class.java.name)).use {
            // Polls the conversation's classic views until the message appears, then prints every
            // text shown, for diagnosis.
            println(compose.awaitShown(it, "Is the car free on Sunday?"))
        }

        // an inline reply typed into the notification's reply action goes to the conversation
        val reply = NotificationCompat.getAction(notification, 0)!!
        // savedIntent is the broadcast wrapped in the action's PendingIntent; the reply text is
        // put into it by hand, since there is no notification UI to type into.
        val replyIntent = shadowOf(reply.actionIntent).savedIntent
        // The result is stored under the first remote input's resultKey, which is the key
        // RemoteInput.getResultsFromIntent reads; only index 0 is filled.
        RemoteInput.addResultsToIntent(reply.remoteInputs!!, replyIntent, Bundle().apply { putCharSequence(reply.remoteInputs!![0].resultKey, "Yes, it is free") })
        // The broadcast reaches the reply receiver, and the post to the backend is polled for on
        // the next line.
        application.sendBroadcast(replyIntent)
        // The reply is read as the sender sees the conversation, which shows it reached the
        // backend and did not only update the notification.
        compose.awaitUntil { "Yes, it is free" in streamTexts(streamId, peter) }
    }

    @Test
    fun pointsPushOpensPointsOverviewWithBalanceAndActivity() {
        val application = RuntimeEnvironment.getApplication()
        // Same permission grant as in the message test, needed here too before the points push is
        // posted.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // a rental whose return the renter has signed: completing it at the stand-in earns the renter points and a push
        val contract = mapOf("start_done" to Instant.now().toString(),
            "finish" to ContractRental.phase("signatures" to mapOf("renter" to "${Backend.HOST}/files/signature.png")))
        // startsInMinutes = -60 books a rental that began an hour ago; the contract map already
        // marks the start as done and the return as signed by the renter.
        val rental = ContractRental.book(startsInMinutes = -60, contract = contract)
        // three more signed returns from the same owner, so the overview has more activity than it lists (the points overview's "View all")
        val start = Instant.now().minusSeconds(3600)
        // The seed adds one ad for the booked rental's owner and three rentals of it by the same
        // renter; they share the same contract map, so all of them are in the same signed-return
        // state.
        val more = Backend.stub("POST", "seed", DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf(
            "rental_ads" to listOf(mapOf("owner" to rental.ownerEmail, "model" to "Skoda Fabia", "daily_rate" to 300)),
            "rentals" to List(3) { mapOf("rental_ad" to 1, "renter" to rental.renterEmail, "start" to start.toString(),
                "end" to start.plusSeconds(86400).toString(), "contract" to contract) })))
        // The renter's token is used for the finish completions and for the points read below.
        val token = rental.signInRenter()
        (DEFAULT_OBJECT_MAPPER.readTree(more).get("data").get("rental_ids").map { it.asLong() } + rental.id).forEach {
            // Completing the finish step of each of the four rentals is what earns the points;
            // rental.id is appended to the list, so the booked rental is completed last.
            Backend.call("POST", "/api/android/v89/rental/$it/contract/finish/step/complete", accessToken = token)
        }
        // The balance is read before the push arrives, so the overview can be checked for this
        // exact number.
        val points = Backend.data<Map<String, Any?>>(Backend.call("GET", "/api/v2/points/mine", accessToken = token))["points"] as Int
        assertTrue(points > 0)
        // Same outbox lookup as in the message test, here for the renter's email.
        val sent: Map<String, Any?> = Backend.data<List<Map<String, Any?>>>(Backend.stub("GET", "outbox?to=${rental.renterEmail}"))
            .last { it["kind"] == "push" }
        // This push has only type in params and no stream_id, and the service here gets no
        // onNewToken call.
        val service = Robolectric.buildService(TalroMexFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("message", sent["text"] as String)
            putString("params", DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf("type" to sent["type"])))
        }))

        // single() again requires exactly one posted notification.
        val notification = shadowOf(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        println("notification: ${notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)} / ${notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)}")
        Robolectric.buildActivity(SplashActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        // Same two-start pattern as the message test, with the points overview as the screen above
        // the main screen.
        val opened = listOf(compose.awaitStartedScreen(), compose.awaitStartedScreen()).map { it.component?.className to it }.toMap()
        assertEquals(setOf(MainActivity::class.java.name, PointsOverviewActivity::class.java.name), opened.keys)
        // The use block returns the intent that View all starts, so it is still available after
        // the overview's scenario has closed.
        val viewAll = ActivityScenario.launch<PointsOverviewActivity>(opened.getValue(PointsOverviewActivity::class.java.name)).use {
            // A rental activity row showing up means the overview has loaded; the balance is then
            // matched as exact text.
            compose.awaitUntil { compose.onAllNodesWithText(L10n.PointsOverview.Activity.loyaltyRental("Olga")).fetchSemanticsNodes().isNotEmpty() }
            // assertCountEquals(1) fails if the number also appears in a second node on the
            // screen.
            compose.onAllNodesWithText(points.toString()).assertCountEquals(1)
            // In a lazy list the View all item may not be composed until it is scrolled to, so the
            // first scrollable node is scrolled until a node with that text exists.
            compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(L10n.PointsOverview.Activity.viewAll))
            compose.onNodeWithText(L10n.PointsOverview.Activity.viewAll).performClick()
            // awaitStartedScreen skips started intents that have no component.
            compose.awaitStartedScreen()
        }
        assertEquals(PointsViewAllActivity::class.java.name, viewAll.component?.className)
        ActivityScenario.launch<PointsViewAllActivity>(viewAll).use {
            // Four rows are expected, one for each finished rental completed above: the three
            // seeded ones and the booked one.
            compose.awaitUntil { compose.onAllNodesWithText(L10n.PointsOverview.Activity.loyaltyRental("Olga")).fetchSemanticsNodes().size == 4 }
            // The view-all screen is recognized by the L10n.Points.viewAll text, which is a
            // different key from the overview button's.
            compose.onNodeWithText(L10n.Points.viewAll).assertExists()
        }
    }
}
