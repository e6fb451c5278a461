package com.bradador.crewmanagement.form;

import com.bradador.crewmanagement.util.Singleton;

import e.a.k.b_2;
import e.a.p;
import e.a.q;

import io.realm.Realm;

import java.util.concurrent.Executors;

public abstract class BaseRealmRepository {

    /**
     * Built once from a single-thread executor and shared by every repository.
     */
    public static final p ioScheduler =
            b_2.a(Executors.newSingleThreadExecutor());

    private final Realm realm;

    protected BaseRealmRepository(Realm realm) {
        this.realm = realm;
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * The guard keeps beginTransaction from being called twice, which Realm rejects.
     */
    public  <T extends io.realm.K> q<Singleton> saveObject(final T realmObject) {
        return q.a((e.a.t<Singleton>) emitter -> {
            if (!getRealm().w()) {
                getRealm().beginTransaction();
            }
            getRealm().e(realmObject);
            if (getRealm().w()) {
                getRealm().l();
            }
            if (!emitter.a()) {
                emitter.b(Singleton.INSTANCE);
            }
        });
    }

}
