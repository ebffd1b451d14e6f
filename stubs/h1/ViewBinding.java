// Stands in for androidx.viewbinding.ViewBinding (under the minified package h1).
package h1;

public interface ViewBinding extends a_2 {
}
