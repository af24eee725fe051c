package storage;

/**
 * Stand-in for the Room database LambdaAction's kind 10 hands to its holder (a merged Room
 * internal; nothing in the app builds that kind).
 */
public class AppDatabase {
}
