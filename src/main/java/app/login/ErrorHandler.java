package app.login;

import app.coroutines.a0_2;

// Coroutine exception handler: hides the loading state and shows the error.
public final class ErrorHandler extends kj.a_2 implements a0_2 {
    public final LoginViewModel viewModel;

    public ErrorHandler(a0_2.a_2 key, LoginViewModel loginViewModel) {
        super(key);
        this.viewModel = loginViewModel;
    }

    @Override
    public void Y(kj.f_2 context, Throwable exception) {
        // Loading is cleared before the error is shown; the exception itself is not inspected.
        this.viewModel.showLoading.l(false);
        this.viewModel.showError.l(true);
    }
}
