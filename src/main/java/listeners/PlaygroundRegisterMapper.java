package listeners;

import io.reactivex.rxjava3.functions.Function;

import ru.pelrafen.data.model.remote.resposne.PlaygroundRegisterDataResponse;

/**
 * The event editor's fallback when a playground's sign-up data can't be loaded: an empty answer,
 * so the form shows that the playground has no free time instead of an error.
 */
public final class PlaygroundRegisterMapper implements Function<Throwable, PlaygroundRegisterDataResponse> {
    public static final PlaygroundRegisterMapper INSTANCE = new PlaygroundRegisterMapper();

    private PlaygroundRegisterMapper() {
    }

    @Override
    public PlaygroundRegisterDataResponse apply(Throwable error) {
        return new PlaygroundRegisterDataResponse();
    }
}
