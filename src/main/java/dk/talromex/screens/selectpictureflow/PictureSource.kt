/*
 * Names where a picture came from: the camera or the gallery.
 */
package dk.talromex.screens.selectpictureflow

enum class PictureSource {
  CAMERA,
  GALLERY
}
