/*
 * A named group of Fillable items that reports completion. isFilled is true when any item is
 * filled, allFilled when every item is, and percentComplete gives a floored percentage. Null items
 * are stored as one shared never-filled placeholder, so they still count toward the size.
 */
package com.bradador.crewmanagement.form;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FormSection implements NamedItem{
    private final List<Fillable> items = new ArrayList<>();
    private final String name;
    private static final Fillable EMPTY = new Fillable.NotFilled();
    public FormSection(String name) {
        this(null, name);
    }

    private int countFilled() {
        int c = 0;
        for (Fillable item: items) {
            if (item.isFilled()) {
                c++;
            }
        }
        return c;
    }

    public void addItem(Fillable item) {
        if (item == null) {
            items.add(EMPTY);
        }else items.add(item);
    }

    /**
     * Returns 100 only when every item is filled, which also covers an empty section before the
     * division. Otherwise each filled item is worth floor(100 / size): with 3 items of which 2 are
     * filled, this gives 33 * 2 = 66.
     */
    public int percentComplete() {
        if (allFilled()) return 100;
        float itemWeight = 100.0f / size();
        int weight = (int) Math.floor(itemWeight);
        return weight * countFilled();
    }

    public int size() {
        return items.size();
    }

    public boolean allFilled() {
        boolean filled = true;
        for (Fillable item: items) {
            filled &= item.isFilled();
        }
        return filled;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * True if any single item is filled, so a section can count as filled while allFilled is
     * false. An empty section reports false here but true from allFilled.
     */
    @Override
    public boolean isFilled() {
        for (Fillable item: items) {
            if (item.isFilled()) return true;
        }
        return false;
    }

    /**
     * Copies the given items into the section, and a null list gives an empty section.
     */
    public FormSection(List<? extends Fillable> items, String name) {
        if (items != null) {
            this.items.addAll(items);
        }
        this.name = name;
    }

    public List<Fillable> getItems() {
        return Collections.unmodifiableList(items);
    }
}
