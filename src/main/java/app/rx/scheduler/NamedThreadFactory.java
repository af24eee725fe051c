/*
 * Creates named daemon threads for the schedulers. Each name is the prefix, a dash and the next
 * value of the AtomicLong this class extends, so the first thread with prefix RxSingleScheduler is
 * RxSingleScheduler-1.
 */
package app.rx.scheduler;

import com.google.android.gms.internal.measurement.E2_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory
{

	public final String prefix;

	public final int priority;

	public final boolean customThreads;

	public NamedThreadFactory(String prefix)
	{
		this(Thread.NORM_PRIORITY, prefix, false);
	}

	public NamedThreadFactory(int priority, String prefix, boolean customThreads)
	{
		this.prefix = prefix;
		this.priority = priority;
		this.customThreads = customThreads;
	}

	@Override
	public Thread newThread(Runnable runnable)
	{
		final String threadName = prefix + '-' + incrementAndGet();
		final Thread thread = customThreads ? new CustomThread(runnable, threadName) : new Thread(runnable, threadName);
		thread.setPriority(this.priority);
		// Daemon threads do not keep the JVM alive when other threads finish.
		thread.setDaemon(true);
		return thread;
	}

	@Override
	public String toString()
	{
		return E2_2.h(new StringBuilder("RxThreadFactory["), prefix, "]");
	}
}
