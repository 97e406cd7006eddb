/*
 * Forwards map load outcomes to the GameView only while it is attached. A loaded map is shown; a
 * failure clears loading and shows the map unexpected error dialog.
 */
package app.game;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.unity.model.MapDto;

public class MapResultCallback implements MapCallback {
   public final GamePresenter presenter;

   public MapResultCallback(GamePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onMapLoaded(MapDto map) {
      if (this.presenter.isViewAttached()) {
         ((GameView)this.presenter.view).showMap(map);
      }

   }

   @Override
   public void onMapError() {
      if (this.presenter.isViewAttached()) {
         ((GameView)this.presenter.view).setLoading(false);
         ((GameView)this.presenter.view).showDialog(R.string.map_unexpected_error, R.string.map_error_dialog_positive_button_txt);
      }

   }
}
