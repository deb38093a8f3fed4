/*
 * Owns one Task, created with the source and exposed as the final task field.
 */
package app.tasks;

public class TaskSource<TResult> {

    public final Task<TResult> task = new Task<>();

}
