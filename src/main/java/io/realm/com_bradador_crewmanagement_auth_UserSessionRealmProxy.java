/*
 * Maps the UserSession model onto a Realm table with three nullable string columns: email, idToken
 * and accessToken. UserSessionColumnInfo resolves each column's index from the live schema.
 * realm$injectObjectContext then binds a proxy to its Realm, row and column info, and every getter
 * and setter goes through those. The static methods move plain objects into a Realm, either as new
 * managed objects (copyOrUpdate, copy) or as raw rows (insert, insertOrUpdate). createDetachedCopy
 * goes the other way, building unmanaged copies down to a depth limit. Equality and hashing use
 * the Realm path, table name and row index, not the field values.
 */
package io.realm;

import com.bradador.crewmanagement.auth.UserSession;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

public class com_bradador_crewmanagement_auth_UserSessionRealmProxy extends UserSession
    implements RealmObjectProxy, com_bradador_crewmanagement_auth_UserSessionRealmProxyInterface {

    // Column indices of the "UserSession" table
    static final class UserSessionColumnInfo extends ColumnInfo {

        /**
         * Column positions in the table, looked up by name at open time rather than fixed, so
         * every read and write must use these fields.
         */
        long emailIndex;
        long idTokenIndex;
        long accessTokenIndex;

        UserSessionColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base column map for exactly the three columns registered below; adding a
            // persisted field means raising this count too.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSession");
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.idTokenIndex = addColumnDetails("idToken", "idToken", objectSchemaInfo);
            this.accessTokenIndex = addColumnDetails("accessToken", "accessToken", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are assumed to be this same subclass; the casts throw
            // ClassCastException otherwise.
            final UserSessionColumnInfo src = (UserSessionColumnInfo) rawSrc;
            final UserSessionColumnInfo dst = (UserSessionColumnInfo) rawDst;
            dst.emailIndex = src.emailIndex;
            dst.idTokenIndex = src.idTokenIndex;
            dst.accessTokenIndex = src.accessTokenIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every proxy; it describes the table shape the
     * schema check compares against.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until realm$injectObjectContext runs, so no accessor may be called on a
     * proxy that was never bound.
     */
    private UserSessionColumnInfo columnInfo;
    private ProxyState<UserSession> proxyState;

    com_bradador_crewmanagement_auth_UserSessionRealmProxy() {
        // proxyState has no field initializer, so a value assigned while the superclass
        // constructor runs survives into this body. realm$injectObjectContext is the only method
        // here that assigns it, and proxyState must already be set at this point or this line
        // throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes binding happen only once; a second call keeps the first context rather than
        // rebinding the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that the Realm fills in just before it constructs the
        // proxy, so this must run on that thread during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserSessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserSession>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        // Checks that the owning Realm is still usable before the native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        // Assignments made while the object is being built, such as field initializers in the
        // model, come through this branch and are written to the table with the trailing true
        // flag.
        if (proxyState.isUnderConstruction()) {
            // When the context rejects default values, writes made during construction are
            // silently dropped, leaving the column as the row created it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, writes go straight to the row, and null clears the column, which the
        // schema allows because the property is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idTokenIndex);
    }

    @Override
    public void realmSet$idToken(String value) {
        // Follows the same construction and default-value rules as realmSet$email, applied to the
        // idToken column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idTokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idTokenIndex, row.getIndex(), value, true);
            return;
        }
        // Null is stored as a column null, not as an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idTokenIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accessToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accessTokenIndex);
    }

    @Override
    public void realmSet$accessToken(String value) {
        // Follows the same construction and default-value rules as the other two setters, applied
        // to the accessToken column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accessTokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.accessTokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accessTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accessTokenIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares three persisted properties and zero computed ones, matching the three
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserSession", 3, 0);
        // The three false flags mean the column is not a primary key, not indexed and not
        // required, so every column may hold null.
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("idToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("accessToken", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static UserSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSessionColumnInfo(schemaInfo);
    }

    /**
     * Returns the argument itself if it is already managed by a Realm with the same path. It
     * throws if the argument belongs to a Realm on another thread. Otherwise it reuses a copy
     * already made in this pass, or makes a new one through copy. The update flag is only passed
     * along.
     */
    public static UserSession copyOrUpdate(Realm realm, UserSession object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from the same file
                // but another thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserSession) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row with no primary key and no excluded fields, then copies the three
     * strings across from the source object.
     */
    public static UserSession copy(Realm realm, UserSession newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSession) cachedRealmObject;
        }

        UserSession realmObject = realm.createObjectInternal(UserSession.class, false, Collections.<String>emptyList());
        // The source is cached before its fields are read, so a source met again later in the same
        // pass maps to this one managed object instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$email(newObject.realmGet$email());
        realmObject.realmSet$idToken(newObject.realmGet$idToken());
        realmObject.realmSet$accessToken(newObject.realmGet$accessToken());
        return realmObject;
    }

    /**
     * Writes the object as a new row without creating a managed proxy and returns its row index.
     * If the object is already managed in this Realm, its existing index is returned and nothing
     * is written.
     */
    public static long insert(Realm realm, UserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserSession.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionColumnInfo columnInfo = (UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class);
        // A new row is created on every call for an object not already in this Realm; there is no
        // primary key to match an existing row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$email = object.realmGet$email();
        // Only non-null values are written, so a null field leaves that column as the new row
        // holds it.
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$idToken = object.realmGet$idToken();
        if (realmGet$idToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTokenIndex, rowIndex, realmGet$idToken, false);
        }
        String realmGet$accessToken = object.realmGet$accessToken();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, including always creating a new row, but every column is written
     * explicitly. Null fields become column nulls instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, UserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserSession.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionColumnInfo columnInfo = (UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            // The explicit null is what separates this path from insert for fields that are null.
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$idToken = object.realmGet$idToken();
        if (realmGet$idToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTokenIndex, rowIndex, realmGet$idToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTokenIndex, rowIndex, false);
        }
        String realmGet$accessToken = object.realmGet$accessToken();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged UserSession from a managed one. It returns null when currentDepth
     * exceeds maxDepth or the input is null. For example, with maxDepth 0 a call at depth 0
     * copies, while a call at depth 1 returns null.
     */
    public static UserSession createDetachedCopy(UserSession realmObject, int currentDepth,
                                                 int maxDepth,
                                                 Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserSession();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache records the shallowest depth at which each source was copied. If an object
            // was first copied at depth 2 and is met again at depth 3, the cached copy is returned
            // as is. If it is met at depth 1, the copy is refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserSession) cachedObject.object;
            }
            unmanagedObject = (UserSession) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$idToken(realmObject.realmGet$idToken());
        unmanagedObject.realmSet$accessToken(realmObject.realmGet$accessToken());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Tested first because the field getters would fail on an object whose Realm is closed or
        // whose row is gone; the literal text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserSession = proxy[");
        stringBuilder.append("{email:");
        // Null fields print as the word null, so a null value and the string "null" look the same
        // in the output.
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idToken:");
        stringBuilder.append(realmGet$idToken() != null ? realmGet$idToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessToken:");
        stringBuilder.append(realmGet$accessToken() != null ? realmGet$accessToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity rather than its data, so two proxies on the same row hash
        // alike even if they are read at different times.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; a row index of
        // 5 contributes 5, since its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged UserSession never equals a proxy even
        // when all three strings match.
        if (o == null || com_bradador_crewmanagement_auth_UserSessionRealmProxy.class != o.getClass()) return false;

        com_bradador_crewmanagement_auth_UserSessionRealmProxy aUserSession = (com_bradador_crewmanagement_auth_UserSessionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserSession.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserSession.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when the path, table name and row index all match; field
        // values are never compared.
        if (proxyState.getRow$realm().getIndex() != aUserSession.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
