/*
 * Abstract Scheduler base that only adds DEFAULT_FLAGS, set to zero.
 */
package app.rx.scheduler;

import observable.core.Scheduler;

public abstract class SchedulerDefaults extends Scheduler
{
	public static final int DEFAULT_FLAGS = 0;
}
