/*
 * Wraps a Runnable submitted to an executor so it can be disposed. The inherited reference holds
 * the task's Future, or the DONE or DISPOSED marker. call records the running thread, runs the
 * task and marks it DONE. dispose swaps in DISPOSED and cancels the stored Future, without
 * interrupting when called from the task's own thread.
 */
package app.rx.scheduler;

import app.repository.BaseRepository;
import app.disposable.Disposable;
import app.rx.functions.StandardFunctions;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnable extends AtomicReference<Future<?>> implements Callable<Object>, Disposable
{
	public static final FutureTask<Object> DONE;
	public static final FutureTask<Object> DISPOSED;

	public final Runnable task;
	public final boolean interruptOnCancel;
	public Thread runner;

	static
	{
		var emptyAction = StandardFunctions.EMPTY_ACTION;
		// These two FutureTasks act only as markers, compared by identity.
		DONE = new FutureTask(emptyAction, null);
		DISPOSED = new FutureTask(emptyAction, null);
	}

	public ScheduledRunnable(Runnable task)
	{
		this.task = task;
		this.interruptOnCancel = true;
	}

	@Override
	public void dispose()
	{
		Future<?> f = get();
		// The compareAndSet lets only one caller win. If the Future is still null,
		// SingleScheduler.scheduleDirect later sees DISPOSED and cancels it there.
		if(f != DONE && f != DISPOSED && compareAndSet(f, DISPOSED) && f != null)
		{
			if(runner == Thread.currentThread())
				f.cancel(false);
			else
				f.cancel(interruptOnCancel);
		}
	}

	@Override
	public Object call()
	{
		final FutureTask<Object> done = DONE;
		runner = Thread.currentThread();
		try
		{
			try
			{
				task.run();
			}
			finally
			{
				// Set in finally, so the task is marked DONE even when it throws; the error is
				// then reported and rethrown.
				lazySet(done);
				runner = null;
			}
		}
		catch(Throwable t)
		{
			BaseRepository.reportError(t);
			throw t;
		}
		return null;
	}

	@Override
	public String toString()
	{
		Future<?> f = get();
		String status;
		if(f == DONE)
			status = "Finished";
		else if(f == DISPOSED)
			status = "Disposed";
		else if(runner != null)
			status = "Running on " + runner;
		else
			status = "Waiting";
		return ScheduledRunnable.class.getSimpleName() + "[" + status + "]";
	}
}
