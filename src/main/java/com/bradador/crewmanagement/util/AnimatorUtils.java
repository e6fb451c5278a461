package com.bradador.crewmanagement.util;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class AnimatorUtils {

    /**
     * @return true when not running under Robolectric and, on API 26 and above,
     * ValueAnimator.areAnimatorsEnabled() returns true.
     */
    public static boolean areAnimationsEnabled() {
        // The SDK check must come first because ValueAnimator.areAnimatorsEnabled() exists only
        // from API 26.
        return !TestEnvironment.isRobolectricPresent()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || ValueAnimator.areAnimatorsEnabled());
    }

    /**
     * Scales an integer duration resource by the user's animator duration scale.
     *
     * @param context The context.
     * @param duration The integer resource holding the duration.
     * @return The scaled duration.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static int getScaledDuration(Context context, int duration) {
        // duration is a resource id, not milliseconds. The global scale defaults to 1 when unset,
        // and the cast truncates: 333 at scale 0.5 gives 166, and scale 0 gives 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            float durationScale =
                    Settings.Global.getFloat(context.getContentResolver(),
                            Settings.Global.ANIMATOR_DURATION_SCALE, 1);
            return (int) (context.getResources().getInteger(duration) * durationScale);
        } else {
            return context.getResources().getInteger(duration);
        }
    }
}
