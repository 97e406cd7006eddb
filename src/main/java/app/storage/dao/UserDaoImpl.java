package app.storage.dao;

import android.database.Cursor;

import data.UserDao;

import app.entity.UserEntity;

import gr.ixvoza.cu.storage.model.Converters;

import ii.u_2;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import k1.b0_2;
import k1.d0_2;
import k1.e0_2;
import k1.g0_2;

/**
 * DAO over the user table. Every write keeps one order on database: b, a, j, then the statement
 * and o inside try, then k in finally. So k always runs, and o is skipped when the statement
 * throws.
 */
public final class UserDaoImpl extends UserDao {

    public final b0_2 database;
    public final k1.h_2<UserEntity> insertAdapter;
    public final g0_2 setBalanceStatement;
    public final g0_2 deleteAllStatement;

    public UserDaoImpl(b0_2 database) {
        this.database = database;
        insertAdapter = new k1.h_2<UserEntity>(database) {
            @Override
            public String b() {
                // There are 17 columns and 17 placeholders. The slot numbers in d must follow this
                // column order: balance is the 9th column and is bound with K(9, ...). With OR
                // REPLACE, a uniqueness conflict overwrites the existing row instead of failing.
                return "INSERT OR REPLACE INTO `user` (`user_id`,`is_eligible`,`not_eligible_until`,`is_daily_bonus_eligible`,`daily_bonus_not_eligible_until`,`coins`,`xps`,`points`,`balance`,`msisdn`,`remaining_lives`,`max_lives`,`is_cuAround_eligible`,`cuAroundNotEligibleUntil`,`remaining_Cu_Around_Partners`,`profile`,`basket`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(final n1.f_2 sqLiteStatement, final UserEntity userEntity) {
                sqLiteStatement.j0(1, userEntity.userId);
                // Booleans are stored as 1 or 0, so a true isEligible binds 1 in slot 2. Slots 4
                // and 13 do the same.
                sqLiteStatement.j0(2, (long)(userEntity.isEligible ? 1:0));
                final Long notEligibleUntil = Converters.dateToTimestamp(userEntity.notEligibleUntil);
                // A null timestamp goes through H and any other value through j0. Slots 5 and 14
                // repeat this for the other two dates.
                if (notEligibleUntil == null) {
                    sqLiteStatement.H(3);
                } else {
                    sqLiteStatement.j0(3, notEligibleUntil);
                }
                sqLiteStatement.j0(4, (long)(userEntity.isDailyBonusEligible ? 1:0));
                final Long dailyBonusNotEligibleUntil = Converters.dateToTimestamp(userEntity.dailyBonusNotEligibleUntil);
                if (dailyBonusNotEligibleUntil == null) {
                    sqLiteStatement.H(5);
                } else {
                    sqLiteStatement.j0(5, dailyBonusNotEligibleUntil);
                }
                sqLiteStatement.j0(6, userEntity.coins);
                final String xps = userEntity.xps;
                if (xps == null) {
                    sqLiteStatement.H(7);
                } else {
                    sqLiteStatement.t(7, xps);
                }
                sqLiteStatement.j0(8, userEntity.points);
                // balance is a double and the only slot bound with K. getUser reads it back with
                // getDouble.
                sqLiteStatement.K(9, userEntity.balance);
                final String msisdn = userEntity.msisdn;
                if (msisdn == null) {
                    sqLiteStatement.H(10);
                } else {
                    sqLiteStatement.t(10, msisdn);
                }
                sqLiteStatement.j0(11, userEntity.remainingLives);
                sqLiteStatement.j0(12, userEntity.maxLives);
                sqLiteStatement.j0(13, (long)(userEntity.isCuAroundEligible ? 1:0));
                final Long cuAroundNotEligibleUntil = Converters.dateToTimestamp(userEntity.cuAroundNotEligibleUntil);
                if (cuAroundNotEligibleUntil == null) {
                    sqLiteStatement.H(14);
                } else {
                    sqLiteStatement.j0(14, cuAroundNotEligibleUntil);
                }
                final List<Integer> partners = userEntity.remainingCuAroundPartners;
                // The partner list is stored as JSON
                final String partnersJson = new ab.j_2().g(partners);
                sqLiteStatement.t(15, partnersJson);
                final String profile = userEntity.profile;
                if (profile == null) {
                    sqLiteStatement.H(16);
                } else {
                    sqLiteStatement.t(16, profile);
                }
                final String basket = userEntity.basket;
                if (basket == null) {
                    sqLiteStatement.H(17);
                } else {
                    sqLiteStatement.t(17, basket);
                }
            }
        };
        setBalanceStatement = new g0_2(database) {
            @Override
            public String b() {
                // There is no WHERE clause, so every row in user gets the new balance.
                return "UPDATE user SET balance = ? ";
            }
        };
        deleteAllStatement = new g0_2(database) {
            @Override
            public String b() {
                return "Delete from user";
            }
        };
    }

    @Override
    public void insert(final UserEntity user) {
        database.b();
        database.a();
        database.j();
        try {
            insertAdapter.f(user);
            database.o();
        } finally {
            database.k();
        }
    }

    @Override
    public Object getUser(final kj.d_2<? super UserEntity> cont) {
        // With Limit 1, at most one row is read. With no ORDER BY, SQLite decides which row comes
        // first when the table holds several.
        final d0_2 query = d0_2.i("Select * From user Limit 1", 0);
        return cb.d_2.d(database, false, new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                final Cursor cursor = m1.c_2.b(database, query, false, null);
                try {
                    final int userIdIndex = m1.b_2.b(cursor, "user_id");
                    final int isEligibleIndex = m1.b_2.b(cursor, "is_eligible");
                    final int notEligibleUntilIndex = m1.b_2.b(cursor, "not_eligible_until");
                    final int isDailyBonusEligibleIndex = m1.b_2.b(cursor, "is_daily_bonus_eligible");
                    final int dailyBonusNotEligibleUntilIndex = m1.b_2.b(cursor, "daily_bonus_not_eligible_until");
                    final int coinsIndex = m1.b_2.b(cursor, "coins");
                    final int xpsIndex = m1.b_2.b(cursor, "xps");
                    final int pointsIndex = m1.b_2.b(cursor, "points");
                    final int balanceIndex = m1.b_2.b(cursor, "balance");
                    final int msisdnIndex = m1.b_2.b(cursor, "msisdn");
                    final int remainingLivesIndex = m1.b_2.b(cursor, "remaining_lives");
                    final int maxLivesIndex = m1.b_2.b(cursor, "max_lives");
                    final int isCuAroundEligibleIndex = m1.b_2.b(cursor, "is_cuAround_eligible");
                    final int cuAroundNotEligibleUntilIndex = m1.b_2.b(cursor, "cuAroundNotEligibleUntil");
                    final int partnersIndex = m1.b_2.b(cursor, "remaining_Cu_Around_Partners");
                    final int profileIndex = m1.b_2.b(cursor, "profile");
                    final int basketIndex = m1.b_2.b(cursor, "basket");
                    UserEntity userEntity = null;
                    // An empty table leaves userEntity null, so getUser yields null where
                    // getUserFlow throws.
                    if (cursor.moveToFirst()) {
                        final int userId = cursor.getInt(userIdIndex);
                        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
                        final boolean isEligible = cursor.getInt(isEligibleIndex) != 0;
                        final Long value = null;
                        Long notEligibleUntilMillis;
                        // isNull is checked first because getLong on a NULL column gives 0, which
                        // would turn a missing date into time 0.
                        if (cursor.isNull(notEligibleUntilIndex)) {
                            notEligibleUntilMillis = null;
                        } else {
                            notEligibleUntilMillis = cursor.getLong(notEligibleUntilIndex);
                        }
                        final Date notEligibleUntil = Converters.timestampToDate(notEligibleUntilMillis);
                        final boolean isDailyBonusEligible = cursor.getInt(isDailyBonusEligibleIndex) != 0;
                        Long dailyBonusNotEligibleUntilMillis;
                        if (cursor.isNull(dailyBonusNotEligibleUntilIndex)) {
                            dailyBonusNotEligibleUntilMillis = value;
                        } else {
                            dailyBonusNotEligibleUntilMillis = cursor.getLong(dailyBonusNotEligibleUntilIndex);
                        }
                        final Date dailyBonusNotEligibleUntil = Converters.timestampToDate(dailyBonusNotEligibleUntilMillis);
                        final int coins = cursor.getInt(coinsIndex);
                        final String xps = cursor.getString(xpsIndex);
                        final int points = cursor.getInt(pointsIndex);
                        final double balance = cursor.getDouble(balanceIndex);
                        final String msisdn = cursor.getString(msisdnIndex);
                        final int remainingLives = cursor.getInt(remainingLivesIndex);
                        final int maxLives = cursor.getInt(maxLivesIndex);
                        final boolean isCuAroundEligible = cursor.getInt(isCuAroundEligibleIndex) != 0;
                        Long cuAroundNotEligibleUntilMillis;
                        if (cursor.isNull(cuAroundNotEligibleUntilIndex)) {
                            cuAroundNotEligibleUntilMillis = value;
                        } else {
                            cuAroundNotEligibleUntilMillis = cursor.getLong(cuAroundNotEligibleUntilIndex);
                        }
                        // Arguments follow the insert's column order. partners is parsed back from
                        // the JSON text stored in slot 15.
                        userEntity = new UserEntity(userId, isEligible, notEligibleUntil, isDailyBonusEligible, dailyBonusNotEligibleUntil, coins, xps, points, balance, msisdn, remainingLives, maxLives, isCuAroundEligible, Converters.timestampToDate(cuAroundNotEligibleUntilMillis), Converters.jsonToIntList(cursor.getString(partnersIndex)), cursor.getString(profileIndex), cursor.getString(basketIndex));
                    }
                    return userEntity;
                } finally {
                    // The cursor closes before query.m(). Both run whether the mapping returns or
                    // throws.
                    cursor.close();
                    query.m();
                }
            }
        }, cont);
    }

    @Override
    public u_2<UserEntity> getUserFlow() {
        final d0_2 query = d0_2.i("Select * From user Limit 1", 0);
        // Unlike getUser, call() never runs query.m(). The same query serves every call and is
        // released only in finalize.
        return e0_2.a(new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                Cursor cursor = m1.c_2.b(database, query, false, null);
                try {
                    int userIdIndex = m1.b_2.b(cursor, "user_id");
                    int isEligibleIndex = m1.b_2.b(cursor, "is_eligible");
                    int notEligibleUntilIndex = m1.b_2.b(cursor, "not_eligible_until");
                    int isDailyBonusEligibleIndex = m1.b_2.b(cursor, "is_daily_bonus_eligible");
                    int dailyBonusNotEligibleUntilIndex = m1.b_2.b(cursor, "daily_bonus_not_eligible_until");
                    int coinsIndex = m1.b_2.b(cursor, "coins");
                    int xpsIndex = m1.b_2.b(cursor, "xps");
                    int pointsIndex = m1.b_2.b(cursor, "points");
                    int balanceIndex = m1.b_2.b(cursor, "balance");
                    int msisdnIndex = m1.b_2.b(cursor, "msisdn");
                    int remainingLivesIndex = m1.b_2.b(cursor, "remaining_lives");
                    int maxLivesIndex = m1.b_2.b(cursor, "max_lives");
                    int isCuAroundEligibleIndex = m1.b_2.b(cursor, "is_cuAround_eligible");
                    int cuAroundNotEligibleUntilIndex = m1.b_2.b(cursor, "cuAroundNotEligibleUntil");
                    int partnersIndex = m1.b_2.b(cursor, "remaining_Cu_Around_Partners");
                    int profileIndex = m1.b_2.b(cursor, "profile");
                    int basketIndex = m1.b_2.b(cursor, "basket");
                    UserEntity userEntity = null;
                    if (cursor.moveToFirst()) {
                        int userId = cursor.getInt(userIdIndex);
                        boolean isEligible = cursor.getInt(isEligibleIndex) != 0;
                        // Same NULL check as in getUser: a NULL column becomes a null date instead
                        // of getLong's 0.
                        Date notEligibleUntil = Converters.timestampToDate(cursor.isNull(notEligibleUntilIndex) ? null : Long.valueOf(cursor.getLong(notEligibleUntilIndex)));
                        boolean isDailyBonusEligible = cursor.getInt(isDailyBonusEligibleIndex) != 0;
                        Date dailyBonusNotEligibleUntil = Converters.timestampToDate(cursor.isNull(dailyBonusNotEligibleUntilIndex) ? null : Long.valueOf(cursor.getLong(dailyBonusNotEligibleUntilIndex)));
                        int coins = cursor.getInt(coinsIndex);
                        String xps = cursor.getString(xpsIndex);
                        int points = cursor.getInt(pointsIndex);
                        double balance = cursor.getDouble(balanceIndex);
                        String msisdn = cursor.getString(msisdnIndex);
                        int remainingLives = cursor.getInt(remainingLivesIndex);
                        int maxLives = cursor.getInt(maxLivesIndex);
                        boolean isCuAroundEligible = cursor.getInt(isCuAroundEligibleIndex) != 0;
                        Date cuAroundNotEligibleUntil = Converters.timestampToDate(cursor.isNull(cuAroundNotEligibleUntilIndex) ? null : Long.valueOf(cursor.getLong(cuAroundNotEligibleUntilIndex)));
                        List<Integer> partners = Converters.jsonToIntList(cursor.getString(partnersIndex));
                        String profile = cursor.getString(profileIndex);
                        String basket = cursor.getString(basketIndex);
                        userEntity = new UserEntity(userId, isEligible, notEligibleUntil, isDailyBonusEligible, dailyBonusNotEligibleUntil, coins, xps, points, balance, msisdn, remainingLives, maxLives, isCuAroundEligible, cuAroundNotEligibleUntil, partners,
                                profile, basket);
                    }
                    // An empty table makes this callable throw k1.f_2 with query.a in the message,
                    // where getUser returns null.
                    if (userEntity == null) {
                        throw new k1.f_2("Query returned empty result set: " + query.a);
                    }
                    return userEntity;
                } finally {
                    // Only the cursor is closed on each call. query is kept for later calls.
                    cursor.close();
                }
            }

            // The query is released only once this callable is collected.
            @Override
            public void finalize() {
                query.m();
            }
        });
    }

    @Override
    public void setBalance(double balance) {
        database.b();
        n1.f_2 sup = setBalanceStatement.a();
        // The value is bound before the transaction starts. The statement goes back through c() in
        // finally, also when z() throws.
        sup.K(1, balance);
        database.a();
        database.j();
        try {
            sup.z();
            database.o();
        } finally {
            database.k();
            setBalanceStatement.c(sup);
        }
    }

    @Override
    public void deleteAll() {
        database.b();
        // This clears every user row. The statement goes back through c() after k(), whether z()
        // succeeds or throws.
        n1.f_2 sup = deleteAllStatement.a();
        database.a();
        database.j();
        try {
            sup.z();
            database.o();
        } finally {
            database.k();
            deleteAllStatement.c(sup);
        }
    }
}
