/*
 * Models a tree of nodes, each with an id, a title, a type, a list of string values and a list of
 * child nodes, and answers form lookups by id across the whole tree. getField, setField and hasKey
 * compare the key with the node's own id and otherwise recurse into the children in list order.
 * isFilled reports whether any node in the tree holds at least one value. A node whose id matches
 * is handled at once, and its own children are not searched.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.Fillable;
import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;

public class ExperienceMatrix extends RealmObject
        implements RecordMarker, Fillable, com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface {

    @Expose
    private String id;
    /**
     * Child nodes of the same type; a null or empty list makes the node a leaf for every search.
     */
    @Expose
    private RealmList<ExperienceMatrix> items;
    @Expose
    private String title;
    @Expose
    private String type;
    /**
     * The answer held by a node. setField reuses this list when it exists, clearing it in place
     * rather than replacing it, so holders of the old reference see the change.
     */
    @Expose
    private RealmList<String> values;

    public ExperienceMatrix() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object obj) {
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    /**
     * Returns the first non-null result in depth-first order, so when several nodes share an id,
     * the earliest one with non-null values wins. A matching child with null values gives null,
     * and the search then moves on to its later siblings. A null forKey throws
     * NullPointerException.
     */
    public <T> T getField(String forKey) {
        if (forKey.equals(realmGet$id())) {
            return (T) realmGet$values();
        }
        if (realmGet$items() != null && !realmGet$items().isEmpty()) {
            Iterator it = realmGet$items().iterator();
            while (it.hasNext()) {
                Object value = ((ExperienceMatrix) it.next()).getField(forKey);
                if (value != null) {
                    return (T) value;
                }
            }
        }
        return null;
    }

    public String getId() {
        return realmGet$id();
    }

    public RealmList<ExperienceMatrix> getItems() {
        return realmGet$items();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getType() {
        return realmGet$type();
    }

    public List<String> getValues() {
        return realmGet$values();
    }

    /**
     * Unlike getField, this succeeds on an id match even when that node's values are null.
     */
    public boolean hasKey(String searchKey) {
        if (searchKey.equals(realmGet$id())) {
            return true;
        } else if (realmGet$items() != null && !realmGet$items().isEmpty()) {
            Iterator it = realmGet$items().iterator();
            while (it.hasNext()) {
                if (((ExperienceMatrix) it.next()).hasKey(searchKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks the children first, so a node with null or empty values still counts as filled when
     * any descendant holds a value.
     */
    @Override
    public boolean isFilled() {
        if (realmGet$items() != null) {
            Iterator it = realmGet$items().iterator();
            while (it.hasNext()) {
                if (((ExperienceMatrix) it.next()).isFilled()) {
                    return true;
                }
            }
        }
        return realmGet$values() != null && realmGet$values().size() > 0;
    }

    /**
     * Unlike getField, this does not stop at the first match: every matching node in every branch
     * receives the value. A non-null value must be a List, whose elements are copied into the
     * node's values list.
     */
    public <T> void setField(String forKey, T value) {
        if (forKey.equals(realmGet$id())) {
            if (realmGet$values() == null) {
                realmSet$values(new RealmList<>());
            } else {
                realmGet$values().clear();
            }
            // A null value leaves the matching node with an empty, non-null values list, which
            // isFilled treats as unfilled.
            if (value != null) {
                realmGet$values().addAll((List) value);
                return;
            }
            return;
        }
        if (realmGet$items() != null && !realmGet$items().isEmpty()) {
            Iterator it = realmGet$items().iterator();
            while (it.hasNext()) {
                ((ExperienceMatrix) it.next()).setField(forKey, value);
            }
        }
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setItems(RealmList<ExperienceMatrix> items) {
        realmSet$items(items);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setValues(RealmList<String> values) {
        realmSet$values(values);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String str) {
        id = str;
    }

    @Override
    public RealmList<ExperienceMatrix> realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList<ExperienceMatrix> realmList) {
        items = realmList;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String str) {
        title = str;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String str) {
        type = str;
    }

    @Override
    public RealmList<String> realmGet$values() {
        return values;
    }

    @Override
    public void realmSet$values(RealmList<String> realmList) {
        values = realmList;
    }
}
