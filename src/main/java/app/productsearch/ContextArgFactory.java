/*
 * Dagger factory that supplies SearchResources: each get() fetches a Context from the provider and
 * passes it to the SearchResources constructor through newInstance. create wraps a provider, while
 * newInstance builds directly from a given Context.
 */
package app.productsearch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextArgFactory implements Factory<SearchResources> {

    private final Provider<Context> contextProvider;

    public ContextArgFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextArgFactory create(Provider<Context> contextProvider){
        return new ContextArgFactory(contextProvider);
    }

    @Override
    public SearchResources get() {
        return newInstance(contextProvider.get());
    }

    public static SearchResources newInstance(Context context) {
        return new SearchResources(context);
    }
}
