/*
 * Keeps a HighestCompetencyCertificate, a nullable string name and a nullable long dateOfIssue, in
 * a managed Realm row, and moves those two values between plain objects and rows.
 * realm$injectObjectContext fills the proxyState and columnInfo fields that every accessor depends
 * on, so it has to run before any getter or setter. copyOrUpdate decides whether an object needs
 * copying and hands off to copy, which fills a new managed proxy through its setters. insert and
 * insertOrUpdate bypass proxies and write cells through the table's native pointer, and
 * createDetachedCopy builds a plain object from a managed one under a depth limit. The column
 * indices for both properties live in HighestCompetencyCertificateColumnInfo and are shared by all
 * of these paths.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * A Realm object proxy that keeps the fields of a {@link com.bradador.crewmanagement.data.model.HighestCompetencyCertificate} in a managed row.
 */
@SuppressWarnings("all")
public class com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy extends com.bradador.crewmanagement.data.model.HighestCompetencyCertificate
        implements io.realm.internal.RealmObjectProxy, io.realm.com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface {

    /**
     * Holds the table column indices of "name" and "dateOfIssue", each resolved by name from the
     * schema of the "HighestCompetencyCertificate" class.
     */
    static final class HighestCompetencyCertificateColumnInfo extends io.realm.internal.ColumnInfo {

        long nameIndex;
        long dateOfIssueIndex;

        HighestCompetencyCertificateColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
            // super(2) sizes the base info for the two columns registered by the addColumnDetails
            // calls below.
            super(2);
            io.realm.internal.OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HighestCompetencyCertificate");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.dateOfIssueIndex = addColumnDetails("dateOfIssue", "dateOfIssue", objectSchemaInfo);
        }

        /**
         * Copies both column indices from one info object into another, so an existing instance
         * can take the indices of a newer schema; both arguments must be of this class or a cast
         * fails.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final HighestCompetencyCertificateColumnInfo srcInfo = (HighestCompetencyCertificateColumnInfo) src;
            final HighestCompetencyCertificateColumnInfo dstInfo = (HighestCompetencyCertificateColumnInfo) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.dateOfIssueIndex = srcInfo.dateOfIssueIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext assigns it; every accessor reads a column index from
     * it.
     */
    private HighestCompetencyCertificateColumnInfo columnInfo;
    private ProxyState<com.bradador.crewmanagement.data.model.HighestCompetencyCertificate> proxyState;

    /**
     * proxyState must already have been set by realm$injectObjectContext when this body runs, or
     * the call throws a NullPointerException; it ends the construction phase checked by both
     * setters.
     */
    com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local object context and copies its Realm, row, column info, default-value
     * flag and excluded fields into a new ProxyState; the early return keeps a second call from
     * replacing a state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HighestCompetencyCertificateColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<com.bradador.crewmanagement.data.model.HighestCompetencyCertificate>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public java.lang.String realmGet$name() {
        // Validity is checked first, so a closed Realm or a wrong thread throws instead of reading
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(java.lang.String value) {
        // While the object is under construction, assignments come from the model's field
        // initializers; they are dropped unless default values are accepted, and otherwise written
        // with the default-value flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            // Once construction has finished, each write checks validity, then stores null or the
            // string in the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public java.lang.Long realmGet$dateOfIssue() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so that an empty cell gives back a null Long rather than a
        // number read from the cell.
        if (proxyState.getRow$realm().isNull(columnInfo.dateOfIssueIndex)) {
            return null;
        }
        // The long read from the row is boxed into the Long return type.
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateOfIssueIndex);
    }

    @Override
    public void realmSet$dateOfIssue(java.lang.Long value) {
        // Uses the same construction rule as the name setter: during construction, values are kept
        // only when default values are accepted, and are flagged as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfIssueIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.dateOfIssueIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction, null clears the cell and any other value overwrites it as a
            // long.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateOfIssueIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.dateOfIssueIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones, matching the size given to the
        // column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HighestCompetencyCertificate", 2, 0);
        // The false flags mark each property as not a primary key, not indexed and not required,
        // so both columns accept null; dateOfIssue is stored as an INTEGER column.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateOfIssue", RealmFieldType.INTEGER, false, false, false);

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static HighestCompetencyCertificateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HighestCompetencyCertificateColumnInfo(schemaInfo);
    }

    /**
     * The update flag is passed through to copy unchanged; with no primary key declared, a copy
     * always creates a new row.
     */
    public static com.bradador.crewmanagement.data.model.HighestCompetencyCertificate copyOrUpdate(
            Realm realm,
            com.bradador.crewmanagement.data.model.HighestCompetencyCertificate object,
            boolean update,
            Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            final io.realm.internal.RealmObjectProxy objProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // An object managed by a Realm on a different thread is rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as is; one
                // from a Realm at another path is copied like a plain object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Looking in the cache first means a source object met twice in one copy operation maps to
        // the single proxy made the first time.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bradador.crewmanagement.data.model.HighestCompetencyCertificate) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Returns the cached proxy for newObject if there is one; otherwise it creates a row and
     * copies both fields through the source's getters.
     */
    public static com.bradador.crewmanagement.data.model.HighestCompetencyCertificate copy(Realm realm,
            com.bradador.crewmanagement.data.model.HighestCompetencyCertificate newObject,
            boolean update,
            Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.bradador.crewmanagement.data.model.HighestCompetencyCertificate) realmObject;
        } else {
            // The false argument makes the new proxy ignore default values, so the row ends up
            // holding only the two values copied below.
            realmObject = realm.createObjectInternal(com.bradador.crewmanagement.data.model.HighestCompetencyCertificate.class, false, Collections.emptyList());
            // The proxy is added to the cache before its fields are filled, so any lookup of the
            // same source during this copy finds the new row.
            cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
            ((com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface) realmObject).realmSet$name(((com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface) newObject).realmGet$name());
            ((com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface) realmObject).realmSet$dateOfIssue(((com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface) newObject).realmGet$dateOfIssue());
            return (com.bradador.crewmanagement.data.model.HighestCompetencyCertificate) realmObject;
        }
    }

    /**
     * Inserts a new Object to Realm or returns the current row index of the existing Realm Object.
     *
     * @param realm  the Realm to insert into.
     * @param object the Object to be inserted.
     * @param cache  cache containing already processed Realm Objects.
     * @return the row index.
     */
    public static long insert(Realm realm,
            com.bradador.crewmanagement.data.model.HighestCompetencyCertificate object,
            Map<RealmModel, Long> cache) {
        // An object already managed at this Realm's path is not inserted again; the index of its
        // existing row is returned.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(com.bradador.crewmanagement.data.model.HighestCompetencyCertificate.class);
        final long tableNativePtr = table.getNativePtr();
        final HighestCompetencyCertificateColumnInfo columnInfo = (HighestCompetencyCertificateColumnInfo) realm.getSchema().getColumnInfo(com.bradador.crewmanagement.data.model.HighestCompetencyCertificate.class);
        // A fresh row is created for every object that reaches this point, and its index is cached
        // against the source object.
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String realmGet$name = ((com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface) object).realmGet$name();
        // Null values are skipped for both fields, so those cells stay as the new row was created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        final Long realmGet$dateOfIssue = ((com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface) object).realmGet$dateOfIssue();
        if (realmGet$dateOfIssue != null) {
            // The boxed Long is unboxed for the native call; this happens only after the null
            // check above.
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfIssueIndex, rowIndex, realmGet$dateOfIssue, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a new Object to Realm or returns the current row index of the existing Realm Object.
     *
     * @param realm  the Realm to insert into.
     * @param object the Object to be inserted.
     * @param cache  cache containing already processed Realm Objects.
     * @return the row index.
     */
    public static long insertOrUpdate(Realm realm,
            com.bradador.crewmanagement.data.model.HighestCompetencyCertificate object,
            Map<RealmModel, Long> cache) {
        // Same shortcut as insert: an object managed at this Realm's path returns its own row
        // index without writing.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(com.bradador.crewmanagement.data.model.HighestCompetencyCertificate.class);
        final long tableNativePtr = table.getNativePtr();
        final HighestCompetencyCertificateColumnInfo columnInfo = (HighestCompetencyCertificateColumnInfo) realm.getSchema().getColumnInfo(com.bradador.crewmanagement.data.model.HighestCompetencyCertificate.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String realmGet$name = ((com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, each null value is written as an explicit null into its cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        final Long realmGet$dateOfIssue = ((com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface) object).realmGet$dateOfIssue();
        if (realmGet$dateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfIssueIndex, rowIndex, realmGet$dateOfIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfIssueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds a plain HighestCompetencyCertificate from a managed one, using the depth and the
     * cache so that repeated sources share a single plain instance.
     */
    public static com.bradador.crewmanagement.data.model.HighestCompetencyCertificate createDetachedCopy(com.bradador.crewmanagement.data.model.HighestCompetencyCertificate realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit or for a null source the result is null; for example,
        // currentDepth 3 with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        com.bradador.crewmanagement.data.model.HighestCompetencyCertificate unmanagedObject;
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The first time a source is seen, a new plain object is cached together with the depth at
        // which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new com.bradador.crewmanagement.data.model.HighestCompetencyCertificate();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the instance created previously.
            if (currentDepth >= cachedObject.minDepth) {
                // If the cached copy was made at the same or a smaller depth, it is returned
                // without change.
                return (com.bradador.crewmanagement.data.model.HighestCompetencyCertificate) cachedObject.object;
            }
            // The source was reached earlier in the tree than before, for example at depth 1 after
            // first being cached at depth 2, so the same instance is refilled and its minDepth
            // lowered to 1.
            unmanagedObject = (com.bradador.crewmanagement.data.model.HighestCompetencyCertificate) cachedObject.object;
            cachedObject.minDepth = currentDepth;
            // Overwrite the field values.
        }
        ((com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface) unmanagedObject).realmSet$name(((com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface) realmObject).realmGet$name());
        ((com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface) unmanagedObject).realmSet$dateOfIssue(((com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface) realmObject).realmGet$dateOfIssue());
        // Both values are set through the plain object's setters, which hold them in fields rather
        // than in a row.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before the getters run, since they throw once the object is deleted or its Realm
        // is closed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is printed in braces, separated by a comma; with both fields null the result
        // is "HighestCompetencyCertificate = proxy[{name:null},{dateOfIssue:null}]".
        StringBuilder stringBuilder = new StringBuilder("HighestCompetencyCertificate = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfIssue:");
        // dateOfIssue is printed as the raw long value, with no date formatting.
        stringBuilder.append(realmGet$dateOfIssue() != null ? realmGet$dateOfIssue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds the hash from the Realm path, the table name and the row index, so proxies for the
     * same row in the same file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 before each term; a null path or a null table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the index into the low ones; for example, index 7 gives 7 ^ 0
        // = 7, while index 2^32 + 7 gives (2^32 + 7) ^ 1 = 2^32 + 6, which casts to 6.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
