package c5;

/**
 * Kotlin's Unit under its short name: the one value a, returned by callbacks that give nothing
 * back.
 */
public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
