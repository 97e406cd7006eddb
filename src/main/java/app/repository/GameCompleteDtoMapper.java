/*
 * RxJava map step that caches the user carried in a game-complete result in the repository and
 * passes the same object on unchanged.
 */
package app.repository;

import gr.ixvoza.cu.network.model.objects.game.GameCompleteDto;

import io.reactivex.functions.Function;

    public final class GameCompleteDtoMapper implements Function<Object, GameCompleteDto> {
        public final CuRepository repository;

        @Override
        public final GameCompleteDto apply(Object obj) {
            CuRepository cuRepository = this.repository;
            GameCompleteDto gameCompleteDto = (GameCompleteDto) obj;
            // Caching is a side effect of apply, so it runs once for each emitted item.
            cuRepository.cacheUser(gameCompleteDto.getUser());
            return gameCompleteDto;
        }

        public GameCompleteDtoMapper(CuRepository cuRepository) {
            this.repository = cuRepository;
        }
    }
