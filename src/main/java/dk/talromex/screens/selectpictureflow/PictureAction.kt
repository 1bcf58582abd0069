/*
 * Lists the actions a picture flow can offer, such as camera or gallery.
 */
package dk.talromex.screens.selectpictureflow

enum class PictureAction {
  CAMERA_EXTERNAL,
  CAMERA_INTERNAL,
  DELETE,
  GALLERY,
  PREVIEW
}
