/*
 * Three search categories, each built with a string equal to its name.
 */
package app.dispatch7;

public enum SearchCategory {
    CARDS("CARDS"),
    STOPS("STOPS"),
    PLACES("PLACES");

    SearchCategory(String str) {
    }
}
