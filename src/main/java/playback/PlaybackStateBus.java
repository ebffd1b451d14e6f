package playback;

import io.reactivex.subjects.BehaviorSubject;

/**
 * App-wide holder of whether media playback may run; screens post a new state when they cover or
 * uncover the players.
 */
public final class PlaybackStateBus {
    public static final Companion Companion = new Companion();
    private static final PlaybackStateBus INSTANCE = new PlaybackStateBus();

    private final BehaviorSubject<Boolean> states = BehaviorSubject.createDefault(true);

    private PlaybackStateBus() {
    }

    public void post(boolean playbackAllowed) {
        states.onNext(playbackAllowed);
    }

    public static final class Companion {
        private Companion() {
        }

        public PlaybackStateBus getInstance() {
            return INSTANCE;
        }
    }
}
