/*
 * The contract between the game presenter and its screen. Several String methods take JSON built
 * with Gson in this package: sendLoadGameMessage, sendUserData and showGameResult. showDialog
 * takes two string resource ids, a message and a button label.
 */
package app.game;

import app.base.NetworkStatusView;

import gr.ixvoza.cu.cu_vr.unity.model.ClaimMapGiftDto;
import gr.ixvoza.cu.cu_vr.unity.model.MapDto;

public interface GameView extends NetworkStatusView {
   void showDialog(int messageRes, int buttonRes);

   void onGameFinished();

   void showLoadError(String message);

   void sendLoadGameMessage(String message);

   String getLocalizedString(int resId);

   void setInteractive(boolean interactive);

   void setMode(String mode);

   void showError(String message);

   void setLoading(boolean loading);

   void showIntro();

   void showGameResult(String result);

   void showGiftDialog();

   void showClaimResult(ClaimMapGiftDto result);

   void showMap(MapDto map);

   void sendUserData(String user);

   void showGameInfo(String info);
}
