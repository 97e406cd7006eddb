package gr.ixvoza.cu.storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.storage.dao.CampaignDao;
import app.storage.dao.GamesAllDao;
import app.storage.dao.NewsDao;
import app.storage.dao.PartnerDao;
import app.storage.dao.ResourceDao;
import app.storage.dao.StoreDao;

import data.UserDao;

/**
 * The app's Room database (schema version 34, tables built by DatabaseCU_Impl). create is the one
 * place that opens it; the graph keeps the result as a singleton.
 */
public abstract class DatabaseCU extends RoomDatabase {
    public static final String NAME = "cu_database";

    public static DatabaseCU create(Context context) {
        return Room.databaseBuilder(context, DatabaseCU.class, NAME).build();
    }

    public abstract ResourceDao resourceDao();

    public abstract NewsDao newsDao();

    public abstract GamesAllDao gamesDao();

    public abstract StoreDao geolocationsDao();

    public abstract UserDao userDao();

    public abstract CampaignDao campaignDao();

    public abstract PartnerDao partnerDao();
}
