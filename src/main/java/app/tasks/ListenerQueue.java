/*
 * Queues completion targets and later hands one task to each of them in arrival order, removing
 * each one as it is dispatched.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue<TResult> {
    public final Object lock = new Object();
    public Queue<Completable<TResult>> queue;
    public boolean draining;

    public final void enqueue(Completable<TResult> req) {
        synchronized (this.lock) {
            if (queue == null) {
                this.queue = new ArrayDeque<>();
            }
            this.queue.add(req);
        }
    }

    public final void drain(Task<TResult> task) {
        synchronized (this.lock) {
            // draining makes drain non-reentrant: a second call during a drain returns at once,
            // and the running loop picks up entries enqueued meanwhile.
            if (this.queue == null || this.draining) {
                return;
            }

            this.draining = true;
        }

        while (true) {
            Completable<TResult> queuedComplete;
            synchronized (this.lock) {
                // The lock is held only around each poll, so dispatch runs unlocked and enqueue
                // can add entries mid-drain.
                queuedComplete = this.queue.poll();
                if (queuedComplete == null) {
                    this.draining = false;
                    return;
                }
            }

            ((ExecutorTask<TResult>) queuedComplete).dispatch(task);
        }
    }
}
