package z0;

/** Stand-in for AndroidX SQLite's connection (W prepares a statement), as WorkManager's merged DAO code in MultiActionCallback (kinds 8-16) names it; nothing in the app builds those kinds. */
public interface a_2 {
    c_2 W(String sql);
}
