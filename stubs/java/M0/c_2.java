package M0;

import java.util.concurrent.ThreadFactory;

/** WorkManager's thread factory under its short name (internal). */
public interface c_2 extends ThreadFactory {
}
