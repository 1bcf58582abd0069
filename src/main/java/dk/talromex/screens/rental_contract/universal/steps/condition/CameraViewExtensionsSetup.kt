/*
 * Obtains the CameraX process camera provider and then the extensions manager, each through a
 * listener on the main executor, and then picks a lens, reports camera availability to the view
 * model and binds the use cases on the activity. The run method only registers the first listener
 * and returns at once. The provider callback runs before the extensions manager is requested, and
 * binding comes last, after lensFacing and extensionsManager are stored on the activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import dk.talromex.domain.model.pictures.AspectRatio
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope

internal class CameraViewExtensionsSetup(
    private val context: Context,
    private val onCameraProviderReady: (ProcessCameraProvider) -> Unit,
    private val activity: RentalContractConditionPhotoFlowActivity,
    private val aspectRatio: AspectRatio,
    private val useCameraExtensions: Boolean
) {

    suspend fun run(scope: CoroutineScope) {
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            // Called inside the listener, so the future is already complete and get does not
            // block.
            val provider = providerFuture.get()!!
            onCameraProviderReady(provider)
            val future = ExtensionsManager.getInstanceAsync(context, provider)
            future.addListener({ onExtensionsReady(future, provider) }, ContextCompat.getMainExecutor(context))
        }, ContextCompat.getMainExecutor(context))
    }

    private fun onExtensionsReady(
        future: ListenableFuture<ExtensionsManager>,
        provider: ProcessCameraProvider
    ) {
        activity.extensionsManager = future.get()

        // Primary and backup camera selection.
        val canUseBackCam = provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
        val canUseFrontCam = provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
        activity.lensFacing = when {
            // With both lenses present the activity's current choice stays; with one, that lens is
            // forced; with none, the exception is thrown on the main thread from inside the
            // listener.
            canUseBackCam && canUseFrontCam -> activity.lensFacing
            canUseBackCam -> CameraSelector.LENS_FACING_BACK
            canUseFrontCam -> CameraSelector.LENS_FACING_FRONT
            else ->
                throw IllegalStateException(
                    "Back and front camera are unavailable"
                )
        }

        activity.getViewModel().run {
            onCameraAvailabilityChecked(canUseBackCam, canUseFrontCam)
        }

        activity.bindCameraUseCases(
            aspectRatio = aspectRatio,
            useCameraExtensions = useCameraExtensions
        )
    }

}
