/*
 * Samples sizes from a lognormal distribution with parameters mu and sigma, capped at 9437184 and
 * bounded below by the current size, and returns the increase. sample maps a uniform random number
 * into the interval between normalMath.a of the standardized logs of the lower and upper bounds.
 * It then passes that value through the standard normal quantile built on inverseCdf,
 * exponentiates the result and subtracts size.
 */
package stats.dist;

import app.logging.Logger2;

import java.util.concurrent.ThreadLocalRandom;

public final class LognormalSampler implements IntSampler {

    public static final hn.a_2 normalMath = new hn.a_2();
    
    public final int minSize;
    public final double mu;
    public final double sigma;
    /**
     * normalMath.a at the standardized log of 9437184, fixed per instance so sample only computes
     * the lower end.
     */
    public final double maxCdf;
    
    public LognormalSampler(double mu, double sigma, int minSize) {
        // mu and sigma must be above 0 and minSize at least 0; otherwise IllegalArgumentException.
        if (mu <= 0 || sigma <= 0 || minSize < 0) {
            throw new IllegalArgumentException("minSize, mean and stdDev must be positive");
        }
        this.minSize = minSize;
        this.mu = mu;
        this.sigma = sigma;
        double closestMax = (Math.log(9_437_184) - mu) / sigma;
        this.maxCdf = normalMath.a(closestMax);
    }
    
    // Draws from the lognormal truncated to [max(size, minSize), 9437184] and returns the amount above size.
    @Override
    public int sample(int size) {
        // At or above the cap there is no room to grow, so 0.
        if (size >= 9_437_184) {
            return 0;
        }
        // The lower bound uses the larger of size and minSize.
        double cdf = normalMath.a((Math.log(Math.max(size, minSize)) - mu) / sigma);
        double value = ThreadLocalRandom.current().nextDouble();
        // Rescales the uniform draw from [0, 1) into [cdf, maxCdf); e.g. cdf 0.2, maxCdf 0.9 and
        // draw 0.5 give 0.55.
        value = value * (maxCdf - cdf) + cdf;
        double result = normal(value);
        // Rounds up and subtracts size, clamped at 0; e.g. exp(...) = 1500.2 and size 1000 give
        // 1501 - 1000 = 501.
        return Math.max((int)Math.ceil(Math.exp(mu + result * sigma)) - size, 0);
    }
    
    @Override
    public String toString() {
        return Logger2.format("%s(%d,%f,%f)", "lognormal", minSize, mu, sigma);
    }

    private static double normal(double p) {
        return normal(p, 0, 1);
    }
    
    /**
     * Shifts and scales the standard quantile; the one-argument form passes 0 and 1.
     */
    private static double normal(double p, double mu, double sigma) {
        double q = sigma * inverseCdf(p);
        return mu + q;
    }
    
    // Standard normal quantile: sqrt(2) * erfInv(2p - 1).
    private static double inverseCdf(double p) {
        // Only p in [0, 1] is accepted; anything else throws with the value and the bounds 0 and
        // 1.
        if (p < 0.0 || p > 1.0) {
            throw new in.b_2(jn.c_2.OUT_OF_RANGE_SIMPLE, p, new Object[] {0, 1});
        }
        // Maps p to x in [-1, 1]; (1 + x)(1 - x) is 1 - x squared, 1 at p = 0.5 and 0 at p = 0 or
        // 1.
        double x = p * 2.0 - 1.0;
        double w = -ln.d_2.c((1.0 + x) * (1.0 - x), null);
        double t;
        double poly;
        double result;
        // Three polynomials chosen by w: below 6.25 in w around 3.125, below 16 in sqrt(w) around
        // 3.25, otherwise in sqrt(w) around 5; an infinite w gives infinity directly.
        if (w < 6.25) {
            t = w - 3.125;
            poly = ((((((((((((((((((((
                -3.64441206401782e-21 * t
                + -1.6850591381820166e-19) * t
                + 1.28584807152564e-18) * t
                + 1.1157877678025181e-17) * t
                + -1.333171662854621e-16) * t
                + 2.0972767875968562e-17) * t
                + 6.637638134358324e-15) * t
                + -4.054566272975207e-14) * t
                + -8.151934197605472e-14) * t
                + 2.6335093153082323e-12) * t
                + -1.2975133253453532e-11) * t
                + -5.415412054294628e-11) * t
                + 1.0512122733215323e-09) * t
                + -4.112633980346984e-09) * t
                + -2.9070369957882005e-08) * t
                + 4.2347877827932404e-07) * t
                + -1.3654692000834679e-06) * t
                + -1.3882523362786469e-05) * t
                + 0.00018673420803405714) * t
                + -0.000740702534166267) * t
                + -0.006033670871430149) * t
                + 0.24015818242558962;
            result = poly * t + 1.6536545626831027;
        } else if (w < 16.0) {
            t = Math.sqrt(w) - 3.25;
            poly = ((((((((((((((((
                2.2137376921775787e-09 * t
                + 9.075656193888539e-08) * t
                + -2.7517406297064545e-07) * t
                + 1.8239629214389228e-08) * t
                + 1.5027403968909828e-06) * t
                + -4.013867526981546e-06) * t
                + 2.9234449089955446e-06) * t
                + 1.2475304481671779e-05) * t
                + -4.7318229009055734e-05) * t
                + 6.828485145957318e-05) * t
                + 2.4031110387097894e-05) * t
                + -0.0003550375203628475) * t
                + 0.0009532893797373805) * t
                + -0.0016882755560235047) * t
                + 0.002491442096107851) * t
                + -0.003751208507569241) * t
                + 0.005370914553590064) * t
                + 1.0052589676941592;
            result = poly * t + 3.0838856104922208;
        } else if (Double.isInfinite(w)) {
            result = Double.POSITIVE_INFINITY;
        } else {
            t = Math.sqrt(w) - 5.0;
            poly = ((((((((((((((
                -2.7109920616438573e-11 * t
                + -2.555641816996525e-10) * t
                + 1.5076572693500548e-09) * t
                + -3.789465440126737e-09) * t
                + 7.61570120807834e-09) * t
                + -1.496002662714924e-08) * t
                + 2.914795345090108e-08) * t
                + -6.771199775845234e-08) * t
                + 2.2900482228026655e-07) * t
                + -9.9298272942317e-07) * t
                + 4.526062597223154e-06) * t
                + -1.968177810553167e-05) * t
                + 7.599527703001776e-05) * t
                + -0.00021503011930044477) * t
                + -0.00013871931833623122) * t
                + 1.0103004648645344;
            result = poly * t + 4.849906401408584;
        }
        // Multiplying by x sets the sign and makes p = 0.5 (x = 0) return 0 whenever result is
        // finite.
        return result * x * hn.a_2.a;
    }
}
