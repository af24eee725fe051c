package U0;

/** Stand-in for a WorkManager table row that MultiActionCallback's merged DAO kinds insert; nothing in the app builds those kinds. */
public final class d_2 {
}
