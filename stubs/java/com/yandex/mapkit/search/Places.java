package com.yandex.mapkit.search;

import com.yandex.mapkit.GeoObject;
import com.yandex.mapkit.SpannableString;
import com.yandex.mapkit.geometry.Point;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The address-search stand-in's data: named places read from places.tsv beside this class
 * (latitude, longitude, locality, street, house; street and house may be empty).
 */
final class Places {
    private static List<GeoObject> places;

    private Places() {
    }

    /** Places whose address has, for every word of a non-blank text, a word starting with it. */
    static List<SuggestItem> suggest(String text) {
        // Unlike MapKit's suggest, which asks Yandex servers, this matches word prefixes against
        // the local list; blank text gives no items, since matches starts false.
        List<String> words = words(text);
        List<SuggestItem> items = new ArrayList<>();
        for (GeoObject place : all()) {
            Address address = place.getMetadataContainer().getItem(ToponymObjectMetadata.class).getAddress();
            List<String> placeWords = words(address.getFormattedAddress());
            boolean matches = !words.isEmpty();
            for (String word : words) {
                matches &= placeWords.stream().anyMatch(placeWord -> placeWord.startsWith(word));
            }
            if (matches) {
                List<Address.Component> components = address.getComponents();
                Address.Component last = components.get(components.size() - 1);
                String locality = components.get(0).getName();
                items.add(new SuggestItem(new SpannableString(place.getName()),
                        components.size() > 1 ? new SpannableString(locality) : null, address.getFormattedAddress(),
                        Collections.singletonList(last.getKinds().get(0).name().toLowerCase(Locale.ROOT)), place.point,
                        null));
            }
        }
        return items;
    }

    /** The place nearest to the point. */
    static GeoObject nearest(Point point) {
        // Unlike MapKit's reverse search, any distance is accepted: the nearest place wins, by
        // squared degrees with longitude scaled by cos(latitude), so at 60° a degree of longitude
        // counts as 0.5.
        GeoObject nearest = null;
        double best = Double.MAX_VALUE;
        double scale = Math.cos(Math.toRadians(point.getLatitude()));
        for (GeoObject place : all()) {
            double dLat = place.point.getLatitude() - point.getLatitude();
            double dLon = (place.point.getLongitude() - point.getLongitude()) * scale;
            double distance = dLat * dLat + dLon * dLon;
            if (distance < best) {
                best = distance;
                nearest = place;
            }
        }
        return nearest;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private static synchronized List<GeoObject> all() {
        if (places == null) {
            places = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    Places.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        places.add(place(line.split("\t", -1)));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return places;
    }

    private static GeoObject place(String[] fields) {
        List<Address.Component> components = new ArrayList<>();
        List<String> names = new ArrayList<>();
        Address.Component.Kind[] kinds = Address.Component.Kind.values();
        for (int i = 2; i < 5; i++) {
            if (!fields[i].isEmpty()) {
                components.add(new Address.Component(fields[i], Arrays.asList(kinds[i - 2])));
                names.add(fields[i]);
            }
        }
        String name = names.size() == 1 ? names.get(0) : String.join(", ", names.subList(1, names.size()));
        Address address = new Address(String.join(", ", names), components);
        Point point = new Point(Double.parseDouble(fields[0]), Double.parseDouble(fields[1]));
        return new GeoObject(name, point, new ToponymObjectMetadata(address));
    }
}
