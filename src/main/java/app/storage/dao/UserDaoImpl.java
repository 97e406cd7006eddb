/*
 * Room data access for the single-user table: it writes a UserEntity across seventeen columns,
 * reads back the first row either through a coroutine or as an RxJava Single, sets the balance and
 * clears the table. The constructor prepares an insert-or-replace adapter and two shared update
 * statements on the one database. Every write follows the same order of thread checks, statement
 * acquisition, a transaction marked successful only after execution, and release in finally. Dates
 * pass through Converters as nullable Long timestamps, booleans as 1 or 0 and the partner list as
 * JSON text, and both readers reverse these mappings column by column.
 */
package app.storage.dao;

import android.database.Cursor;

import data.UserDao;

import app.entity.UserEntity;

import gr.ixvoza.cu.storage.model.Converters;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import kotlin.coroutines.Continuation;

public final class UserDaoImpl extends UserDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<UserEntity> insertAdapter;
    public final SharedSQLiteStatement setBalanceStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<UserEntity>(database) {
            @Override
            public String createQuery() {
                // The seventeen placeholders are bound by position in bind, so adding or
                // reordering a column here needs the same change in bind and in the readers'
                // column lookups.
                return "INSERT OR REPLACE INTO `user` (`user_id`,`is_eligible`,`not_eligible_until`,`is_daily_bonus_eligible`,`daily_bonus_not_eligible_until`,`coins`,`xps`,`points`,`balance`,`msisdn`,`remaining_lives`,`max_lives`,`is_cuAround_eligible`,`cuAroundNotEligibleUntil`,`remaining_Cu_Around_Partners`,`profile`,`basket`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement sqLiteStatement, final UserEntity userEntity) {
                sqLiteStatement.bindLong(1, userEntity.userId);
                // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true.
                sqLiteStatement.bindLong(2, (long)(userEntity.eligible ? 1:0));
                // A Date becomes a nullable Long through Converters, and a null result binds SQL
                // NULL rather than a number, which the readers map back through timestampToDate.
                final Long notEligibleUntil = Converters.dateToTimestamp(userEntity.notEligibleUntil);
                if (notEligibleUntil == null) {
                    sqLiteStatement.bindNull(3);
                } else {
                    sqLiteStatement.bindLong(3, notEligibleUntil);
                }
                sqLiteStatement.bindLong(4, (long)(userEntity.dailyBonusEligible ? 1:0));
                final Long dailyBonusNotEligibleUntil = Converters.dateToTimestamp(userEntity.dailyBonusNotEligibleUntil);
                if (dailyBonusNotEligibleUntil == null) {
                    sqLiteStatement.bindNull(5);
                } else {
                    sqLiteStatement.bindLong(5, dailyBonusNotEligibleUntil);
                }
                // The crystals field fills the coins column, and both readers pass that column
                // back as the sixth UserEntity constructor argument.
                sqLiteStatement.bindLong(6, userEntity.crystals);
                final String xps = userEntity.xps;
                if (xps == null) {
                    sqLiteStatement.bindNull(7);
                } else {
                    sqLiteStatement.bindString(7, xps);
                }
                sqLiteStatement.bindLong(8, userEntity.points);
                // balance is bound as a double, so fractional amounts are kept, and setBalance
                // writes the same column the same way.
                sqLiteStatement.bindDouble(9, userEntity.balance);
                final String msisdn = userEntity.msisdn;
                if (msisdn == null) {
                    sqLiteStatement.bindNull(10);
                } else {
                    sqLiteStatement.bindString(10, msisdn);
                }
                // Life counts are plain integers with no null case, unlike the date and text
                // columns.
                sqLiteStatement.bindLong(11, userEntity.remainingLives);
                sqLiteStatement.bindLong(12, userEntity.maxLives);
                sqLiteStatement.bindLong(13, (long)(userEntity.cuAroundEligible ? 1:0));
                final Long cuAroundNotEligibleUntil = Converters.dateToTimestamp(userEntity.cuAroundNotEligibleUntil);
                if (cuAroundNotEligibleUntil == null) {
                    sqLiteStatement.bindNull(14);
                } else {
                    sqLiteStatement.bindLong(14, cuAroundNotEligibleUntil);
                }
                final List<Integer> partners = userEntity.remainingCuAroundPartners;
                // The partner list is stored as JSON
                final String partnersJson = new Gson().toJson(partners);
                sqLiteStatement.bindString(15, partnersJson);
                final String profile = userEntity.userProfile;
                if (profile == null) {
                    sqLiteStatement.bindNull(16);
                } else {
                    sqLiteStatement.bindString(16, profile);
                }
                final String basket = userEntity.basket;
                if (basket == null) {
                    sqLiteStatement.bindNull(17);
                } else {
                    sqLiteStatement.bindString(17, basket);
                }
            }
        };
        setBalanceStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause this sets the balance of every row in the table.
                return "UPDATE user SET balance = ? ";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every user row and is executed by deleteAll.
                return "Delete from user";
            }
        };
    }

    @Override
    public void insert(final UserEntity user) {
        // Room's guards run before the transaction opens, so a call from the main thread fails
        // without touching the table unless the database allows main-thread queries.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the insert returns, and if it throws,
            // endTransaction in finally rolls the write back.
            insertAdapter.insert(user);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object getUser(final Continuation<? super UserEntity> cont) {
        // Limit 1 together with moveToFirst means only the first row is used, whatever else the
        // table holds.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From user Limit 1", 0);
        // false tells Room the read needs no transaction, and because the callable releases the
        // query itself, each getUser call builds its own query and callable.
        return CoroutinesRoom.execute(database, false, new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Indexes are looked up by name once before any row is read, and a missing
                    // column throws here while the finally block still closes the cursor and
                    // releases the query.
                    final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int isEligibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_eligible");
                    final int notEligibleUntilIndex = CursorUtil.getColumnIndexOrThrow(cursor, "not_eligible_until");
                    final int isDailyBonusEligibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_daily_bonus_eligible");
                    final int dailyBonusNotEligibleUntilIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daily_bonus_not_eligible_until");
                    final int coinsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coins");
                    final int xpsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xps");
                    final int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points");
                    final int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                    final int msisdnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
                    final int remainingLivesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_lives");
                    final int maxLivesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_lives");
                    final int isCuAroundEligibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_cuAround_eligible");
                    final int cuAroundNotEligibleUntilIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cuAroundNotEligibleUntil");
                    final int partnersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_Cu_Around_Partners");
                    final int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
                    final int basketIndex = CursorUtil.getColumnIndexOrThrow(cursor, "basket");
                    UserEntity userEntity = null;
                    // On an empty table the cursor has no first row, so userEntity stays null and
                    // getUser completes with null instead of an error.
                    if (cursor.moveToFirst()) {
                        final int userId = cursor.getInt(userIdIndex);
                        final boolean isEligible = cursor.getInt(isEligibleIndex) != 0;
                        final Long value = null;
                        Long notEligibleUntilMillis;
                        // getLong cannot report a NULL, so isNull decides whether timestampToDate
                        // receives null or the stored number.
                        if (cursor.isNull(notEligibleUntilIndex)) {
                            notEligibleUntilMillis = null;
                        } else {
                            notEligibleUntilMillis = cursor.getLong(notEligibleUntilIndex);
                        }
                        final Date notEligibleUntil = Converters.timestampToDate(notEligibleUntilMillis);
                        final boolean isDailyBonusEligible = cursor.getInt(isDailyBonusEligibleIndex) != 0;
                        Long dailyBonusNotEligibleUntilMillis;
                        if (cursor.isNull(dailyBonusNotEligibleUntilIndex)) {
                            // value holds null, so a NULL column again yields a null Long here.
                            dailyBonusNotEligibleUntilMillis = value;
                        } else {
                            dailyBonusNotEligibleUntilMillis = cursor.getLong(dailyBonusNotEligibleUntilIndex);
                        }
                        final Date dailyBonusNotEligibleUntil = Converters.timestampToDate(dailyBonusNotEligibleUntilMillis);
                        final int coins = cursor.getInt(coinsIndex);
                        final String xps = cursor.getString(xpsIndex);
                        final int points = cursor.getInt(pointsIndex);
                        // Reading balance with getDouble matches the bindDouble used by insert and
                        // setBalance.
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
                        // Arguments follow the UserEntity constructor order, which matches the
                        // column order of the insert text, and the partner JSON is parsed back
                        // with Converters.jsonToIntList.
                        userEntity = new UserEntity(userId, isEligible, notEligibleUntil, isDailyBonusEligible, dailyBonusNotEligibleUntil, coins, xps, points, balance, msisdn, remainingLives, maxLives, isCuAroundEligible, Converters.timestampToDate(cuAroundNotEligibleUntilMillis), Converters.jsonToIntList(cursor.getString(partnersIndex)), cursor.getString(profileIndex), cursor.getString(basketIndex));
                    }
                    return userEntity;
                } finally {
                    cursor.close();
                    // Releasing after the single run hands the query back to Room's pool.
                    query.release();
                }
            }
        }, cont);
    }

    @Override
    public Single<UserEntity> observeUser() {
        // A fresh pooled query is acquired on each observeUser call and is kept by the callable
        // until the callable is collected.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From user Limit 1", 0);
        // RxRoom can invoke call() once for each subscription, so this callable closes only its
        // cursor and leaves the query intact.
        return RxRoom.createSingle(new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int isEligibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_eligible");
                    int notEligibleUntilIndex = CursorUtil.getColumnIndexOrThrow(cursor, "not_eligible_until");
                    int isDailyBonusEligibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_daily_bonus_eligible");
                    int dailyBonusNotEligibleUntilIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daily_bonus_not_eligible_until");
                    int coinsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coins");
                    int xpsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xps");
                    int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points");
                    int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                    int msisdnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
                    int remainingLivesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_lives");
                    int maxLivesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_lives");
                    int isCuAroundEligibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_cuAround_eligible");
                    int cuAroundNotEligibleUntilIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cuAroundNotEligibleUntil");
                    int partnersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_Cu_Around_Partners");
                    int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
                    int basketIndex = CursorUtil.getColumnIndexOrThrow(cursor, "basket");
                    UserEntity userEntity = null;
                    if (cursor.moveToFirst()) {
                        int userId = cursor.getInt(userIdIndex);
                        boolean isEligible = cursor.getInt(isEligibleIndex) != 0;
                        // This uses the same null handling as getUser, written inline: isNull
                        // picks a null Long, and otherwise the stored number is boxed for
                        // timestampToDate.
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
                    // Unlike getUser, an empty table is an error here, and the Single fails with
                    // an EmptyResultSetException whose message carries the query text.
                    if (userEntity == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                    return userEntity;
                } finally {
                    // Only the cursor is closed per run, so the query stays usable for the next
                    // subscription.
                    cursor.close();
                }
            }

            // The query is released only once this callable is collected.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void setBalance(double balance) {
        // The statement is acquired, bound and executed in that order, and position 1 is the only
        // placeholder of the update text.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement sup = setBalanceStatement.acquire();
        sup.bindDouble(1, balance);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            sup.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing after endTransaction returns the shared statement even when the update
            // throws, so a later setBalance can acquire it again.
            setBalanceStatement.release(sup);
        }
    }

    @Override
    public void deleteAll() {
        // This follows the same sequence as setBalance without a bound value, and a table that is
        // already empty simply has no rows changed.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement sup = deleteAllStatement.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            sup.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing in finally lets the next deleteAll reuse the compiled statement.
            deleteAllStatement.release(sup);
        }
    }
}
