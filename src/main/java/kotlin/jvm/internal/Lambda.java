package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * Base for lambda objects that report a fixed arity and print as the first generic interface their
 * class declares.
 */
public abstract class Lambda implements FunctionBase, Serializable {
    public final int arity;

    public Lambda(int arity) {
        super();

        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        String rendered = getClass().getGenericInterfaces()[0].toString();
        // Strip the "kotlin.jvm.functions." package prefix
        if (rendered.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of "kotlin.jvm.functions.", so "kotlin.jvm.functions.Function1<A,
            // B>" prints as "Function1<A, B>".
            rendered = rendered.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
