/*
 * Gets the CameraX process camera provider asynchronously, then the extensions manager for it, and
 * then configures the activity's camera. Both listeners run on the main executor, so the
 * activity's fields are written on the main thread. Inside, the steps run in this order: the
 * provider goes to the callback, the extensions manager is stored, the lens is chosen from the
 * cameras present, the view model hears which cameras exist, and the use cases are bound.
 */
package dk.talromex.screens.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import dk.talromex.domain.model.pictures.AspectRatio

fun setUpCameraProvider(
  context: Context,
  onCameraProviderReady: (ProcessCameraProvider) -> Unit,
  activity: CameraActivity,
  aspectRatio: AspectRatio,
  useCameraExtensions: Boolean,
) {
  ProcessCameraProvider.getInstance(context).also { cameraProviderFuture ->
    cameraProviderFuture.addListener(
      {
        // get() does not block, because the listener runs only once the future is done; a failed
        // future rethrows here.
        val cameraProvider = cameraProviderFuture.get()
        onCameraProviderReady(cameraProvider)
        ExtensionsManager.getInstanceAsync(context, cameraProvider)
          .also { extensionManagerFuture ->
            extensionManagerFuture.addListener(
              {
                activity.extensionsManager = extensionManagerFuture.get()

                val hasBack = cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
                val hasFront = cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)

                // If both cameras exist, the current choice stays. If only one exists, that one is
                // forced. If there are none, error throws IllegalStateException on the main
                // thread.
                activity.lensFacing =
                  if (hasBack && hasFront) {
                    // Both are available, so keep the currently active lens.
                    activity.lensFacing
                  } else if (hasBack) {
                    CameraSelector.LENS_FACING_BACK
                  } else if (hasFront) {
                    CameraSelector.LENS_FACING_FRONT
                  } else {
                    // We have neither back nor front camera.
                    error("Back and front camera are unavailable")
                  }

                activity.viewModel.onCameraAvailabilityChecked(
                  hasBackCamera = hasBack,
                  hasFrontCamera = hasFront,
                )
                // Runs after extensionsManager and lensFacing have been assigned above.
                activity.bindCameraUseCases(
                  aspectRatio = aspectRatio,
                  useCameraExtensions = useCameraExtensions,
                )
              },
              ContextCompat.getMainExecutor(context),
            )
          }
      },
      ContextCompat.getMainExecutor(context),
    )
  }
}
