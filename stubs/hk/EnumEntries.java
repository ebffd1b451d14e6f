// Stand-in for kotlin.enums.EnumEntries.
package hk;

public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
