/*
 * Tracks the upload state of each condition photo of one rental contract and publishes it as a
 * list through a StateFlow. The backend's photo list, set by reconfigure or
 * onNewRentalContractConditionPhotos, decides which names exist. A per-name item map layers local
 * states (Processing, Processed, Failed, Removing) on top of that list. onPhotoTaken and
 * onRemovePhoto each start one IO coroutine per name, replacing any earlier job for that name, and
 * those coroutines report back only through the synchronized mark functions. Until reconfigure
 * runs, the contract id, phase and image settings keep their defaults and the loaded photo map is
 * empty, so every mark call is ignored.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import arrow.core.raise.Raise
import arrow.core.raise.effect
import arrow.core.raise.fold
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.core.logger.Logger
import dk.talromex.utils.image.ImageUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import javax.inject.Inject
import javax.inject.Named

class RentalContractConditionPhotoManager @Inject constructor(
    private val backendClient: BackendClient,
    @Named(dk.talromex.dependencyinjection.ApplicationModule.NAMED_INJECT_PICTURES_DIRECTORY) private val imagesDirectoryFile: File,
    private val logger: Logger,
) {
    /**
     * SupervisorJob keeps one failed photo coroutine from cancelling its siblings; each launch
     * below overrides the Main dispatcher with IO.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.Main.immediate))

    /**
     * Encoding settings passed to ImageUtils.reduceImage, used as they are until reconfigure
     * replaces them.
     */
    private var jpegQuality = 90
    private var maxWidth = 2048

    /**
     * Contract phase and id sent with every upload and delete; the calls read them when they run,
     * not when the job starts.
     */
    private var rentalContractPhase: RentalContractPhase = RentalContractPhase.START
    private var rentalId: Long = -1

    /**
     * A var so reconfigure can swap in a fresh instance, which keeps uploads still holding permits
     * on the old one from blocking the new configuration.
     */
    private var uploadSemaphore = Semaphore(MAX_CONCURRENT_UPLOADS)

    private val _rentalContractConditionPhotoItemsFlow = MutableStateFlow<List<RentalContractConditionPhotoItem>>(listOf())
    val rentalContractConditionPhotoItemsFlow: StateFlow<List<RentalContractConditionPhotoItem>>
        get() = _rentalContractConditionPhotoItemsFlow

    /**
     * Current state per photo name, only ever replaced whole through
     * setRentalContractConditionPhotoNameToPhotoItemMap.
     */
    private var rentalContractConditionPhotoNameToPhotoItemMap = mapOf<RentalContractConditionPhotoName, RentalContractConditionPhotoItem>()
    /**
     * Photos last reported by the backend, keyed by name; only these names get an item.
     */
    private var rentalContractConditionPhotoNameToPhotoMap = mapOf<RentalContractConditionPhotoName, RentalContractConditionPhoto>()
    /**
     * Last job started per name; entries are overwritten by the next job for the name and are not
     * removed when a job ends.
     */
    private val rentalContractConditionPhotoNameToPhotoProcessingJobMap = mutableMapOf<RentalContractConditionPhotoName, Job>()

    /**
     * Cancellation is cooperative, so a coroutine that has already passed its last suspension
     * point may still mark its item.
     */
    fun cancelAll() {
        rentalContractConditionPhotoNameToPhotoProcessingJobMap.values.forEach { job ->
            job.cancel()
        }
    }

    /**
     * Replaces the loaded photos and merges them with current items, so a photo being processed or
     * removed, or one that failed, keeps its local state.
     */
    @Synchronized
    fun onNewRentalContractConditionPhotos(rentalContractConditionPhotos: List<RentalContractConditionPhoto>) {
        rentalContractConditionPhotoNameToPhotoMap = rentalContractConditionPhotos.associateBy { it.name }
        updateRentalContractConditionPhotoItems()
    }

    fun onPhotoTaken(
        photoName: RentalContractConditionPhotoName,
        pictureFilePath: String,
    ) {
        // A new shot for the same name supersedes any processing or removal still running for it.
        rentalContractConditionPhotoNameToPhotoProcessingJobMap[photoName]?.cancel()

        rentalContractConditionPhotoNameToPhotoProcessingJobMap[photoName] = coroutineScope.launch(Dispatchers.IO) {
            // Starts as the camera file and switches to the reduced file only after reduction
            // returns, so a Failed item points at the file that existed at the failing step.
            var currentPictureFilePath = pictureFilePath

            markRentalContractConditionPhotoItemProcessing(photoName, currentPictureFilePath)

            // The fold below has three branches, in order: an exception thrown inside the block,
            // an error raised by the upload, and success.
            effect<BackendClientError<Unit>, Unit> {
                val reducedPicturePath = RentalContractConditionPhotoLogic.buildReducedPicturePathForPhotoName(
                    imagesDirectoryFile = imagesDirectoryFile,
                    photoName = photoName,
                )

                ImageUtils.reduceImage(
                    imageFilePath = currentPictureFilePath,
                    jpegQuality = jpegQuality,
                    maxWidth = maxWidth,
                    reducedImageFilePath = reducedPicturePath,
                )

                // Example: if reduceImage throws, the item fails with the original camera path; if
                // the upload raises, it fails with the reduced path.
                currentPictureFilePath = reducedPicturePath
                // uploadPhoto returns an effect lambda; bind runs it in this Raise scope, so its
                // raised error reaches the second fold branch.
                uploadPhoto(photoName = photoName, pictureFilePath = currentPictureFilePath).bind()
            }.fold(
                { error ->
                    markRentalContractConditionPhotoItemFailed(photoName, currentPictureFilePath)
                    // The first branch covers thrown exceptions, such as one from reduceImage, and
                    // wraps the throwable itself as the cause.
                    logger.logException(
                        RuntimeException(
                            "Rental Contract Condition - Photo processing failed before upload",
                            error,
                        ),
                    )
                },
                { error ->
                    markRentalContractConditionPhotoItemFailed(photoName, currentPictureFilePath)

                    // Only BackendError carries a cause; any other error variant is logged with a
                    // null cause.
                    val innerError = (error as? BackendClientError.BackendError)?.cause
                    logger.logException(
                        RuntimeException(
                            "Rental Contract Condition - Photo processing failed on upload",
                            innerError,
                        ),
                    )
                },
                {
                    // Processed, not Uploaded: when a later backend list reports the photo as
                    // present, the merge turns this into Uploaded and keeps this path as its
                    // placeholder.
                    markRentalContractConditionPhotoItemProcessed(photoName, currentPictureFilePath)
                },
            )
        }
    }

    fun onRemovePhoto(
        photoName: RentalContractConditionPhotoName,
        pictureFilePath: String?,
    ) {
        // Removal also supersedes a pending upload for the same name.
        rentalContractConditionPhotoNameToPhotoProcessingJobMap[photoName]?.cancel()

        rentalContractConditionPhotoNameToPhotoProcessingJobMap[photoName] = coroutineScope.launch(Dispatchers.IO) {
            markRentalContractConditionPhotoItemRemoving(
                photoName = photoName,
                pictureFilePath = pictureFilePath,
            )

            with(RentalContractEndpoints) { backendClient.deleteRentalContractStepConditionPhoto(
                rentalId = rentalId,
                rentalContractPhase = rentalContractPhase,
                name = photoName,
            ) }.fold({ error ->
                markRentalContractConditionPhotoItemUploaded(photoName, pictureFilePath)
                // The item has already gone back to Uploaded with the given path as placeholder;
                // only a BackendError adds a cause to the log.
                logger.logException(
                    RuntimeException(
                        "Rental Contract Condition - Photo removal failed",
                        (error as? BackendClientError.BackendError)?.cause,
                    ),
                )
            }, {
                // A successful delete marks the slot Missing without waiting for a new backend
                // list.
                markRentalContractConditionPhotoItemMissing(photoName)
            })
        }
    }

    /**
     * Resets the manager for another contract or new settings.
     */
    @Synchronized
    fun reconfigure(
        jpegQuality: Int,
        maxWidth: Int,
        rentalContractConditionPhotos: List<RentalContractConditionPhoto>,
        rentalContractPhase: RentalContractPhase,
        rentalId: Long,
    ) {
        this.jpegQuality = jpegQuality
        this.maxWidth = maxWidth

        // Clearing the items first means the rebuild at the end carries over no local state, so
        // every item comes fresh from the given photos as Missing or as Uploaded with no
        // placeholder.
        setRentalContractConditionPhotoNameToPhotoItemMap(mapOf())

        // A coroutine that still finishes after this cancel only changes an item if its name
        // exists in the new photo map.
        cancelAll()

        rentalContractConditionPhotoNameToPhotoMap = rentalContractConditionPhotos.associateBy { it.name }

        this.rentalContractPhase = rentalContractPhase
        this.rentalId = rentalId

        uploadSemaphore = Semaphore(MAX_CONCURRENT_UPLOADS)

        updateRentalContractConditionPhotoItems()
    }

    // region private
    @Synchronized
    private fun markRentalContractConditionPhotoItemFailed(photoName: RentalContractConditionPhotoName, pictureFilePath: String) {
        // A name that is not among the photos loaded last is ignored.
        // The same rule applies to every mark function.
        val photo = rentalContractConditionPhotoNameToPhotoMap[photoName] ?: return
        // Map plus keeps an existing key in its place, so replacing an item in any mark function
        // does not reorder the published list.
        setRentalContractConditionPhotoNameToPhotoItemMap(
            rentalContractConditionPhotoNameToPhotoItemMap + (
                    photoName to RentalContractConditionPhotoItem.Failed(
                        photo = photo,
                        pictureFilePath = pictureFilePath,
                    )
                    )
        )
    }

    @Synchronized
    private fun markRentalContractConditionPhotoItemUploaded(photoName: RentalContractConditionPhotoName, pictureFilePath: String?) {
        // Used only to undo a failed removal; the placeholder is null when the removal was given
        // no local path.
        val photo = rentalContractConditionPhotoNameToPhotoMap[photoName] ?: return
        setRentalContractConditionPhotoNameToPhotoItemMap(
            rentalContractConditionPhotoNameToPhotoItemMap + (
                    photoName to RentalContractConditionPhotoItem.Uploaded(
                        photo,
                        placeholderPictureFilePath = pictureFilePath,
                    )
                    )
        )
    }

    @Synchronized
    private fun markRentalContractConditionPhotoItemMissing(photoName: RentalContractConditionPhotoName) {
        val photo = rentalContractConditionPhotoNameToPhotoMap[photoName] ?: return
        setRentalContractConditionPhotoNameToPhotoItemMap(
            rentalContractConditionPhotoNameToPhotoItemMap + (
                    photoName to RentalContractConditionPhotoItem.Missing(
                        photo = photo,
                    )
                    )
        )
    }

    @Synchronized
    private fun markRentalContractConditionPhotoItemProcessed(photoName: RentalContractConditionPhotoName, pictureFilePath: String) {
        val photo = rentalContractConditionPhotoNameToPhotoMap[photoName] ?: return
        setRentalContractConditionPhotoNameToPhotoItemMap(
            rentalContractConditionPhotoNameToPhotoItemMap + (
                    photoName to RentalContractConditionPhotoItem.Processed(
                        photo = photo,
                        pictureFilePath = pictureFilePath,
                    )
                    )
        )
    }

    @Synchronized
    private fun markRentalContractConditionPhotoItemProcessing(photoName: RentalContractConditionPhotoName, pictureFilePath: String) {
        val photo = rentalContractConditionPhotoNameToPhotoMap[photoName] ?: return
        setRentalContractConditionPhotoNameToPhotoItemMap(
            rentalContractConditionPhotoNameToPhotoItemMap + (
                    photoName to RentalContractConditionPhotoItem.Processing(
                        photo = photo,
                        pictureFilePath = pictureFilePath,
                    )
                    )
        )
    }

    @Synchronized
    private fun markRentalContractConditionPhotoItemRemoving(photoName: RentalContractConditionPhotoName, pictureFilePath: String?) {
        val photo = rentalContractConditionPhotoNameToPhotoMap[photoName] ?: return
        setRentalContractConditionPhotoNameToPhotoItemMap(
            rentalContractConditionPhotoNameToPhotoItemMap + (
                    photoName to RentalContractConditionPhotoItem.Removing(
                        photo = photo,
                        pictureFilePath = pictureFilePath,
                    )
                    )
        )
    }

    /**
     * Every write to the item map passes here, so the map and the flow always match; the list
     * keeps the map's order, which starts as the order of the loaded photos.
     */
    private fun setRentalContractConditionPhotoNameToPhotoItemMap(value: Map<RentalContractConditionPhotoName, RentalContractConditionPhotoItem>) {
        rentalContractConditionPhotoNameToPhotoItemMap = value
        _rentalContractConditionPhotoItemsFlow.value = value.values.toList()
    }
    // endregion

    // region private - logic
    private fun updateRentalContractConditionPhotoItem(
        loadedPhotoItem: RentalContractConditionPhotoItem,
        previousPhotoItem: RentalContractConditionPhotoItem?,
    ): RentalContractConditionPhotoItem {
        // Failed, Processing and Removing beat the server state. Example: a previous Processed
        // with path a.jpg, merged with a photo the server reports present, gives Uploaded with
        // placeholder a.jpg. A previous Uploaded or no item gives Uploaded with a null
        // placeholder. A Missing from the server replaces anything but the three protected states.
        return when (previousPhotoItem) {
            is RentalContractConditionPhotoItem.Failed,
            is RentalContractConditionPhotoItem.Processing,
            is RentalContractConditionPhotoItem.Removing,
            -> previousPhotoItem

            else -> when (loadedPhotoItem) {
                is RentalContractConditionPhotoItem.Uploaded -> loadedPhotoItem.copy(
                    placeholderPictureFilePath = (previousPhotoItem as? RentalContractConditionPhotoItem.Processed)?.pictureFilePath,
                )

                else -> loadedPhotoItem
            }
        }
    }

    /**
     * Items are built from the loaded photos only, so a name the backend drops loses its item even
     * while it is processing.
     */
    private fun updateRentalContractConditionPhotoItems() {
        val loadedPhotoItems = rentalContractConditionPhotoNameToPhotoMap.values.map { photo ->
            when {
                // The backend's missing flag alone decides between Missing and Uploaded before the
                // merge.
                photo.missing -> RentalContractConditionPhotoItem.Missing(photo)
                else -> RentalContractConditionPhotoItem.Uploaded(photo, placeholderPictureFilePath = null)
            }
        }

        // Lookups read the item map as it was before this rebuild.
        val rentalContractConditionPhotoNameToPhotoItemMap: Map<RentalContractConditionPhotoName, RentalContractConditionPhotoItem> = this.rentalContractConditionPhotoNameToPhotoItemMap
        val photoItems = loadedPhotoItems.map { photoItem ->
            updateRentalContractConditionPhotoItem(
                loadedPhotoItem = photoItem,
                previousPhotoItem = rentalContractConditionPhotoNameToPhotoItemMap[photoItem.photo.name],
            )
        }

        setRentalContractConditionPhotoNameToPhotoItemMap(photoItems.associateBy { it.photo.name })
    }
    // endregion

    // region private - util
    private fun uploadPhoto(
        photoName: RentalContractConditionPhotoName,
        pictureFilePath: String,
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        return {
            // The semaphore is captured so a reconfigure in between releases the one that was acquired
            val semaphore = uploadSemaphore
            // acquire suspends while two uploads hold permits and can be cancelled, so a
            // superseded job stops waiting without taking a permit.
            semaphore.acquire()
            try {
                with(RentalContractEndpoints) { backendClient.uploadRentalContractStepConditionPhoto(
                    rentalId = rentalId,
                    rentalContractPhase = rentalContractPhase,
                    name = photoName,
                    photoFilePath = pictureFilePath,
                ) }.bind()
            } finally {
                // finally releases even when bind raises or the job is cancelled, so a failed
                // upload gives its permit back.
                semaphore.release()
            }
        }
    }
    // endregion

    companion object {
        /**
         * Caps uploads running at once for each semaphore instance; image reduction and deletion
         * are not limited by it.
         */
        private const val MAX_CONCURRENT_UPLOADS = 2
    }
}
