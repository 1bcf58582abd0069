/*
 * Receives a directions result or the error that ended it.
 */
package com.akexorcist.googledirection;

import com.akexorcist.googledirection.model.Direction;

/** Result of a directions request. */
public interface DirectionCallback {
    void onDirectionSuccess(Direction direction, String rawBody);

    void onDirectionFailure(Throwable t);
}
