// Stand-in for androidx.databinding.DataBindingComponent (not served): only used as a type.
package androidx.databinding;

public interface DataBindingComponent {
}
