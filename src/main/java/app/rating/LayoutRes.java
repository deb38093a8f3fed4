/*
 * Holds the single layout resource id, named appirater.
 */
package app.rating;

// resource ids 2131230720 - 2131230720
public final class LayoutRes {
    public static final int appirater = 2131230720;
}
