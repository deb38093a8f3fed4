package pixel.bomberman.offline.online.game.classic.original.neo.friend.geo.las.maquinitas.sin.internet.ultra.unilimited.battle.royale.life.power.spiele;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.raltevel.da";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "0.2";
    public static final int VERSION_CODE = 2;
}
