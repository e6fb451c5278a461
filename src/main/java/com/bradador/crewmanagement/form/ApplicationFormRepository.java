package com.bradador.crewmanagement.form;

import android.content.Context;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;

import e.a.d.g_2;
import e.a.q;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Each instance wraps one Realm. Realm instances are confined to the thread that opened them, so
 * calls must run on that thread.
 */
public final class ApplicationFormRepository extends BaseRealmRepository {

    private ApplicationFormRepository(Realm realm) {
        super(realm);
    }

    /**
     * Keeps only the application context, so the lambda holds no reference to the caller's
     * context.
     */
    public static q<ApplicationFormRepository> open(Context context) {
        final Context appContext = context.getApplicationContext();
        return q.a((e.a.t<Realm>) emitter -> {
                    RealmProvider realmProvider = RealmProviderFactory.builder()
                            .withInitializer(new RealmInitializer(appContext))
                            .build();
                    emitter.b(realmProvider.getRealm());
                })
                .a(Schedulers.applyScheduler(BaseRealmRepository.ioScheduler))
                .b((g_2<Realm, ApplicationFormRepository>) ApplicationFormRepository::create);
    }

    /**
     * Emits an empty Maybe when no form has this referenceId.
     */
    public q<Maybe<ApplicationForm>> getFormByReferenceId(final String referenceId) {
        return q.a((e.a.t<Maybe<ApplicationForm>>) emitter -> {
            RealmQuery query = getRealm().where(ApplicationForm.class);
            query.a("referenceId", referenceId);
            ApplicationForm form = (ApplicationForm) query.e();
            if (!emitter.a()) {
                emitter.b(form == null ?
                        Maybe.<ApplicationForm>empty() :
                        Maybe.of(getRealm().a(form)));
            }
        });
    }

    /**
     * Emits an empty Maybe when no form has this id.
     */
    public q<Maybe<ApplicationForm>> getFormById(final String id) {
        return q.a((e.a.t<Maybe<ApplicationForm>>) emitter -> {
            RealmQuery query = getRealm().where(ApplicationForm.class);
            query.a("id", id);
            ApplicationForm form = (ApplicationForm) query.e();
            if (!emitter.a()) {
                emitter.b(form == null ?
                        Maybe.<ApplicationForm>empty() :
                        Maybe.of(getRealm().a(form)));
            }
        });
    }


    /**
     * The id "abcd-full" is matched literally.
     */
    public q<Singleton> deleteSampleForm() {
        return q.a((e.a.t<Singleton>) emitter -> {
            if (!getRealm().w()) {
                getRealm().beginTransaction();
            }
            RealmQuery query = getRealm().where(ApplicationForm.class);
            query.a("id");
            query.f();
            query.a("id", "abcd-full");
            query.d().d();
            if (getRealm().w()) {
                getRealm().l();
            }
            if (!emitter.a()) {
                emitter.b(Singleton.INSTANCE);
            }
        });
    }

    /**
     * Both deletions run after the same beginTransaction, so the form and its documents are
     * removed together.
     */
    public q<Singleton> deleteFormAndDocuments(final String formId) {
        return q.a((e.a.t<Singleton>) emitter -> {
            if (!getRealm().w()) {
                getRealm().beginTransaction();
            }
            RealmQuery query = getRealm().where(ApplicationForm.class);
            query.a("id", formId);
            query.d().d();

            RealmQuery documentsQuery = getRealm().where(Document.class);
            documentsQuery.a("formId", formId);
            documentsQuery.d().d();
            if (getRealm().w()) {
                getRealm().l();
            }
            if (!emitter.a()) {
                emitter.b(Singleton.INSTANCE);
            }
        });
    }

    /**
     * Public so open can use it as a method reference.
     */
    public static ApplicationFormRepository create(Realm realm) {
        return new ApplicationFormRepository(realm);
    }

}
