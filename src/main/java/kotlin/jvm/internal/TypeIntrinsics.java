/*
 * Runtime checks that an object is a function of a given arity, failing with a ClassCastException
 * that names the actual class and the expected type. Arity comes from FunctionBase.getArity when
 * the object implements it; otherwise it comes from whichever fixed-arity interface the object
 * implements.
 */
package kotlin.jvm.internal;

import com.google.android.gms.internal.measurement.E2_2;

import core.Function;

import functions.Action;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function4;
import functions.Function6;

public abstract class TypeIntrinsics {
    public static void throwClassCastException(Object object, String expectedType) {
        String objectClassName = object == null ? "null" : object.getClass().getName();
        ClassCastException e = new ClassCastException(
                E2_2.f(objectClassName, " cannot be cast to ", expectedType)
        );
        Intrinsics.sanitizeStackTrace(e, TypeIntrinsics.class.getName());
        throw e;
    }

    public static void checkFunctionOfArity(int arity, Object function) {
        // null passes the check; only a non-null object of the wrong arity throws.
        if (function != null && !isFunctionOfArity(arity, function)) {
            throwClassCastException(function, "kotlin.jvm.functions.Function" + arity);
            // throwClassCastException always throws, so this line is never reached.
            throw null;
        }
    }

    public static boolean isFunctionOfArity(int arity, Object function) {
        return function instanceof Function && getFunctionArity(function) == arity;
    }

    private static int getFunctionArity(Object o) {
        if (o instanceof FunctionBase) {
            return ((FunctionBase) o).getArity();
        }
        if (o instanceof Action) {
            return 0;
        }
        if (o instanceof Function1) {
            return 1;
        }
        if (o instanceof Function2) {
            return 2;
        }
        if (o instanceof Function3) {
            return 3;
        }
        if (o instanceof Function4) {
            return 4;
        }
        if (o instanceof Function6) {
            return 6;
        }
        // -1 matches no requested arity, so unknown function types fail isFunctionOfArity.
        // FunctionBase is tested first, so its declared arity wins over any interface the object
        // also implements.
        return -1;
    }
}
