package com.bradador.crewmanagement.form;

import android.content.Context;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.util.Schedulers;

import e.a.q;

import io.realm.Realm;
import io.realm.RealmQuery;

import j.a.b_2;

public final class DocumentRepository extends BaseRealmRepository {
    public DocumentRepository(Realm realm) {
        super(realm);
    }

    /**
     * The application context is taken before the lambda, so the emitter never captures the
     * caller's possibly short-lived context.
     */
    public static q<DocumentRepository> create(Context context) {
        final Context ctx = context.getApplicationContext();
        return q.a((e.a.t<Realm>) emitter -> {
                    RealmProviderFactory.Builder builder = RealmProviderFactory.builder();
                    builder.withInitializer(new RealmInitializer(ctx));
                    emitter.b(builder.build().getRealm());
                })
                .a(Schedulers.applyScheduler(ioScheduler))
                .b(DocumentRepository::of);
    }

    public static DocumentRepository of(Realm realm) {
        return new DocumentRepository(realm);
    }

    /**
     * beginTransaction runs only when w() is false, and l() runs only when w() is true after the
     * query.
     */
    public void deleteDocuments(String formId, String remotePath) {

        if (!getRealm().w()) {
            getRealm().beginTransaction();
        }
        // Matches documents whose formId and remotePath both equal the arguments.
        RealmQuery<Document> query = getRealm().b(Document.class)
                .a("formId", formId)
                .a()
                .a("remotePath", remotePath);
        b_2.a("documents deleted:"+query.d().d());

        if (getRealm().w()) {
            getRealm().l();
        }
    }

    /**
     * The given localPath is checked against both the localPath and the remotePath fields, within
     * one formId.
     */
    public Document findDocument(String formId, String localPath) {
        Document document = getRealm().b(Document.class)
                .a("formId", formId)
                .a()
                .b()
                .a("localPath", localPath)
                .f()
                .a("remotePath", localPath)
                .c()
                .e();
        // A miss is only logged, so callers must handle the null return.
        if (document == null) {
            b_2.e("document not found : %s %s ", formId, localPath);
        }

        // A null result is returned directly and is never passed to getRealm().a().
        return document == null ? null : getRealm().a(document);
    }
}
