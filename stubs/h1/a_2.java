// Stands in for androidx.viewbinding.ViewBinding (minified h1.a_2).
package h1;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
