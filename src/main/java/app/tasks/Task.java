package app.tasks;

/**
 * The task that a TaskSource holds and that ListenerQueue hands to each listener.
 */
public class Task<TResult> {
}
