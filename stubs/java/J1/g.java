package J1;

/** Stand-in for Firebase data transport's event-store function, run on the store's database. */
public interface g {
    Object apply(Object source);
}
