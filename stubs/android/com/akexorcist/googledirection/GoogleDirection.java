package com.akexorcist.googledirection;

import com.akexorcist.googledirection.request.DirectionOriginRequest;

/**
 * Stand-in for the Google Directions client (the library is not served to this build, and the
 * Directions web service is not reachable here): routes are computed locally, see DirectionRequest.
 */
public class GoogleDirection {
    public static DirectionOriginRequest withServerKey(String apiKey) {
        return new DirectionOriginRequest(apiKey);
    }
}
