// Stand-in for androidx.lifecycle.ViewModelLazy: the view model of a class,
// from the store the producer gives, made by the factory the first time.
package androidx.lifecycle

import androidx.lifecycle.ViewModelFactory
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class ViewModelLazy(
    private val viewModelClass: KClass<*>,
    private val storeProducer: E1.a_2,
    private val factoryProducer: E1.a_2,
    private val extrasProducer: E1.a_2,
) {
    private var cached: androidx.lifecycle.a_2? = null

    fun getValue(): Any {
        // Unlike the library's ViewModelLazy, this stub fetches a cleared cached model again and
        // never calls extrasProducer.
        cached?.let { if (!it.cleared) return it }
        val store = storeProducer.a() as ViewModelStore
        val factory = factoryProducer.a() as ViewModelFactory
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelClass.java.canonicalName
        return store.getOrPut(key) { factory.create(viewModelClass.java) }.also { cached = it }
    }
}
