// Stand-in for kotlin.NoWhenBranchMatchedException.
package ak;

public class k_2 extends kotlin.NoWhenBranchMatchedException {
    public k_2() {
        super();
    }
}
