package coroutinecontext;

/** Key of an [Element] in a [CoroutineContext]; elements are looked up by key identity. */
public interface Key {
}
