/*
 * RxJava step that stores a user entity through the repository's user DAO and then switches to a
 * Single observing the stored user.
 */
package app.repository;

import app.entity.UserEntity;

import io.reactivex.Single;
import io.reactivex.functions.Function;

    public final class ProfileRefresher implements Function<Object, Single<UserEntity>> {
        public final CuRepository repository;

        @Override
        public final Single<UserEntity> apply(Object obj) {
            CuRepository cuRepository = this.repository;
            UserEntity userEntity = (UserEntity) obj;
            // The insert happens when apply is called, before the returned Single is subscribed.
            cuRepository.database.userDao().insert(userEntity);
            return cuRepository.database.userDao().observeUser();
        }

        public ProfileRefresher(CuRepository cuRepository) {
            this.repository = cuRepository;
        }
    }
