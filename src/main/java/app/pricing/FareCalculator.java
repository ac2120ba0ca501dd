/*
 * Prices a trip from a Tariff and a Taximeter's readings, then adjusts the result. calculateCost
 * chooses the distance and time to charge, applies the flag-down, per-kilometre and per-hour
 * rates, and clamps the total between the tariff's minimum and maximum. applyCoupon works out how
 * much a coupon takes off a price. addSurcharges adds on-top and transactional passenger fees,
 * totalled by sumFees. Every method is static, and no state is shared beyond the logger.
 */
package app.pricing;

import app.api.Fee;

import app.chat.ChatMapper;
import app.shared.FilterPredicate;
import app.logging.Logger2;
import app.api.BaseCoupon;
import app.api.FeeType;
import app.api.PaymentMethod4;
import app.api.SpecialTripPrice;
import app.api.Tariff;
import app.api.Taximeter;
import app.api.PricingMode;
import app.api.TransactionalFeeMode;
import app.api.TripFee;
import driver.ui.ViewModelGetter;
import app.model3.CurrencyCode;
import app.model3.Money;
import app.version.LogLevel;
import app.timing.TimestampHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.map.StatePredicate;

import static java.lang.Math.floor;
import static java.lang.Math.max;

public abstract class FareCalculator {

    public static final Logger2 LOG = Logger2.getLogger(FareCalculator.class);

    /**
     * Keeps the fees of the given type, turns them into TripFee values through the ChatMapper and
     * ViewModelGetter stages, then totals the amounts of those whose payment method fits. Null
     * fees yield 0, and the total is returned in the holder's lastSeenMillis field.
     */
    public static TimestampHolder sumFees(Money origin, ArrayList fees,
                                         final FeeType type, final PaymentMethod4 paymentMethod4) {
        List<TripFee> tripFees = (List<TripFee>) (fees == null ? Stream.empty() : fees.stream())
                .filter(new FilterPredicate(type, 4))
                .map(new ChatMapper(origin, 11))
                .flatMap(new ViewModelGetter(4))
                .collect(Collectors.collectingAndThen(Collectors.toList(), new ViewModelGetter(5)));
        long fixValue = 0;
        List<TripFee> chain = new ArrayList<>();
        for (TripFee fee : tripFees == null ? Collections.<TripFee>emptyList() : tripFees) {
            PaymentMethod4 feePayment = fee.value.paymentMethodType;
            // A fee is skipped only when both its method and the requested one are known and
            // differ; with a null paymentMethod4, every fee counts.
            if (feePayment != null && paymentMethod4 != null && feePayment != paymentMethod4)
                continue;
            fixValue += fee.amount.amount;
            chain.add(fee);
        }
        TimestampHolder fixedSum = new TimestampHolder(0);
        fixedSum.lastSeenMillis = fixValue;
        return fixedSum;
    }

    /**
     * Throws IllegalStateException when the tariff's speed limit differs from the taximeter's or
     * the mode is unsupported. The returned PriceResult carries the multiplier that was actually
     * used.
     */
    public static PriceResult calculateCost(Tariff tariff,
                                            CurrencyCode currency,
                                            Taximeter taximeter,
                                            boolean skipFlagDown, double priceMultiplier) {
        if (priceMultiplier < 1.0) {
            LOG.warn("Price multiplier is less than 1 in cost calculation. Converting to 1. PriceMultiplier=" + priceMultiplier);
            priceMultiplier = 1;
        }
        if (tariff.speedLimit != taximeter.speedLimit.floatValue())
            throw new IllegalStateException("Tariff does not match taximeter setting. Tariff=" + tariff + " Taximeter=" + taximeter);

        long min = tariff.minimumAmount;
        long includedDistance = tariff.distanceIncluded;
        long includedTime = tariff.timeIncluded;
        long minPayment = skipFlagDown ? 0 : tariff.flagDownAmount.longValue();
        SpecialTripPrice special = tariff.specialTripPrice;
        // A special trip price replaces the flag-down and the included distance and time, removes
        // the minimum and cancels the multiplier.
        if (special != null) {
            minPayment = special.specialCost;
            includedDistance = special.includedDistance;
            includedTime = special.includedTime;
            min = 0;
            priceMultiplier = 1;
        }
        if (tariff.calculation == TransactionalFeeMode.DISABLED)
            priceMultiplier = 1;
        PricingMode taximeterMode = tariff.taximeterMode;
        if (taximeterMode == null)
            taximeterMode = PricingMode.TIME_AND_MILEAGE;

        double mileageM;
        long trackingTimeMs;
        // The switch is on ordinal: ordinals 0 and 2 charge idle plus moving mileage and time,
        // while ordinal 1 charges only the moving part.
        switch (taximeterMode.ordinal()) {
            case 0:
                mileageM = taximeter.idleMileage + taximeter.speedMileage;
                trackingTimeMs = taximeter.idleTime + taximeter.speedTime;
                break;
            case 1:
                mileageM = taximeter.speedMileage;
                trackingTimeMs = taximeter.speedTime;
                break;
            case 2:
                mileageM = taximeter.idleMileage + taximeter.speedMileage;
                trackingTimeMs = taximeter.idleTime + taximeter.speedTime;
                break;
            default:
                throw new IllegalStateException("Unsupported taximeter mode=" + taximeterMode);
        }

        // The included distance is taken off in metres, and clamped at zero, before dividing by
        // 1000.
        double paidMileage = max(0, mileageM - includedDistance) / 1000.0; // Convert to kilometers
        // Despite its name, this holds the milliseconds beyond the included time, as the 3,600,000
        // divisors below show.
        double minutes = max(0, trackingTimeMs - includedTime);
        double hours;
        if (taximeterMode == PricingMode.TIME_HOURLY && minutes > 0) {
            // Hourly rate counts complete hours; a remainder of more than ten minutes adds one hour.
            hours = floor(minutes / 3600_000d);
            // Example: 2 h 15 min is 8,100,000 ms, which floors to 2 hours with a 900,000 ms
            // remainder above 600,000, so 3 hours are charged; exactly 2 h 10 min stays at 2
            // because the test is strict.
            hours += ((minutes - (hours * 3600_000d)) > 600000) ? 1 : 0;
            // A trip that yields no complete hour is charged as one hour.
            hours = hours != 0 ? hours : 1;

        } else
            hours = minutes / 3600_000.0; // Convert to hours

        // The multiplier scales the per-kilometre fare, the time fare and the minimum, but not the
        // flag-down or special cost in minPayment.
        double mileageFare = tariff.perKilometerAmount.longValue() * paidMileage * priceMultiplier;
        double timeFare = tariff.perHourAmount * hours * priceMultiplier;
        long minAmount = Math.round(min * priceMultiplier);
        // Example with multiplier 1: a flag-down of 300, 5 paid km at 100 and 0.25 h at 800 sum to
        // 300 + 500 + 200 = 1000.
        long variableFare = Math.round(minPayment + mileageFare + timeFare);
        long maxAmount = tariff.maximumAmount;
        // With a positive maximum, the result is that maximum when either the multiplied minimum
        // or the fare exceeds it, and otherwise the larger of fare and minimum. A maximum of zero
        // or less means there is no cap.
        if (maxAmount > 0) {
            if (minAmount > maxAmount) {
                LOG.log(LogLevel.WARNING, null, "For tariff: {} multiplied minimum amount: {} is bigger than maximum amount: {}, priceMultiplier: {}. Using maximum amount", new Object[]{tariff.tariffId, minAmount, maxAmount, priceMultiplier});
                minAmount = maxAmount;
            } else if (variableFare > maxAmount) {
                LOG.info("For tariff: {} calculated amount: {} is bigger than maximum amount: {}, priceMultiplier: {}. Using maximum amount", tariff.tariffId, variableFare, maxAmount, priceMultiplier);
                minAmount = maxAmount;
            } else if (variableFare >= minAmount) {
                minAmount = variableFare;
            }
        } else {
            if (variableFare >= minAmount) {
                minAmount = variableFare;
            }
        }
        Money amount = new Money(minAmount, currency);
        return new PriceResult(amount, priceMultiplier);
    }

    /**
     * Returns the discount to subtract, not the new price. A cash bonus in the price's currency,
     * capped at the price, is applied first; then a percentage of what remains is added. Returns
     * null when the price or the coupon is null.
     */
    public static Money applyCoupon(Money price, BaseCoupon bonus) {
        if (price == null || bonus == null)
            return null;
        long roundedOldTotal = price.amount;
        long deductedFromTotals = roundedOldTotal;
        CurrencyCode currency = price.currency;
        // Uses the single obsolete cash bonus when cashBonuses is null; otherwise takes the first
        // list entry that passes StatePredicate(12) and the currency filter.
        Optional<Money> amount = bonus.cashBonuses == null ?
                Optional.ofNullable(bonus.obsoleteCashBonus).filter(new CurrencyPositiveFilter(currency, 1))
                : bonus.cashBonuses.stream().filter(new StatePredicate(12)).filter(new CurrencyPositiveFilter(currency, 0)).findFirst();
        long cashBonus = 0;
        if (amount.isPresent()) {
            Money thisBonus = amount.get();
            cashBonus = Math.min(roundedOldTotal, thisBonus.amount);
            deductedFromTotals = roundedOldTotal - cashBonus;
        }
        if (bonus.discountBonus > 0) {
            // discountBonus is a fraction. Example: price 1000, cash bonus 200 and discountBonus
            // 0.1 give floor(800 × 0.1) = 80, so the total discount is 280 when no cap applies.
            long percentBonus = (long) Math.floor(deductedFromTotals * bonus.discountBonus);
            long discountBonus = Math.min(deductedFromTotals, percentBonus);
            CurrencyCode discountCurrency = price.currency;
            Money discountLimit = bonus.discountLimit;
            long appliedDiscountLimit = 0;
            // A cap in another currency blocks the percentage part entirely, adding 0, and logs
            // the mismatch lazily through LogMessageSupplier kind 0.
            if (discountLimit != null) {
                if (discountLimit.currency.equals(discountCurrency)) {
                    appliedDiscountLimit = Math.min(discountLimit.amount.longValue(), discountBonus);
                } else {
                    LOG.logLazily(LogLevel.ERROR, null, new LogMessageSupplier(0, bonus, discountCurrency));
                }
            } else {
                appliedDiscountLimit = discountBonus;
            }
            cashBonus += appliedDiscountLimit;
        }
        Money newPriceOffset = new Money(cashBonus, price.currency);
        return newPriceOffset;
    }

    /**
     * On-top fees are summed and added first. Transactional fees are then computed against that
     * raised total and filtered by payment method. A null tariff adds nothing.
     */
    public static Money addSurcharges(Tariff tariff, Money price, PaymentMethod4 paymentMethod4) {
        if (price == null)
            return null;
        long roundedOldTotal = price.amount;
        ArrayList fees = tariff != null ? tariff.passengerFees : new ArrayList<>();
        roundedOldTotal += sumFees(new Money(roundedOldTotal, price.currency), fees, FeeType.ADDITIONAL_ON_TOP, null).lastSeenMillis;
        roundedOldTotal += sumFees(new Money(roundedOldTotal, price.currency), fees, FeeType.TRANSACTIONAL, paymentMethod4).lastSeenMillis;
        return new Money(roundedOldTotal, price.currency);
    }

    /**
     * Whether the tariff charges the passenger fees on top of the fare, the surcharges
     * addSurcharges adds (on-top and transactional passenger fees): the payment summary shows the
     * surcharge row then (PaymentSummaryController's order details).
     */
    public static boolean showsSurcharge(Tariff tariff) {
        if (tariff == null || tariff.passengerFees == null) {
            return false;
        }
        for (Object fee : tariff.passengerFees) {
            FeeType type = ((Fee) fee).type;
            if (type == FeeType.ADDITIONAL_ON_TOP || type == FeeType.TRANSACTIONAL) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFixedCost(Tariff tariff) {
        // With a special trip price, the cost is fixed unless that price is limited, or when
        // calculation is DISABLED; without one, it is fixed only in AUTO_FIXED_COST mode.
        SpecialTripPrice stp = tariff.specialTripPrice;
        if (stp != null) {
            return !stp.limited.booleanValue() || tariff.calculation == TransactionalFeeMode.DISABLED;
        }
        return tariff.calculation == TransactionalFeeMode.AUTO_FIXED_COST;
    }

}
