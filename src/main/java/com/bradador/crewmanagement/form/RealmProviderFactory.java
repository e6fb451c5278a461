/*
 * Builds a RealmProvider that requires a RealmInitializer and hands it to
 * RealmProvider2.provideRealm whenever a Realm is requested.
 */
package com.bradador.crewmanagement.form;

import dagger.internal.Preconditions;

import io.realm.Realm;

public final class RealmProviderFactory implements RealmProvider {

    private RealmInitializer initializer;

    private void applyBuilder(RealmProviderBuilder builder) {
        this.initializer = builder.initializer;
    }

    private RealmProviderFactory(RealmProviderBuilder builder) {
        applyBuilder(builder);
    }

    /**
     * Each call delegates again with the same stored initializer.
     */
    @Override
    public Realm getRealm() {
        return RealmProvider2.provideRealm(initializer);
    }

    public static RealmProviderBuilder builder() {
        return new RealmProviderBuilder();
    }

    public static final class RealmProviderBuilder {
        private RealmInitializer initializer;

        private RealmProviderBuilder() {
        }

        /**
         * Throws IllegalStateException when withInitializer was never called.
         */
        public RealmProvider build() {
            if (this.initializer == null) {
                throw new IllegalStateException(RealmInitializer.class.getCanonicalName() + " must be set");
            }
            return new RealmProviderFactory(this);
        }

        /**
         * A null initializer is rejected here by Preconditions.checkNotNull, so the check in build
         * only catches a missing call.
         */
        public RealmProviderBuilder withInitializer(RealmInitializer initializer) {
            Preconditions.checkNotNull(initializer);
            this.initializer = initializer;
            return this;
        }
    }
}
