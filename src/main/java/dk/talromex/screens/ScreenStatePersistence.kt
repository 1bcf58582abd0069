/*
 * Stores each screen's state as a JSON file named after its ScreenKey in one directory, and runs
 * all file work on IO in a queue per key. Every save, delete, move and read is launched through
 * launchTrackedIOJobForScreenKey, which makes it wait for any pending clear and for the key's
 * previous job, so file operations for one key finish in call order. The job map and the clear job
 * are read and written on the Main dispatcher. Construction wipes and recreates the directory, so
 * nothing saved before this instance existed is restored.
 */
package dk.talromex.screens

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.core.logger.Logger
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption.REPLACE_EXISTING
import kotlin.io.path.exists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ScreenStatePersistence @Inject constructor(
    private val logger: Logger,
    private val objectMapper: ObjectMapper,
    @Named(dk.talromex.dependencyinjection.ApplicationModule.NAMED_INJECT_SCREEN_STATE_PERSISTENCE_DIRECTORY_PATH) private val screenStatePersistenceDirectoryPath: Path,
) {

    /**
     * The SupervisorJob keeps one failed job from cancelling the others, and Main.immediate makes
     * Main the thread that updates jobsByScreenKey and clearJob.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Holds only the latest job per key; each new job joins the one it replaces, so the entries
     * form a chain.
     */
    private val jobsByScreenKey: MutableMap<ScreenKey, Job> = mutableMapOf()
    private var clearJob: Job? = null

    init {
        // Starts with an empty directory, so files left from earlier runs are never read.
        clear()
    }

    /**
     * Used by a move so it starts only after the old key's pending clear, save, delete or read is
     * done.
     */
    private suspend fun awaitScreenKeyIdle(screenKey: ScreenKey) {
        clearJob?.join()
        jobsByScreenKey[screenKey]?.join()
    }

    /**
     * The file name is the key's string form plus ".json", so two keys with the same string form
     * share one file.
     */
    private fun getScreenStatePath(screenKey: ScreenKey): Path {
        return screenStatePersistenceDirectoryPath.resolve("$screenKey.json")
    }

    // Runs [block] on IO once any pending clear and the key's previous job are done, and tracks the new job.
    private fun launchTrackedIOJobForScreenKey(scope: CoroutineScope, screenKey: ScreenKey, cancelPreviousJobs: Boolean = false, block: suspend CoroutineScope.() -> Unit): Job {
        val previousJob = jobsByScreenKey[screenKey]
        // Cancelling only stops the earlier job before its block starts; the new job still joins
        // it below.
        if (cancelPreviousJobs) previousJob?.cancel()

        // ATOMIC makes the body start even if the job is cancelled before dispatch, so it still
        // waits for its predecessors before completing.
        return scope.launch(Dispatchers.IO, start = CoroutineStart.ATOMIC) {
            // Waited out even when this job is cancelled, so a later job never overtakes a running one.
            withContext(NonCancellable) {
                clearJob?.join()
                previousJob?.join()
            }
            // A job cancelled while it waited stops here and skips its block.
            ensureActive()

            block()
        }
            .also { jobsByScreenKey[screenKey] = it }
    }

    fun clear() {
        coroutineScope.launch {
            clearJob?.join()
            // These jobs are cancelled but not awaited; the new clear job runs on its own.
            jobsByScreenKey.values.forEach { it.cancel() }
            clearJob = coroutineScope.launch(Dispatchers.IO) {
                // A plain file at the directory path is deleted, and the directory is then created
                // again.
                if (Files.isDirectory(screenStatePersistenceDirectoryPath)) {
                    screenStatePersistenceDirectoryPath.toFile().deleteRecursively()
                } else {
                    Files.deleteIfExists(screenStatePersistenceDirectoryPath)
                }
                Files.createDirectories(screenStatePersistenceDirectoryPath)
            }
        }
    }

    fun deleteScreenState(screenKey: ScreenKey) {
        if (screenKey != ScreenKey.Missing)
            // Cancelling earlier jobs means a pending save that has not started writing is dropped
            // instead of being written and then deleted.
            launchTrackedIOJobForScreenKey(coroutineScope, screenKey, cancelPreviousJobs = true) {
                try {
                    Files.deleteIfExists(getScreenStatePath(screenKey))
                } catch (e: Exception) {
                    logger.logException(RuntimeException("Failure deleting screen state with key $screenKey", e))
                }
            }
    }

    /**
     * Moves the persisted state of [oldScreenKey] to [newScreenKey], replacing any existing one,
     * once the pending work for [oldScreenKey] is done.
     */
    fun onScreenKeyChanged(oldScreenKey: ScreenKey, newScreenKey: ScreenKey) {
        // A missing old key or an unchanged key needs no move.
        if (oldScreenKey != ScreenKey.Missing && newScreenKey != oldScreenKey)
            launchTrackedIOJobForScreenKey(coroutineScope, newScreenKey) {
                withContext(Dispatchers.Main.immediate) {
                    awaitScreenKeyIdle(screenKey = oldScreenKey)
                    // The old entry is dropped once it is idle; the move stays tracked under the
                    // new key, so later work on the new key waits for the file to arrive.
                    jobsByScreenKey -= oldScreenKey
                }

                try {
                val oldScreenStatePath = getScreenStatePath(screenKey = oldScreenKey)
                val newScreenStatePath = getScreenStatePath(screenKey = newScreenKey)

                // With no old file nothing moves, and any file under the new key is left as it is.
                if (oldScreenStatePath.exists()) Files.move(oldScreenStatePath, newScreenStatePath, REPLACE_EXISTING)
                } catch (e: Exception) {
                    logger.logException(
                        RuntimeException("Failure changing / moving screen state with key $oldScreenKey to key $newScreenKey", e)
                    )
                }
            }
    }

    suspend fun <Contents: Any?> restoreScreenState(screenKey: ScreenKey, screenStateFallback: () -> ScreenState<Contents>, screenStateTypeReference: TypeReference<ScreenState<Contents>>): ScreenState<Contents> {
        var restoredScreenState: ScreenState<Contents>? = null

        // Goes through the key's queue so it sees the latest save or delete. A missing file, a
        // read failure or a cancelled job leaves the result null. Callers restore from IO, so the
        // job is registered on Main, the only thread that touches jobsByScreenKey.
        withContext(Dispatchers.Main.immediate) {
            launchTrackedIOJobForScreenKey(coroutineScope, screenKey) {
                try {
                    val screenStatePath = getScreenStatePath(screenKey = screenKey)

                    if (screenStatePath.exists())
                        // The file is read with the caller's type reference, so a file written for
                        // another type fails here and is logged.
                        restoredScreenState = objectMapper.readValue(screenStatePath.toFile(), screenStateTypeReference)
                } catch (e: Exception) {
                    logger.logException(RuntimeException("Failure restoring screen state with key $screenKey", e))
                }
            }
        }
            .join()

        // The fallback is invoked only when nothing was read.
        return restoredScreenState ?: screenStateFallback()
    }

    fun saveScreenState(screenKey: ScreenKey, screenState: ScreenState<*>) {
        // States without contents delete the file so a stale snapshot is not restored; states with
        // contents are written.
        when (screenState) {
            is ScreenState.Initializing<*>,
            is ScreenState.Loading<*>,
            is ScreenState.Failed<*> -> deleteScreenState(screenKey)

            is ScreenState.ScreenStateWithContents.Updated<*>,
            is ScreenState.ScreenStateWithContents.Updating<*>,
            is ScreenState.ScreenStateWithContents.Outdated<*> ->
                launchTrackedIOJobForScreenKey(coroutineScope, screenKey, cancelPreviousJobs = true) {
                    val screenStatePath = getScreenStatePath(screenKey = screenKey)

                    try {
                        // The state is serialized when the job runs, so the file holds whatever
                        // the object contains at that moment.
                        objectMapper.writeValue(screenStatePath.toFile(), screenState)
                    } catch (e: Exception) {
                        logger.logException(RuntimeException("Failure saving screen state with key $screenKey", e))
                    }
                }
        }
    }
}
