/*
 * Fixes one global setting, the asset system, to PAK_IN_ASSETS as a static constant.
 */
package com.raltevel.da;

public class Conf {
    enum AssetSystem {
        PAK_ON_SD_CARD,
        PAK_IN_ASSETS,
    }

    public static final AssetSystem assetSystem = AssetSystem.PAK_IN_ASSETS;
}
