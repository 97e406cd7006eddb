package data

import app.entity.UserEntity
import io.reactivex.Single

/**
 * The user table holds the one signed-in user; UserDaoImpl carries the SQL.
 */
abstract class UserDao {
    abstract fun insert(user: UserEntity)

    abstract suspend fun getUser(): UserEntity?

    abstract fun observeUser(): Single<UserEntity>

    abstract fun setBalance(balance: Double)

    abstract fun deleteAll()
}
