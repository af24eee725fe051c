package channels

import kotlinx.coroutines.channels.ProducerScope

/** The producer side of a channel-backed flow of states. */
typealias StateChannelScope = ProducerScope<Any?>
