/*
 * View ids that RatePrompt uses to find its dialog's message text and the three buttons it wires
 * to click listeners.
 */
package app.rating;

// resource ids 2131099660 - 2131099689
public final class IdRes {
    /**
     * Hard-coded view ids; they must stay equal to the generated resource ids.
     */
    public static final int cancel = 2131099660;
    public static final int message = 2131099682;
    public static final int rate = 2131099688;
    public static final int rateLater = 2131099689;
}
