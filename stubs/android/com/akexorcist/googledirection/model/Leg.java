/*
 * Holds only distance, duration and steps, fixed at construction; the library's Leg also carries
 * addresses, locations and times.
 */
package com.akexorcist.googledirection.model;

import java.util.List;

public class Leg {
    private final Info distance;
    private final Info duration;
    private final List<Step> stepList;

    public Leg(Info distance, Info duration, List<Step> stepList) {
        this.distance = distance;
        this.duration = duration;
        this.stepList = stepList;
    }

    public Info getDistance() {
        return distance;
    }

    public Info getDuration() {
        return duration;
    }

    public List<Step> getStepList() {
        return stepList;
    }
}
