package com.yandex.mapkit.search;

import com.yandex.mapkit.LocalizedValue;
import com.yandex.mapkit.SpannableString;
import com.yandex.mapkit.geometry.Point;

import java.util.List;

/** Stand-in for Yandex MapKit's SuggestItem: one suggested place. */
public class SuggestItem {
    /**
     * This stub keeps only these six values, unlike MapKit's SuggestItem, which also carries its
     * type, search text and action.
     */
    private final SpannableString title;
    private final SpannableString subtitle;
    private final String displayText;
    private final List<String> tags;
    private final Point center;
    private final LocalizedValue distance;

    public SuggestItem(SpannableString title, SpannableString subtitle, String displayText, List<String> tags,
            Point center, LocalizedValue distance) {
        this.title = title;
        this.subtitle = subtitle;
        this.displayText = displayText;
        this.tags = tags;
        this.center = center;
        this.distance = distance;
    }

    public SpannableString getTitle() {
        return title;
    }

    public SpannableString getSubtitle() {
        return subtitle;
    }

    public String getDisplayText() {
        return displayText;
    }

    public List<String> getTags() {
        return tags;
    }

    public Point getCenter() {
        return center;
    }

    public LocalizedValue getDistance() {
        return distance;
    }
}
