package audio;

// The lock object of the view model's closeables (SoundPlayer's no-argument form).
public final class PlayerState {
}
