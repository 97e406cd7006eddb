/*
 * Gson-mapped configuration for the app rating prompt: timing values, texts, labels, target
 * journeys and styling. Every field except isEnabled is final and set once by the constructor.
 * equals compares twelve of the fourteen fields, with journeys compared element by element;
 * themeResId and backgroundDialog take no part in equality.
 */
package app.rating;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Objects;

public final class RatePromptConfig {

    /**
     * The numeric settings are boxed Integers, so an absent JSON key leaves them null rather than
     * 0.
     */
    @SerializedName("activeTime")
    public final Integer activeTime;

    @SerializedName("daysPeriod")
    public final Integer daysPeriod;

    @SerializedName("monthsAfterRateNow")
    public final Integer monthsAfterRateNow;

    @SerializedName("monthsAfterRateLater")
    public final Integer monthsAfterRateLater;

    @SerializedName("applicationPackage")
    public final String applicationPackage;

    @SerializedName("promptText")
    public final String promptText;

    @SerializedName("rateLabel")
    public final String rateLabel;

    @SerializedName("laterLabel")
    public final String laterLabel;

    /**
     * The only non-final field, so it alone can be changed after construction.
     */
    @SerializedName("isEnabled")
    public Boolean isEnabled;

    /**
     * Compared with Arrays.equals, so two configs with separate arrays holding the same strings in
     * the same order are equal.
     */
    @SerializedName("journeys")
    public final String[] journeys;

    @SerializedName("colorRatingButton")
    public final String colorRatingButton;

    @SerializedName("dialogTitle")
    public final String dialogTitle;

    @SerializedName("themeResId")
    public final Integer themeResId;

    @SerializedName("backgroundDialog")
    public final String backgroundDialog;

    /**
     * Each argument is stored as passed; the journeys array is kept by reference, so later changes
     * to the caller's array show through this config.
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

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object obj) {
        // Returns false for null or any non-RatePromptConfig object before any field is read.
        if (!(obj instanceof RatePromptConfig)) {
            return false;
        }
        // Two configs that differ only in themeResId or backgroundDialog compare equal here.
        return Objects.equals(this.activeTime, ((RatePromptConfig) obj).activeTime) && Objects.equals(this.daysPeriod, ((RatePromptConfig) obj).daysPeriod) && Objects.equals(this.monthsAfterRateNow, ((RatePromptConfig) obj).monthsAfterRateNow) && Objects.equals(this.monthsAfterRateLater, ((RatePromptConfig) obj).monthsAfterRateLater) && Objects.equals(this.applicationPackage, ((RatePromptConfig) obj).applicationPackage) && Objects.equals(this.promptText, ((RatePromptConfig) obj).promptText) && Objects.equals(this.rateLabel, ((RatePromptConfig) obj).rateLabel) && Objects.equals(this.laterLabel, ((RatePromptConfig) obj).laterLabel) && Objects.equals(this.isEnabled, ((RatePromptConfig) obj).isEnabled) && Arrays.equals(this.journeys, ((RatePromptConfig) obj).journeys) && Objects.equals(this.colorRatingButton, ((RatePromptConfig) obj).colorRatingButton) && Objects.equals(this.dialogTitle, ((RatePromptConfig) obj).dialogTitle);
    }
}
