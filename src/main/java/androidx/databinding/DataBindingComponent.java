package androidx.databinding;

/**
 * The binding component type that the data-binding compiler would generate; the app uses no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
