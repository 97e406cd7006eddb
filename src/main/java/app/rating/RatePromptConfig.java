package app.rating;

import bb.b_2;

import java.util.Arrays;
import java.util.Objects;

/**
 * Rating prompt settings. Every field is boxed or a reference, so any of them can be null.
 */
public final class RatePromptConfig {

    @b_2("activeTime")
    public final Integer activeTime;

    @b_2("daysPeriod")
    public final Integer daysPeriod;

    @b_2("monthsAfterRateNow")
    public final Integer monthsAfterRateNow;

    @b_2("monthsAfterRateLater")
    public final Integer monthsAfterRateLater;

    @b_2("applicationPackage")
    public final String applicationPackage;

    @b_2("promptText")
    public final String promptText;

    @b_2("rateLabel")
    public final String rateLabel;

    @b_2("laterLabel")
    public final String laterLabel;

    /**
     * isEnabled is the only non-final field, so it can change after construction.
     */
    @b_2("isEnabled")
    public Boolean isEnabled;

    @b_2("journeys")
    public final String[] journeys;

    @b_2("colorRatingButton")
    public final String colorRatingButton;

    @b_2("dialogTitle")
    public final String dialogTitle;

    @b_2("themeResId")
    public final Integer themeResId;

    @b_2("backgroundDialog")
    public final String backgroundDialog;

    /**
     * Stores every argument as given. The journeys array is kept by reference, not copied.
     */
    public RatePromptConfig(Integer activeTime, Integer daysPeriod, Integer monthsAfterRateNow, Integer monthsAfterRateLater, String applicationPackage, String promptText, String rateLabel, String laterLabel, Boolean isEnabled, String[] journeys, String colorRatingButton, String dialogTitle, Integer themeResId, String backgroundDialog) {
        this.activeTime = activeTime;
        this.daysPeriod = daysPeriod;
        this.monthsAfterRateNow = monthsAfterRateNow;
        this.monthsAfterRateLater = monthsAfterRateLater;
        this.applicationPackage = applicationPackage;
        this.promptText = promptText;
        this.rateLabel = rateLabel;
        this.laterLabel = laterLabel;
        this.isEnabled = isEnabled;
        this.journeys = journeys;
        this.colorRatingButton = colorRatingButton;
        this.dialogTitle = dialogTitle;
        this.themeResId = themeResId;
        this.backgroundDialog = backgroundDialog;
    }

    /**
     * journeys is compared element by element with Arrays.equals, so two configs holding separate
     * arrays of the same strings are equal.
     */
    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object obj) {
        if (!(obj instanceof RatePromptConfig)) {
            return false;
        }
        return Objects.equals(this.activeTime, ((RatePromptConfig) obj).activeTime) && Objects.equals(this.daysPeriod, ((RatePromptConfig) obj).daysPeriod) && Objects.equals(this.monthsAfterRateNow, ((RatePromptConfig) obj).monthsAfterRateNow) && Objects.equals(this.monthsAfterRateLater, ((RatePromptConfig) obj).monthsAfterRateLater) && Objects.equals(this.applicationPackage, ((RatePromptConfig) obj).applicationPackage) && Objects.equals(this.promptText, ((RatePromptConfig) obj).promptText) && Objects.equals(this.rateLabel, ((RatePromptConfig) obj).rateLabel) && Objects.equals(this.laterLabel, ((RatePromptConfig) obj).laterLabel) && Objects.equals(this.isEnabled, ((RatePromptConfig) obj).isEnabled) && Arrays.equals(this.journeys, ((RatePromptConfig) obj).journeys) && Objects.equals(this.colorRatingButton, ((RatePromptConfig) obj).colorRatingButton) && Objects.equals(this.dialogTitle, ((RatePromptConfig) obj).dialogTitle);
    }
}
