/*
 * Plays a looping alert for a booking type: a ringtone for that type, loaded from the app's raw
 * resources, plus a repeating vibration, through one process-wide instance. play switches to a new
 * type by first stopping whatever is sounding, and stop silences both ringtone and vibrator.
 * currentSoundType records the active type and is null when silent.
 */
package app.driver.core;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import app.core2.BookingType;
import app.logging.Logger2;

import java.util.HashMap;

public final class AndroidSoundManager {
    /**
     * Alternating off and on durations in milliseconds, starting with a zero delay; play passes
     * repeat index 0, so the whole pattern loops until cancel.
     */
    public static final long[] vibrationPattern = {0, 100, 300, 200, 300, 300, 300, 400};
    /**
     * Volatile so the unlocked first read in getInstance never sees a partly built instance.
     */
    public volatile static AndroidSoundManager instance;

    public final Logger2 logger = Logger2.getLogger(AndroidSoundManager.class);

    public final HashMap<BookingType, Ringtone> ringtones = new HashMap<>();

    public final Vibrator vibrator;

    public BookingType currentSoundType;

    public AndroidSoundManager(Context context) {
        String packageName = context.getPackageName();

        Ringtone instantBookingSound = RingtoneManager.getRingtone(context, Uri.parse("android.resource://" + packageName + "/raw/asap_booking_long"));
        ringtones.put(BookingType.INSTANT_BOOKING, instantBookingSound);
        Ringtone preBookingSound = RingtoneManager.getRingtone(context, Uri.parse("android.resource://" + packageName + "/raw/pre_booking_long"));
        ringtones.put(BookingType.PRE_BOOKING, preBookingSound);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * The first caller's context builds the instance; contexts passed on later calls are ignored.
     */
    public static AndroidSoundManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AndroidSoundManager.class) {
                if (instance == null) {
                    instance = new AndroidSoundManager(context);
                }
            }
        }
        return instance;
    }

    public final void play(BookingType soundType) {
        // Calling play again with the current type does nothing, so the sound is not restarted;
        // soundType must be non-null because equals is called on it.
        if (!soundType.equals(currentSoundType)) {
            stop();
            currentSoundType = soundType;
            Ringtone ringtone = ringtones.get(soundType);
            if (ringtone != null) {
                try {
                    ringtone.play();
                }
                catch (Throwable e) {
                    logger.error("AndroidSoundManager.play() error.", e);
                }
            }
            else {
                logger.warn("AndroidSoundManager.play(): ringtone is null, soundType = " + soundType);
            }
            // Vibration starts even when the ringtone was missing or threw while playing.
            vibrator.vibrate(vibrationPattern, 0);
        }
    }

    public final void stop() {
        if (currentSoundType != null) {
            Ringtone ringtone = ringtones.get(currentSoundType);
            if (ringtone != null) {
                ringtone.stop();
            }
            else {
                logger.warn("AndroidSoundManager.stop(): ringtone is null, soundType = " + currentSoundType);
            }
            // Cleared before cancel, so a later play of the same type starts again instead of
            // being skipped.
            currentSoundType = null;
            vibrator.cancel();
        }
    }
}
