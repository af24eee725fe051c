package api;

/** Stand-in for Retrofit's body converter as the merged converter calls it (no checked exception). */
public interface Converter {
    Object convert(Object input);
}
