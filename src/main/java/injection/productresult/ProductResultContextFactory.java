package injection.productresult;

import android.content.Context;

import sa.d_2;
import xb.a_2;

public final class ProductResultContextFactory implements d_2<ProductResultFormatter> {
    private final a_2<Context> contextProvider;

    public ProductResultContextFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ProductResultContextFactory create(a_2<Context> contextProvider) {
        return new ProductResultContextFactory(contextProvider);
    }

    public static ProductResultFormatter newInstance(Context context) {
        return new ProductResultFormatter(context);
    }

    @Override
    public ProductResultFormatter get() {
        // Resolves the Context on every call and returns a new ProductResultFormatter each time;
        // nothing is cached.
        return newInstance(contextProvider.get());
    }
}
