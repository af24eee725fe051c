package searchscreen;

/**
 * The place search screen's stream steps, picked by kind: 0 lets a query through unless it is a
 * single letter, 1 and 4 print a failure, 2 lets a granted permission through, 3 retries on any
 * failure.
 */
public final class SearchPlaceRx implements M4.a_2, M4.c_2 {
    public static final SearchPlaceRx QUERY_FILTER = new SearchPlaceRx(0);
    public static final SearchPlaceRx SEARCH_ERROR = new SearchPlaceRx(1);
    public static final SearchPlaceRx PERMISSION_FILTER = new SearchPlaceRx(2);
    public static final SearchPlaceRx PERMISSION_RETRY = new SearchPlaceRx(3);
    public static final SearchPlaceRx PERMISSION_ERROR = new SearchPlaceRx(4);
    public final int kind;

    public SearchPlaceRx(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean b(Object value) {
        switch (kind) {
            case 0:
                return value.toString().trim().length() != 1;
            case 2:
                return (Boolean) value;
            default:
                return true;
        }
    }

    @Override
    public void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
