/*
 * Captures the full StreamPictureScreenResult type so Jackson can deserialize into it.
 */
package dk.talromex.screens.stream

import com.fasterxml.jackson.core.type.TypeReference

class StreamPictureScreenResultTypeReference : TypeReference<StreamPictureScreenResult>()
