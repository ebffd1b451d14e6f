// Stand-in for kotlin.Lazy.
package ak;

public interface g_2<T> extends kotlin.Lazy<T> {
}
