package A3;

/** Stand-in for a Firebase sessions event as its JSON encoder reads it (Firebase sessions are not rebuilt). */
public class O0_2 {
    public String sessionId;
    public String firstSessionId;
    public int sessionIndex;
    public long eventTimestampUs;
}
