package app.storage.dao

import app.entity.ResourceEntity
import io.reactivex.Single

/**
 * The resource table holds the server's key/value strings; ResourceDao2 carries the SQL.
 */
abstract class ResourceDao {
    abstract suspend fun getAll(): List<ResourceEntity>

    abstract fun observeAllResources(): Single<List<ResourceEntity>>

    abstract fun replaceResources(list: List<ResourceEntity>?)

    suspend fun getResourcesAsMap(): Map<String, String> = getAll().associate { it.key to it.value }
}
