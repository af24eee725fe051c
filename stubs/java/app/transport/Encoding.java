package app.transport;

/**
 * Stand-in for Firebase data transport's payload encoding: its name, such as "json".
 */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
