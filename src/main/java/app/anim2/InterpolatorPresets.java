/*
 * Holds fixed tables of double values and turns a preset number into a BezierInterpolator built
 * from one of them. forPreset creates a new interpolator on each call and passes it the chosen
 * table through setControlPoints. The tables are public static final arrays. Final fixes only the
 * reference, so any code can still change their elements, and those changes show up in later
 * presets.
 */
package app.anim2;

import com.lab.hx.anim.Interpolator.BezierInterpolator;

public class InterpolatorPresets {
    public static final double[] keysSix = {
            0.00, 0.18, 0.24, 0.67, 0.76, 1.00
    };

    public static final double[] keysFour = {
            0.0000, 0.5833, 0.7000, 1.0000
    };
    public final static double[] keysDefault = {
            0.00, 0.1, 0.3, 0.5, 0.85, 0.94, 1.00
    };
    /**
     * Leaps from 0.0041 to 0.8, then creeps through many values just under 1.0, so most of the
     * rise comes early and a long, slow tail follows.
     */
    public final static double[] keysSpring = {
            0.00, 0.0041, 0.8, 0.82, 0.86, 0.9, 0.98, 0.982, 0.985, 0.987, 0.992, 0.996, 0.999, 1.00
    };


    public final static double[] keysLong = {
            0.00, 0.002, 0.0042, 0.0071, 0.0078, 0.0083, 0.87, 0.89, 0.91, 0.95, 0.98, 0.982, 0.985, 0.987, 0.992, 0.996, 0.999, 1.00
    };
    public final static double[] keysThree = {
            0.00, 0.10, 1.00,
    };
    public final static double[] keysWave = {
            0.00, 0.09, 0.18, 0.27, 0.36, 0.45, 0.54, 0.63, 0.72,
            0.76, 0.80, 0.84, 0.88, 0.92, 0.95, 0.955, 0.958, 0.97, 0.985,
            0.996, 0.999, 1.00
    };
    /**
     * Unlike the other tables, these values climb past 1.0 to a peak of 1.15. They come back down,
     * dip to 0.995, and settle at exactly 1.000.
     */
    public final static double[] keysBounce = {
            0.00, 0.05, 0.12, 0.22, 0.35, 0.50, 0.66, 0.80, 0.92, 0.98,
            1.02, 1.08, 1.12, 1.15, 1.10, 1.07, 1.04, 1.02, 1.01,
            1.00, 0.995, 1.002, 1.008, 1.004, 1.000
    };
    public final static double[] keysFast = {
            0.00, 0.86, 0.96, 0.99, 1.00
    };

    // Builds an interpolator from one of the key tables; unknown presets use keysDefault.
    public static BezierInterpolator forPreset(int preset) {
        // Each call builds its own interpolator object, so callers never share one instance.
        BezierInterpolator it = new BezierInterpolator();
        // Presets 0 to 6 each pick a named table. For example, preset 3 picks keysFast, whose
        // second value of 0.86 puts most of the change at the start. A negative number or any
        // number of 7 or more falls through to the default branch.
        switch (preset) {
            case 0:
                it.setControlPoints(keysSix);
                break;
            case 1:
                it.setControlPoints(keysSpring);
                break;
            case 2:
                it.setControlPoints(keysWave);
                break;
            case 3:
                it.setControlPoints(keysFast);
                break;
            case 4:
                it.setControlPoints(keysThree);
                break;
            case 5:
                it.setControlPoints(keysLong);
                break;
            case 6:
                it.setControlPoints(keysBounce);
                break;
            default:
                it.setControlPoints(keysDefault);
                break;
        }
        return it;
    }
}
