package androidx.databinding;

/**
 * The app's binding adapters are all static (DataBindingAdapters), so the component that
 * ViewDataBinding passes around declares no adapter getters.
 */
public interface DataBindingComponent {
}
