/*
 * Scheduler backed by a one-thread ScheduledThreadPoolExecutor, with threads from a
 * NamedThreadFactory prefixed RxSingleScheduler. Each worker uses that same executor, so all work
 * runs on one thread. scheduleDirect submits a Runnable at once and stores its Future in a
 * ScheduledRunnable, so it can be disposed later.
 */
package app.rx.scheduler;

import app.repository.BaseRepository;
import app.disposable.Disposable;
import app.disposable.internal.EmptyDisposable;

import observable.core.Scheduler;
import observable.core.Worker;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler
{
	public static final NamedThreadFactory SINGLE_THREAD_FACTORY;

	static
	{
		Executors.newScheduledThreadPool(0).shutdown();

		// Priority comes from the rx3.single-priority system property, defaulting to normal, and
		// is clamped to 1..10, so 15 becomes 10.
		int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx3.single-priority", Thread.NORM_PRIORITY)));
		SINGLE_THREAD_FACTORY = new NamedThreadFactory(priority, "RxSingleScheduler", true);
	}

	public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference();

	public SingleScheduler()
	{
		var exec = new ScheduledThreadPoolExecutor(1, SINGLE_THREAD_FACTORY);
		// Cancelled tasks leave the queue only when SchedulerOptions.removeOnCancel is true.
		exec.setRemoveOnCancelPolicy(SchedulerOptions.removeOnCancel);
		executor.lazySet(exec);
	}

	@Override
	public Worker createWorker()
	{
		return new SchedulerWorker(executor.get());
	}

	@Override
	public Disposable scheduleDirect(Runnable run, TimeUnit unit)
	{
		// The unit argument is not used; the task is submitted with no delay.
		var task = new ScheduledRunnable(run);
		final AtomicReference<ScheduledExecutorService> updater = executor;
		try
		{
			Future<?> f = updater.get().submit((Callable<Object>) task);
			// This loop settles the race with the task. If the task is already DONE, nothing is
			// stored. If it was disposed meanwhile, the Future is cancelled here. Otherwise the
			// CAS stores the Future, and the loop retries if the state changed in between.
			for(; ; )
			{
				Future<?> current = task.get();
				if(current == ScheduledRunnable.DONE)
					return task;
				if(current == ScheduledRunnable.DISPOSED)
				{
					if(task.runner == Thread.currentThread())
						f.cancel(false);
					else
						f.cancel(task.interruptOnCancel);
					return task;
				}
				if(task.compareAndSet(current, f))
					return task;
			}
		}
		catch(RejectedExecutionException ex)
		{
			BaseRepository.reportError(ex);
			return EmptyDisposable.INSTANCE;
		}
	}
}
