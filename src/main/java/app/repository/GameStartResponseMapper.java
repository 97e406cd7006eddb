/*
 * RxJava map step for a game-start response. It caches the user inside the response's data through
 * the repository and hands the same response downstream.
 */
package app.repository;

import gr.ixvoza.cu.network.model.messages.game.GameStartResponse;

import io.reactivex.functions.Function;

    public final class GameStartResponseMapper implements Function<Object, GameStartResponse> {
        public final CuRepository repository;

        @Override
        public final GameStartResponse apply(Object obj) {
            CuRepository cuRepository = this.repository;
            GameStartResponse gameStartResponse = (GameStartResponse) obj;
            // Runs for each emitted response, before downstream operators see it.
            cuRepository.cacheUser(gameStartResponse.getData().getUser());
            return gameStartResponse;
        }

        public GameStartResponseMapper(CuRepository cuRepository) {
            this.repository = cuRepository;
        }
    }
