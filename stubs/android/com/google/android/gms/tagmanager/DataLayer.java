// Stand-in for DataLayer of Google Tag Manager for Android v4 (com.google.android.gms:play-services-tagmanager, which
// no registry here serves): keeps the events pushed to it (name and values) in memory; no tag fires, nothing is sent.
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLayer {

    public static final String EVENT_KEY = "event";

    private final List<Map<String, Object>> pushed = new ArrayList<>();

    public synchronized void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> event = new HashMap<>(update);
        event.put(EVENT_KEY, eventName);
        pushed.add(event);
    }
}
