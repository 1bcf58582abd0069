// Stand-in for Container of Google Tag Manager for Android v4 (see DataLayer.java): the container loaded from the
// app's default container resource.
package com.google.android.gms.tagmanager;

public class Container {
}
