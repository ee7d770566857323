// Stand-in for the androidx.databinding runtime, which no registry here serves: only the members
// that the app's bindings and base classes call.
package androidx.databinding;

/**
 * Carries the binding adapters of a layout. The app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
