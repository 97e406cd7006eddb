/*
 * Holds the gift-redemption form's entries, gives a separate validity check for each field, and
 * builds an AcquireGiftRequest from them. The builder does not run the checks, so callers must
 * apply them first.
 */
package gr.ixvoza.cu.network.model.objects.campaings

import android.util.Patterns
import gr.ixvoza.cu.network.model.messages.campaigns.AcquireGiftRequest
import java.util.Date

data class FormRedeemDto(
    val name: String?,
    val fathersName: String?,
    val dateOfBirth: Date?,
    val email: String?,
    val address: String?,
    val postal: String?
){

    /**
     * Null, empty or whitespace-only text counts as invalid, and the other text checks follow the
     * same rule.
     */
    val isValidName: Boolean
        get() = name != null && !name.isBlank() && name.isNotEmpty()

    val isValidfathersName: Boolean
        get() = fathersName != null && !fathersName.isBlank() && fathersName.isNotEmpty()

    val isValidDateOfBirth: Boolean
        get() = dateOfBirth != null

    val isValidEmail: Boolean
        get() = email != null && !email.isBlank() && email.isNotEmpty()

    val isValidAddress: Boolean
        get() = address != null && !address.isBlank() && address.isNotEmpty()

    val isValidPostalCode: Boolean
        get() = postal != null && !postal.isBlank() && postal.isNotEmpty()

    fun createAsquireRequestFrom() : AcquireGiftRequest{
        // The birth date goes last and is converted to epoch seconds.
        return AcquireGiftRequest(
            name,
            fathersName,
            email,
            address,
            postal,
            prepateDateForServer(dateOfBirth)
        )
    }

    // Epoch seconds, or null when no date is given
    fun prepateDateForServer(d: Date?) : Long?{
        // Dividing milliseconds by 1000 truncates, so 1,999 ms gives 1.
        return d?.getTime()?.let {
            it / 1000
        }
    }

    /**
     * Checks the format with the platform email pattern, while isValidEmail only rejects blank
     * text.
     */
    fun eMailValidator() : Boolean{
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
