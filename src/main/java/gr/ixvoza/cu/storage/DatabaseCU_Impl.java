/*
 * Implements the DatabaseCU storage on top of Room and SQLite. createOpenHelper wraps a delegate
 * that creates, drops, opens and validates nine tables. createInvalidationTracker registers those
 * same tables for change notices, and clearAllTables empties them in one transaction. The DAO
 * accessors each build one DAO on first use and keep it in a volatile field, locking on the
 * database object. The table list is repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a table added or renamed in one place must
 * change in all five.
 */
package gr.ixvoza.cu.storage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.storage.dao.CampaignDao;
import app.storage.dao.GamesAllDao;
import app.storage.dao.NewsDao;
import app.storage.dao.PartnerDao;
import app.storage.dao.ResourceDao;
import app.storage.dao.ResourceDao2;
import app.storage.dao.StoreDao;
import app.storage.dao.UserDaoImpl;

import data.UserDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;


/**
 * Provides the bodies for DatabaseCU's abstract setup hooks and DAO accessors. The schema text,
 * the validation expectations and the two hashes below describe the same tables and have to agree
 * with each other.
 */
public final class DatabaseCU_Impl extends DatabaseCU {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(34) declares schema version 34. The strings after the delegate are the identity
        // hash and a legacy hash, which Room compares with the hash stored in room_master_table
        // when the file opens. Changing a table without changing the version and hashes makes Room
        // reject the existing file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(34) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run on a file that already holds some of the tables.
                // Each declared type and NOT NULL flag here must match the TableInfo expectation
                // in onValidateSchema, or validation fails for that table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`news_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `date` INTEGER NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`news_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `resource` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
                // Only not_eligible_until, daily_bonus_not_eligible_until,
                // cuAroundNotEligibleUntil, xps, profile and basket may hold NULL. The other
                // eleven columns are NOT NULL, so inserts that leave them empty are rejected.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER NOT NULL, `is_eligible` INTEGER NOT NULL, `not_eligible_until` INTEGER, `is_daily_bonus_eligible` INTEGER NOT NULL, `daily_bonus_not_eligible_until` INTEGER, `coins` INTEGER NOT NULL, `xps` TEXT, `points` INTEGER NOT NULL, `balance` REAL NOT NULL, `msisdn` TEXT NOT NULL, `remaining_lives` INTEGER NOT NULL, `max_lives` INTEGER NOT NULL, `is_cuAround_eligible` INTEGER NOT NULL, `cuAroundNotEligibleUntil` INTEGER, `remaining_Cu_Around_Partners` TEXT NOT NULL, `profile` TEXT, `basket` TEXT, PRIMARY KEY(`user_id`))");
                // game_id is AUTOINCREMENT, so SQLite assigns it when a row arrives without one,
                // and ids of deleted games are not handed out again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `game` (`game_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT NOT NULL, `duration` INTEGER NOT NULL, `is_vr` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `planet` (`planet_id` INTEGER NOT NULL, `game_id` INTEGER NOT NULL, `filename` TEXT NOT NULL, `planet_name` TEXT NOT NULL, `tries` INTEGER NOT NULL, `value` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `difficulty` INTEGER NOT NULL, FOREIGN KEY(`game_id`) REFERENCES `game`(`game_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The index name has to equal the one expected in onValidateSchema. It serves
                // lookups of planets by game_id, including the child search SQLite runs when a
                // game row is deleted.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_planet_game_id` ON `planet` (`game_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `partners` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `address` TEXT, `city` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radious` REAL NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GamesAllEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Campaigns` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `shortDescription` TEXT, `crystalPointWeight` REAL NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds Room's own bookkeeping row, not app data, and it is not
                // dropped, cleared or tracked by the other methods.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row. Its hash must equal the
                // first hash passed to RoomOpenHelper below, or the next open sees a mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3c5a65fda81b8daeb8588890c548bdc')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the same nine tables that createAllTables makes. The planet index goes
                // with its table, and room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `news`");
                _db.execSQL("DROP TABLE IF EXISTS `resource`");
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                _db.execSQL("DROP TABLE IF EXISTS `game`");
                _db.execSQL("DROP TABLE IF EXISTS `planet`");
                _db.execSQL("DROP TABLE IF EXISTS `partners`");
                _db.execSQL("DROP TABLE IF EXISTS `stores`");
                _db.execSQL("DROP TABLE IF EXISTS `GamesAllEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `Campaigns`");
                // Each registered callback is only checked for null here. No callback method is
                // invoked, and a null entry throws NullPointerException.
                if (DatabaseCU_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = DatabaseCU_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(DatabaseCU_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // As in dropAllTables, callbacks are only checked for null at creation. onOpen
                // below is the one hook that calls them.
                if (DatabaseCU_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = DatabaseCU_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(DatabaseCU_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the live connection on the database object before tracking and callbacks
                // run on it.
                DatabaseCU_Impl.this.mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Starts invalidation tracking on this connection for the tables named in
                // createInvalidationTracker, so observers of them hear about writes.
                DatabaseCU_Impl.this.internalInitInvalidationTracker(_db);
                if (DatabaseCU_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = DatabaseCU_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // Callbacks run last, after foreign keys are on and tracking has started,
                        // so they see the connection in its final state.
                        DatabaseCU_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers before migrations run. None of the nine
                // tables here is declared as an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are the name, declared type, not-null flag, position in the
                // primary key (0 means not part of it), expected default (null means none) and a
                // created-from flag. The map's initial size equals the column count, 5 here.
                final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(5);
                _columnsNews.put("news_id", new TableInfo.Column("news_id", "INTEGER", true, 1, null, 1));
                _columnsNews.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNews.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsNews.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsNews.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
                // TableInfo.read loads the columns, foreign keys and indices the file really has,
                // and equals compares all three sets. The first table that differs returns an
                // invalid result, so tables after it are not checked on that call.
                final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
                final TableInfo _existingNews = TableInfo.read(_db, "news");
                if (!_infoNews.equals(_existingNews)) {
                    // The message names the table and its entity class and prints both schemas, so
                    // a log shows exactly which column, key or index differs.
                    return new RoomOpenHelper.ValidationResult(false, "news(gr.ixvoza.cu.storage.model.tables.NewsEntity).\n"
                            + " Expected:\n" + _infoNews + "\n"
                            + " Found:\n" + _existingNews);
                }
                final HashMap<String, TableInfo.Column> _columnsResource = new HashMap<String, TableInfo.Column>(2);
                _columnsResource.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                _columnsResource.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysResource = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesResource = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoResource = new TableInfo("resource", _columnsResource, _foreignKeysResource, _indicesResource);
                final TableInfo _existingResource = TableInfo.read(_db, "resource");
                if (!_infoResource.equals(_existingResource)) {
                    return new RoomOpenHelper.ValidationResult(false, "resource(gr.ixvoza.cu.storage.model.tables.ResourceEntity).\n"
                            + " Expected:\n" + _infoResource + "\n"
                            + " Found:\n" + _existingResource);
                }
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(17);
                _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                _columnsUser.put("is_eligible", new TableInfo.Column("is_eligible", "INTEGER", true, 0, null, 1));
                // The false not-null flag matches the nullable not_eligible_until INTEGER in the
                // CREATE statement. Setting it to true would fail validation on files built from
                // that statement.
                _columnsUser.put("not_eligible_until", new TableInfo.Column("not_eligible_until", "INTEGER", false, 0, null, 1));
                _columnsUser.put("is_daily_bonus_eligible", new TableInfo.Column("is_daily_bonus_eligible", "INTEGER", true, 0, null, 1));
                _columnsUser.put("daily_bonus_not_eligible_until", new TableInfo.Column("daily_bonus_not_eligible_until", "INTEGER", false, 0, null, 1));
                _columnsUser.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, 1));
                _columnsUser.put("xps", new TableInfo.Column("xps", "TEXT", false, 0, null, 1));
                _columnsUser.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
                _columnsUser.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, 1));
                _columnsUser.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 0, null, 1));
                _columnsUser.put("remaining_lives", new TableInfo.Column("remaining_lives", "INTEGER", true, 0, null, 1));
                _columnsUser.put("max_lives", new TableInfo.Column("max_lives", "INTEGER", true, 0, null, 1));
                _columnsUser.put("is_cuAround_eligible", new TableInfo.Column("is_cuAround_eligible", "INTEGER", true, 0, null, 1));
                _columnsUser.put("cuAroundNotEligibleUntil", new TableInfo.Column("cuAroundNotEligibleUntil", "INTEGER", false, 0, null, 1));
                _columnsUser.put("remaining_Cu_Around_Partners", new TableInfo.Column("remaining_Cu_Around_Partners", "TEXT", true, 0, null, 1));
                _columnsUser.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, 1));
                _columnsUser.put("basket", new TableInfo.Column("basket", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(_db, "user");
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(gr.ixvoza.cu.storage.model.tables.UserEntity).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                final HashMap<String, TableInfo.Column> _columnsGame = new HashMap<String, TableInfo.Column>(4);
                _columnsGame.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 1, null, 1));
                _columnsGame.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, 1));
                _columnsGame.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsGame.put("is_vr", new TableInfo.Column("is_vr", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGame = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGame = new TableInfo("game", _columnsGame, _foreignKeysGame, _indicesGame);
                final TableInfo _existingGame = TableInfo.read(_db, "game");
                if (!_infoGame.equals(_existingGame)) {
                    return new RoomOpenHelper.ValidationResult(false, "game(gr.ixvoza.cu.storage.model.tables.GameEntity).\n"
                            + " Expected:\n" + _infoGame + "\n"
                            + " Found:\n" + _existingGame);
                }
                final HashMap<String, TableInfo.Column> _columnsPlanet = new HashMap<String, TableInfo.Column>(8);
                // planet_id has primary-key position 0, so it is an ordinary column. The key is
                // id, set to position 1 further down.
                _columnsPlanet.put("planet_id", new TableInfo.Column("planet_id", "INTEGER", true, 0, null, 1));
                _columnsPlanet.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 0, null, 1));
                _columnsPlanet.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
                _columnsPlanet.put("planet_name", new TableInfo.Column("planet_name", "TEXT", true, 0, null, 1));
                _columnsPlanet.put("tries", new TableInfo.Column("tries", "INTEGER", true, 0, null, 1));
                _columnsPlanet.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
                // Position 1 here matches the CREATE statement's id INTEGER PRIMARY KEY
                // AUTOINCREMENT, which makes id the single-column key of planet.
                _columnsPlanet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPlanet.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlanet = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments are the referenced table, on-delete action, on-update action,
                // local columns and referenced columns. They must match ON DELETE CASCADE and ON
                // UPDATE NO ACTION in the CREATE statement.
                _foreignKeysPlanet.add(new TableInfo.ForeignKey("game", "CASCADE", "NO ACTION", Arrays.asList("game_id"), Arrays.asList("game_id")));
                final HashSet<TableInfo.Index> _indicesPlanet = new HashSet<TableInfo.Index>(1);
                // false marks the index as non-unique, so several planets may share one game_id,
                // as CREATE INDEX without UNIQUE allows.
                _indicesPlanet.add(new TableInfo.Index("index_planet_game_id", false, Arrays.asList("game_id")));
                final TableInfo _infoPlanet = new TableInfo("planet", _columnsPlanet, _foreignKeysPlanet, _indicesPlanet);
                final TableInfo _existingPlanet = TableInfo.read(_db, "planet");
                if (!_infoPlanet.equals(_existingPlanet)) {
                    return new RoomOpenHelper.ValidationResult(false, "planet(gr.ixvoza.cu.storage.model.tables.PlanetEntity).\n"
                            + " Expected:\n" + _infoPlanet + "\n"
                            + " Found:\n" + _existingPlanet);
                }
                final HashMap<String, TableInfo.Column> _columnsPartners = new HashMap<String, TableInfo.Column>(4);
                _columnsPartners.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPartners.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                _columnsPartners.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPartners.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPartners = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPartners = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPartners = new TableInfo("partners", _columnsPartners, _foreignKeysPartners, _indicesPartners);
                final TableInfo _existingPartners = TableInfo.read(_db, "partners");
                if (!_infoPartners.equals(_existingPartners)) {
                    return new RoomOpenHelper.ValidationResult(false, "partners(gr.ixvoza.cu.storage.model.tables.PartnerEntity).\n"
                            + " Expected:\n" + _infoPartners + "\n"
                            + " Found:\n" + _existingPartners);
                }
                final HashMap<String, TableInfo.Column> _columnsStores = new HashMap<String, TableInfo.Column>(9);
                // stores uses a TEXT primary key, unlike the INTEGER keys of partners,
                // GamesAllEntity and Campaigns.
                _columnsStores.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsStores.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsStores.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
                _columnsStores.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsStores.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsStores.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsStores.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsStores.put("radious", new TableInfo.Column("radious", "REAL", true, 0, null, 1));
                _columnsStores.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStores = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStores = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStores = new TableInfo("stores", _columnsStores, _foreignKeysStores, _indicesStores);
                final TableInfo _existingStores = TableInfo.read(_db, "stores");
                if (!_infoStores.equals(_existingStores)) {
                    return new RoomOpenHelper.ValidationResult(false, "stores(gr.ixvoza.cu.storage.model.tables.GeolocationsEntity).\n"
                            + " Expected:\n" + _infoStores + "\n"
                            + " Found:\n" + _existingStores);
                }
                final HashMap<String, TableInfo.Column> _columnsGamesAllEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsGamesAllEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGamesAllEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsGamesAllEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsGamesAllEntity.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGamesAllEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGamesAllEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGamesAllEntity = new TableInfo("GamesAllEntity", _columnsGamesAllEntity, _foreignKeysGamesAllEntity, _indicesGamesAllEntity);
                final TableInfo _existingGamesAllEntity = TableInfo.read(_db, "GamesAllEntity");
                if (!_infoGamesAllEntity.equals(_existingGamesAllEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "GamesAllEntity(gr.ixvoza.cu.storage.model.tables.GamesAllEntity).\n"
                            + " Expected:\n" + _infoGamesAllEntity + "\n"
                            + " Found:\n" + _existingGamesAllEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCampaigns = new HashMap<String, TableInfo.Column>(5);
                _columnsCampaigns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCampaigns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCampaigns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsCampaigns.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
                _columnsCampaigns.put("crystalPointWeight", new TableInfo.Column("crystalPointWeight", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCampaigns = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCampaigns = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCampaigns = new TableInfo("Campaigns", _columnsCampaigns, _foreignKeysCampaigns, _indicesCampaigns);
                final TableInfo _existingCampaigns = TableInfo.read(_db, "Campaigns");
                if (!_infoCampaigns.equals(_existingCampaigns)) {
                    return new RoomOpenHelper.ValidationResult(false, "Campaigns(gr.ixvoza.cu.storage.model.tables.CampaignsEntity).\n"
                            + " Expected:\n" + _infoCampaigns + "\n"
                            + " Found:\n" + _existingCampaigns);
                }
                // Reached only when all nine tables matched. A null message goes with a valid
                // result.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d3c5a65fda81b8daeb8588890c548bdc", "1f6d85fdd85bc834399859c21cc895cb");
        // The context and name come straight from the configuration Room built. The name picks the
        // database file the helper opens.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // Fails before building the SQLite configuration, whose builder needs a context.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Attaches the RoomOpenHelper built above as the open callback. Creating, upgrading and
        // opening the file then run through the delegate's methods.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The factory in the configuration decides which SupportSQLiteOpenHelper implementation is
        // used. This class only supplies its configuration.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables or views exist in this schema, so both maps are empty. Only the
        // nine names passed below are tracked, and writes to a table left out of that list would
        // notify no observer.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "news","resource","user","game","planet","partners","stores","GamesAllEntity","Campaigns");
    }

    // Empties every table in one transaction; planet goes before game because of its foreign key.
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the configuration permits main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction goes through the database object rather than the raw connection, so
            // the deletes are seen as one unit of work.
            super.beginTransaction();
            for (String _table : new String[] {"news", "resource", "user", "planet", "game", "partners", "stores", "GamesAllEntity", "Campaigns"}) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            // Marked successful only after every DELETE has run. If one throws, endTransaction in
            // the finally block rolls back all of them. For example, a failure at stores leaves
            // the news, resource, user, planet, game and partners rows in place.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * Each volatile field caches the single DAO its accessor creates: newsDao holds the StoreDao
     * from geolocationsDao(), resourceDao the GamesAllDao, userDao the PartnerDao, gameDao the
     * ResourceDao2, partnersDao the NewsDao, planetDao the CampaignDao and storesDao the
     * UserDaoImpl. volatile makes a reference written under the lock visible to readers that skip
     * the lock.
     */
    public volatile StoreDao newsDao;

    public volatile GamesAllDao resourceDao;

    public volatile PartnerDao userDao;

    public volatile ResourceDao2 gameDao;

    public volatile NewsDao partnersDao;

    public volatile CampaignDao planetDao;

    public volatile UserDaoImpl storesDao;

    @Override
    public CampaignDao campaignDao() {
        // Double-checked locking. The unlocked read returns an existing instance cheaply, and the
        // second null check inside the lock stops two racing threads from each creating a
        // CampaignDao. Both then receive the same object.
        if (planetDao != null) {
            return planetDao;
        } else {
            synchronized(this) {
                if(planetDao == null) {
                    // The DAO is built with this database, so every DAO shares the one open helper
                    // and invalidation tracker.
                    planetDao = new CampaignDao(this);
                }
                return planetDao;
            }
        }
    }

    @Override
    public GamesAllDao gamesDao() {
        // Same two-step check as campaignDao(), caching the GamesAllDao in resourceDao.
        if (resourceDao != null) {
            return resourceDao;
        } else {
            synchronized(this) {
                if(resourceDao == null) {
                    resourceDao = new GamesAllDao(this);
                }
                return resourceDao;
            }
        }
    }

    @Override
    public StoreDao geolocationsDao() {
        // Same pattern, with the StoreDao kept in the newsDao field.
        if (newsDao != null) {
            return newsDao;
        } else {
            synchronized(this) {
                if(newsDao == null) {
                    newsDao = new StoreDao(this);
                }
                return newsDao;
            }
        }
    }

    @Override
    public NewsDao newsDao() {
        // Same pattern, with the NewsDao kept in the partnersDao field.
        if (partnersDao != null) {
            return partnersDao;
        } else {
            synchronized(this) {
                if(partnersDao == null) {
                    partnersDao = new NewsDao(this);
                }
                return partnersDao;
            }
        }
    }

    @Override
    public PartnerDao partnerDao() {
        // Same pattern, with the PartnerDao kept in the userDao field.
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    userDao = new PartnerDao(this);
                }
                return userDao;
            }
        }
    }

    /**
     * Declared to return data.UserDao while it stores and hands back a UserDaoImpl from the
     * storesDao field. Callers see only the UserDao type.
     */
    @Override
    public UserDao userDao() {
        if (storesDao != null) {
            return storesDao;
        } else {
            synchronized(this) {
                if(storesDao == null) {
                    storesDao = new UserDaoImpl(this);
                }
                return storesDao;
            }
        }
    }

    @Override
    public ResourceDao resourceDao() {
        // Same pattern. The cached ResourceDao2 from the gameDao field is returned under the
        // declared ResourceDao type.
        if (gameDao != null) {
            return gameDao;
        } else {
            synchronized (this) {
                if (gameDao == null) {
                    // Runs at most once per database instance, since later calls find gameDao set
                    // at either check.
                    gameDao = new ResourceDao2(this);
                }
                return gameDao;
            }
        }
    }
}
