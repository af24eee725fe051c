package B0;

/**
 * A small function picked by kind; kind 2 reloads the friends screen; kind 15: a() gives a new iterator over the Iterable it holds
 * (the iterator factory of d5.j_2's indexed iteration).
 */
public final class e_2 implements q5.a_2 {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        if (kind == 2) {
            // The friends screen after a friend request was answered: friends, requests and
            // suggestions load again.
            ((ru.pelrafen.ui.main.profile.friends.MyFriendsFragment) target).reloadFriends();
            return c5.m_2.a;
        }
        return ((Iterable) target).iterator();
    }
}
