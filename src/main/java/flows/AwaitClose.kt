package flows

import channels.StateChannelScope
import kotlinx.coroutines.channels.awaitClose as awaitChannelClose

/** Suspends until the scope's channel closes, then runs block. */
suspend fun awaitClose(scope: StateChannelScope, block: () -> Unit) = scope.awaitChannelClose(block)
