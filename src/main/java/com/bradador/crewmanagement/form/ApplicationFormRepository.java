/*
 * Wraps a Realm in RxJava Singles that read and delete ApplicationForm records and their Document
 * rows. open builds a Realm through RealmProviderFactory and RealmInitializer, then wraps it with
 * create. The other methods query or change that one Realm when they are subscribed. Reads return
 * unmanaged copies wrapped in Maybe. Deletes run inside BaseRealmRepository.write, so each
 * method's changes commit or cancel together.
 */
package com.bradador.crewmanagement.form;

import android.content.Context;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class ApplicationFormRepository extends BaseRealmRepository {

    /**
     * Private, so instances come only through create, which open calls once it has a Realm.
     */
    private ApplicationFormRepository(Realm realm) {
        super(realm);
    }

    /**
     * Nothing is opened until subscription: the Realm is obtained inside the emitter, in a Single
     * composed with Schedulers.singleOn over BaseRealmRepository.ioScheduler. Realm instances are
     * bound to the thread that opened them, and ioScheduler runs on one executor thread. The
     * repository's other Singles therefore belong on that same scheduler.
     */
    public static Single<ApplicationFormRepository> open(Context context) {
        // Only the application context is captured, so the deferred work does not hold the
        // caller's Context.
        final Context appContext = context.getApplicationContext();
        return Single.create((SingleOnSubscribe<Realm>) emitter -> {
                    RealmProvider realmProvider = RealmProviderFactory.builder()
                            .withInitializer(new RealmInitializer(appContext))
                            .build();
                    emitter.onSuccess(realmProvider.getRealm());
                })
                .compose(Schedulers.singleOn(BaseRealmRepository.ioScheduler))
                .map((Function<Realm, ApplicationFormRepository>) ApplicationFormRepository::create);
    }

    /**
     * Finds the first form whose referenceId matches. No match emits an empty Maybe rather than an
     * error, and nothing is emitted once the subscriber has disposed.
     */
    public Single<Maybe<ApplicationForm>> getFormByReferenceId(final String referenceId) {
        return Single.create((SingleOnSubscribe<Maybe<ApplicationForm>>) emitter -> {
            RealmQuery query = getRealm().where(ApplicationForm.class);
            query.equalTo("referenceId", referenceId);
            ApplicationForm form = (ApplicationForm) query.findFirst();
            if (!emitter.isDisposed()) {
                emitter.onSuccess(form == null ?
                        Maybe.<ApplicationForm>empty() :
                        Maybe.of(getRealm().copyFromRealm(form)));
            }
        });
    }

    /**
     * Works like getFormByReferenceId but matches the id field.
     */
    public Single<Maybe<ApplicationForm>> getFormById(final String id) {
        return Single.create((SingleOnSubscribe<Maybe<ApplicationForm>>) emitter -> {
            RealmQuery query = getRealm().where(ApplicationForm.class);
            query.equalTo("id", id);
            ApplicationForm form = (ApplicationForm) query.findFirst();
            if (!emitter.isDisposed()) {
                emitter.onSuccess(form == null ?
                        Maybe.<ApplicationForm>empty() :
                        Maybe.of(getRealm().copyFromRealm(form)));
            }
        });
    }


    /**
     * Deletes, in one write transaction, every form whose id is null or equals the literal
     * abcd-full. Document rows are not touched.
     */
    public Single<Singleton> deleteSampleForm() {
        return Single.create((SingleOnSubscribe<Singleton>) emitter -> {
            write(() -> {
                RealmQuery query = getRealm().where(ApplicationForm.class);
                query.isNull("id");
                query.or();
                query.equalTo("id", "abcd-full");
                query.findAll().deleteAllFromRealm();
            });
            if (!emitter.isDisposed()) {
                emitter.onSuccess(Singleton.INSTANCE);
            }
        });
    }

    /**
     * Both queries run inside one write call, so the form and every Document with a matching
     * formId are removed in the same transaction. A RuntimeException cancels the transaction begun
     * there and reaches the subscriber as an error through Single.create.
     */
    public Single<Singleton> deleteFormAndDocuments(final String formId) {
        return Single.create((SingleOnSubscribe<Singleton>) emitter -> {
            write(() -> {
                RealmQuery query = getRealm().where(ApplicationForm.class);
                query.equalTo("id", formId);
                query.findAll().deleteAllFromRealm();

                RealmQuery documentsQuery = getRealm().where(Document.class);
                documentsQuery.equalTo("formId", formId);
                documentsQuery.findAll().deleteAllFromRealm();
            });
            if (!emitter.isDisposed()) {
                emitter.onSuccess(Singleton.INSTANCE);
            }
        });
    }

    /**
     * Wraps a Realm that is already open. It is also the mapping step at the end of open.
     */
    public static ApplicationFormRepository create(Realm realm) {
        return new ApplicationFormRepository(realm);
    }

}
