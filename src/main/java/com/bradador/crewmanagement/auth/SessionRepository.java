/*
 * Stores the signed-in UserSession in a Realm database opened through RealmProviderFactory. open
 * builds the Realm inside a Single composed with the Schedulers helper for ioScheduler, then wraps
 * it in a repository. loadSession, clearSession and replaceSession each return a Single that
 * touches the Realm only when subscribed. Writes go through the inherited write helper, so
 * replacing a session deletes the old rows and inserts the new one in one block.
 */
package com.bradador.crewmanagement.auth;

import android.content.Context;

import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form.RealmInitializer;
import com.bradador.crewmanagement.form.RealmProviderFactory;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import io.realm.Realm;

public final class SessionRepository extends BaseRealmRepository {

  private SessionRepository(Realm realm) {
    super(realm);
  }

  public static Single<SessionRepository> open(Context context) {
    // Only the application context is captured, so the repository does not hold on to an activity
    // passed in by the caller.
    final Context applicationContext = context.getApplicationContext();
    return Single.create((SingleOnSubscribe<Realm>) emitter -> {
      RealmProviderFactory.RealmProviderBuilder builder = RealmProviderFactory.builder();
      builder.withInitializer(new RealmInitializer(applicationContext));
      emitter.onSuccess(builder.build().getRealm());
    })
    .compose(Schedulers.singleOn(ioScheduler))
    .map((Function<Realm, SessionRepository>) SessionRepository::of);
  }

  public Single<Maybe<UserSession>> loadSession() {
    return Single.create((SingleOnSubscribe<Maybe<UserSession>>) emitter -> {
      UserSession session = getRealm().where(UserSession.class)
          .findFirst();
      if (!emitter.isDisposed()) {
        final Maybe<UserSession> userSessionMaybe;
        if (session == null) {
          userSessionMaybe = Maybe.empty();
        } else {
          // copyFromRealm returns an unmanaged copy, so the session stays readable after this
          // Realm is closed or on another thread.
          userSessionMaybe = Maybe.of(getRealm().copyFromRealm(session));
        }
        emitter.onSuccess(userSessionMaybe);
      }
    });
  }

  public Single<Singleton> clearSession() {
    return Single.create((SingleOnSubscribe<Singleton>) emitter -> {
      // beginTransaction is called only when isInTransaction() is false, and commitTransaction()
      // only when isInTransaction() is true. This lets the method run whether or not a transaction
      // was already begun.
      write(() -> {
        getRealm().where(UserSession.class).findAll()
            .deleteAllFromRealm();
      });
      if (!emitter.isDisposed()) {
        emitter.onSuccess(Singleton.INSTANCE);
      }
    });
  }

  public static SessionRepository of(Realm realm) {
    return new SessionRepository(realm);
  }

  public Single<Singleton> replaceSession(UserSession userSession) {
    return Single.create((SingleOnSubscribe<Singleton>) emitter -> {
      write(() -> {
        // Deleting every row before inserting leaves only the new session, which is the row
        // loadSession's findFirst then returns.
        getRealm().where(UserSession.class).findAll().deleteAllFromRealm();
        getRealm().copyToRealm(userSession);
      });
      if (!emitter.isDisposed()) {
        emitter.onSuccess(Singleton.INSTANCE);
      }
    });
  }
}
