/*
 * Predicate over ListItem rows for a search query: kind 0 matches dial codes by prefix, any other
 * kind matches names word by word, ignoring case.
 */
package search;

import java.util.Arrays;
import java.util.function.Predicate;

import app.shared.FilterPredicate;

public final class ItemFilter implements Predicate {
    public final int kind;
    public final String query;

    public ItemFilter(String str, int i) {
        this.kind = i;
        this.query = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        ListItem listItem = (ListItem) obj;
        switch (i) {
            case 0:
                // Prefix match on the dial code string: e.g. query "4" accepts "44" and "49" but
                // not "14".
                return ((String) listItem.dialCode.get()).startsWith(this.query);
            default:
                String lowerName = ((String) listItem.name.get()).toLowerCase();
                String lowerQuery = this.query.toLowerCase();
                String[] nameWords = lowerName.split("\\s+");
                String[] queryWords = lowerQuery.split("\\s+");
                // Some name word must satisfy FilterPredicate with the query words, and a
                // multi-word query must also appear whole in the lowercased name: "new ze" passes
                // "new zealand", while "ze new" fails that substring test.
                return Arrays.stream(nameWords).anyMatch(new FilterPredicate(queryWords, 5)) && (queryWords.length == 1 || lowerName.contains(lowerQuery));
        }
    }
}
