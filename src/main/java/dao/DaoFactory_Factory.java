package dao;

import app.mapper.LeaderboardMapper;

import javax.inject.Provider;

/**
 * Provides a new leaderboard mapper each time; INSTANCE is the one factory the graph shares.
 */
public final class DaoFactory_Factory implements Provider<LeaderboardMapper> {
    @Override
    public LeaderboardMapper get() {
        return new LeaderboardMapper();
    }

    public static final class InstanceHolder {
        public static final DaoFactory_Factory INSTANCE = new DaoFactory_Factory();
    }
}
