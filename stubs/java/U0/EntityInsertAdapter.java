package U0;

/** Stand-in for Room's insert adapter of one WorkManager table (c inserts an entity over a connection); see the DAO stand-ins beside it. */
public abstract class EntityInsertAdapter {
    public abstract void c(z0.a_2 connection, Object entity);
}
