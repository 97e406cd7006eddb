/*
 * Acts as the coroutine exception handler for LoginViewModel's context: any uncaught coroutine
 * failure clears the loading flag and raises the error flag on that view model, whatever the
 * exception is.
 */
package app.login;

import kotlinx.coroutines.CoroutineExceptionHandler;

// Coroutine exception handler: hides the loading state and shows the error.
public final class ErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LoginViewModel viewModel;

    /**
     * The key passed in is the one the coroutine machinery uses to find this handler in a context;
     * LoginViewModel passes CoroutineExceptionHandler.Key.
     */
    public ErrorHandler(CoroutineExceptionHandler.Key key, LoginViewModel loginViewModel) {
        super(key);
        this.viewModel = loginViewModel;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // postValue hands the value to the main thread, so these updates are allowed from the IO
        // dispatcher thread the failing coroutine ran on; loading is cleared before the error is
        // raised.
        this.viewModel.showLoading.postValue(false);
        this.viewModel.showError.postValue(true);
    }
}
