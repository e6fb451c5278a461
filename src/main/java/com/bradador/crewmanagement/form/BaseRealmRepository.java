package com.bradador.crewmanagement.form;

import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.concurrent.Executors;

public abstract class BaseRealmRepository {

    /**
     * Built once from a single-thread executor and shared by every repository.
     */
    public static final Scheduler ioScheduler =
            Schedulers.from(Executors.newSingleThreadExecutor());

    private final Realm realm;

    protected BaseRealmRepository(Realm realm) {
        this.realm = realm;
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Runs work in a write transaction: one is begun unless one is already open, and any open
     * transaction is committed afterwards. If work throws, the transaction begun here is cancelled
     * and the exception is rethrown.
     */
    protected void write(Runnable work) {
        boolean began = false;
        if (!getRealm().isInTransaction()) {
            getRealm().beginTransaction();
            began = true;
        }
        try {
            work.run();
        } catch (RuntimeException e) {
            if (began && getRealm().isInTransaction()) {
                getRealm().cancelTransaction();
            }
            throw e;
        }
        if (getRealm().isInTransaction()) {
            getRealm().commitTransaction();
        }
    }

    /**
     * The guard keeps beginTransaction from being called twice, which Realm rejects.
     */
    public  <T extends RealmObject> Single<Singleton> saveObject(final T realmObject) {
        return Single.create((SingleOnSubscribe<Singleton>) emitter -> {
            write(() -> getRealm().insertOrUpdate(realmObject));
            if (!emitter.isDisposed()) {
                emitter.onSuccess(Singleton.INSTANCE);
            }
        });
    }

}
