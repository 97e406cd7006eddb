/*
 * Same pass-through as the game-start mapper: each game-start response has the user from its data
 * cached in the repository, then continues unchanged.
 */
package app.repository;

import gr.ixvoza.cu.network.model.messages.game.GameStartResponse;

import io.reactivex.functions.Function;

    public final class GameStartResponseSyncMapper implements Function<Object, GameStartResponse> {
        public final CuRepository repository;

        @Override
        public final GameStartResponse apply(Object obj) {
            CuRepository cuRepository = this.repository;
            GameStartResponse gameStartResponse = (GameStartResponse) obj;
            // Any object that is not a GameStartResponse fails the cast above with
            // ClassCastException.
            cuRepository.cacheUser(gameStartResponse.getData().getUser());
            return gameStartResponse;
        }

        public GameStartResponseSyncMapper(CuRepository cuRepository) {
            this.repository = cuRepository;
        }
    }
