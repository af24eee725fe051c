package ru.pelrafen.data.model.remote.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class TeamFilterTest {

    // The team search sends the filter through addTo: sports joined by commas alone, city
    // trimmed, blank fields left out, and only the first of a single-choice set.
    @Test
    public void addToJoinsSportsTrimsTextAndSendsTheFirstChoice() {
        TeamFilter filter = new TeamFilter();
        assertTrue(filter.isEmpty());
        filter.getSports().add("3");
        filter.getSports().add("7");
        filter.setCity("  Казань ");
        filter.setDistrict("   ");
        filter.setPlayersMin(" 5");
        filter.getGender().add("female");
        filter.getGender().add("male");
        assertFalse(filter.isEmpty());

        Map<String, String> params = new HashMap<>();
        filter.addTo(params);

        Map<String, String> expected = new HashMap<>();
        expected.put("sport_type", "3,7");
        expected.put("city", "Казань");
        expected.put("players_min", " 5");
        expected.put("gender", "female");
        assertEquals(expected, params);
    }
}
