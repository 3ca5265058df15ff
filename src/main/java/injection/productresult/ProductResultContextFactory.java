/*
 * Dagger factory for ProductResultFormatter. create() only stores the Context provider, and each
 * get() resolves that provider and builds a new formatter through newInstance, so no formatter
 * instance is cached here.
 */
package injection.productresult;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductResultContextFactory implements Factory<ProductResultFormatter> {
    private final Provider<Context> contextProvider;

    public ProductResultContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ProductResultContextFactory create(Provider<Context> contextProvider) {
        return new ProductResultContextFactory(contextProvider);
    }

    public static ProductResultFormatter newInstance(Context context) {
        return new ProductResultFormatter(context);
    }

    @Override
    public ProductResultFormatter get() {
        return newInstance(contextProvider.get());
    }
}
