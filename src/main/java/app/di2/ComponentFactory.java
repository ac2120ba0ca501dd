/*
 * Builds one dependency object per call from three providers, with mode choosing which: a
 * LoggerHolder (0), an OfferRepository (1), a WebSocketClient (2), a ServiceBinder (3) or a
 * SessionContext (any other mode). Each branch reads the three providers and casts each result to
 * the type its constructor needs. A new object is built on every get call, and nothing is cached
 * here. Mode 0 also starts a subscription as a side effect.
 */
package app.di2;

import app.binding3.ServiceBinder;
import app.binding3.SessionContext;

import app.chat.ChatRegistry;

import config.FormatSettings;

import app.core3.OfferRepository;
import app.core3.SessionStreams;
import app.core3.SourceStreams;

import app.factory2.ComponentAccessor;
import app.factory2.ComponentHolder;
import app.factory2.DependencyProvider;

import app.inject.ModuleProvider;

import app.pricing.PushNotification;

import app.dispatch8.EmailRequest;

import app.merchant.BrandMerchantFeed;

import app.common.SettingsBundle;

import app.util.FlowUtils;

import app.platform.PlatformAdapter;

import app.service.ServiceHandle;

import app.di.SingletonFactory;

import app.websocket.WebSocketClient;


import app.state.AppState;


import q50.g0_2;


import disposables.CompositeDisposable;

import subjects.Dispatcher;

public final class ComponentFactory implements w30.f_2 {

    /**
     * Every branch reads the providers first, second, third; the type each must return depends on
     * mode.
     */
    public final w30.f_2 first;

    public final w30.f_2 second;

    public final w30.f_2 third;

    public final int mode;

    /**
     * Modes 0, 2, 3 and the default cast the third provider to a more specific provider type.
     */
    public ComponentFactory(int mode, w30.f_2 first, w30.f_2 second, w30.f_2 third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                ((DependencyProvider) first).get();
                ComponentHolder quaternary1 = (ComponentHolder) ((SingletonFactory) second).get();
                ServiceHandle service = (ServiceHandle) ((ModuleProvider) third).get();
                // The returned LoggerHolder is created before, and independently of, the
                // subscription below.
                LoggerHolder value = new LoggerHolder();
                CompositeDisposable disposable = new CompositeDisposable(0);
                Dispatcher updates = quaternary1.getQueue();
                PlatformAdapter adapter = new PlatformAdapter(service, 5);
                // Subscribes once to a flow built from the holder's update queue and a
                // PlatformAdapter around the service; the subscription goes into a
                // CompositeDisposable local to this call.
                disposable.add(FlowUtils.wrap(new g0_2(updates, adapter)).subscribe());
                return value;
            }

            case 1: {
                PushNotification removed = (PushNotification) ((w30.f_2) first).get();
                EmailRequest text = (EmailRequest) ((w30.f_2) second).get();
                ComponentHolder quaternary = (ComponentHolder) third.get();
                return new OfferRepository(removed, text, quaternary);
            }

            case 2: {
                SessionStreams source = (SessionStreams) first.get();
                SourceStreams listener = (SourceStreams) second.get();
                AppState consumer = (AppState) ((ModuleProvider) third).get();
                return new WebSocketClient(source, listener, consumer);
            }

            case 3: {
                ChatRegistry text = (ChatRegistry) ((w30.f_2) first).get();
                BrandMerchantFeed removed = (BrandMerchantFeed) ((w30.f_2) second).get();
                ComponentHolder quaternary = (ComponentHolder) ((ModuleProvider) third).get();
                return new ServiceBinder(text, removed, quaternary);
            }

            // Any mode other than 0 to 3 builds a SessionContext.
            default: {
                FormatSettings settings = (FormatSettings) ((w30.f_2) first).get();
                SettingsBundle client = (SettingsBundle) ((w30.f_2) second).get();
                ComponentAccessor quaternary = (ComponentAccessor) ((ModuleProvider) third).get();
                return new SessionContext(settings, client, quaternary);
            }
        }
    }
}
