@file:JvmName("DependencyDaoKt")

package androidx.work.impl.model

// Collects every id reachable from the given one by repeatedly following the DAO's id links
fun DependencyDao.a(id: String): List<String> {
    val dao = this as DependencyDao_Impl
    val result = mutableSetOf<String>()
    val queue = ArrayList(dao.a(id))
    while (queue.isNotEmpty()) {
        // Taking from the front walks ids breadth-first; the set keeps each id once.
        val job = queue.removeAt(0)
        result.add(job)
        queue.addAll(dao.a(job))
    }
    return result.toList()
}
