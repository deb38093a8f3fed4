/*
 * Unlocks one game-services achievement, picked by index into the activity's achievements array.
 * The unlock is skipped unless the player is signed in and the index is in range, and any
 * exception it throws is swallowed.
 */
package app.game;

import app.services.platform.sdk.games.GameServices;

import com.raltevel.da.DevilsAttorneyActivity;

public final class AchievementRunnable implements Runnable {

    public final int achievementIndex;

    public AchievementRunnable(int achievementIndex) {
        super();

        this.achievementIndex = achievementIndex;
    }

    @Override
    public void run() {
        try {
            if (DevilsAttorneyActivity.isLoggedIntoGoogle() && achievementIndex >= 0 &&
                    achievementIndex < DevilsAttorneyActivity.achievements.length) {
                GameServices.achievements.unlock(
                        DevilsAttorneyActivity.self.mHelper.getApiClient(), DevilsAttorneyActivity.achievements[achievementIndex]);
            }
        } catch (Exception exception) {
            // XXX: Ignore
        }
    }
}
