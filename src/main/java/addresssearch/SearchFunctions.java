package addresssearch;

/**
 * The address search screen's stream steps, picked by kind: 0 turns the typed text into a trimmed
 * query, 1 and 4 print a failure, 2 lets a granted location permission through, 3 retries on any
 * failure.
 */
public final class SearchFunctions implements M4.a_2, M4.b_2, M4.c_2 {
    public static final SearchFunctions TEXT_MAPPER = new SearchFunctions(0);
    public static final SearchFunctions ON_TEXT_ERROR = new SearchFunctions(1);
    public static final SearchFunctions LOCATION_MAPPER = new SearchFunctions(2);
    public static final SearchFunctions RETRY_PREDICATE = new SearchFunctions(3);
    public static final SearchFunctions ON_LOCATION_ERROR = new SearchFunctions(4);
    public final int kind;

    public SearchFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object text) {
        return text.toString().trim();
    }

    @Override
    public boolean b(Object value) {
        return kind != 2 || (Boolean) value;
    }

    @Override
    public void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
