package app.sync

import kotlinx.coroutines.flow.Flow

/** A source of items that arrive one by one on its flow. */
class ItemSource(val flow: Flow<Any?>)
