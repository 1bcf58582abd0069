// Stand-in for RoutingListener of the Google Directions Android library (see Route.java): hears how a Routing ends.
package com.directions.route;

public interface RoutingListener {
    void onRoutingFailure();

    void onRoutingStart();

    void onRoutingSuccess(DrawableRoute route);
}
