// Stands in for androidx.databinding.DataBindingComponent (databinding-runtime, not served): the
// holder of instance binding adapters. The app's adapters are all static, so it declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
