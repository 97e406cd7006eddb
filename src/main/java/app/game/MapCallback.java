/*
 * The outcome of a map load: a MapDto on success, or a bare failure with no detail.
 */
package app.game;

import gr.ixvoza.cu.cu_vr.unity.model.MapDto;

public interface MapCallback {
   void onMapLoaded(MapDto map);

   void onMapError();
}
