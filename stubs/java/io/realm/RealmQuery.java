/*
 * Stands in for Realm (Realm Java 5.x, io.realm.RealmQuery): equality and null predicates on
 * String fields, joined by and/or and grouped, evaluated over the in-memory Table. As in Realm,
 * and() binds tighter than or().
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private interface Term {
        boolean matches(Table table, long rowIndex);
    }

    /** A group is an OR of AND-lists of terms. */
    private static final class Group implements Term {
        final List<List<Term>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<Term>());
        }

        void add(Term term) {
            alternatives.get(alternatives.size() - 1).add(term);
        }

        @Override
        public boolean matches(Table table, long rowIndex) {
            for (List<Term> terms : alternatives) {
                boolean all = true;
                for (Term term : terms) {
                    if (!term.matches(table, rowIndex)) {
                        all = false;
                        break;
                    }
                }
                if (all) return true;
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final ColumnInfo columnInfo;
    private final Deque<Group> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.columnInfo = realm.getSchema().getColumnInfo(clazz);
        groups.push(new Group());
    }

    private long column(String fieldName) {
        // Only a plain field name is looked up; Realm also accepts dotted paths through linked
        // fields, which here fail with the exception below.
        long index = columnInfo.getColumnIndex(fieldName);
        if (index < 0) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.", fieldName, table.getClassName()));
        }
        return index;
    }

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        realm.checkIfValid();
        final long col = column(fieldName);
        groups.peek().add((t, row) -> {
            String cell = t.getUncheckedRow(row).getString(col);
            return value == null ? cell == null : value.equals(cell);
        });
        return this;
    }

    public RealmQuery<E> isNull(String fieldName) {
        realm.checkIfValid();
        final long col = column(fieldName);
        groups.peek().add((t, row) -> t.getUncheckedRow(row).isNull(col));
        return this;
    }

    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        groups.peek().alternatives.add(new ArrayList<Term>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        if (groups.size() < 2) {
            throw new IllegalStateException("Cannot end a group that was not begun.");
        }
        Group group = groups.pop();
        groups.peek().add(group);
        return this;
    }

    private List<Long> matchingRows(boolean firstOnly) {
        if (groups.size() != 1) {
            throw new IllegalStateException("Missing endGroup() in the query.");
        }
        Group root = groups.peek();
        List<Long> rows = new ArrayList<>();
        for (long r = 0; r < table.size(); r++) {
            if (table.isRowAttached(r) && root.matches(table, r)) {
                rows.add(r);
                if (firstOnly) break;
            }
        }
        return rows;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        // The found rows are fixed when this runs, whereas Realm's RealmResults are live and
        // follow later changes to the data.
        return new RealmResults<>(realm, clazz, table, matchingRows(false));
    }

    public E findFirst() {
        realm.checkIfValid();
        List<Long> rows = matchingRows(true);
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0), false, Collections.<String>emptyList());
    }
}
