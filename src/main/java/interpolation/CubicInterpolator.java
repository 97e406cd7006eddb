package interpolation;

import android.view.animation.Interpolator;

/**
 * A spring-like bounce: the value overshoots 1 and settles, damped by amplitude and swinging at
 * frequency (the daily-bonus views scale up with 0.09 and 12.0).
 */
public final class CubicInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public CubicInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
