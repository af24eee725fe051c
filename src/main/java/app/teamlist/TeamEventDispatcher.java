package app.teamlist;

/**
 * Общий канал события без данных: postDefaultEvent() отправляет в него Unit.
 */
public abstract class TeamEventDispatcher {

    /**
     * A single static instance, shared by all senders and receivers for the life of the process.
     */
    public static final a5.b_2 eventChannel = new a5.b_2();

    public static void postDefaultEvent() {
        eventChannel.k(c5.m_2.a);
    }
}
