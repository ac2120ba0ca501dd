/*
 * Worked-number tests for FareCalculator.calculateCost and applyCoupon. Each test builds a tariff
 * with tariff (200 flag-down, 100 per km, 600 per hour, no minimum, speed limit 5) and a Taximeter
 * with meter, then reads the fare's amount in EUR. Each case changes one rule: the pricing mode,
 * the multiplier, the minimum, the maximum, a special trip price, or the taximeter's speed limit.
 */
package app.pricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.api.BaseCoupon;
import app.api.PricingMode;
import app.api.SpecialTripPrice;
import app.api.Tariff;
import app.api.Taximeter;
import app.api.TransactionalFeeMode;
import app.model3.CurrencyCode;
import app.model3.Money;
import org.junit.Test;

/** The taximeter fare's rules: minimum, cap, surge multiplier, waiting and hourly time, special price. */
public class FareRulesTest {
    /**
     * Milliseconds in one minute.
     */
    private static final long MINUTE = 60_000L;

    private static Tariff tariff(PricingMode mode) {
        Tariff tariff = new Tariff();
        // Must equal the speed limit passed to the Taximeter, or calculateCost throws
        // IllegalStateException.
        tariff.speedLimit = 5f;
        tariff.calculation = TransactionalFeeMode.AUTO;
        tariff.taximeterMode = mode;
        tariff.minimumAmount = 0L;
        tariff.flagDownAmount = 200L;
        tariff.perKilometerAmount = 100L;
        tariff.perHourAmount = 600L;
        return tariff;
    }

    /** idle: waiting below the speed limit; moving: above it. */
    private static Taximeter meter(long idleMs, double idleM, long movingMs, double movingM) {
        // The constructor takes the speed limit, idle time, moving time and moving mileage; idle
        // mileage is set as a field.
        Taximeter taximeter = new Taximeter(5f, idleMs, movingMs, movingM);
        taximeter.idleMileage = idleM;
        return taximeter;
    }

    private static long fare(Tariff tariff, Taximeter taximeter, double multiplier) {
        return FareCalculator.calculateCost(tariff, CurrencyCode.EUR, taximeter, false, multiplier).amount.amount;
    }

    @Test
    public void waitingTimeIsChargedWithTheDriveInTimeAndMileage() {
        Taximeter meter = meter(10 * MINUTE, 0.0, 20 * MINUTE, 3_000.0);
        // 200 flag-down + 3 km x 100 + 0.5 h x 600.
        assertEquals(800L, fare(tariff(PricingMode.TIME_AND_MILEAGE), meter, 1.0));
        // Time-or-mileage counts the moving part only: 200 + 300 + 1/3 h x 600.
        assertEquals(700L, fare(tariff(PricingMode.TIME_OR_MILEAGE), meter, 1.0));
    }

    @Test
    public void theSurgeMultiplierScalesTheMeteredPartsAndTheMinimumButNeverDiscounts() {
        Tariff tariff = tariff(PricingMode.TIME_AND_MILEAGE);
        Taximeter meter = meter(0L, 0.0, 0L, 2_000.0);
        // 200 + 2 km x 100 x 1.5: the flag-down is not scaled.
        assertEquals(500L, fare(tariff, meter, 1.5));
        // A multiplier below 1 gives the same fare as 1.0.
        assertEquals(fare(tariff, meter, 1.0), fare(tariff, meter, 0.5));

        tariff.minimumAmount = 1_000L;
        // The minimum is scaled too: 1000 x 1.5 = 1500, which beats the metered 500.
        assertEquals(1_500L, fare(tariff, meter, 1.5));
    }

    @Test
    public void theMaximumCapsTheFareAndTheScaledMinimum() {
        Tariff tariff = tariff(PricingMode.TIME_AND_MILEAGE);
        tariff.maximumAmount = 900L;
        // 200 + 20 km x 100 = 2200 is capped at 900.
        assertEquals(900L, fare(tariff, meter(0L, 0.0, 0L, 20_000.0), 1.0));
        tariff.minimumAmount = 800L;
        // The scaled minimum 800 x 1.5 = 1200 is also capped, giving 900.
        assertEquals(900L, fare(tariff, meter(0L, 0.0, 0L, 0.0), 1.5));
    }

    @Test
    public void hourlyTimeCountsWholeHoursWithMoreThanTenMinutesRoundingUp() {
        Tariff tariff = tariff(PricingMode.TIME_HOURLY);
        tariff.flagDownAmount = 0L;
        tariff.perKilometerAmount = 0L;
        // 5 minutes still costs one full hour (600), and 70 minutes is one hour, since 10 extra
        // minutes do not round up; at 71 minutes it is two hours, 1200.
        assertEquals(600L, fare(tariff, meter(0L, 0.0, 5 * MINUTE, 0.0), 1.0));
        assertEquals(600L, fare(tariff, meter(0L, 0.0, 70 * MINUTE, 0.0), 1.0));
        assertEquals(1_200L, fare(tariff, meter(0L, 0.0, 71 * MINUTE, 0.0), 1.0));
    }

    @Test
    public void aSpecialPriceReplacesFlagDownAndIncludedAmountsWithoutMinimumOrSurge() {
        Tariff tariff = tariff(PricingMode.TIME_AND_MILEAGE);
        tariff.minimumAmount = 5_000L;
        tariff.perHourAmount = 0L;
        // The special cost replaces the flag-down, includes 5 km, and ignores both the 5000
        // minimum and the 2.0 multiplier. perHourAmount is 0, so time adds nothing.
        SpecialTripPrice special = new SpecialTripPrice();
        special.specialCost = 1_000L;
        special.includedDistance = 5_000L;
        tariff.specialTripPrice = special;
        // 1000 + (8 km - 5 km included) x 100, at no surge.
        assertEquals(1_300L, fare(tariff, meter(0L, 0.0, 0L, 8_000.0), 2.0));
    }

    @Test
    public void aTaximeterOfAnotherSpeedLimitIsRejected() {
        Taximeter meter = new Taximeter(7f, 0L, 0L, 0.0);
        // A speed limit of 7 against the tariff's 5 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> fare(tariff(PricingMode.TIME_AND_MILEAGE), meter, 1.0));
    }

    @Test
    public void aCouponTakesItsCashBonusThenItsCappedPercentOfTheRest() {
        BaseCoupon coupon = new BaseCoupon();
        coupon.obsoleteCashBonus = new Money(300L, CurrencyCode.EUR);
        coupon.discountBonus = 0.5;
        // 50% of the 700 left after the cash bonus is 350, which the limit caps at 200, so the
        // discount is 300 + 200.
        coupon.discountLimit = new Money(200L, CurrencyCode.EUR);
        // 300 cash, then half of the 700 left, capped at 200.
        assertEquals(500L, (long) FareCalculator.applyCoupon(new Money(1_000L, CurrencyCode.EUR), coupon).amount);
        // The cash bonus never exceeds the price.
        coupon.discountBonus = 0.0;
        // applyCoupon returns the discount, not the price left: a 300 cash bonus on a 200 price
        // gives 200.
        assertEquals(200L, (long) FareCalculator.applyCoupon(new Money(200L, CurrencyCode.EUR), coupon).amount);
    }
}
