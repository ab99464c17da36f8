package androidx.databinding;

/**
 * The component type the binding classes pass around. It is empty because every binding adapter
 * the app uses is a static method.
 */
public interface DataBindingComponent {
}
