/*
 * Schedules runnables on one given ScheduledExecutorService and tracks them in a
 * CompositeDisposable, so dispose cancels what is still pending.
 */
package app.rx.scheduler;

import app.repository.BaseRepository;
import app.disposable.CompositeDisposable;
import app.disposable.Disposable;
import app.disposable.internal.EmptyDisposable;

import observable.core.Worker;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SchedulerWorker extends Worker
{
	public final ScheduledExecutorService executor;
	public final CompositeDisposable tasks;

	public volatile boolean disposed;

	public SchedulerWorker(ScheduledExecutorService executor)
	{
		this.executor = executor;
		this.tasks = new CompositeDisposable();
	}

	@Override
	public Disposable schedule(Runnable run, long delay, TimeUnit unit)
	{
		// Once disposed, nothing is submitted.
		if(disposed)
			return EmptyDisposable.INSTANCE;

		// The task is tracked before it is submitted; its Future is attached afterwards.
		var task = new ScheduledWorkerTask(run, tasks);
		tasks.add(task);
		try
		{
			// A delay of zero or less submits at once; otherwise the task runs after the delay in
			// the given unit.
			Future<?> future = delay <= 0L ? executor.submit((Callable<?>) task) : executor.schedule((Callable<?>) task, delay, unit);
			task.setFuture(future);
		}
		catch(RejectedExecutionException ex)
		{
			// A rejected submission disposes the whole worker, reports the error and returns an
			// empty disposable.
			dispose();
			BaseRepository.reportError(ex);
			return EmptyDisposable.INSTANCE;
		}
		return task;
	}

	@Override
	public void dispose()
	{
		if(!disposed)
		{
			disposed = true;
			tasks.dispose();
		}
	}
}
