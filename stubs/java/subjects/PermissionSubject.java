package subjects;

import app.rx.subjects.EventSubject;

/**
 * The PublishSubject one pending permission request answers through.
 */
public final class PermissionSubject<T> extends EventSubject<T> {
}
