/*
 * Binds the Document model to a table of six optional String columns. DocumentColumnInfo resolves
 * each column's index from the schema, and realm$injectObjectContext hands a proxy its realm, row
 * and those indices before the proxy's constructor marks construction finished. The static
 * copyOrUpdate, copy, insert, insertOrUpdate and createDetachedCopy move data between plain
 * Document objects and rows, each recording what it has already handled in a caller-supplied
 * cache. Instance getters and setters then read and write the bound row column by column.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Document;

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
 * Managed proxy for Document. Every getter and setter goes through the row bound in proxyState, not
 * the inherited fields, so the proxy keeps no field values of its own.
 */
public class com_bradador_crewmanagement_data_model_DocumentRealmProxy extends Document
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface {

    /**
     * Holds the native column index of each Document property, looked up by name once, so the
     * accessors can address columns by number.
     */
    static final class DocumentColumnInfo extends ColumnInfo {
        long titleColumnIndex;
        long localPathColumnIndex;
        long remotePathColumnIndex;
        long formIdColumnIndex;
        long createDateColumnIndex;
        long fileSizeColumnIndex;

        /**
         * The 6 passed to super matches the six addColumnDetails calls here and the six properties
         * in createExpectedObjectSchemaInfo; adding a property means updating all three.
         */
        DocumentColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Document");
            // Each call passes the same name twice and gets back that column's index in the
            // "Document" object schema.
            this.titleColumnIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.localPathColumnIndex = this.addColumnDetails("localPath", "localPath", objectSchemaInfo);
            this.remotePathColumnIndex = this.addColumnDetails("remotePath", "remotePath", objectSchemaInfo);
            this.formIdColumnIndex = this.addColumnDetails("formId", "formId", objectSchemaInfo);
            this.createDateColumnIndex = this.addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.fileSizeColumnIndex = this.addColumnDetails("fileSize", "fileSize", objectSchemaInfo);
        }

        /**
         * Copies all six indices from one DocumentColumnInfo into another; both casts throw
         * ClassCastException if either argument is a different ColumnInfo subtype. A new index
         * field must be copied here too, or the target keeps a stale value.
         */
        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            DocumentColumnInfo sourceInfo = (DocumentColumnInfo)source;
            DocumentColumnInfo targetInfo = (DocumentColumnInfo)target;
            targetInfo.titleColumnIndex = sourceInfo.titleColumnIndex;
            targetInfo.localPathColumnIndex = sourceInfo.localPathColumnIndex;
            targetInfo.remotePathColumnIndex = sourceInfo.remotePathColumnIndex;
            targetInfo.formIdColumnIndex = sourceInfo.formIdColumnIndex;
            targetInfo.createDateColumnIndex = sourceInfo.createDateColumnIndex;
            targetInfo.fileSizeColumnIndex = sourceInfo.fileSizeColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_DocumentRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and the accessors
     * dereference both without a null check.
     */
    private DocumentColumnInfo columnInfo;
    private ProxyState<Document> proxyState;

    /**
     * setConstructionFinished dereferences proxyState, so realm$injectObjectContext must already
     * have run for this object; until this line the setters take their under-construction branch.
     */
    com_bradador_crewmanagement_data_model_DocumentRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * The null check makes injection run at most once per object: a second call keeps the first
     * realm and row. Realm, row, column info, the default-value flag and excluded fields all come
     * from the context in BaseRealm.objectContext, and the cast assumes that context was prepared
     * for a Document row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) return;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (DocumentColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<Document>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Builds a new DocumentColumnInfo on every call, with indices resolved against the schema
     * passed in.
     */
    public static DocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocumentColumnInfo(schemaInfo);
    }

    /**
     * The 6 matches the six addPersistedProperty calls. Every column is STRING with the same three
     * false flags, and none is required, which is why the setters and insertOrUpdate may store
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Document", 6, 0);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("localPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remotePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("formId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fileSize", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path as this
     * one, and throws when it is managed on another thread. A cached copy is reused next; only
     * then is a new row made through copy. A managed object from a Realm at a different path on
     * the same thread is therefore copied, not returned.
     */
    public static Document copyOrUpdate(Realm realm, Document object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path comparison, so an object from another thread
            // is rejected even when both Realms share a path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by the source object, so a Document reached twice in one operation
        // maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Document)cachedRealmObject;
        }

        return com_bradador_crewmanagement_data_model_DocumentRealmProxy.copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row, because the type has no primary key to match an existing one
     * against.
     */
    public static Document copy(Realm realm, Document newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again here because copy can also be called directly, not only
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Document)cachedRealmObject;
        }

        Document realmObjectCopy = realm.createObjectInternal(Document.class, false, Collections.<String>emptyList());
        // Registering the copy before its fields are filled means any later encounter with the
        // same source in this pass returns this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);

        // realmObjectCopy's constructor has already marked construction finished, so each setter
        // takes the checkIfValid branch and writes straight to the new row, nulls included.
        realmObjectCopy.realmSet$title(newObject.realmGet$title());
        realmObjectCopy.realmSet$localPath(newObject.realmGet$localPath());
        realmObjectCopy.realmSet$remotePath(newObject.realmGet$remotePath());
        realmObjectCopy.realmSet$formId(newObject.realmGet$formId());
        realmObjectCopy.realmSet$createDate(newObject.realmGet$createDate());
        realmObjectCopy.realmSet$fileSize(newObject.realmGet$fileSize());
        return realmObjectCopy;
    }

    /**
     * Returns the existing row index when the object is already managed by a Realm at this path.
     * Otherwise it creates a row, records its index in the cache and writes the non-null fields
     * through native calls on the table, bypassing the proxy setters.
     */
    public static long insert(Realm realm, Document object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The native table pointer and column info are fetched once and reused for every field
        // write below.
        Table table = realm.getTable(Document.class);
        long tableNativePtr = table.getNativePtr();
        DocumentColumnInfo columnInfo = (DocumentColumnInfo)realm.getSchema().getColumnInfo(Document.class);
        // createRow adds a fresh row on every call, and this method only writes to the cache
        // without looking the object up first; two calls for the same plain object give two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = ((com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) object).realmGet$title();
        // A null field is skipped, leaving that column as the new row was created rather than
        // writing null explicitly.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$localPath = ((com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) object).realmGet$localPath();
        if (realmGet$localPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localPathColumnIndex, rowIndex, realmGet$localPath, false);
        }
        String realmGet$remotePath = ((com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) object).realmGet$remotePath();
        if (realmGet$remotePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remotePathColumnIndex, rowIndex, realmGet$remotePath, false);
        }
        String realmGet$formId = ((com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) object).realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIdColumnIndex, rowIndex, realmGet$formId, false);
        }
        String realmGet$createDate = ((com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateColumnIndex, rowIndex, realmGet$createDate, false);
        }
        String realmGet$fileSize = ((com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) object).realmGet$fileSize();
        if (realmGet$fileSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileSizeColumnIndex, rowIndex, realmGet$fileSize, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, except that a null field is written as an explicit null with
     * nativeSetNull instead of being skipped. Because Document has no key to match on, a new row
     * is still created each time the object is not already managed here.
     */
    public static long insertOrUpdate(Realm realm, Document object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Document.class);
        long tableNativePtr = table.getNativePtr();
        DocumentColumnInfo columnInfo = (DocumentColumnInfo)realm.getSchema().getColumnInfo(Document.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = ((com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        } else {
            // The null branch makes every column end up holding exactly the source value, null
            // included, rather than whatever the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        String realmGet$localPath = ((com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) object).realmGet$localPath();
        if (realmGet$localPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localPathColumnIndex, rowIndex, realmGet$localPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localPathColumnIndex, rowIndex, false);
        }
        String realmGet$remotePath = ((com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) object).realmGet$remotePath();
        if (realmGet$remotePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remotePathColumnIndex, rowIndex, realmGet$remotePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remotePathColumnIndex, rowIndex, false);
        }
        String realmGet$formId = ((com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) object).realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIdColumnIndex, rowIndex, realmGet$formId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formIdColumnIndex, rowIndex, false);
        }
        String realmGet$createDate = ((com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateColumnIndex, rowIndex, realmGet$createDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColumnIndex, rowIndex, false);
        }
        String realmGet$fileSize = ((com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) object).realmGet$fileSize();
        if (realmGet$fileSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileSizeColumnIndex, rowIndex, realmGet$fileSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileSizeColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the object is null; with maxDepth 0 a
     * call at depth 0 is copied, a call at depth 1 returns null. The cache keeps the shallowest
     * depth each object was copied at: a Document first copied at depth 2 and met again at depth 1
     * gets its existing copy refilled and minDepth lowered to 1, while a later visit at depth 3
     * just returns that copy.
     */
    public static Document createDetachedCopy(Document realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Document unmanagedObject;
        if (cachedObject == null) {
            // A plain Document is created, and the casts below require Document to implement the
            // proxy interface so its setters can be called.
            unmanagedObject = new Document();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Document)cachedObject.object;
            }
            unmanagedObject = (Document)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$localPath(realmSource.realmGet$localPath());
        unmanagedCopy.realmSet$remotePath(realmSource.realmGet$remotePath());
        unmanagedCopy.realmSet$formId(realmSource.realmGet$formId());
        unmanagedCopy.realmSet$createDate(realmSource.realmGet$createDate());
        unmanagedCopy.realmSet$fileSize(realmSource.realmGet$fileSize());
        return unmanagedObject;
    }

    /**
     * Combines realm path, table name and row index in the usual 17 and 31 scheme, so the hash
     * depends on where the row lives, not on its field values. The long index is folded as
     * rowIndex ^ (rowIndex >>> 32): row 5 gives 5, and row 4294967296 gives 4294967297, which the
     * int cast reduces to 1, the same as row 1.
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

    /**
     * Exposes the realm and row binding that copyOrUpdate, insert and insertOrUpdate inspect to
     * tell whether an object is already managed and where.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * checkIfValid runs before the row is read, so the read is refused before any column access if
     * the Realm is no longer valid for use.
     */
    @Override
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColumnIndex);
    }

    /**
     * After construction, the Realm is checked and then the row gets setNull or setString. While
     * still under construction, a value is written only when acceptDefaultValue is set, and then
     * through the table with the final true flag marking it as a default; with the flag off the
     * call does nothing.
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
     * Reads the localPath column with the same validity check as realmGet$title.
     */
    @Override
    public String realmGet$localPath() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.localPathColumnIndex);
    }

    /**
     * Same two-branch write as realmSet$title, applied to the localPath column.
     */
    @Override
    public void realmSet$localPath(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.localPathColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.localPathColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.localPathColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.localPathColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads remotePath from the bound row after the validity check, independently of localPath.
     */
    @Override
    public String realmGet$remotePath() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.remotePathColumnIndex);
    }

    /**
     * Writes remotePath the same way as realmSet$title: directly after construction, or as a
     * default only when defaults are accepted.
     */
    @Override
    public void realmSet$remotePath(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.remotePathColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.remotePathColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.remotePathColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.remotePathColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * formId is read as a String from this row; it is stored as text here, not as a link to
     * another object.
     */
    @Override
    public String realmGet$formId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.formIdColumnIndex);
    }

    /**
     * Same write rule as the other setters; a null formId clears the column rather than leaving
     * the old value.
     */
    @Override
    public void realmSet$formId(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.formIdColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.formIdColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.formIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.formIdColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * createDate is a STRING column, so it comes back as stored text with no date parsing.
     */
    @Override
    public String realmGet$createDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.createDateColumnIndex);
    }

    /**
     * Stores createDate as text with the shared construction and default-value rules; no format is
     * checked.
     */
    @Override
    public void realmSet$createDate(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.createDateColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.createDateColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createDateColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.createDateColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * fileSize is also a STRING column, so the value is returned as text and is never parsed into
     * a number.
     */
    @Override
    public String realmGet$fileSize() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.fileSizeColumnIndex);
    }

    /**
     * Writes fileSize as text, so a value such as "12 KB" is stored as given, with the same null
     * and default handling as the other setters.
     */
    @Override
    public void realmSet$fileSize(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.fileSizeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.fileSizeColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.fileSizeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.fileSizeColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Validity is checked first because every getter below calls checkIfValid; an invalid object
     * gives "Invalid object" without touching the row. Each field is read twice, once for the null
     * test and once to append, and null prints as the word null, so a field holding the text
     * "null" looks the same. For example: Document = proxy[{title:a},{localPath:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Document = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(this.realmGet$title() != null ? this.realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localPath:");
        stringBuilder.append(this.realmGet$localPath() != null ? this.realmGet$localPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remotePath:");
        stringBuilder.append(this.realmGet$remotePath() != null ? this.realmGet$remotePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formId:");
        stringBuilder.append(this.realmGet$formId() != null ? this.realmGet$formId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(this.realmGet$createDate() != null ? this.realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        stringBuilder.append(this.realmGet$fileSize() != null ? this.realmGet$fileSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
