/*
 * Runs one-time migrations on stored preferences, tracked by a revision number kept in
 * SharedPreferences. updateIfNeeded skips as many entries of the migration list as the stored
 * revision, runs the rest in order, then stores the latest revision. The only migration turns the
 * legacy token, push token and JSON user entries into a Session held by SessionManager. Removals
 * queued on the shared editor are written only when setRevision applies that same editor, so
 * setRevision must run after the migrations.
 */
package dk.talromex.utils

import android.content.SharedPreferences
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.users.Session
import dk.talromex.core.logger.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUpdateManager @Inject constructor(
    private val logger: Logger,
    private val objectMapper: ObjectMapper,
    private val sessionManager: SessionManager,
    private val sharedPreferences: SharedPreferences,
) {
    private val sharedPreferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * Defaults to 0 on a fresh or pre-migration install, which makes every migration run.
     */
    private var revision: Int = sharedPreferences.getInt(
        SHARED_PREFERENCES_KEY_REVISION,
        0
    )

    fun updateIfNeeded() {
        // Example: stored revision 0 drops nothing and runs migrateToRevision1. Revision 1 drops
        // that entry and leaves an empty list. drop also gives an empty list for any value above
        // the list size.
        migrations.drop(revision).forEach { migration ->
            migration.invoke()
        }
        // Written even when no migration ran. REVISION_LAST must be raised with each migration
        // added to the list.
        setRevision(REVISION_LAST)
    }

    private fun setRevision(value: Int) {
        this.revision = value

        sharedPreferencesEditor.putInt(SHARED_PREFERENCES_KEY_REVISION, value).apply()
    }

    /**
     * Migrations in revision order; the entries from the stored revision onwards are run.
     */
    private var migrations: List<() -> Unit> = listOf(
        { migrateToRevision1() }
    )

    /**
     * Update to revision #1:
     * Migrate user credentials from app's old shared preferences format to new Session format.
     */
    private fun migrateToRevision1() {
        with(sharedPreferences) {
            val token = getString(SHARED_PREFERENCES_KEY_LEGACY_ACCESS_TOKEN, null)
            val pushToken = getString(SHARED_PREFERENCES_KEY_LEGACY_PUSH_TOKEN, null)
            val currentUser =
                getString(SHARED_PREFERENCES_KEY_LEGACY_USER, null)?.let { localUserString ->
                    try {
                        objectMapper.readValue(
                            localUserString,
                            object : TypeReference<LegacyLocalUser>() {}
                        )
                    } catch (exception: Exception) {
                        // A fresh editor is applied at once, so the unreadable entry is gone even
                        // if later steps fail. The error is logged and the user is treated as
                        // absent.
                        edit().remove(SHARED_PREFERENCES_KEY_LEGACY_USER).apply()
                        logger.logException(
                            RuntimeException(
                                "Error deserializing value of type ${LegacyLocalUser::class.qualifiedName} using preferences key $SHARED_PREFERENCES_KEY_LEGACY_USER"
                            )
                        )
                        null
                    }
                }?.legacyUser

            // An existing session takes precedence. A token without a readable user, or a user
            // without a token, yields no session.
            if (null != token && null != currentUser && null == sessionManager.session) {
                sessionManager.session = Session(
                    accessToken = token,
                    country = currentUser.country,
                    pushToken = pushToken,
                    userId = currentUser.userId
                )
            }

            sharedPreferencesEditor.remove(SHARED_PREFERENCES_KEY_LEGACY_ACCESS_TOKEN)
            sharedPreferencesEditor.remove(SHARED_PREFERENCES_KEY_LEGACY_USER)
            sharedPreferencesEditor.remove(SHARED_PREFERENCES_KEY_LEGACY_PUSH_TOKEN)
        }
    }

    private data class LegacyLocalUser(@JsonProperty("currentUser") val legacyUser: LegacyUser) {
        data class LegacyUser(
            @JsonProperty("country") val country: Country,
            @JsonProperty("id") val userId: Long
        )
    }

    companion object {
        private const val SHARED_PREFERENCES_KEY_LEGACY_ACCESS_TOKEN = "token"
        private const val SHARED_PREFERENCES_KEY_LEGACY_PUSH_TOKEN = "pushToken"
        private const val SHARED_PREFERENCES_KEY_LEGACY_USER = "user"
        private const val SHARED_PREFERENCES_KEY_REVISION = "revision"

        private const val REVISION_LAST = 1
    }
}
