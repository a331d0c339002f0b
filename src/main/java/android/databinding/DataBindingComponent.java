package android.databinding;

/**
 * The component the data-binding compiler generates; the app has no instance binding adapters,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}
