// Stand-in for kotlinx.coroutines.flow.FlowCollector.
package bl;

public interface c_2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
