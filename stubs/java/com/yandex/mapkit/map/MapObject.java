package com.yandex.mapkit.map;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Yandex MapKit's MapObject: user data, tap listeners and validity (an object removed
 * from its collection, or inside a removed one, is no longer valid). Listeners are kept weakly, as
 * MapKit does, through the WeakReference the code passes.
 */
public class MapObject {
    final MapObjectCollection parent;
    boolean removed;
    private Object userData;
    final List<WeakReference<?>> tapListeners = new ArrayList<>();

    MapObject(MapObjectCollection parent) {
        this.parent = parent;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public boolean isValid() {
        return !removed && (parent == null || parent.isValid());
    }

    public void addTapListener(WeakReference<?> listener) {
        tapListeners.add(listener);
    }
}
