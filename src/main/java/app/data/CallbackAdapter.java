/*
 * Runs one of several unrelated callbacks on a single owner object: each method casts owner to the
 * type it needs, so an instance works only with the method that matches the owner it was built
 * with. Any other method fails with a ClassCastException. The callbacks load a game into the game
 * view, connect an analytics connector to a holder of pending listeners, acknowledge an enqueued
 * crash report, start a notification subscription once a location is known, and hand a batch to a
 * sink. The owner is the only shared state, and no call order is required.
 */
package app.data;

import android.location.Location;
import android.util.Log;

import app.game.GamePresenter;
import app.game.GameView;
import app.location.LocationHandler;
import gr.ixvoza.cu.cu_vr.service.GeolocationService;
import gr.ixvoza.cu.cu_vr.unity.model.GameOptions;
import gr.ixvoza.cu.cu_vr.unity.model.LoadGameMessage;
import gr.ixvoza.cu.network.model.objects.game.GameDto;
import gr.ixvoza.cu.network.model.objects.game.PlanetDto;
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;
import gr.ixvoza.cu.network.utils.DateConverter;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CallbackAdapter implements
  fc.a0_2,
  mi.i_2,
  w7.a_2,
  qa.a_2.a_3,
  w7.f_2 {

  /**
   * Receiver for every callback; its runtime type decides which method can be called without a
   * cast failure.
   */
  public final Object owner;

  public CallbackAdapter(Object owner) {
    this.owner = owner;
  }

  @Override
  public Object b(Object userDetails, Object gameDto, Object mapTypeDto,
    Object hotspots, Object portals) {
    GamePresenter presenter = (GamePresenter) owner;
    UserDetailsDto details = (UserDetailsDto) userDetails;
    GameDto game = (GameDto) gameDto;
    GameOptions options = (GameOptions) mapTypeDto;
    List hotspotList = (List) hotspots;
    List portalList = (List) portals;

    // The third argument is cast to GameOptions whatever its parameter name says. showIntro runs
    // once per planet whose name contains "Grad_Hat", so two matching planets call it twice.
    for (PlanetDto planetDto : game.component3().getPlanets()) {
      if (planetDto.getName().contains("Grad_Hat")) {
        ((GameView) presenter.view).showIntro();
      }
    }
    final LoadGameMessage loadGameMessage = new LoadGameMessage("1",
      game,
      details,
      options,
      hotspotList
    );

    // Date fields in the message go through DateConverter. The string from res.a().g is both
    // logged and sent to the view, and the method always returns TRUE.
    ab.k_2 res = new ab.k_2();
    res.b(Date.class, new DateConverter());
    String loadGameResponse = res.a().g(loadGameMessage);

    hp.a_2.a("loadGameMessage: %s", loadGameResponse);
    ((GameView) presenter.view).sendLoadGameMessage(loadGameResponse);
    return Boolean.TRUE;
  }

  /**
   * Registration is tried under "clx" first and then under "crash"; reg stays null only when both
   * are refused, which leads to the final warning.
   */
  @Override
  public void c(qa.b_2 provider) {
    r9.b_2 holder = (r9.b_2) owner;
    al.t_2 logger = al.t_2.w;
    logger.m("AnalyticsConnector now available.");
    n9.a_2 analyticsConnector = (n9.a_2) provider.get();
    n2.i_2 adapter = new n2.i_2(analyticsConnector);
    r9.c_2 bridge = new r9.c_2();
    n9.a_2.a_3 reg = analyticsConnector.b("clx", bridge);
    if (reg == null) {
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
      }
      reg = analyticsConnector.b("crash", bridge);
      if (reg != null) {
        Log.w(
          "FirebaseCrashlytics",
          "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with "
            + "Crashlytics, please update to the latest version.",
          null);
      }
    }

    if (reg != null) {
      logger.m("Registered Firebase Analytics listener.");
      t9.d_2 relay = new t9.d_2();
      t9.c_2 aggregator = new t9.c_2(adapter, 500, TimeUnit.MILLISECONDS);
      // Pending listeners are handed over together with the new receivers.
      synchronized (holder) {
        // Holding holder's lock makes copying holder.d into relay and swapping in relay and
        // aggregator one step for any other code that also locks holder.
        for (u9.a_2 listener : holder.d) {
          relay.b(listener);
        }
        bridge.b = relay;
        bridge.a = aggregator;
        holder.c = relay;
        holder.b = aggregator;
      }
    } else {
      logger.p(
        "Could not register Firebase Analytics listener; a listener is already registered.");
    }
  }

  /**
   * Returns true whenever task.n() holds, even if the report file cannot be deleted. Otherwise it
   * logs the cause from task.i() and returns false.
   */
  @Override
  public Object e(w7.i_2 task) {
    final boolean ackReports;
    if (task.n()) {
      v9.b0_2 report = (v9.b0_2) task.j();
      al.t_2 logger = al.t_2.w;
      logger.m(
        "Crashlytics report successfully enqueued to DataTransport: "
          + report.c());
      File reportFile = report.b();
      if (reportFile.delete()) {
        logger.m(
          "Deleted report file: " + reportFile.getPath());
      } else {
        logger.p(
          "Crashlytics could not delete report file: " + reportFile.getPath());
      }
      ackReports = true;
    } else {
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
        task.i());
      ackReports = false;
    }
    return ackReports;
  }

  @Override
  public void onSuccess(Object value) {
    GeolocationService me = (GeolocationService) owner;
    Location location = (Location) value;
    // A null location starts nothing and leaves locationSubscription as it was; otherwise the new
    // subscription replaces the stored reference.
    if (location != null) {
      me.locationSubscription = me.dataManager.getNotifications()
        .g(dj.a_2.b)
        .e(new LocationHandler(me, location),
          oi.a_2.e);
    }

  }

  /**
   * Pass-through: casts owner and batch and hands the batch to sink.a.
   */
  @Override
  public void a(Object batch) {
    n0.a_2 sink = (n0.a_2) owner;
    sink.a((ge.d_2) batch);
  }
}
