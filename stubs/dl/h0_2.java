// Stand-in for kotlinx.coroutines.internal.Symbol.
package dl;

public final class h0_2 {
    public final String a;

    public h0_2(String symbol) {
        this.a = symbol;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
