/*
 * Builds the country search data in two steps, picked by constructor. The one-argument form turns
 * a list of countries plus a string into a TreeMap from each name's first character to its
 * ListItem rows. The two-argument form takes such a map and a query, filters every row, and
 * returns the non-empty groups as header-plus-rows sections together with the selected row's
 * position. Both pass their result to u_2.f and return what it gives.
 */
package search;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import app.core4.ListMerger;
import pairs.PairedList;
import app.driver.core.CountryCode;
import app.map.StatePredicate;
import app.platform.PlatformHandle;
import app.ui.mapping.ViewValueExtractor;
import d50.u_2;
import items.ItemPosition;
import g50.j_2;

public final class SearchResultsSupplier implements j_2 {
    /**
     * 0 for the filtering form, 1 for the grouping form; get switches on it.
     */
    public final int kind;
    public final PairedList pair;

    public SearchResultsSupplier(PlatformHandle platformHandle, PairedList pair) {
        this.kind = 0;
        this.pair = pair;
    }

    public SearchResultsSupplier(PairedList pair) {
        this.kind = 1;
        this.pair = pair;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                PairedList pair = this.pair;
                Map map = (Map) pair.first;
                String query = (String) pair.second;
                ArrayList sections = new ArrayList();
                Predicate statePredicate;
                // A null or empty query uses StatePredicate(18) for every row instead of an
                // ItemFilter.
                if (ListMerger.isNullOrEmpty(query)) {
                    statePredicate = new StatePredicate(18);
                } else {
                    // numeric queries match dial codes, others match names
                    try {
                        // Only whether parsing succeeds matters: "44" and "+44" pick dial-code
                        // matching, while "4 4" or a number beyond int range falls back to name
                        // matching.
                        Integer.parseInt(query);
                        statePredicate = new ItemFilter(query, 0);
                    } catch (Exception e) {
                        statePredicate = new ItemFilter(query, 1);
                    }
                }
                ItemPosition itemPosition = null;
                int sectionIndex = 0;
                // Sections come out in the map's iteration order; with the TreeMap built by the
                // grouping form, that is ascending by character.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ArrayList matches = new ArrayList();
                    int itemIndex = 0;
                    for (ListItem listItem : (List<ListItem>) entry.getValue()) {
                        if (statePredicate.test(listItem)) {
                            matches.add(listItem);
                            // The position counts emitted sections and matching rows only, e.g. if
                            // section A has no matches and the selected row is the second match
                            // under B, it is (0, 1). With several selected rows the last wins;
                            // with none it stays null.
                            if (listItem.isSelected()) {
                                itemPosition = new ItemPosition(sectionIndex, itemIndex);
                            }
                            itemIndex++;
                        }
                    }
                    // Groups with no matching rows are dropped and do not advance the section
                    // index.
                    if (!matches.isEmpty()) {
                        sections.add(new PairedList(new HeaderItem(((Character) entry.getKey()).charValue()), matches));
                        sectionIndex++;
                    }
                }
                return u_2.f(new PairedList(sections, itemPosition));
            default:
                PairedList pair2 = this.pair;
                String str2 = (String) pair2.second;
                TreeMap treeMap = new TreeMap();
                for (CountryCode countryCode : (List<CountryCode>) pair2.first) {
                    // Every row gets the same string. Rows are keyed by the name's first character
                    // as-is, so 'a' and 'A' form separate groups, an empty name throws, and
                    // ViewValueExtractor(20) must supply a new List for an unseen key.
                    ListItem listItem2 = new ListItem(countryCode, str2);
                    ((List) treeMap.computeIfAbsent(((String) listItem2.name.get()).charAt(0), new ViewValueExtractor(20))).add(listItem2);
                }
                return u_2.f(treeMap);
        }
    }
}
