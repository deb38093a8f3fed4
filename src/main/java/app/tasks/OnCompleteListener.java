/*
 * Callback that receives a Task when a DispatchRunnable runs for it.
 */
package app.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);

}
