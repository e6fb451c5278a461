/*
 * Realm-backed store for Document records, found by formId plus a local or remote path. create
 * opens a Realm through RealmProviderFactory with a RealmInitializer and wraps it; of wraps a
 * Realm the caller already has. Deletes run inside the base class's write block, and lookups
 * return detached copies.
 */
package com.bradador.crewmanagement.form;

import android.content.Context;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.util.Schedulers;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import io.realm.Realm;
import io.realm.RealmQuery;

import timber.log.Timber;

public final class DocumentRepository extends BaseRealmRepository {
    public DocumentRepository(Realm realm) {
        super(realm);
    }

    public static Single<DocumentRepository> create(Context context) {
        // Keeps only the application context, because the Realm is opened later, asynchronously.
        final Context ctx = context.getApplicationContext();
        // The Realm is opened inside the Single, so it happens only on subscription and on
        // whatever thread the composed transformer selects, not during the call to create.
        return Single.create((SingleOnSubscribe<Realm>) emitter -> {
                    RealmProviderFactory.RealmProviderBuilder builder = RealmProviderFactory.builder();
                    builder.withInitializer(new RealmInitializer(ctx));
                    emitter.onSuccess(builder.build().getRealm());
                })
                .compose(Schedulers.singleOn(ioScheduler))
                .map(DocumentRepository::of);
    }

    public static DocumentRepository of(Realm realm) {
        return new DocumentRepository(realm);
    }

    /**
     * beginTransaction runs only when isInTransaction() is false, and commitTransaction() runs only
     * when isInTransaction() is true after the
     * query.
     */
    public void deleteDocuments(String formId, String remotePath) {

        write(() -> {
            RealmQuery<Document> query = getRealm().where(Document.class)
                    .equalTo("formId", formId)
                    .and()
                    .equalTo("remotePath", remotePath);
            // findAll then deleteAllFromRealm removes every matching document; the logged value is
            // the boolean that deleteAllFromRealm returns.
            Timber.d("documents deleted:"+query.findAll().deleteAllFromRealm());
        });
    }

    /**
     * The path argument is compared with both localPath and remotePath, so either one finds the
     * document, and only the first match within the form is returned. A found document goes
     * through copyFromRealm, which gives an unmanaged copy detached from the Realm.
     */
    public Document findDocument(String formId, String localPath) {
        Document document = getRealm().where(Document.class)
                .equalTo("formId", formId)
                .and()
                .beginGroup()
                .equalTo("localPath", localPath)
                .or()
                .equalTo("remotePath", localPath)
                .endGroup()
                .findFirst();
        if (document == null) {
            Timber.e("document not found : %s %s ", formId, localPath);
        }

        // A null result is returned directly and is never passed to getRealm().copyFromRealm().
        return document == null ? null : getRealm().copyFromRealm(document);
    }
}
