// What the data-binding compiler generates when no binding adapter needs a component; held here by hand.
package androidx.databinding;

public interface DataBindingComponent {
}
