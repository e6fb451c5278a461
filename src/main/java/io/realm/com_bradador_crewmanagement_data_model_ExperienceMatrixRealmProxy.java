/*
 * Binds the ExperienceMatrix model to its Realm table. A nested column-info class resolves the
 * five column indices from the schema, and every accessor reads or writes the bound row through
 * proxyState. Static helpers copy unmanaged objects into a Realm (copyOrUpdate, then copy), write
 * them straight to rows (insert, insertOrUpdate), or build unmanaged snapshots
 * (createDetachedCopy). Because items links back to ExperienceMatrix, each helper recurses, and
 * the identity cache it passes down keeps shared or cyclic objects from being handled twice. The
 * constructor dereferences proxyState, so realm$injectObjectContext must have run before it.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.ExperienceMatrix;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Managed proxy for ExperienceMatrix. Every getter and setter goes through the row bound in proxyState, not
 * the inherited fields, so the proxy keeps no field values of its own.
 */
public class com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy extends ExperienceMatrix
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface {

    /**
     * Holds the native column index of each persisted property, looked up by name once so that the
     * accessors can address columns by index.
     */
    static final class ExperienceMatrixColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long itemsColumnIndex;
        long titleColumnIndex;
        long typeColumnIndex;
        long valuesColumnIndex;

        ExperienceMatrixColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the number of columns registered below and has to change with them.
            super(5);
            // Each addColumnDetails call maps a Java field name to a column name, which are
            // identical here, and returns that column's index in the ExperienceMatrix schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExperienceMatrix");
            this.idColumnIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.itemsColumnIndex = this.addColumnDetails("items", "items", objectSchemaInfo);
            this.titleColumnIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.typeColumnIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.valuesColumnIndex = this.addColumnDetails("values", "values", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            ExperienceMatrixColumnInfo sourceInfo = (ExperienceMatrixColumnInfo)source;
            ExperienceMatrixColumnInfo targetInfo = (ExperienceMatrixColumnInfo)target;
            targetInfo.idColumnIndex = sourceInfo.idColumnIndex;
            targetInfo.itemsColumnIndex = sourceInfo.itemsColumnIndex;
            targetInfo.titleColumnIndex = sourceInfo.titleColumnIndex;
            targetInfo.typeColumnIndex = sourceInfo.typeColumnIndex;
            targetInfo.valuesColumnIndex = sourceInfo.valuesColumnIndex;
        }
    }

    /**
     * Built once at class load, this describes the table layout the proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext; every accessor indexes the row through it.
     */
    private ExperienceMatrixColumnInfo columnInfo;
    private ProxyState<ExperienceMatrix> proxyState;
    /**
     * Wrappers over the row's native lists, created lazily and cached so that repeated getter
     * calls return the same RealmList.
     */
    private RealmList<ExperienceMatrix> itemsRealmList;
    private RealmList<String> valuesRealmList;

    /**
     * Fails if realm$injectObjectContext has not already set proxyState. After this call, setters
     * write straight to the row instead of following the under-construction rules.
     */
    com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once; a later call leaves the existing state untouched.
        if (this.proxyState != null) return;
        // The realm, row, column info, default-value flag and excluded fields all come from
        // BaseRealm.objectContext, which has to hold this row's values when the method runs.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ExperienceMatrixColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<ExperienceMatrix>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    public static ExperienceMatrixColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExperienceMatrixColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for 5 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExperienceMatrix", 5, 0);
        // The three false flags mean: not a primary key, not indexed, and not required (nullable).
        // With no primary key, nothing can be matched on update.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        // items is a list of links to this same class, which is why the copy, insert and detach
        // helpers recurse.
        builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "ExperienceMatrix");
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        // values holds plain strings; false leaves its elements nullable.
        builder.addPersistedValueListProperty("values", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns object unchanged when a Realm at the same path already manages it. Throws for a
     * managed object from another thread; that check comes first, so a same-path object from
     * another thread also throws. Otherwise it reuses a copy already made in this operation or
     * makes a new one.
     */
    public static ExperienceMatrix copyOrUpdate(Realm realm, ExperienceMatrix object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different Realm file gets past this check and is copied like
            // an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the copies made during one copy operation; a hit means
        // this object was already reached through another items link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExperienceMatrix)cachedRealmObject;
        }

        return com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row, because the type has no primary key to match an existing one
     * against.
     */
    public static ExperienceMatrix copy(Realm realm, ExperienceMatrix newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExperienceMatrix)cachedRealmObject;
        }

        // Always a new empty row. update cannot match anything here, since there is no primary
        // key, and is only passed on to nested items.
        ExperienceMatrix realmObjectCopy = realm.createObjectInternal(ExperienceMatrix.class, false, Collections.<String>emptyList());
        // Cached before any field is copied, so an items list that points back to newObject,
        // directly or through a cycle, resolves to this copy instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);

        realmObjectCopy.realmSet$id(newObject.realmGet$id());
        RealmList<ExperienceMatrix> itemsList = newObject.realmGet$items();
        if (itemsList != null) {
            // The copy's managed list is cleared before appending. A null source list skips this
            // block and leaves the copy's list as it was created.
            RealmList<ExperienceMatrix> itemsRealmList = realmObjectCopy.realmGet$items();
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                ExperienceMatrix itemsItem = itemsList.get(i);
                // Reuses a copy made earlier in this operation so that shared items stay shared:
                // if entries 0 and 2 are the same object, both slots link to one row.
                ExperienceMatrix cacheitems = (ExperienceMatrix) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.copyOrUpdate(realm, itemsItem, update, cache));
                }
            }
        }
        realmObjectCopy.realmSet$title(newObject.realmGet$title());
        realmObjectCopy.realmSet$type(newObject.realmGet$type());
        // The managed setter copies each string into the row's own list, so later changes to
        // newObject's list do not reach the copy.
        realmObjectCopy.realmSet$values(newObject.realmGet$values());
        return realmObjectCopy;
    }

    /**
     * Writes object straight into a new row without building a proxy and returns that row's index.
     * If a Realm at this path already manages object, its existing row index is returned instead.
     * Null scalar fields are skipped, which leaves those columns as the new row was created.
     */
    public static long insert(Realm realm, ExperienceMatrix object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ExperienceMatrix.class);
        long tableNativePtr = table.getNativePtr();
        ExperienceMatrixColumnInfo columnInfo = (ExperienceMatrixColumnInfo)realm.getSchema().getColumnInfo(ExperienceMatrix.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before items are processed, so a cycle back to object finds this index and
        // stops.
        cache.put(object, rowIndex);
        String realmGet$id = ((com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        }

        // Native list bound to the new row's items column; entries are appended as row indices.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsColumnIndex);
        RealmList<ExperienceMatrix> itemsList = ((com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface) object).realmGet$items();
        if (itemsList != null) {
            for (ExperienceMatrix itemsItem : itemsList) {
                // An item already inserted during this call is linked again, not inserted a second
                // time.
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndexitems);
            }
        }
        String realmGet$title = ((com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$type = ((com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
        }

        OsList valuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesColumnIndex);
        RealmList<String> valuesList = ((com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface) object).realmGet$values();
        if (valuesList != null) {
            for (String valuesItem : valuesList) {
                // Elements are passed on as they are, nulls included; the column was declared
                // nullable.
                valuesOsList.addString(valuesItem);
            }
        }
        return rowIndex;
    }

    /**
     * Follows the same flow as insert, but null fields are written explicitly as null, and nested
     * items go through insertOrUpdate. With no primary key, it still always creates a new row and
     * never updates an existing one.
     */
    public static long insertOrUpdate(Realm realm, ExperienceMatrix object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ExperienceMatrix.class);
        long tableNativePtr = table.getNativePtr();
        ExperienceMatrixColumnInfo columnInfo = (ExperienceMatrixColumnInfo)realm.getSchema().getColumnInfo(ExperienceMatrix.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }

        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsColumnIndex);
        RealmList<ExperienceMatrix> itemsList = ((com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface) object).realmGet$items();
        if (itemsList != null) {
            for (ExperienceMatrix itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndexitems);
            }
        }
        String realmGet$title = ((com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        String realmGet$type = ((com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
        }

        OsList valuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesColumnIndex);
        RealmList<String> valuesList = ((com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface) object).realmGet$values();
        if (valuesList != null) {
            for (String valuesItem : valuesList) {
                valuesOsList.addString(valuesItem);
            }
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged ExperienceMatrix from a managed one. It follows items down to maxDepth
     * and returns null for anything deeper. The cache stores each managed object's copy together
     * with the shallowest depth at which it was reached, so an object shared in several places
     * yields a single copy.
     */
    public static ExperienceMatrix createDetachedCopy(ExperienceMatrix realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExperienceMatrix unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExperienceMatrix();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one already has at least as many levels
            // filled, so it is reused as is. A shallower visit refills the same instance. Example:
            // with maxDepth 2, an object first met at depth 2 gets null items; met again at depth
            // 1, minDepth drops to 1 and its items are rebuilt one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (ExperienceMatrix)cachedObject.object;
            }
            unmanagedObject = (ExperienceMatrix)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // At the limit, items becomes null rather than empty, so a list that was cut off can be
        // told apart from one that has no entries.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$items(null);
        } else {
            RealmList<ExperienceMatrix> manageditemsList = realmSource.realmGet$items();
            RealmList<ExperienceMatrix> unmanageditemsList = new RealmList<ExperienceMatrix>();
            unmanagedCopy.realmSet$items(unmanageditemsList);
            // Each nesting step uses one level of the maxDepth budget.
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                ExperienceMatrix item = com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Strings hold no links, so they are copied at every depth into a fresh list that is
        // separate from the managed one.
        unmanagedCopy.realmSet$values(new RealmList<String>());
        unmanagedCopy.realmGet$values().addAll(realmSource.realmGet$values());
        return unmanagedObject;
    }

    /**
     * Hashes the same three values that equals compares (Realm path, table name and row index), so
     * proxies of one row in one file hash alike. The long index is folded with its upper 32 bits.
     */
    @Override
    public int hashCode() {
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a proxy never equals a plain ExperienceMatrix, even
        // one with matching field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy other = (com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // A null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$id() {
        // Each getter checks the owning Realm with checkIfValid and then reads the column straight
        // from the row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.idColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.idColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.idColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public RealmList<ExperienceMatrix> realmGet$items() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Returns the cached wrapper, so every call yields the same RealmList over the row's link
        // list.
        if (this.itemsRealmList != null) {
            return this.itemsRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.itemsColumnIndex);
        this.itemsRealmList = new RealmList<ExperienceMatrix>(ExperienceMatrix.class, osList, this.proxyState.getRealm$realm());
        return this.itemsRealmList;
    }

    @Override
    public void realmSet$items(RealmList<ExperienceMatrix> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ExperienceMatrix> original = value;
                value = new RealmList<ExperienceMatrix>();
                for (ExperienceMatrix item : original) {
                    // Null entries and entries that are already managed are kept as they are;
                    // checkValidObject below decides whether they can be linked.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.itemsColumnIndex);
        // A managed source is first copied into a plain list, because if it is this row's own
        // list, removeAll below would empty it before the loop reads it.
        if (value != null && value.isManaged()) {
            RealmList<ExperienceMatrix> snapshot = new RealmList<ExperienceMatrix>();
            snapshot.addAll(value);
            value = snapshot;
        }
        // Old links are removed even when value is null, so passing null clears the list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            ExperienceMatrix linkedObject = value.get(i);
            // Rejects any element that is not a valid managed object of this Realm, so unmanaged
            // entries passed outside construction fail here.
            this.proxyState.checkValidObject(linkedObject);
            // A link is stored as the element's row index.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColumnIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.titleColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$type() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.typeColumnIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.typeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.typeColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.typeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.typeColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$values() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Cached the same way as itemsRealmList.
        if (this.valuesRealmList != null) {
            return this.valuesRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.valuesColumnIndex, RealmFieldType.STRING_LIST);
        this.valuesRealmList = new RealmList<String>(String.class, osList, this.proxyState.getRealm$realm());
        return this.valuesRealmList;
    }

    @Override
    public void realmSet$values(RealmList<String> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("values")) {
                return;
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.valuesColumnIndex, RealmFieldType.STRING_LIST);
        // The snapshot keeps a self-assignment from reading a list that removeAll has already
        // emptied.
        if (value != null && value.isManaged()) {
            RealmList<String> snapshot = new RealmList<String>();
            snapshot.addAll(value);
            value = snapshot;
        }
        // Runs before the null check, so null clears the stored strings.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            osList.addString(item);
        }
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed marker, since the getters below would
        // throw on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExperienceMatrix = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // Lists print only their size, for example RealmList<ExperienceMatrix>[3], so nested
        // matrices are never printed recursively.
        stringBuilder.append("RealmList<ExperienceMatrix>[").append(this.realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(this.realmGet$title() != null ? this.realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(this.realmGet$type() != null ? this.realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{values:");
        stringBuilder.append("RealmList<String>[").append(this.realmGet$values().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
