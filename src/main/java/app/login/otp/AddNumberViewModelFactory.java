/*
 * Builds a new AddNumberViewModel on every get() call. It takes one value from each of its five
 * injected providers and passes them to the constructor in the same order.
 */
package app.login.otp;

import javax.inject.Provider;
import app.otp.OtpErrorMapper;
import app.repository.RemoteApi;
import connectivity.ConnectivityMonitor;

public final class AddNumberViewModelFactory implements Provider {
    /**
     * Each provider decides whether it hands back a shared or a fresh instance; this factory only
     * forwards what get() returns.
     */
    public final Provider<RemoteApi> dataManagerProvider;
    public final Provider<ConnectivityMonitor> connectivityProvider;
    public final Provider<OtpErrorMapper> requestOtpErrorTransformerProvider;
    public final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;
    public final Provider<MobileNumberValidator> mobileNumberValidatorProvider;

    @Override
    public Object get() {
        // Providers are read on each call, not in the constructor, so dependencies are resolved
        // only when a view model is requested.
        RemoteApi dataManager = dataManagerProvider.get();
        ConnectivityMonitor connectivity = connectivityProvider.get();
        OtpErrorMapper requestOtpErrorTransformer = requestOtpErrorTransformerProvider.get();
        RequestOtpUseCase requestOtpUseCase = requestOtpUseCaseProvider.get();
        MobileNumberValidator mobileNumberValidator = mobileNumberValidatorProvider.get();
        // A null from any provider is rejected by the view model's parameter checks.
        return new AddNumberViewModel(dataManager, connectivity, requestOtpErrorTransformer, requestOtpUseCase, mobileNumberValidator);
    }

    public AddNumberViewModelFactory(Provider<RemoteApi> dataManagerProvider,
            Provider<ConnectivityMonitor> connectivityProvider,
            Provider<OtpErrorMapper> requestOtpErrorTransformerProvider,
            Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
            Provider<MobileNumberValidator> mobileNumberValidatorProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.connectivityProvider = connectivityProvider;
        this.requestOtpErrorTransformerProvider = requestOtpErrorTransformerProvider;
        this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
        this.mobileNumberValidatorProvider = mobileNumberValidatorProvider;
    }
}
