package androidx.databinding;

/**
 * The component interface that the binding classes take. It has no getters because every binding
 * adapter of this app is static, so no adapter instance has to be handed in.
 */
public interface DataBindingComponent {
}
