/*
 * Returning favoriteFolder() makes the equality test in favorite() true, so long taps here delete.
 */
package com.lordano.iphone;

/** Tab that lists the tones in TonosiPhone_Favoritos, where P21Ringtone makes a long tap take a tone out. */
public class P23Favorite extends P21Ringtone {
    @Override
    protected String folder() {
        return favoriteFolder();
    }
}
