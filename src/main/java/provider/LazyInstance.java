package provider;

import javax.inject.Provider;

import dagger.Lazy;

/**
 * Builds its instance from the provider on the first get() and returns that one afterwards.
 */
public class LazyInstance<T> implements Lazy<T> {

    private final Provider<T> provider;
    private T instance;

    public LazyInstance(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        if (instance == null) {
            instance = provider.get();
        }
        return instance;
    }
}
