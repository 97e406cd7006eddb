package app.storage.dao;

import app.entity.ResourceEntity;

import java.util.List;

import k1.b0_2;
import k1.g0_2;

/**
 * Every write here keeps one order on database: b, a, j, then the statement and o inside try, then
 * k in finally. So k always runs, and o is skipped when the statement throws.
 */
public final class ResourceDao2 extends ResourceDao {
    public final b0_2 database;
    public final k1.h_2<ResourceEntity> insertAdapter;
    public final g0_2 deleteAllStatement;

    // Clears the resource table, then inserts the given resources.
    public static void replaceResources(final ResourceDao2 dao, final List<ResourceEntity> list) {
        // A null list skips both the delete and the insert, so the table keeps its rows. An empty
        // list still runs the delete.
        if (list != null) {
            dao.database.b();
            final n1.f_2 supportSQLiteStatement = dao.deleteAllStatement.a();
            dao.database.a();
            dao.database.j();
            try {
                supportSQLiteStatement.z();
                dao.database.o();
            } finally {
                dao.database.k();
                // The statement from a() is handed back through c() after k(), also when z()
                // throws.
                dao.deleteAllStatement.c(supportSQLiteStatement);
            }
            dao.database.b();
            dao.database.a();
            dao.database.j();
            try {
                dao.insertAdapter.e(list);
                dao.database.o();
            } finally {
                dao.database.k();
            }
        }
    }

    public ResourceDao2(final b0_2 database) {
        this.database = database;
        insertAdapter = new k1.h_2<ResourceEntity>(database) {
            @Override
            public String b() {
                // With OR REPLACE, a uniqueness conflict replaces the existing row instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `resource` (`key`,`value`) VALUES (?,?)";
            }

            @Override
            public void d(final n1.f_2 statement, final ResourceEntity resourceEntity) {
                // Slot 1 is key and slot 2 is value, following the column list above. A null field
                // goes through H instead of t.
                final String key = resourceEntity.key;
                if (key == null) {
                    statement.H(1);
                } else {
                    statement.t(1, key);
                }
                final String value = resourceEntity.value;
                if (value == null) {
                    statement.H(2);
                } else {
                    statement.t(2, value);
                }
            }
        };
        deleteAllStatement = new g0_2(database) {
            @Override
            public String b() {
                return "Delete from resource";
            }
        };
    }
}
