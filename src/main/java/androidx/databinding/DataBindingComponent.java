package androidx.databinding;

/** Stands in for the interface the data binding compiler generates; empty, as no instance adapters exist. */
public interface DataBindingComponent {
}
