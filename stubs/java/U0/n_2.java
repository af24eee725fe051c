package U0;

/** Stand-in for a WorkManager DAO (b inserts its rows) that MultiActionCallback's merged kinds name; nothing in the app builds those kinds. */
public final class n_2 {
    public EntityInsertAdapter b;
}
