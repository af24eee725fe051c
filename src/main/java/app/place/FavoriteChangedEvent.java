package app.place;

/**
 * Posted on the event bus when a playground is added to or removed from the favourites, so the
 * favourites list loads again.
 */
public final class FavoriteChangedEvent {
}
