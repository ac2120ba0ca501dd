/*
 * Turns a list of CiphersScheme objects into FareRules, one per scheme and in the same order,
 * filling defaults for missing fields.
 */
package fare;

import app.policy.IdHolder;

import sampling.IndexPool;

import app.scheme2.CiphersScheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class FareRuleTable {

    public final IndexPool ruleStore;
    public final ArrayList rules;

    public FareRuleTable(final ArrayList schemes) {
        // Sized one below the scheme count, so an empty list passes -1.
        this.ruleStore = new IndexPool(schemes.size() - 1);
        this.rules = new ArrayList();

        for (CiphersScheme priceScheme : (ArrayList<CiphersScheme>) schemes) {
            List holderList = priceScheme.ciphers;
            // A null cipher list falls back to every IdHolder constant, and that one shared list
            // goes to each such rule.
            if (holderList == null) {
                holderList = allValues;
            }

            // A missing removeRate becomes a multiplier of 0.0f.
            final FareRule rule = new FareRule(holderList,
                    priceScheme.cipherStrategy,
                    priceScheme.shuffle,
                    priceScheme.removeRate != null ? priceScheme.removeRate : 0.0f);
            rules.add(rule);
        }
    }

    public static final List allValues = Arrays.stream(
            IdHolder.values()
    ).collect(Collectors.toList());
}
