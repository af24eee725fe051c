/*
 * Registered as an androidx.startup Initializer, it stores the Context passed to create in the
 * public static appContext and returns Unit. Its dependency list is t_2.o.
 */
package net.teltelix.rxlocationmanager;

import android.content.Context;

import androidx.startup.Initializer;

import d5.t_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContextProvider implements Initializer {

    public static Context appContext;

    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        appContext = context;
        return Unit.INSTANCE;
    }

    @Override
    public final List dependencies() {
        return t_2.o;
    }
}
