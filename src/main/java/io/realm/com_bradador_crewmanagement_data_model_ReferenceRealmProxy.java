/*
 * Maps the Reference model onto a stored table row whose only column, items, is a list of links to
 * ReferenceItem rows. Static helpers build the expected schema and the column lookup. They also
 * copy or insert unmanaged objects, recursing into ReferenceItemRealmProxy for each list entry and
 * sharing an identity cache so a source already handled in the same call is not written again.
 * Another helper makes detached copies down to a depth limit. An instance must have
 * realm$injectObjectContext run to bind proxyState and columnInfo before any accessor, hashCode or
 * toString is used, since all of them dereference those fields.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Reference;
import com.bradador.crewmanagement.data.model.ReferenceItem;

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
 * Managed proxy for Reference. Every getter and setter goes through the row bound in proxyState, not
 * the inherited fields, so the proxy keeps no field values of its own.
 */
public class com_bradador_crewmanagement_data_model_ReferenceRealmProxy extends Reference
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_ReferenceRealmProxyInterface {

    /**
     * Holds the position of the items column in the Reference table, resolved by name from the
     * live schema so accessors need not look it up on each call.
     */
    static final class ReferenceColumnInfo extends ColumnInfo {
        long itemsColumnIndex;

        ReferenceColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for one column, matching the single items property.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Reference");
            this.itemsColumnIndex = this.addColumnDetails("items", "items", objectSchemaInfo);
        }

        /**
         * Transfers the resolved index between two instances; both arguments must be
         * ReferenceColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            ReferenceColumnInfo sourceInfo = (ReferenceColumnInfo)source;
            ReferenceColumnInfo targetInfo = (ReferenceColumnInfo)target;
            targetInfo.itemsColumnIndex = sourceInfo.itemsColumnIndex;
        }
    }

    /**
     * Schema this code expects for Reference, built once at class load: one persisted list link
     * named items that points at ReferenceItem.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_ReferenceRealmProxy.createExpectedObjectSchemaInfo();
    private ReferenceColumnInfo columnInfo;
    private ProxyState<Reference> proxyState;
    /**
     * Lazily created wrapper around the row's link list, reused by later realmGet$items calls.
     */
    private RealmList<ReferenceItem> itemsRealmList;

    com_bradador_crewmanagement_data_model_ReferenceRealmProxy() {
        // Marks construction as done, which ends the window where realmSet$items applies the
        // default-value and exclude-field rules.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens only once per instance; later calls keep the existing state.
        if (this.proxyState != null) return;
        // Realm, row, column info and default-value settings all come from the thread-local
        // context prepared for this construction.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ReferenceColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<Reference>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    public static ReferenceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReferenceColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Reference", 1, 0);
        builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "ReferenceItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns an object managed by realm for the given source: the source itself when a Realm at
     * the same path already manages it, a copy made earlier in this operation when the cache holds
     * one, or otherwise a fresh copy from copy. A managed source owned by another thread is
     * rejected with IllegalArgumentException before anything is written.
     */
    public static Reference copyOrUpdate(Realm realm, Reference object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Once the thread check has passed, a matching path means the object is already
            // managed in this Realm and needs no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Reference)cachedRealmObject;
        }

        return com_bradador_crewmanagement_data_model_ReferenceRealmProxy.copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row, because the type has no primary key to match an existing one
     * against.
     */
    public static Reference copy(Realm realm, Reference newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Reference)cachedRealmObject;
        }

        Reference realmObjectCopy = realm.createObjectInternal(Reference.class, false, Collections.<String>emptyList());
        // Registers the copy before walking items, so any later lookup of this source during the
        // same operation returns this row instead of making a second one.
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);

        RealmList<ReferenceItem> itemsList = newObject.realmGet$items();
        // A null source list leaves the new row's list empty; otherwise the list is cleared, then
        // filled in source order, reusing any copy the cache already holds for an item.
        if (itemsList != null) {
            RealmList<ReferenceItem> itemsRealmList = realmObjectCopy.realmGet$items();
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                ReferenceItem itemsItem = itemsList.get(i);
                ReferenceItem cacheitems = (ReferenceItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy.copyOrUpdate(realm, itemsItem, update, cache));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged Reference as a new row and returns its row index without building a
     * proxy. An object already managed by a Realm at the same path is not written again, and its
     * existing index is returned. The cache maps each source object to its row index so that items
     * can be linked by index.
     */
    public static long insert(Realm realm, Reference object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Reference.class);
        long tableNativePtr = table.getNativePtr();
        ReferenceColumnInfo columnInfo = (ReferenceColumnInfo)realm.getSchema().getColumnInfo(Reference.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the items loop, so any later lookup of this object within the same call
        // reuses this index.
        cache.put(object, rowIndex);

        // Link list of the new row; each item's row index is appended in source order, and items
        // not yet in the cache are inserted first.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsColumnIndex);
        RealmList<ReferenceItem> itemsList = ((com_bradador_crewmanagement_data_model_ReferenceRealmProxyInterface) object).realmGet$items();
        if (itemsList != null) {
            for (ReferenceItem itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndexitems);
            }
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, including always creating a new Reference row; only the items go to
     * ReferenceItemRealmProxy.insertOrUpdate, so any update behaviour applies to them alone.
     */
    public static long insertOrUpdate(Realm realm, Reference object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Reference.class);
        long tableNativePtr = table.getNativePtr();
        ReferenceColumnInfo columnInfo = (ReferenceColumnInfo)realm.getSchema().getColumnInfo(Reference.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsColumnIndex);
        RealmList<ReferenceItem> itemsList = ((com_bradador_crewmanagement_data_model_ReferenceRealmProxyInterface) object).realmGet$items();
        if (itemsList != null) {
            for (ReferenceItem itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndexitems);
            }
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy of a managed Reference down to maxDepth link levels, returning null
     * past that depth or for null input. The cache records each source's copy and the shallowest
     * depth it was made at, so a source reached more than once yields a single copy.
     */
    public static Reference createDetachedCopy(Reference realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Reference unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Reference();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already reaches at least as far, so it
            // is returned as is. A copy first made deeper is reused but refilled from this
            // shallower depth so its items reach further. For example, with maxDepth 2, an object
            // first seen at depth 2 gets items null; if it is seen again at depth 1, it is
            // refilled with its items copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (Reference)cachedObject.object;
            }
            unmanagedObject = (Reference)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bradador_crewmanagement_data_model_ReferenceRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_ReferenceRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_ReferenceRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_ReferenceRealmProxyInterface) realmObject;

        // At the depth limit the list is cut off as null, not as an empty list. With maxDepth 0 a
        // top-level copy has items null; with maxDepth 1 its items are copied at depth 1 and their
        // own links stop there.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$items(null);
        } else {
            RealmList<ReferenceItem> manageditemsList = realmSource.realmGet$items();
            RealmList<ReferenceItem> unmanageditemsList = new RealmList<ReferenceItem>();
            unmanagedCopy.realmSet$items(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                ReferenceItem item = com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and row index with the usual 17/31 scheme, so two
        // proxies on the same row hash alike. The row index is folded to 32 bits by XOR of its
        // halves: index 5 gives 5, and index 2^32 gives 1.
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
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public RealmList<ReferenceItem> realmGet$items() {
        // Throws if the Realm is no longer valid, before any row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        // The wrapper is cached, so repeated calls return the same live RealmList instance.
        if (this.itemsRealmList != null) {
            return this.itemsRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.itemsColumnIndex);
        this.itemsRealmList = new RealmList<ReferenceItem>(ReferenceItem.class, osList, this.proxyState.getRealm$realm());
        return this.itemsRealmList;
    }

    /**
     * Replaces the row's item links with the contents of value; null leaves the list empty.
     */
    @Override
    public void realmSet$items(RealmList<ReferenceItem> value) {
        // During construction a model default is honoured only if the context accepts defaults and
        // items is not excluded. An unmanaged list is then rebuilt with each unmanaged item copied
        // into this Realm, while null and already managed items are kept as they are.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ReferenceItem> original = value;
                value = new RealmList<ReferenceItem>();
                for (ReferenceItem item : original) {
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
        // A managed list is snapshotted into a plain list first, since value may be this row's own
        // items list and removeAll below would empty it before it was read.
        if (value != null && value.isManaged()) {
            value = new RealmList<ReferenceItem>(value.toArray(new ReferenceItem[0]));
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            ReferenceItem linkedObject = value.get(i);
            // Each element is checked with checkValidObject before its row index is linked,
            // because only that index is stored.
            this.proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Reference = proxy[");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<ReferenceItem>[").append(this.realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
