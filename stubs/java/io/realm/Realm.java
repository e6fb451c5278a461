/*
 * Stands in for Realm (Realm Java 5.x, io.realm.Realm): default configuration, one instance per
 * thread on the in-memory store, queries and the copy/insert entry points that hand the model
 * classes to the generated proxies through the mediator.
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> instances = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    private final RealmSchema schema;
    private int references;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = new RealmSchema(this);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Realm's init also sets a default configuration, but this one only keeps the application
     * context, so getDefaultInstance still throws until setDefaultConfiguration has been called.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (BaseRealm.applicationContext == null) {
            BaseRealm.applicationContext = context.getApplicationContext();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (Realm.class) {
            defaultConfiguration = configuration;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> byPath = instances.get();
        Realm realm = byPath.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration);
            byPath.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    /** Closes this thread's instance once each getInstance of it has been matched by a close. */
    public void close() {
        // There is no thread check here; Realm throws when close is called on a thread other than
        // the one that opened the instance.
        if (--references > 0) {
            return;
        }
        instances.get().remove(getPath());
        sharedRealm = null;
    }

    static Realm createInstance(OsSharedRealm sharedRealm) {
        return getInstance(sharedRealm.getConfiguration());
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNullObject(object);
        checkIfValid();
        checkIfInTransaction();
        return configuration.getSchemaMediator().copyOrUpdate(this, object, false, new IdentityHashMap<RealmModel, RealmObjectProxy>());
    }

    public void insertOrUpdate(RealmModel object) {
        checkNotNullObject(object);
        checkIfValid();
        checkIfInTransaction();
        configuration.getSchemaMediator().insertOrUpdate(this, object, new IdentityHashMap<RealmModel, Long>());
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, Integer.MAX_VALUE, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        return get(clazz, OsObject.createRow(table), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        long pkColumnIndex = schema.getPrimaryKeyColumnIndex(clazz);
        if (pkColumnIndex < 0) {
            throw new RealmException(String.format("'%s' does not have a primary key defined", table.getClassName()));
        }
        return get(clazz, OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue), acceptDefaultValue, excludeFields);
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }
}
