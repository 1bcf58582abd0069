/*
 * Captures a photo through the activity only when a configuration is given; null does nothing.
 */
package dk.talromex.screens.camera

import dk.talromex.screens.camera.CameraScreenContents.TakePhotoConfiguration

internal fun takePhotoIfConfigured(
  takePhotoConfiguration: TakePhotoConfiguration?,
  activity: CameraActivity,
) {
  if (takePhotoConfiguration == null) return

  activity.capturePhoto(takePhotoConfiguration = takePhotoConfiguration)
}
