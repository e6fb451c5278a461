package com.bradador.crewmanagement.auth;

import android.content.Context;

import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form.RealmInitializer;
import com.bradador.crewmanagement.form.RealmProviderFactory;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;

import e.a.d.g_2;

import io.realm.A;

public final class SessionRepository extends BaseRealmRepository {

  private SessionRepository(A realm) {
    super(realm);
  }

  public static e.a.q<SessionRepository> open(Context context) {
    // Only the application context is captured, so the lambda keeps no reference to the caller's
    // context.
    final Context applicationContext = context.getApplicationContext();
    // The Realm is obtained on ioScheduler and then wrapped in a SessionRepository.
    return e.a.q.a((e.a.t<A>) emitter -> {
      RealmProviderFactory.Builder builder = RealmProviderFactory.builder();
      builder.withInitializer(new RealmInitializer(applicationContext));
      emitter.b(builder.build().getRealm());
    })
    .a(Schedulers.on(ioScheduler))
    .b((g_2<A, SessionRepository>) SessionRepository::of);
  }

  public e.a.q<Maybe<UserSession>> loadSession() {
    return e.a.q.a((e.a.t<Maybe<UserSession>>) emitter -> {
      // When no UserSession is stored, the result is Maybe.empty() rather than null.
      UserSession session = getRealm().b(UserSession.class)
          .e();
      if (!emitter.a()) {
        final Maybe<UserSession> userSessionMaybe;
        if (session == null) {
          userSessionMaybe = Maybe.empty();
        } else {
          userSessionMaybe = Maybe.of(getRealm().a(session));
        }
        emitter.b(userSessionMaybe);
      }
    });
  }

  public e.a.q<Singleton> clearSession() {
    return e.a.q.a((e.a.t<Singleton>) emitter -> {
      // beginTransaction is called only when w() is false, and l() only when w() is true. This
      // lets the method run whether or not a transaction was already begun.
      if (!getRealm().w()) {
        getRealm().beginTransaction();
      }
      getRealm().b(UserSession.class).d()
          .d();
      if (getRealm().w()) {
        getRealm().l();
      }
      if (!emitter.a()) {
        emitter.b(Singleton.INSTANCE);
      }
    });
  }

  public static SessionRepository of(A realm) {
    return new SessionRepository(realm);
  }

  /**
   * The same UserSession call chain used by clearSession runs first. userSession is then written
   * within that same transaction.
   */
  public e.a.q<Singleton> replaceSession(UserSession userSession) {
    return e.a.q.a((e.a.t<Singleton>) emitter -> {
      if (!getRealm().w()) {
        getRealm().beginTransaction();
      }
      getRealm().b(UserSession.class).d().d();
      getRealm().d(userSession);
      if (getRealm().w()) {
        getRealm().l();
      }
      if (!emitter.a()) {
        emitter.b(Singleton.INSTANCE);
      }
    });
  }
}
