package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit's map Logo: it keeps the alignment and padding it is given. */
public class Logo {
    public Alignment alignment;
    public Padding padding;

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public void setPadding(Padding padding) {
        this.padding = padding;
    }
}
