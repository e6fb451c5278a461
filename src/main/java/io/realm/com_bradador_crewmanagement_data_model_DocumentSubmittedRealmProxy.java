/*
 * Maps DocumentSubmitted onto a Realm table with six nullable string columns: id, url, title,
 * size, type and created. The nested column info resolves each column's index from the schema
 * once, and every accessor then reads or writes the bound row through those indices.
 * realm$injectObjectContext must have run before the constructor body and before any accessor,
 * since it supplies the Realm, the row and the column info that all instance methods use. The
 * static copyOrUpdate, copy, insert and insertOrUpdate move unmanaged objects into a Realm, and
 * each of them makes a fresh row because no column is a primary key. createDetachedCopy works the
 * other way, building a plain DocumentSubmitted from a managed one.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.DocumentSubmitted;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Managed proxy for DocumentSubmitted. Every getter and setter goes through the row bound in proxyState, not
 * the inherited fields, so the proxy keeps no field values of its own.
 */
public class com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy extends DocumentSubmitted
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface {

    /**
     * Holds the index of each column in the DocumentSubmitted table as resolved against one
     * schema, so that accessors use a stored number instead of looking a column up by name on
     * every read or write.
     */
    static final class DocumentSubmittedColumnInfo extends ColumnInfo {
        /**
         * Each index is only meaningful for the table of the schema it was resolved from; a proxy
         * bound to a different Realm file needs that file's own column info.
         */
        long idColumnIndex;
        long urlColumnIndex;
        long titleColumnIndex;
        long sizeColumnIndex;
        long typeColumnIndex;
        long createdColumnIndex;

        DocumentSubmittedColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls that follow; adding a column means
            // changing both.
            super(6);
            // Uses the same class name as createExpectedObjectSchemaInfo, so the lookup finds the
            // table that builder described.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DocumentSubmitted");
            // Each call maps a Java field name to a column name, here identical, and returns that
            // column's index in the table.
            this.idColumnIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.urlColumnIndex = this.addColumnDetails("url", "url", objectSchemaInfo);
            this.titleColumnIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.sizeColumnIndex = this.addColumnDetails("size", "size", objectSchemaInfo);
            this.typeColumnIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.createdColumnIndex = this.addColumnDetails("created", "created", objectSchemaInfo);
        }

        /**
         * Copies all six indices from source to target. Both must be DocumentSubmittedColumnInfo
         * or the casts throw ClassCastException, and a column added to the class but not here
         * would leave the target with a stale index.
         */
        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            DocumentSubmittedColumnInfo sourceInfo = (DocumentSubmittedColumnInfo)source;
            DocumentSubmittedColumnInfo targetInfo = (DocumentSubmittedColumnInfo)target;
            targetInfo.idColumnIndex = sourceInfo.idColumnIndex;
            targetInfo.urlColumnIndex = sourceInfo.urlColumnIndex;
            targetInfo.titleColumnIndex = sourceInfo.titleColumnIndex;
            targetInfo.sizeColumnIndex = sourceInfo.sizeColumnIndex;
            targetInfo.typeColumnIndex = sourceInfo.typeColumnIndex;
            targetInfo.createdColumnIndex = sourceInfo.createdColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every instance method
     * dereferences proxyState.
     */
    private DocumentSubmittedColumnInfo columnInfo;
    private ProxyState<DocumentSubmitted> proxyState;

    /**
     * proxyState must already be set when this body runs, or the call below throws
     * NullPointerException. Once construction is marked finished, the setters stop taking their
     * under-construction path and write straight to the row.
     */
    com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * The null check lets the binding happen only once per proxy, so a later call cannot rebind it
     * to another row. All binding data comes from the current object context rather than from
     * arguments: column info, Realm, row, whether default values are accepted, and the excluded
     * fields.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) return;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (DocumentSubmittedColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<DocumentSubmitted>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Builds new indices on each call; nothing is cached here.
     */
    public static DocumentSubmittedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocumentSubmittedColumnInfo(schemaInfo);
    }

    /**
     * Declares six persisted string columns and no computed properties. The three false flags
     * leave each column without a primary key or an index and allow null, which is why every
     * setter and insertOrUpdate can store null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DocumentSubmitted", 6, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("size", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("created", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * An object already managed on the same thread and in the same file is returned unchanged. One
     * managed on another thread is refused with IllegalArgumentException. Anything else is looked
     * up in cache and, if absent, copied into a new row.
     */
    public static DocumentSubmitted copyOrUpdate(Realm realm, DocumentSubmitted object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread is compared before the path, so an object from another thread fails even
            // when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different file falls through to the cache lookup and the copy
            // below.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps source objects to the proxies already made for them in this operation. The
        // same source passed twice therefore yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentSubmitted)cachedRealmObject;
        }

        return com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row, because the type has no primary key to match an existing one
     * against.
     */
    public static DocumentSubmitted copy(Realm realm, DocumentSubmitted newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DocumentSubmitted)cachedRealmObject;
        }

        DocumentSubmitted realmObjectCopy = realm.createObjectInternal(DocumentSubmitted.class, false, Collections.<String>emptyList());
        // Caching before the fields are copied means that any lookup for newObject during the copy
        // already finds this proxy and does not create a second row.
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);

        // Each line reads from the source and writes through the new proxy's setter, which goes
        // straight to its row; a null source value becomes null in the column.
        realmObjectCopy.realmSet$id(newObject.realmGet$id());
        realmObjectCopy.realmSet$url(newObject.realmGet$url());
        realmObjectCopy.realmSet$title(newObject.realmGet$title());
        realmObjectCopy.realmSet$size(newObject.realmGet$size());
        realmObjectCopy.realmSet$type(newObject.realmGet$type());
        realmObjectCopy.realmSet$created(newObject.realmGet$created());
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without creating a proxy and returns that row's index. An
     * object already managed by a Realm with the same path only returns its existing row index,
     * and nothing is written; unlike copyOrUpdate, no thread check is made here.
     */
    public static long insert(Realm realm, DocumentSubmitted object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DocumentSubmitted.class);
        long tableNativePtr = table.getNativePtr();
        DocumentSubmittedColumnInfo columnInfo = (DocumentSubmittedColumnInfo)realm.getSchema().getColumnInfo(DocumentSubmitted.class);
        // The row exists before any value is set, and its index is cached at once, so the same
        // object met again in this operation maps to this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A null field is skipped, so that column keeps whatever the new row holds.
        String realmGet$id = ((com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$url = ((com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$title = ((com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$size = ((com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) object).realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeColumnIndex, rowIndex, realmGet$size, false);
        }
        String realmGet$type = ((com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$created = ((com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColumnIndex, rowIndex, realmGet$created, false);
        }
        return rowIndex;
    }

    /**
     * Follows the same steps as insert and likewise always makes a new row, since without a
     * primary key there is no existing row to match. The difference is that a null field is
     * written explicitly with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, DocumentSubmitted object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DocumentSubmitted.class);
        long tableNativePtr = table.getNativePtr();
        DocumentSubmittedColumnInfo columnInfo = (DocumentSubmittedColumnInfo)realm.getSchema().getColumnInfo(DocumentSubmitted.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String realmGet$url = ((com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, false);
        }
        String realmGet$title = ((com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        String realmGet$size = ((com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) object).realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeColumnIndex, rowIndex, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeColumnIndex, rowIndex, false);
        }
        String realmGet$type = ((com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
        }
        String realmGet$created = ((com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColumnIndex, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged DocumentSubmitted holding the row's current values. It returns null for
     * a null input or when currentDepth exceeds maxDepth; with maxDepth 0, for example, only the
     * object passed at depth 0 is copied.
     */
    public static DocumentSubmitted createDetachedCopy(DocumentSubmitted realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache records each copy with the shallowest depth at which it was made, so one managed
        // object maps to one unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DocumentSubmitted unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DocumentSubmitted();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at depth 2 and reached again at depth 3 is returned as it is. Reached at
            // depth 1 instead, the same instance is reused, minDepth drops to 1, and its fields
            // are filled again below.
            if (currentDepth >= cachedObject.minDepth) {
                return (DocumentSubmitted)cachedObject.object;
            }
            unmanagedObject = (DocumentSubmitted)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface) realmObject;
        // Each getter on realmSource reads the bound row, so the copy holds the row's values as of
        // this call.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        return unmanagedObject;
    }

    /**
     * Hashes the Realm file path, the table name and the row index rather than field values. Two
     * proxies for the same row therefore hash alike, and changing a column does not change the
     * hash.
     */
    @Override
    public int hashCode() {
        // Needs a bound proxyState; called before realm$injectObjectContext it throws
        // NullPointerException.
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        // Starts at 17 and multiplies by 31 before adding each part. With a null path and a null
        // table name, the value before the row term is 17*31*31 = 16337, and row index 5 then
        // gives 16342.
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its two halves. Index 5 stays 5, while
        // 4294967297 (2^32 + 1) becomes 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * checkIfValid runs before each read, so a Realm that can no longer be used fails here instead
     * of reading the row; every getter below works the same way.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColumnIndex);
    }

    /**
     * Once construction is finished, a write goes to the row after a validity check, and null
     * clears the column. While the proxy is still under construction, a write is kept only if
     * acceptDefaultValue was set in the object context, and then it goes through the table with
     * the trailing true flag; otherwise the value is dropped. The other five setters follow this
     * pattern.
     */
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
            // In this branch the row is written through its table, with the row index passed
            // explicitly and no checkIfValid call.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.idColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.idColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$url() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlColumnIndex);
    }

    /**
     * Same two paths as realmSet$id, applied to the url column.
     */
    @Override
    public void realmSet$url(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.urlColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.urlColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.urlColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.urlColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColumnIndex);
    }

    /**
     * Same two paths as realmSet$id, applied to the title column.
     */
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

    /**
     * size is a string column, so whatever text is stored comes back as it is, with no number
     * parsing or range check.
     */
    @Override
    public String realmGet$size() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.sizeColumnIndex);
    }

    @Override
    public void realmSet$size(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.sizeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.sizeColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.sizeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.sizeColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$type() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.typeColumnIndex);
    }

    /**
     * Same two paths as realmSet$id, applied to the type column.
     */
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

    /**
     * created is also read back as plain text, so comparing or sorting it as a date depends on the
     * format of the stored strings.
     */
    @Override
    public String realmGet$created() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.createdColumnIndex);
    }

    @Override
    public void realmSet$created(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.createdColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.createdColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Returns "Invalid object" for an object that fails RealmObject.isValid, without reading the
     * row. Otherwise the format is, for example, DocumentSubmitted =
     * proxy[{id:a1},{url:null},{title:Report},{size:12},{type:pdf},{created:null}], with a null
     * column shown as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DocumentSubmitted = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice, once for the null test and once for the value, so every field
        // costs two row reads.
        stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(this.realmGet$url() != null ? this.realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(this.realmGet$title() != null ? this.realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(this.realmGet$size() != null ? this.realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(this.realmGet$type() != null ? this.realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(this.realmGet$created() != null ? this.realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
