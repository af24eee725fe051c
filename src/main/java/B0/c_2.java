package B0;

/**
 * A constant under its short name: a() gives the number it was made with (TeamPlayerAdapter's
 * row limit for the sport rows).
 */
public final class c_2 implements q5.a_2 {
    public final int value;

    public c_2(int value) {
        this.value = value;
    }

    @Override
    public Object a() {
        return value;
    }
}
