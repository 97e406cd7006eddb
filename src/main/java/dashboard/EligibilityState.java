/*
 * Three eligibility outcomes, each given its own tip text by EligibilityObserver.
 */
package dashboard;

public enum EligibilityState {
    ELIGIBLE,
    NOT_ELIGIBLE,
    ELIGIBLE_NOT_IN_RADIOUS;
}
