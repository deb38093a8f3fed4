/*
 * Pairs an Executor with an OnCompleteListener; dispatch schedules a DispatchRunnable that hands
 * the task to the listener on that executor.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ExecutorTask<T> implements Completable<T> {
    public final Object lock = new Object();
    public final Executor executor;
    public OnCompleteListener<T> listener;

    public ExecutorTask(Executor executor, OnCompleteListener<T> listener) {
        super();
        this.executor = executor;
        this.listener = listener;
    }

    public final void dispatch(Task<T> task) {
        synchronized (this.lock) {
            // With no listener, nothing is scheduled. DispatchRunnable checks again under the
            // lock, because the listener may be cleared before it runs.
            if (this.listener == null) {
                return;
            }
        }
        Runnable dispatch = new DispatchRunnable<>(this, task);

        this.executor.execute(dispatch);
    }
}
