package gr.ixvoza.cu.storage;

import android.content.Context;

import app.storage.dao.CampaignDao;
import app.storage.dao.GamesAllDao;
import app.storage.dao.NewsDao;
import app.storage.dao.PartnerDao;
import app.storage.dao.ResourceDao;
import dao.ResourceDaoImpl;
import app.storage.dao.StoreDao;
import app.storage.dao.UserDaoImpl;

import data.UserDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import k1.c0_2;
import k1.n_2;

import automation.schedule.ScheduleRepository;

/**
 * Database with nine tables. It builds the open helper whose callback creates, drops and validates
 * those tables, and it hands out one lazily created DAO per field.
 */
public final class DatabaseCU_Impl extends DatabaseCU {
    /**
     * Builds the open helper from configuration. All schema work lives in the callback object
     * passed to c0_2.
     */
    @Override
    public n1.c_2 e(k1.d_2 configuration) {
        final c0_2 _openCallback = new c0_2(configuration, new c0_2.a_2(34) {
            @Override
            public void a(n1.b_2 _db) {
                // IF NOT EXISTS lets each statement run without failing when the table or index is
                // already there.
                _db.s("CREATE TABLE IF NOT EXISTS `news` (`news_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `date` INTEGER NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`news_id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `resource` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
                _db.s("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER NOT NULL, `is_eligible` INTEGER NOT NULL, `not_eligible_until` INTEGER, `is_daily_bonus_eligible` INTEGER NOT NULL, `daily_bonus_not_eligible_until` INTEGER, `coins` INTEGER NOT NULL, `xps` TEXT, `points` INTEGER NOT NULL, `balance` REAL NOT NULL, `msisdn` TEXT NOT NULL, `remaining_lives` INTEGER NOT NULL, `max_lives` INTEGER NOT NULL, `is_cuAround_eligible` INTEGER NOT NULL, `cuAroundNotEligibleUntil` INTEGER, `remaining_Cu_Around_Partners` TEXT NOT NULL, `profile` TEXT, `basket` TEXT, PRIMARY KEY(`user_id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `game` (`game_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT NOT NULL, `duration` INTEGER NOT NULL, `is_vr` INTEGER NOT NULL)");
                // Each planet row belongs to one game row. Once foreign keys are on, deleting a
                // game deletes its planets.
                _db.s("CREATE TABLE IF NOT EXISTS `planet` (`planet_id` INTEGER NOT NULL, `game_id` INTEGER NOT NULL, `filename` TEXT NOT NULL, `planet_name` TEXT NOT NULL, `tries` INTEGER NOT NULL, `value` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `difficulty` INTEGER NOT NULL, FOREIGN KEY(`game_id`) REFERENCES `game`(`game_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.s("CREATE INDEX IF NOT EXISTS `index_planet_game_id` ON `planet` (`game_id`)");
                _db.s("CREATE TABLE IF NOT EXISTS `partners` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `stores` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `address` TEXT, `city` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radious` REAL NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `GamesAllEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `Campaigns` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `shortDescription` TEXT, `crystalPointWeight` REAL NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds the schema identity hash in a single row. INSERT OR
                // REPLACE keeps it one row when this runs again.
                _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string passed to c0_2 as the first of the two
                // hashes after the callback. Changing one without the other leaves them out of
                // step.
                _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3c5a65fda81b8daeb8588890c548bdc')");
            }

            // Drops all nine tables along with their data. room_master_table is not dropped.
            @Override
            public void b(n1.b_2 _db) {
                _db.s("DROP TABLE IF EXISTS `news`");
                _db.s("DROP TABLE IF EXISTS `resource`");
                _db.s("DROP TABLE IF EXISTS `user`");
                _db.s("DROP TABLE IF EXISTS `game`");
                _db.s("DROP TABLE IF EXISTS `planet`");
                _db.s("DROP TABLE IF EXISTS `partners`");
                _db.s("DROP TABLE IF EXISTS `stores`");
                _db.s("DROP TABLE IF EXISTS `GamesAllEntity`");
                _db.s("DROP TABLE IF EXISTS `Campaigns`");
                // Each g entry is only checked for null. A null entry throws NullPointerException
                // after all the tables have already been dropped.
                if (DatabaseCU_Impl.this.g != null) {
                    for (int _i = 0, _size = DatabaseCU_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(DatabaseCU_Impl.this.g.get(_i));
                    }
                }
            }

            // Touches no tables; it only null-checks each g entry.
            @Override
            public void c(n1.b_2 _db) {
                if (DatabaseCU_Impl.this.g != null) {
                    for (int _i = 0, _size = DatabaseCU_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(DatabaseCU_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void d(n1.b_2 _db) {
                // The field is set first, so it already holds this connection while l and the g
                // entries run.
                DatabaseCU_Impl.this.a = _db;
                _db.s("PRAGMA foreign_keys = ON");
                DatabaseCU_Impl.this.l(_db);
                if (DatabaseCU_Impl.this.g != null) {
                    for (int _i = 0, _size = DatabaseCU_Impl.this.g.size(); _i < _size; _i++) {
                        DatabaseCU_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(n1.b_2 _db) {
            }

            @Override
            public void f(n1.b_2 _db) {
                m1.c_2.a(_db);
            }

            // Checks the schema found in the database against the layout declared below, table by
            // table, in the same order as the CREATE statements.
            @Override
            public c0_2.b_2 g(n1.b_2 _db) {
                // The initial capacity equals the column count, here 5. Each table's map is sized
                // the same way.
                final HashMap<String, m1.d_2.a_2> _columnsNews = new HashMap<String, m1.d_2.a_2>(5);
                // Each entry must agree with the CREATE TABLE statement: the same TEXT, INTEGER or
                // REAL type, true exactly for NOT NULL columns, and 1 in the fourth argument only
                // for the primary key column.
                _columnsNews.put("news_id", new m1.d_2.a_2("news_id", "INTEGER", true, 1, null, 1));
                _columnsNews.put("title", new m1.d_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsNews.put("date", new m1.d_2.a_2("date", "INTEGER", true, 0, null, 1));
                _columnsNews.put("description", new m1.d_2.a_2("description", "TEXT", true, 0, null, 1));
                _columnsNews.put("image", new m1.d_2.a_2("image", "TEXT", true, 0, null, 1));
                final HashSet<m1.d_2.b_2> _foreignKeysNews = new HashSet<m1.d_2.b_2>(0);
                final HashSet<m1.d_2.d_3> _indicesNews = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoNews = new m1.d_2("news", _columnsNews, _foreignKeysNews, _indicesNews);
                final m1.d_2 _existingNews = m1.d_2.a(_db, "news");
                // Tables are compared one at a time, and the first mismatch returns false at once.
                // The message names the table, its entity class, and both the expected and the
                // found layout. Later tables are not checked.
                if (!_infoNews.equals(_existingNews)) {
                    return new c0_2.b_2(false, "news(gr.ixvoza.cu.storage.model.tables.NewsEntity).\n"
                            + " Expected:\n" + _infoNews + "\n"
                            + " Found:\n" + _existingNews);
                }
                final HashMap<String, m1.d_2.a_2> _columnsResource = new HashMap<String, m1.d_2.a_2>(2);
                _columnsResource.put("key", new m1.d_2.a_2("key", "TEXT", true, 1, null, 1));
                _columnsResource.put("value", new m1.d_2.a_2("value", "TEXT", true, 0, null, 1));
                final HashSet<m1.d_2.b_2> _foreignKeysResource = new HashSet<m1.d_2.b_2>(0);
                final HashSet<m1.d_2.d_3> _indicesResource = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoResource = new m1.d_2("resource", _columnsResource, _foreignKeysResource, _indicesResource);
                final m1.d_2 _existingResource = m1.d_2.a(_db, "resource");
                if (!_infoResource.equals(_existingResource)) {
                    return new c0_2.b_2(false, "resource(gr.ixvoza.cu.storage.model.tables.ResourceEntity).\n"
                            + " Expected:\n" + _infoResource + "\n"
                            + " Found:\n" + _existingResource);
                }
                final HashMap<String, m1.d_2.a_2> _columnsUser = new HashMap<String, m1.d_2.a_2>(17);
                _columnsUser.put("user_id", new m1.d_2.a_2("user_id", "INTEGER", true, 1, null, 1));
                _columnsUser.put("is_eligible", new m1.d_2.a_2("is_eligible", "INTEGER", true, 0, null, 1));
                // The three *_until columns and xps, profile and basket have no NOT NULL in the
                // CREATE statement, so they carry false.
                _columnsUser.put("not_eligible_until", new m1.d_2.a_2("not_eligible_until", "INTEGER", false, 0, null, 1));
                _columnsUser.put("is_daily_bonus_eligible", new m1.d_2.a_2("is_daily_bonus_eligible", "INTEGER", true, 0, null, 1));
                _columnsUser.put("daily_bonus_not_eligible_until", new m1.d_2.a_2("daily_bonus_not_eligible_until", "INTEGER", false, 0, null, 1));
                _columnsUser.put("coins", new m1.d_2.a_2("coins", "INTEGER", true, 0, null, 1));
                _columnsUser.put("xps", new m1.d_2.a_2("xps", "TEXT", false, 0, null, 1));
                _columnsUser.put("points", new m1.d_2.a_2("points", "INTEGER", true, 0, null, 1));
                _columnsUser.put("balance", new m1.d_2.a_2("balance", "REAL", true, 0, null, 1));
                _columnsUser.put("msisdn", new m1.d_2.a_2("msisdn", "TEXT", true, 0, null, 1));
                _columnsUser.put("remaining_lives", new m1.d_2.a_2("remaining_lives", "INTEGER", true, 0, null, 1));
                _columnsUser.put("max_lives", new m1.d_2.a_2("max_lives", "INTEGER", true, 0, null, 1));
                _columnsUser.put("is_cuAround_eligible", new m1.d_2.a_2("is_cuAround_eligible", "INTEGER", true, 0, null, 1));
                _columnsUser.put("cuAroundNotEligibleUntil", new m1.d_2.a_2("cuAroundNotEligibleUntil", "INTEGER", false, 0, null, 1));
                _columnsUser.put("remaining_Cu_Around_Partners", new m1.d_2.a_2("remaining_Cu_Around_Partners", "TEXT", true, 0, null, 1));
                _columnsUser.put("profile", new m1.d_2.a_2("profile", "TEXT", false, 0, null, 1));
                _columnsUser.put("basket", new m1.d_2.a_2("basket", "TEXT", false, 0, null, 1));
                final HashSet<m1.d_2.b_2> _foreignKeysUser = new HashSet<m1.d_2.b_2>(0);
                final HashSet<m1.d_2.d_3> _indicesUser = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoUser = new m1.d_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
                final m1.d_2 _existingUser = m1.d_2.a(_db, "user");
                if (!_infoUser.equals(_existingUser)) {
                    return new c0_2.b_2(false, "user(gr.ixvoza.cu.storage.model.tables.UserEntity).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                final HashMap<String, m1.d_2.a_2> _columnsGame = new HashMap<String, m1.d_2.a_2>(4);
                _columnsGame.put("game_id", new m1.d_2.a_2("game_id", "INTEGER", true, 1, null, 1));
                _columnsGame.put("session_id", new m1.d_2.a_2("session_id", "TEXT", true, 0, null, 1));
                _columnsGame.put("duration", new m1.d_2.a_2("duration", "INTEGER", true, 0, null, 1));
                _columnsGame.put("is_vr", new m1.d_2.a_2("is_vr", "INTEGER", true, 0, null, 1));
                final HashSet<m1.d_2.b_2> _foreignKeysGame = new HashSet<m1.d_2.b_2>(0);
                final HashSet<m1.d_2.d_3> _indicesGame = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoGame = new m1.d_2("game", _columnsGame, _foreignKeysGame, _indicesGame);
                final m1.d_2 _existingGame = m1.d_2.a(_db, "game");
                if (!_infoGame.equals(_existingGame)) {
                    return new c0_2.b_2(false, "game(gr.ixvoza.cu.storage.model.tables.GameEntity).\n"
                            + " Expected:\n" + _infoGame + "\n"
                            + " Found:\n" + _existingGame);
                }
                final HashMap<String, m1.d_2.a_2> _columnsPlanet = new HashMap<String, m1.d_2.a_2>(8);
                _columnsPlanet.put("planet_id", new m1.d_2.a_2("planet_id", "INTEGER", true, 0, null, 1));
                _columnsPlanet.put("game_id", new m1.d_2.a_2("game_id", "INTEGER", true, 0, null, 1));
                _columnsPlanet.put("filename", new m1.d_2.a_2("filename", "TEXT", true, 0, null, 1));
                _columnsPlanet.put("planet_name", new m1.d_2.a_2("planet_name", "TEXT", true, 0, null, 1));
                _columnsPlanet.put("tries", new m1.d_2.a_2("tries", "INTEGER", true, 0, null, 1));
                _columnsPlanet.put("value", new m1.d_2.a_2("value", "INTEGER", true, 0, null, 1));
                // In planet the primary key is the autoincrement id, not planet_id, so only this
                // entry has 1 in the fourth argument.
                _columnsPlanet.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPlanet.put("difficulty", new m1.d_2.a_2("difficulty", "INTEGER", true, 0, null, 1));
                final HashSet<m1.d_2.b_2> _foreignKeysPlanet = new HashSet<m1.d_2.b_2>(1);
                // This must match the ON DELETE CASCADE and ON UPDATE NO ACTION clause on
                // planet.game_id, or validation of planet fails.
                _foreignKeysPlanet.add(new m1.d_2.b_2("game", "CASCADE", "NO ACTION", Arrays.asList("game_id"), Arrays.asList("game_id")));
                final HashSet<m1.d_2.d_3> _indicesPlanet = new HashSet<m1.d_2.d_3>(1);
                // A non-unique index on game_id, matching CREATE INDEX index_planet_game_id.
                _indicesPlanet.add(new m1.d_2.d_3("index_planet_game_id", false, Arrays.asList("game_id"), null));
                final m1.d_2 _infoPlanet = new m1.d_2("planet", _columnsPlanet, _foreignKeysPlanet, _indicesPlanet);
                final m1.d_2 _existingPlanet = m1.d_2.a(_db, "planet");
                if (!_infoPlanet.equals(_existingPlanet)) {
                    return new c0_2.b_2(false, "planet(gr.ixvoza.cu.storage.model.tables.PlanetEntity).\n"
                            + " Expected:\n" + _infoPlanet + "\n"
                            + " Found:\n" + _existingPlanet);
                }
                final HashMap<String, m1.d_2.a_2> _columnsPartners = new HashMap<String, m1.d_2.a_2>(4);
                _columnsPartners.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPartners.put("code", new m1.d_2.a_2("code", "TEXT", true, 0, null, 1));
                _columnsPartners.put("name", new m1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsPartners.put("logo", new m1.d_2.a_2("logo", "TEXT", false, 0, null, 1));
                final HashSet<m1.d_2.b_2> _foreignKeysPartners = new HashSet<m1.d_2.b_2>(0);
                final HashSet<m1.d_2.d_3> _indicesPartners = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoPartners = new m1.d_2("partners", _columnsPartners, _foreignKeysPartners, _indicesPartners);
                final m1.d_2 _existingPartners = m1.d_2.a(_db, "partners");
                if (!_infoPartners.equals(_existingPartners)) {
                    return new c0_2.b_2(false, "partners(gr.ixvoza.cu.storage.model.tables.PartnerEntity).\n"
                            + " Expected:\n" + _infoPartners + "\n"
                            + " Found:\n" + _existingPartners);
                }
                final HashMap<String, m1.d_2.a_2> _columnsStores = new HashMap<String, m1.d_2.a_2>(9);
                // stores is keyed by a TEXT id. The only other table keyed by TEXT is resource;
                // the rest use INTEGER keys.
                _columnsStores.put("id", new m1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsStores.put("name", new m1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsStores.put("logo", new m1.d_2.a_2("logo", "TEXT", false, 0, null, 1));
                _columnsStores.put("address", new m1.d_2.a_2("address", "TEXT", false, 0, null, 1));
                _columnsStores.put("city", new m1.d_2.a_2("city", "TEXT", false, 0, null, 1));
                _columnsStores.put("latitude", new m1.d_2.a_2("latitude", "REAL", true, 0, null, 1));
                _columnsStores.put("longitude", new m1.d_2.a_2("longitude", "REAL", true, 0, null, 1));
                _columnsStores.put("radious", new m1.d_2.a_2("radious", "REAL", true, 0, null, 1));
                _columnsStores.put("code", new m1.d_2.a_2("code", "TEXT", true, 0, null, 1));
                final HashSet<m1.d_2.b_2> _foreignKeysStores = new HashSet<m1.d_2.b_2>(0);
                final HashSet<m1.d_2.d_3> _indicesStores = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoStores = new m1.d_2("stores", _columnsStores, _foreignKeysStores, _indicesStores);
                final m1.d_2 _existingStores = m1.d_2.a(_db, "stores");
                if (!_infoStores.equals(_existingStores)) {
                    return new c0_2.b_2(false, "stores(gr.ixvoza.cu.storage.model.tables.GeolocationsEntity).\n"
                            + " Expected:\n" + _infoStores + "\n"
                            + " Found:\n" + _existingStores);
                }
                final HashMap<String, m1.d_2.a_2> _columnsGamesAllEntity = new HashMap<String, m1.d_2.a_2>(4);
                _columnsGamesAllEntity.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsGamesAllEntity.put("name", new m1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsGamesAllEntity.put("type", new m1.d_2.a_2("type", "TEXT", true, 0, null, 1));
                _columnsGamesAllEntity.put("active", new m1.d_2.a_2("active", "INTEGER", true, 0, null, 1));
                final HashSet<m1.d_2.b_2> _foreignKeysGamesAllEntity = new HashSet<m1.d_2.b_2>(0);
                final HashSet<m1.d_2.d_3> _indicesGamesAllEntity = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoGamesAllEntity = new m1.d_2("GamesAllEntity", _columnsGamesAllEntity, _foreignKeysGamesAllEntity, _indicesGamesAllEntity);
                final m1.d_2 _existingGamesAllEntity = m1.d_2.a(_db, "GamesAllEntity");
                if (!_infoGamesAllEntity.equals(_existingGamesAllEntity)) {
                    return new c0_2.b_2(false, "GamesAllEntity(gr.ixvoza.cu.storage.model.tables.GamesAllEntity).\n"
                            + " Expected:\n" + _infoGamesAllEntity + "\n"
                            + " Found:\n" + _existingGamesAllEntity);
                }
                final HashMap<String, m1.d_2.a_2> _columnsCampaigns = new HashMap<String, m1.d_2.a_2>(5);
                _columnsCampaigns.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCampaigns.put("name", new m1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsCampaigns.put("title", new m1.d_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsCampaigns.put("shortDescription", new m1.d_2.a_2("shortDescription", "TEXT", false, 0, null, 1));
                _columnsCampaigns.put("crystalPointWeight", new m1.d_2.a_2("crystalPointWeight", "REAL", true, 0, null, 1));
                final HashSet<m1.d_2.b_2> _foreignKeysCampaigns = new HashSet<m1.d_2.b_2>(0);
                final HashSet<m1.d_2.d_3> _indicesCampaigns = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoCampaigns = new m1.d_2("Campaigns", _columnsCampaigns, _foreignKeysCampaigns, _indicesCampaigns);
                final m1.d_2 _existingCampaigns = m1.d_2.a(_db, "Campaigns");
                if (!_infoCampaigns.equals(_existingCampaigns)) {
                    return new c0_2.b_2(false, "Campaigns(gr.ixvoza.cu.storage.model.tables.CampaignsEntity).\n"
                            + " Expected:\n" + _infoCampaigns + "\n"
                            + " Found:\n" + _existingCampaigns);
                }
                // Reached only when all nine tables match.
                return new c0_2.b_2(true, null);
            }
        }, "d3c5a65fda81b8daeb8588890c548bdc", "1f6d85fdd85bc834399859c21cc895cb");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context fails here with IllegalArgumentException, before any helper configuration
        // is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final n1.c_2.b_2 _sqliteConfig = new n1.c_2.b_2(_context, _name, _openCallback, false);
        final n1.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public n_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists exactly the nine tables created in a, with no shadow tables or views. Keep this
        // list in step with the CREATE TABLE statements.
        return new n_2(this, _shadowTablesMap, _viewTables, "news","resource","user","game","planet","partners","stores","GamesAllEntity","Campaigns");
    }

    /**
     * Each DAO field is volatile so that a thread reading it outside the lock sees a fully
     * constructed instance. The getters below use double-checked locking on this.
     */
    public volatile UserDao newsDao;

    public volatile UserDao resourceDao;

    public volatile ScheduleRepository userDao;

    public volatile ResourceDao gameDao;

    public volatile UserDao partnersDao;

    public volatile ScheduleRepository planetDao;

    public volatile UserDao storesDao;

    @Override
    public ScheduleRepository getPlanetDao() {
        if (planetDao != null) {
            return planetDao;
        } else {
            // The second null check under the lock stops two threads that both saw null from each
            // creating an instance. Every getter locks the same object, so first calls to
            // different getters also wait on one another.
            synchronized(this) {
                if(planetDao == null) {
                    // planetDao holds a CampaignDao, created on the first call only.
                    planetDao = new CampaignDao(this);
                }
                return planetDao;
            }
        }
    }

    @Override
    public UserDao getResourceDao() {
        if (resourceDao != null) {
            return resourceDao;
        } else {
            synchronized(this) {
                if(resourceDao == null) {
                    // resourceDao holds a GamesAllDao, created on the first call only.
                    resourceDao = new GamesAllDao(this);
                }
                return resourceDao;
            }
        }
    }

    @Override
    public UserDao getNewsDao() {
        if (newsDao != null) {
            return newsDao;
        } else {
            synchronized(this) {
                if(newsDao == null) {
                    // newsDao holds a StoreDao, created on the first call only.
                    newsDao = new StoreDao(this);
                }
                return newsDao;
            }
        }
    }

    @Override
    public UserDao getPartnersDao() {
        if (partnersDao != null) {
            return partnersDao;
        } else {
            synchronized(this) {
                if(partnersDao == null) {
                    // partnersDao holds a NewsDao, created on the first call only.
                    partnersDao = new NewsDao(this);
                }
                return partnersDao;
            }
        }
    }

    @Override
    public ScheduleRepository getUserDao() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    // userDao holds a PartnerDao, created on the first call only.
                    userDao = new PartnerDao(this);
                }
                return userDao;
            }
        }
    }

    @Override
    public UserDao getStoresDao() {
        if (storesDao != null) {
            return storesDao;
        } else {
            synchronized(this) {
                if(storesDao == null) {
                    // storesDao holds a UserDaoImpl, created on the first call only.
                    storesDao = new UserDaoImpl(this);
                }
                return storesDao;
            }
        }
    }

    @Override
    public ResourceDao getGameDao() {
        if (gameDao != null) {
            return gameDao;
        } else {
            synchronized (this) {
                if (gameDao == null) {
                    // gameDao holds a ResourceDaoImpl, created on the first call only.
                    gameDao = new ResourceDaoImpl(this);
                }
                return gameDao;
            }
        }
    }
}
