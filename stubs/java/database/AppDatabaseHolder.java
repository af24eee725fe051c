package database;

import storage.AppDatabase;

/** Stand-in for the holder LambdaAction's kind 10 gives the opened Room database to. */
public class AppDatabaseHolder {
    public AppDatabase database;
}
