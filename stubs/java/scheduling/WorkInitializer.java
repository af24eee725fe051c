package scheduling;

import persistence.EventStore;

import runtime.TransportTarget;

/**
 * Stand-in for Firebase data transport's start-up step (see persistence.SqlEventStore): hands
 * each stored target back to the scheduler.
 */
public final class WorkInitializer {
    public interface Scheduler {
        void schedule(TransportTarget target, int attempt, boolean force);
    }

    public final EventStore eventStore;
    public final Scheduler scheduler;

    public WorkInitializer(EventStore eventStore, Scheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
