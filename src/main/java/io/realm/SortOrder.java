/*
 * Two sort directions; isAscending returns true for ASCENDING and false for DESCENDING.
 */
package io.realm;

public enum SortOrder {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean ascending;

    SortOrder(boolean ascending) {
        this.ascending = ascending;
    }

    public boolean isAscending() {
        return ascending;
    }
}
