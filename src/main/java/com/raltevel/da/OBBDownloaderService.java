/*
 * Configures the expansion-file downloader service by supplying the licensing public key, a salt,
 * and the name of the alarm receiver class, each returned through overrides the base
 * DownloaderService calls.
 */
package com.raltevel.da;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class OBBDownloaderService extends DownloaderService {
    public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

    /**
     * Holds 20 bytes, returned as is by getSALT.
     */
    public static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    @Override
    public String getPublicKey() {
        return BASE64_PUBLIC_KEY;
    }

    @Override
    public byte[] getSALT() {
        return SALT;
    }

    @Override
    public String getAlarmReceiverClassName() {
        // Gives the receiver's fully qualified class name, so the base service can refer to it by
        // name.
        return OBBAlarmReceiver.class.getName();
    }
}
