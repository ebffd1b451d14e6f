// Stand-in for kotlin.enums.EnumEntries.
package hk;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
