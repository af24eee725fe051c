package tasks;

import java.io.IOException;

/**
 * Stand-in for the continuation Firebase messaging reads a registration answer with (see Source).
 */
public interface TaskContinuation {
    Object waitForRegistrationId(Source task) throws IOException;
}
