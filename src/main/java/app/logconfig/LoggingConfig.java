package app.logconfig;

/**
 * How LoggingInterceptor logs: level 1 the request and answer lines, 2 their headers too; priority
 * is android.util.Log's; each direction has its tag.
 */
public final class LoggingConfig {
    public int level;
    public int priority;
    public String requestTag;
    public String responseTag;
}
