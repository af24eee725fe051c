/*
 * Keeps a work database and a task executor, set once in the constructor, plus a log tag. It does
 * no work of its own when constructed.
 */
package app.work.progress;

import app.log.Logger;

import app.work.executor.TaskExecutor;

import androidx.work.impl.WorkDatabase;

public final class ProgressUpdater {
  public static final String TAG = Logger.tagFor("WorkProgressUpdater");

  public final WorkDatabase workDatabase;

  public final TaskExecutor taskExecutor;

  public ProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
    this.workDatabase = workDatabase;
    this.taskExecutor = taskExecutor;
  }

}
