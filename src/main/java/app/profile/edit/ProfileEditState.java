/*
 * Holds the profile edit values as mutable public fields; the strings start empty rather than
 * null, and the sets keep insertion order and drop duplicates.
 */
package app.profile.edit;

import java.io.Serializable;
import java.util.LinkedHashSet;

public final class ProfileEditState implements Serializable {
    public String name = "";
    /**
     * Final, so callers add to or remove from this set instead of replacing it.
     */
    public final LinkedHashSet hobbies = new LinkedHashSet();
    public String city = "";
    public String country = "";
    public final LinkedHashSet languages = new LinkedHashSet();
    public final LinkedHashSet skills = new LinkedHashSet();
    public final LinkedHashSet goals = new LinkedHashSet();
    public String email = "";
    public String phone = "";
}
