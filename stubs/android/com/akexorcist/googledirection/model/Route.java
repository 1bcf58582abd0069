package com.akexorcist.googledirection.model;

import java.util.List;

public class Route {
    private final List<Leg> legList;
    private final RoutePolyline overviewPolyline;

    public Route(List<Leg> legList, RoutePolyline overviewPolyline) {
        this.legList = legList;
        this.overviewPolyline = overviewPolyline;
    }

    public List<Leg> getLegList() {
        return legList;
    }

    public RoutePolyline getOverviewPolyline() {
        return overviewPolyline;
    }
}
