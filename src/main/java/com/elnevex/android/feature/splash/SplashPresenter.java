/*
 * Decides where the app goes after the splash screen and tells the SplashView to go there. start
 * reads the login state, registers the push token, and then either waits before opening home or
 * loads albums and picks the next screen. Failures at any stage go to ErrorHandler. Helper classes
 * such as ErrorHandler reach the private fields through the static getters. The chain's handle is
 * kept with addDisposable.
 */
package com.elnevex.android.feature.splash;

import app.albums.AlbumRepository;
import app.albums.UserSettingsService;

import app.base.BasePresenter;

import app.errors.ErrorFilter;

import logging.Logger2;

import app.upload4.PushTokenRegistrar;

import cj.l_2;
import cj.o_2;
import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

import gj.b_2;

import ij.d_2;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ok.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashPresenter extends BasePresenter {
    public static final Companion companion = new Companion(null);
    /**
     * Both scheduler fields are used only inside start: ioScheduler for the login lookup and
     * delays, uiScheduler before view callbacks.
     */
    private final q_2 ioScheduler;

    private final q_2 uiScheduler;

    private final PushTokenRegistrar pushNotificationsManager;

    private final UserPreferences userPreferences;

    private final AlbumRepository albumRepository;

    private final UserSettingsService userRepository;

    /**
     * ErrorFilter that receives ApiModifiedException failures from ErrorHandler.
     */
    private final ErrorFilter networkErrorView;

    /**
     * Navigation surface implemented by SplashActivity; every branch of start ends in one of these
     * calls.
     */
    public interface SplashView {
        void finish();

        void openCreateChildName();

        void openHome();

        void openNavigation();

        void showConnectionError();
    }

    /**
     * Dependencies are stored as given; construction does no work, and nothing happens until start
     * is called.
     */
    public SplashPresenter(q_2 ioScheduler, q_2 uiScheduler, PushTokenRegistrar pushNotificationsManager, UserPreferences userPreferences, AlbumRepository albumRepository, UserSettingsService userRepository, ErrorFilter networkErrorView) {
        Intrinsics.f(ioScheduler, "ioScheduler");
        Intrinsics.f(uiScheduler, "uiScheduler");
        Intrinsics.f(pushNotificationsManager, "pushNotificationsManager");
        Intrinsics.f(userPreferences, "userPreferences");
        Intrinsics.f(albumRepository, "albumRepository");
        Intrinsics.f(userRepository, "userRepository");
        Intrinsics.f(networkErrorView, "networkErrorView");
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.pushNotificationsManager = pushNotificationsManager;
        this.userPreferences = userPreferences;
        this.albumRepository = albumRepository;
        this.userRepository = userRepository;
        this.networkErrorView = networkErrorView;
    }

    /**
     * Static accessors expose the private fields to the local classes in start and to separate
     * helpers such as ErrorHandler.
     */
    public static final AlbumRepository getAlbumRepository(SplashPresenter splashPresenter) {
        return splashPresenter.albumRepository;
    }

    public static final q_2 getIoScheduler(SplashPresenter splashPresenter) {
        return splashPresenter.ioScheduler;
    }

    public static final ErrorFilter getNetworkErrorView(SplashPresenter splashPresenter) {
        return splashPresenter.networkErrorView;
    }

    public static final PushTokenRegistrar getPushNotificationsManager(SplashPresenter splashPresenter) {
        return splashPresenter.pushNotificationsManager;
    }

    public static final q_2 getUiScheduler(SplashPresenter splashPresenter) {
        return splashPresenter.uiScheduler;
    }

    public static final UserPreferences getUserPreferences(SplashPresenter splashPresenter) {
        return splashPresenter.userPreferences;
    }

    /**
     * Adapter that lets a Function1 be used as a callback taking one value; the Unit result is
     * discarded.
     */
    private static final void acceptResult(Function1 function1, Object obj) {
        Intrinsics.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Like acceptResult, but returns the function's result cast to o_2, which is how
     * NextScreenLambda's choice enters the chain.
     */
    private static final o_2 applyMapper(Function1 function1, Object obj) {
        Intrinsics.f(function1, "$tmp0");
        Intrinsics.f(obj, "p0");
        return (o_2) function1.invoke(obj);
    }

    /**
     * Success callback only logs; the actual navigation happens in the consumers attached inside
     * nextScreen.
     */
    private static final void logFetchSuccess(Object obj) {
        Logger2.log("FETCH_ALBUM success");
    }

    private static final void acceptError(Function1 function1, Object obj) {
        Intrinsics.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * The view is attached before the chain is built, and the same view instance is captured by
     * NavigateHomeAction, AlbumListConsumer and ErrorHandler.
     */
    public void start(SplashView view) {
        Intrinsics.f(view, "view");
        super.attachView(view);
        // The login flag is read once, when start runs, and wrapped through l_2.H and K with
        // ioScheduler.
        l_2 loginState = l_2.H(this.userPreferences.isLoggedIn()).K(this.ioScheduler);
        // Registers for push notifications once the login state is known.
        final class RegisterPushLambda extends Lambda implements Function1 {
            /**
             * The push token is registered whatever the login flag says; the Boolean is ignored.
             */
            public final void registerPush(Boolean loggedIn) {
                SplashPresenter.getPushNotificationsManager(SplashPresenter.this).registerPushToken();
            }

            @Override
            public Object invoke(Object obj) {
                registerPush((Boolean) obj);
                return Unit.INSTANCE;
            }

            RegisterPushLambda() {
                super(1);
            }
        }
        Function1 registerPushAction = new RegisterPushLambda();
        // Push registration is attached before the mapping step, so it sees the login flag before
        // any screen choice.
        l_2 registered = loginState.o(value -> {
            acceptResult(registerPushAction, value);
        });
        // Logged out: open home after a second; logged in: wait a second and load the albums.
        final class NextScreenLambda extends Lambda implements Function1 {
            private static void invokeHomeAction(Function1 function1, Object obj) {
                Intrinsics.f(function1, "$tmp0");
                function1.invoke(obj);
            }

            private static void invokeAlbumsAction(Function1 function1, Object obj) {
                Intrinsics.f(function1, "$tmp0");
                function1.invoke(obj);
            }

            public final o_2 nextScreen(boolean loggedIn) {
                if (!loggedIn) {
                    // Logged-out path: the one-second timer's value reaches NavigateHomeAction,
                    // which ignores it. uiScheduler is applied so the view calls come after it.
                    l_2 delayedHome = l_2.c0(1L, TimeUnit.SECONDS, SplashPresenter.getIoScheduler(SplashPresenter.this)).K(SplashPresenter.getUiScheduler(SplashPresenter.this));
                    Function1 homeAction = new NavigateHomeAction(view);
                    return delayedHome.o(value -> invokeHomeAction(homeAction, value));
                }
                // Logged-in path: the one-second timer and albumRepository.fetchAlbums() are both
                // passed to l_2.J, and the resulting values go to AlbumListConsumer, which casts
                // them to List.
                l_2 albums = l_2.J(l_2.c0(1L, TimeUnit.SECONDS, SplashPresenter.getIoScheduler(SplashPresenter.this)).E().k(), SplashPresenter.getAlbumRepository(SplashPresenter.this).fetchAlbums().u())
                        .K(SplashPresenter.getUiScheduler(SplashPresenter.this));
                Function1 albumsAction = new AlbumListConsumer(view);
                return albums.o(value -> invokeAlbumsAction(albumsAction, value));
            }

            @Override
            public Object invoke(Object obj) {
                return nextScreen((Boolean) obj);
            }

            NextScreenLambda() {
                super(1);
            }
        }
        Function1 nextScreenMapper = new NextScreenLambda();
        // Maps the login flag through NextScreenLambda, so each path supplies its own o_2 with its
        // own navigation consumer.
        l_2 nextScreen = registered.u(value -> {
            return applyMapper(nextScreenMapper, value);
        });
        d_2 consumer = value -> {
            logFetchSuccess(value);
        };
        Function1 errorHandler = new ErrorHandler(view, this);
        // One error callback covers the login read, push registration, the delay and the album
        // fetch, all routed to ErrorHandler.
        b_2 disposable = nextScreen.T(consumer, value -> {
            acceptError(errorHandler, value);
        });
        Intrinsics.e(disposable, "subscribe(...)");
        // The handle is passed to the base presenter's addDisposable so the chain is tied to it
        // rather than dropped.
        addDisposable(disposable);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
