package T1;

/** Stand-in for Firebase data transport's schedule callback: b(error) when an event was scheduled, error null on success. */
public interface g {
    void b(Exception error);
}
