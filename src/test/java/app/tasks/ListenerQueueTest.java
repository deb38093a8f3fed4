/*
 * Checks that ListenerQueue.drain hands the given task to each queued listener through that
 * listener's own executor, in queue order. It also checks that it skips listeners whose field was
 * cleared, whether before the drain or before a deferred executor runs them, and that a drained
 * queue delivers nothing again.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ListenerQueueTest {

    @Test
    public void drainHandsTheTaskToEachListenerOnItsExecutor() {
        TaskSource<String> source = new TaskSource<>();
        List<String> handed = new ArrayList<>();
        List<Runnable> deferred = new ArrayList<>();
        // Records each use before running, so the expected list shows an executor entry in front
        // of every delivered listener.
        Executor direct = runnable -> {
            handed.add("direct executor");
            runnable.run();
        };
        ListenerQueue<String> queue = new ListenerQueue<>();
        queue.enqueue(new ExecutorTask<>(direct, task -> handed.add(task == source.task ? "first" : "wrong task")));
        ExecutorTask<String> cleared = new ExecutorTask<>(direct, task -> handed.add("cleared"));
        queue.enqueue(cleared);
        // Its executor only collects the runnable, so the listener runs later, when deferred is
        // run by hand.
        ExecutorTask<String> later = new ExecutorTask<>(deferred::add, task -> handed.add("cleared while queued"));
        queue.enqueue(later);
        queue.enqueue(new ExecutorTask<>(direct, task -> handed.add(task == source.task ? "last" : "wrong task")));

        // Cleared before the drain: the direct executor is still recorded only if dispatch reaches
        // it, and the expected list shows that it does not.
        cleared.listener = null;
        queue.drain(source.task);
        // a listener cleared after dispatch, before its executor runs it, is not called either
        later.listener = null;
        deferred.forEach(Runnable::run);

        // Two executor entries, one for each listener called. The cleared listener and the
        // deferred one add nothing.
        assertEquals(List.of("direct executor", "first", "direct executor", "last"), handed);
        // drained: a second drain hands nothing
        queue.drain(source.task);
        assertEquals(4, handed.size());
    }
}
