/*
 * Creates a new OtpViewModel on every get() call. It takes one value from each of eight injected
 * providers and passes them to the constructor in declaration order.
 */
package app.login.otp;

import javax.inject.Provider;
import app.login2.LoginFlowUseCase;
import app.login2.PostLoginCallsUseCase;
import app.otp.OtpErrorCatalog;
import app.otp.OtpErrorMapper;
import app.repository.RemoteApi;
import connectivity.ConnectivityMonitor;

/**
 * It implements the raw javax.inject.Provider, so get() returns Object and callers cast the result
 * to OtpViewModel.
 */
public final class OtpViewModelFactory implements Provider {
    public final Provider<RemoteApi> dataManagerProvider;
    public final Provider<ConnectivityMonitor> connectivityProvider;
    public final Provider<PostLoginCallsUseCase> postLoginCallsUseCaseProvider;
    public final Provider<LoginFlowUseCase> loginFlowUseCaseProvider;
    /**
     * Two error components are injected separately: an OtpErrorCatalog here and an OtpErrorMapper
     * on the next line, matching the view model's two distinct fields.
     */
    public final Provider<OtpErrorCatalog> otpAuthOtpErrorTransformerProvider;
    public final Provider<OtpErrorMapper> requestOtpErrorTransformerProvider;
    public final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;
    public final Provider<MobileNumberValidator> mobileNumberValidatorProvider;

    @Override
    public Object get() {
        // Each provider is called on every get(), so whether a dependency is shared between view
        // models is left to that provider.
        RemoteApi dataManager = dataManagerProvider.get();
        ConnectivityMonitor connectivity = connectivityProvider.get();
        PostLoginCallsUseCase postLoginCallsUseCase = postLoginCallsUseCaseProvider.get();
        LoginFlowUseCase loginFlowUseCase = loginFlowUseCaseProvider.get();
        OtpErrorCatalog otpAuthOtpErrorTransformer = otpAuthOtpErrorTransformerProvider.get();
        OtpErrorMapper requestOtpErrorTransformer = requestOtpErrorTransformerProvider.get();
        RequestOtpUseCase requestOtpUseCase = requestOtpUseCaseProvider.get();
        MobileNumberValidator mobileNumberValidator = mobileNumberValidatorProvider.get();
        // Every parameter has a distinct type, so passing arguments in the wrong order fails to
        // compile instead of silently mixing up dependencies.
        return new OtpViewModel(dataManager, connectivity, postLoginCallsUseCase, loginFlowUseCase,
                otpAuthOtpErrorTransformer, requestOtpErrorTransformer, requestOtpUseCase, mobileNumberValidator);
    }

    /**
     * Only stores the providers; none is called until get().
     */
    public OtpViewModelFactory(Provider<RemoteApi> dataManagerProvider,
            Provider<ConnectivityMonitor> connectivityProvider,
            Provider<PostLoginCallsUseCase> postLoginCallsUseCaseProvider,
            Provider<LoginFlowUseCase> loginFlowUseCaseProvider,
            Provider<OtpErrorCatalog> otpAuthOtpErrorTransformerProvider,
            Provider<OtpErrorMapper> requestOtpErrorTransformerProvider,
            Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
            Provider<MobileNumberValidator> mobileNumberValidatorProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.connectivityProvider = connectivityProvider;
        this.postLoginCallsUseCaseProvider = postLoginCallsUseCaseProvider;
        this.loginFlowUseCaseProvider = loginFlowUseCaseProvider;
        this.otpAuthOtpErrorTransformerProvider = otpAuthOtpErrorTransformerProvider;
        this.requestOtpErrorTransformerProvider = requestOtpErrorTransformerProvider;
        this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
        this.mobileNumberValidatorProvider = mobileNumberValidatorProvider;
    }
}
