/*
 * Delivers a finished task to its owner's listener, running on the owner's executor.
 */
package app.tasks;

public final class DispatchRunnable<T> implements Runnable {
    public final ExecutorTask<T> owner;
    public final Task<T> task;

    public DispatchRunnable(ExecutorTask<T> owner, Task<T> task) {
        super();
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Holding owner.lock across the null check and the call keeps the listener from changing
        // between them.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onComplete(task);
            }
        }
    }
}
