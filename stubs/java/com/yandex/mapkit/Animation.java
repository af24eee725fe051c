package com.yandex.mapkit;

/** Stand-in for Yandex MapKit's camera Animation: its type and duration in seconds. */
public class Animation {
    public enum Type { SMOOTH }

    public final Type type;
    public final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }
}
