package app.mapper;

import gr.ixvoza.cu.data.model.leaderboard.LeaderboardUser;
import gr.ixvoza.cu.data.model.leaderboard.LeaderboardViewType;

import java.util.Objects;

/**
 * Turns a leaderboard row of the API into the row the screen shows; the signed-in user's own row
 * is marked SELF. A missing row gives null.
 */
public final class LeaderboardMapper {
    public LeaderboardUser map(gr.ixvoza.cu.network.model.objects.leaderboard.LeaderboardUser user, Integer loggedInUserId) {
        if (user == null) {
            return null;
        }
        String avatarUrl = user.getAvatar() == null ? "" : user.getAvatar().getUrl();
        LeaderboardViewType viewType = user.getUserId() != null && Objects.equals(user.getUserId(), loggedInUserId) ? LeaderboardViewType.SELF : LeaderboardViewType.OTHER;
        return new LeaderboardUser(text(user.getRank()), avatarUrl, text(user.getNickname()), text(user.getLevelName()), text(user.getXps()), viewType);
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
