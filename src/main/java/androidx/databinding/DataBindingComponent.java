package androidx.databinding;

/** The app has no binding adapters that need a component. */
public interface DataBindingComponent {
}
