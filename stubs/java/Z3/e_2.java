package Z3;

/** Stand-in for a Firebase crash report as its encoder reads it (Crashlytics is not rebuilt). */
public class e_2 {
    public String generatorType;
    public String sdkVersion;
    public String gmpAppId;
}
