/*
 * Marker type for the completion targets queued in ListenerQueue; it declares no methods.
 */
package app.tasks;

public interface Completable<T> {
}
