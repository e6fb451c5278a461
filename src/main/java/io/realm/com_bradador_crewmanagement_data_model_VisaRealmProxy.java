/*
 * Backs the Visa model with a Realm table row. Five columns (id, title, issuingCountry,
 * dateOfExpiry, visaNumber) are located through VisaColumnInfo, and each getter and setter reads
 * or writes the row held in proxyState. realm$injectObjectContext fills columnInfo and proxyState
 * from the thread-local object context, so it has to run before any accessor is used. The static
 * methods move data between plain Visa objects and the store: copyOrUpdate and copy build a
 * managed row through the setters, insert and insertOrUpdate write straight to the native table,
 * and createDetachedCopy copies a stored row back into a plain Visa. Cache maps passed in by the
 * caller keep one result per source object within an operation.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Visa;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Realm proxy subclass of Visa whose accessors read and write a table row rather than Java fields;
 * an instance cannot be used until realm$injectObjectContext has set proxyState and columnInfo.
 */
public class com_bradador_crewmanagement_data_model_VisaRealmProxy extends Visa
    implements io.realm.internal.RealmObjectProxy, com_bradador_crewmanagement_data_model_VisaRealmProxyInterface {

    /**
     * Holds the column index of each Visa property, resolved by name against the "Visa" object
     * schema, so accessors and the static insert methods address cells by index.
     */
    static final class VisaColumnInfo extends io.realm.internal.ColumnInfo {

        long idIndex;
        long titleIndex;
        long issuingCountryIndex;
        long dateOfExpiryIndex;
        long visaNumberIndex;

        VisaColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 5 matches the five columns registered below; adding a property means
            // adding a field, a lookup here and a line in copy.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Visa");
            // Each returned index is kept in its matching field, which every getter, setter and
            // the static insert methods read.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.issuingCountryIndex = addColumnDetails("issuingCountry", "issuingCountry", objectSchemaInfo);
            this.dateOfExpiryIndex = addColumnDetails("dateOfExpiry", "dateOfExpiry", objectSchemaInfo);
            this.visaNumberIndex = addColumnDetails("visaNumber", "visaNumber", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final com_bradador_crewmanagement_data_model_VisaRealmProxy.VisaColumnInfo srcInfo = (com_bradador_crewmanagement_data_model_VisaRealmProxy.VisaColumnInfo) src;
            final com_bradador_crewmanagement_data_model_VisaRealmProxy.VisaColumnInfo dstInfo = (com_bradador_crewmanagement_data_model_VisaRealmProxy.VisaColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.issuingCountryIndex = srcInfo.issuingCountryIndex;
            dstInfo.dateOfExpiryIndex = srcInfo.dateOfExpiryIndex;
            dstInfo.visaNumberIndex = srcInfo.visaNumberIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private com_bradador_crewmanagement_data_model_VisaRealmProxy.VisaColumnInfo columnInfo;
    private ProxyState<Visa> proxyState;

    com_bradador_crewmanagement_data_model_VisaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, default-value flag and excluded fields staged in the
     * thread-local BaseRealm.objectContext. The null check makes the binding happen once: later
     * calls keep the first binding even if the context now holds different values.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled on this thread beforehand, and its column info must be
        // a VisaColumnInfo or the cast throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (com_bradador_crewmanagement_data_model_VisaRealmProxy.VisaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Visa>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag is what the construction branch of every setter consults before writing
        // anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // Two write paths. In the first, a false result from proxyState.getAcceptDefaultValue$realm() makes the setter
        // return without writing and without an error. In the second, null takes a separate call
        // from non-null values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction the realm is validated first and the row is written directly; the
        // default-value flag plays no part here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Same two-path logic as realmSet$id, applied to the title column.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$issuingCountry() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issuingCountryIndex);
    }

    /**
     * Same two-path logic as realmSet$id, applied to the issuingCountry column.
     */
    public void realmSet$issuingCountry(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issuingCountryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.issuingCountryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issuingCountryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.issuingCountryIndex, value);
    }

    @SuppressWarnings("cast")
    public Long realmGet$dateOfExpiry() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because getLong yields a primitive long; without it a null
        // cell could not come back as null.
        if (proxyState.getRow$realm().isNull(columnInfo.dateOfExpiryIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.dateOfExpiryIndex);
    }

    /**
     * Mirrors the String setters but unboxes with longValue, so each null branch has to run first;
     * unboxing a null Long would throw NullPointerException.
     */
    public void realmSet$dateOfExpiry(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfExpiryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dateOfExpiryIndex, row.getIndex(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateOfExpiryIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateOfExpiryIndex, value.longValue());
    }

    @SuppressWarnings("cast")
    public String realmGet$visaNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visaNumberIndex);
    }

    /**
     * Same two-path logic as realmSet$id, applied to the visaNumber column.
     */
    public void realmSet$visaNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.visaNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.visaNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.visaNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.visaNumberIndex, value);
    }


    /**
     * Creates a new managed Visa row and fills it through its own setters with the values read
     * from newObject. The cache lookup returns an earlier copy of the same source first, so
     * copying one object twice in an operation yields one row, not two.
     */
    public static Visa copy(Realm realm, Visa newObject, boolean update, final Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        final io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Visa) cachedRealmObject;
        }

        Visa realmObject = realm.createObjectInternal(Visa.class, false, Collections.emptyList());
        // The new proxy is cached before any field is set, so a lookup with the same source during
        // the copy already finds it.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);

        realmObject.realmSet$id(newObject.realmGet$id());

        realmObject.realmSet$title(newObject.realmGet$title());

        realmObject.realmSet$issuingCountry(newObject.realmGet$issuingCountry());

        realmObject.realmSet$dateOfExpiry(newObject.realmGet$dateOfExpiry());

        realmObject.realmSet$visaNumber(newObject.realmGet$visaNumber());

        return realmObject;
    }

    /**
     * Decides whether object needs copying at all. A proxy whose realm runs on another thread is
     * rejected with IllegalArgumentException, a proxy already in a realm with the same path is
     * returned as is, and anything else goes through the cache and then copy. Plain Visa instances
     * and proxies with a null realm skip both checks.
     */
    public static Visa copyOrUpdate(Realm realm, Visa object, boolean update, final Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            final io.realm.internal.RealmObjectProxy realmObject = (io.realm.internal.RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A matching path means the object already lives in this realm, so no new row is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmModel = cache.get(object);
        if (realmModel != null) {
            return (Visa) realmModel;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Builds a plain Visa holding the current values of realmObject, returning null for a null
     * input or once currentDepth exceeds maxDepth. The cache records each source with the
     * shallowest depth at which it was copied.
     */
    public static Visa createDetachedCopy(Visa realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Visa unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Visa();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a source first copied at depth 2 and met again at depth 3 returns the
            // cached copy because 3 >= 2; met at depth 1 it reuses the same plain object, lowers
            // minDepth to 1 and copies the fields again below.
            if (currentDepth >= cachedObject.minDepth) {
                return (Visa) cachedObject.object;
            } else {
                unmanagedObject = (Visa) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of title
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        // Deep copy of issuingCountry
        unmanagedObject.realmSet$issuingCountry(realmObject.realmGet$issuingCountry());

        // Deep copy of dateOfExpiry
        unmanagedObject.realmSet$dateOfExpiry(realmObject.realmGet$dateOfExpiry());

        // Deep copy of visaNumber
        unmanagedObject.realmSet$visaNumber(realmObject.realmGet$visaNumber());

        return unmanagedObject;
    }

    /**
     * Writes object into a new row through the native table without creating a proxy, and returns
     * the row index. An object that is already a proxy in a realm with the same path is not
     * written again; its existing row index is returned.
     */
    public static long insert(Realm realm, Visa object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Visa.class);
        long tableNativePtr = table.getNativePtr();
        com_bradador_crewmanagement_data_model_VisaRealmProxy.VisaColumnInfo columnInfo = (com_bradador_crewmanagement_data_model_VisaRealmProxy.VisaColumnInfo) realm.getSchema().getColumnInfo(Visa.class);
        long rowIndex = OsObject.createRow(table);
        // The source is mapped to its new row index before any field is written.
        cache.put(object, rowIndex);
        // Only non-null values are written here; a null property leaves the cell as row creation
        // left it.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$issuingCountry = object.realmGet$issuingCountry();
        if (realmGet$issuingCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuingCountryIndex, rowIndex, realmGet$issuingCountry, false);
        }
        Long realmGet$dateOfExpiry = object.realmGet$dateOfExpiry();
        if (realmGet$dateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfExpiryIndex, rowIndex, realmGet$dateOfExpiry, false);
        }
        String realmGet$visaNumber = object.realmGet$visaNumber();
        if (realmGet$visaNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, realmGet$visaNumber, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, including a new row for every object not already stored in this realm,
     * but each property is written either way: a non-null value is set, and a null one is set to
     * null explicitly.
     */
    public static long insertOrUpdate(Realm realm, Visa object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Visa.class);
        long tableNativePtr = table.getNativePtr();
        com_bradador_crewmanagement_data_model_VisaRealmProxy.VisaColumnInfo columnInfo = (com_bradador_crewmanagement_data_model_VisaRealmProxy.VisaColumnInfo) realm.getSchema().getColumnInfo(Visa.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$issuingCountry = object.realmGet$issuingCountry();
        if (realmGet$issuingCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuingCountryIndex, rowIndex, realmGet$issuingCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issuingCountryIndex, rowIndex, false);
        }
        Long realmGet$dateOfExpiry = object.realmGet$dateOfExpiry();
        if (realmGet$dateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfExpiryIndex, rowIndex, realmGet$dateOfExpiry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfExpiryIndex, rowIndex, false);
        }
        String realmGet$visaNumber = object.realmGet$visaNumber();
        if (realmGet$visaNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, realmGet$visaNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds a fresh VisaColumnInfo by resolving every Visa column against osSchemaInfo.
     */
    public static com_bradador_crewmanagement_data_model_VisaRealmProxy.VisaColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new com_bradador_crewmanagement_data_model_VisaRealmProxy.VisaColumnInfo(osSchemaInfo);
    }

    /**
     * Built once when the class is initialised and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "Visa" class with 5 persisted properties, matching the five calls below;
        // these names must match the ones VisaColumnInfo resolves.
        final io.realm.internal.OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Visa", 5, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("issuingCountry", RealmFieldType.STRING, false, false, false);
        // dateOfExpiry is declared INTEGER, which is why its accessors and the insert methods use
        // getLong, setLong and nativeSetLong; all five properties pass the same three false flags.
        builder.addPersistedProperty("dateOfExpiry", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("visaNumber", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form Visa = proxy[{id:A1},{title:null},...], with a null value printed as
        // the word null; each non-null getter runs twice, once for the test and once for the
        // value.
        StringBuilder stringBuilder = new StringBuilder("Visa = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("issuingCountry");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$issuingCountry() != null ? realmGet$issuingCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dateOfExpiry");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$dateOfExpiry() != null ? realmGet$dateOfExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("visaNumber");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$visaNumber() != null ? realmGet$visaNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is derived from where the row lives, not from its field values: realm path,
        // table name and row index, so two proxies for the same row hash alike even after fields
        // change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves. For rowIndex 5 the
        // term is 5, and with a null path and table name the result would be (17 * 31) * 31 + 5 =
        // 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
