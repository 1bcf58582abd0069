/*
 * Fixed set of named feature switches, one constant per flag.
 */
package dk.talromex.domain.featureflag

enum class FeatureFlag {
    CAMERA_EXTENSIONS,
    DARK_MODE,
    EXTRA_EQUIPMENT,
    SEND_UNCROPPED_PICTURE,
}
