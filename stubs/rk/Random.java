// Stand-in for kotlin.random.Random.
package rk;

public abstract class Random extends kotlin.random.Random {
}
