/*
 * Holds the boolean resource id that RatingCheckRunnable reads to force event counting.
 */
package app.rating;

// resource ids 2130837504 - 2130837504
public final class TestModeRes {
    public static final int appirator_test_mode = 2130837504;
}
