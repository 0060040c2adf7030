// Stand-in for androidx.compose.runtime.State under a readable made-up name.
package runtime;

public interface StateHolder<T> extends z.R0_2<T> {
}
