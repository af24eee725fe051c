package ui.suggest.callbacks;

import kotlin.jvm.functions.Function1;

/** Receives the address suggestions of AddressSuggestListener (an empty list on errors). */
public interface SuggestCallback extends Function1<Object, Object> {
}
