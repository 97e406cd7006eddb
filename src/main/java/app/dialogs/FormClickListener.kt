package app.dialogs

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.observers.AsquireGiftSuspend
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.network.model.objects.campaings.FormRedeemDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The proceed button of the gift form (kind 1): a form whose fields all pass the checks of
 * FormRedeemDto is sent (acquireGift); otherwise every failing field is marked, an e-mail that is
 * given but malformed with its own message, and each field's error clears once it has text.
 */
class FormClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val form = target as GiftFormDialog
        val binding = form.binding
        val dto = FormRedeemDto(
            binding.editTextName.text.toString(), binding.editTextFathersName.text.toString(),
            form.viewModel?.date?.value, binding.editTextEmail.text.toString(),
            binding.editTextAddress.text.toString(), binding.editTextPostalCode.text.toString()
        )
        if (dto.isValidName && dto.isValidfathersName && dto.isValidEmail && dto.isValidAddress &&
            dto.isValidDateOfBirth && dto.isValidPostalCode && dto.eMailValidator()
        ) {
            val viewModel = form.viewModel ?: return
            viewModel.loading3.value = true
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                AsquireGiftSuspend(viewModel, dto.createAsquireRequestFrom(), form.gift)()
            }
            return
        }
        val message = form.context.getString(R.string.form_validation)
        with(binding) {
            if (!dto.isValidName) form.showFieldError(textInputLayoutName, message, editTextNameLine)
            if (!dto.isValidfathersName) form.showFieldError(textInputLayoutFathersName, message, editTextFathersNameLine)
            if (!dto.isValidDateOfBirth) form.showFieldError(textInputLayoutBirthDate, message, editTextBirthDateLine)
            if (!dto.isValidEmail) {
                form.showFieldError(textInputLayoutEmail, message, editTextEmailLine)
            } else if (!dto.eMailValidator()) {
                form.showFieldError(textInputLayoutEmail, form.context.getString(R.string.email_validation), editTextEmailLine)
            }
            if (!dto.isValidAddress) form.showFieldError(textInputLayoutAddress, message, editTextAddressLine)
            if (!dto.isValidPostalCode) form.showFieldError(textInputLayoutPostalCode, message, editTextPostalCodeLine)
            form.attachErrorWatcher(textInputLayoutName, editTextNameLine)
            form.attachErrorWatcher(textInputLayoutFathersName, editTextFathersNameLine)
            form.attachErrorWatcher(textInputLayoutBirthDate, editTextBirthDateLine)
            form.attachErrorWatcher(textInputLayoutEmail, editTextEmailLine)
            form.attachErrorWatcher(textInputLayoutAddress, editTextAddressLine)
            form.attachErrorWatcher(textInputLayoutPostalCode, editTextPostalCodeLine)
        }
    }
}
