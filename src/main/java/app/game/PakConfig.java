/*
 * Fixes at compile time that pak data lives in assets.
 */
package app.game;

public class PakConfig {

    public enum PakLocation {PAK_ON_SD_CARD, PAK_IN_ASSETS}

    public static final PakLocation location = PakLocation.PAK_IN_ASSETS;
}
