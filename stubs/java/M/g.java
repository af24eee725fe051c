package M;

/**
 * The first-strong direction rule: the first char with a strong direction decides, 0 for
 * right-to-left, 1 for left-to-right, 2 while none is found.
 */
public final class g {
    public static final g a = new g();

    private g() {
    }

    public final int b(CharSequence text, int start, int count) {
        int result = 2;
        for (int i = start; i < start + count && result == 2; i++) {
            switch (Character.getDirectionality(text.charAt(i))) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    result = 1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    result = 0;
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
