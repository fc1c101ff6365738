/*
 * Changes only folder(), so listing, playback and favourite copying all run against
 * TonosiPhone_Whatsapp.
 */
package com.lordano.iphone;

import android.os.Environment;

/** Tab that lists the tones in TonosiPhone_Whatsapp; in all else it is P21Ringtone. */
public class P24whatsapp extends P21Ringtone {
    @Override
    protected String folder() {
        return Environment.getExternalStorageDirectory().getPath() + "/TonosiPhone_Whatsapp/";
    }
}
