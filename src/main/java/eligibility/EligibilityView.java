/*
 * Screen contract: receives mapped partners, or a signal that loading failed.
 */
package eligibility;

import app.base.NetworkStatusView;

import model.Partner;

public interface EligibilityView extends NetworkStatusView {

    void showPartners(Partner[] data);

    void showError();
}
