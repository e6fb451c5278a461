package com.bradador.crewmanagement.form.request;

import c.a.c_2;

import f.a.a_2;

/**
 * Builds ProfileSource and FormSource from one ResourceModule. Create it through builder(),
 * because the constructor is private.
 */
public final class ResourceComponent implements ResourceGraph {
    private a_2<FormSource> formSourceProvider;
    private a_2<ProfileSource> profileSourceProvider;

    public static final class ResourceComponentBuilder {
        private ResourceModule module;

        public ResourceGraph build() {
            // Building without setModule fails here with an IllegalStateException that names
            // ResourceModule.
            if (this.module == null) {
                throw new IllegalStateException(
                    ResourceModule.class.getCanonicalName() + " must be set");
            }
            return new ResourceComponent(this);
        }

        public ResourceComponentBuilder setModule(ResourceModule resourceModule) {
            c_2.a(resourceModule);
            this.module = resourceModule;
            return this;
        }

        private ResourceComponentBuilder() {
        }
    }

    @Override
    public FormSource formSource() {
        return this.formSourceProvider.get();
    }

    @Override
    public ProfileSource profileSource() {
        return this.profileSourceProvider.get();
    }

    public static ResourceComponentBuilder builder() {
        return new ResourceComponentBuilder();
    }

    private ResourceComponent(ResourceComponentBuilder resourceComponentBuilder) {
        initialize(resourceComponentBuilder);
    }

    /**
     * Both providers read the same module and neither depends on the other, so their order does
     * not matter.
     */
    private void initialize(ResourceComponentBuilder resourceComponentBuilder) {
        this.profileSourceProvider = c.a.a_2.a(ProfileSourceProvider.create(resourceComponentBuilder.module));
        this.formSourceProvider = c.a.a_2.a(FormSourceProvider.create(resourceComponentBuilder.module));
    }
}
