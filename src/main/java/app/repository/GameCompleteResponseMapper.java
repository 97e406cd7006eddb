/*
 * RxJava map step for a game-complete response. It caches the user found under the response's data
 * in the repository and returns the response itself unchanged.
 */
package app.repository;

import gr.ixvoza.cu.network.model.messages.game.GameCompleteResponse;

import io.reactivex.functions.Function;

    public final class GameCompleteResponseMapper implements Function<Object, GameCompleteResponse> {
        public final CuRepository repository;

        @Override
        public final GameCompleteResponse apply(Object obj) {
            CuRepository cuRepository = this.repository;
            GameCompleteResponse gameCompleteResponse = (GameCompleteResponse) obj;
            // The user is reached through getData(), one level deeper than in the plain DTO
            // mapper.
            cuRepository.cacheUser(gameCompleteResponse.getData().getUser());
            return gameCompleteResponse;
        }

        public GameCompleteResponseMapper(CuRepository cuRepository) {
            this.repository = cuRepository;
        }
    }
