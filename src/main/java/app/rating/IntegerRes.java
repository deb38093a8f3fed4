/*
 * Holds the integer resource ids that name the rating prompt's thresholds for days, launches and
 * events.
 */
package app.rating;

// resource ids 2131165184 - 2131165187
public final class IntegerRes {
    public static final int appirator_days_before_reminding = 2131165184;
    public static final int appirator_days_until_prompt = 2131165185;
    public static final int appirator_events_until_prompt = 2131165186;
    public static final int appirator_launches_until_prompt = 2131165187;
}
