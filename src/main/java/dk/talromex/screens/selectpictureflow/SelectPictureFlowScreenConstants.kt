/*
 * Holds the picture flow's file name patterns and its request and result codes.
 */
package dk.talromex.screens.selectpictureflow

object SelectPictureFlowScreenConstants {
  /**
   * The %s slot takes a prefix, so the prefix abc gives abc-camera.jpeg.
   */
  const val PATTERN_CAMERA_PICTURE_FILE_NAME = "%s-camera.jpeg"
  const val PATTERN_CROPPED_PICTURE_FILE_NAME = "%s-crop.jpeg"
  const val PATTERN_GALLERY_PICTURE_FILE_NAME = "%s-gallery.jpeg"
  const val PATTERN_REDUCED_PICTURE_FILE_NAME = "%s-reduced.jpeg"
  const val REQUEST_CODE_CAMERA = 1294
  /**
   * RESULT_CODE_CANCELED and RESULT_CODE_OK equal Android's Activity.RESULT_CANCELED and
   * RESULT_OK.
   */
  const val RESULT_CODE_CANCELED = 0
  const val RESULT_CODE_DELETE = 651
  const val RESULT_CODE_ERROR = 666
  const val RESULT_CODE_OK = -1
  const val RESULT_CODE_PREVIEW = 657
}
