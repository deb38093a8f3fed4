/*
 * Holds the rating prompt's string resource ids: the app title, the market URL pattern read by
 * RateClickListener, and the dialog's title, message and button labels.
 */
package app.rating;

// resource ids 2131361795 - 2131361824
public final class StringRes {
    public static final int appirator_app_title = 2131361795;
    public static final int appirator_market_url = 2131361796;
    public static final int rate = 2131361820;
    public static final int rate_cancel = 2131361821;
    public static final int rate_later = 2131361822;
    public static final int rate_message = 2131361823;
    public static final int rate_title = 2131361824;
}
