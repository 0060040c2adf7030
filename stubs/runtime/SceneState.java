// Stand-in for androidx.compose.runtime.State (the frame time) under a readable made-up name.
package runtime;

public interface SceneState<T> extends StateHolder<T> {
}
