/*
 * Holds fixed request codes for date, date-time, rental-period and value-image results, plus name
 * patterns for library and camera picture files.
 */
package dk.talromex.screens.api

public object ApiScreenConstants {
    public const val REQUEST_CODE_SELECT_DATE: Int = 4510
    public const val REQUEST_CODE_SELECT_DATE_TIME: Int = 4511
    public const val REQUEST_CODE_SELECT_RENTAL_PERIOD: Int = 4512
    public const val REQUEST_CODE_UPDATE_VALUE_IMAGE: Int = 3509

    public const val PATTERN_LIBRARY_PICTURE_FILE_NAME: String = "%s-library.jpeg"
    public const val PATTERN_CAMERA_PICTURE_FILE_NAME: String = "%s-camera.jpeg"
}
