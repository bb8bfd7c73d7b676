package android.databinding;

/**
 * Written by hand as the data-binding compiler would have generated it: the app binds no adapters
 * through a component, so it declares no getters.
 */
public interface DataBindingComponent {
}
