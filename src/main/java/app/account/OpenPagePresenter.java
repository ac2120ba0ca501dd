/*
 * Shows a 3-D Secure page and handles a request to cancel it. The constructor picks one of three
 * sources. An encrypted body is decrypted with AES/GCM and posted directly. A URL outside the API
 * host pattern is handed to the view to open. An API URL is fetched by openThreeDs, whose
 * ThreeDsConsumer posts the body. onEvent asks for the cancel dialog, loads another page, or
 * starts a cancellation poll on statusSource; statusPoll blocks repeats while that poll is live.
 */
package app.account;

import app.connection.BaseConnectionManager;
import app.actions2.ActionDispatcher;
import app.core4.ListMerger;
import app.config.AppConfig;
import app.events.GuideEvent;
import app.events.PageBodyEvent;
import event.Event;
import app.network.config.NetworkRequest2;
import crypto.RsaEncryptor;
import app.shell.ComponentContainer;
import cardpayment.CardPaymentPresenter;
import network.RequestHandler;
import ui.ViewController;
import disposal.Disposables;
import contact.Cancel3dsEvent;
import contact.Cancel3dsViewEvent;
import controller.BaseScreenController;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public final class OpenPagePresenter extends BaseScreenController {
    /**
     * The latest page load. It is disposed and replaced on each openThreeDs.
     */
    public l50.f_2 openPageTask;
    /**
     * The cancellation poll. Events 0 and 2 return early while it is set and its b() is false;
     * BackButtonRunnable kind 0 clears it.
     */
    public l50.f_2 statusPoll;
    /**
     * Source that each cancellation attempt builds a new chain on.
     */
    public final d50.a_2 statusSource;
    public final RequestHandler tracker = (RequestHandler) app.core2.ServiceLocator.getInstance().requestHandler.get();
    public final d50.t_2 config = processor.component.mainScheduler();
    public boolean cancel3dsPending;

    public OpenPagePresenter(ComponentContainer componentContainer, String url, String encryptedBody, d50.a_2 statusSource) {
        super(componentContainer);
        this.statusSource = statusSource;
        if (encryptedBody != null) {
            // hex encoded: the first 32 characters are the GCM IV, the rest is the ciphertext
            byte[] iv = ListMerger.decodeHex(encryptedBody.substring(0, 32));
            byte[] cipherText = ListMerger.decodeHex(encryptedBody.substring(32));
            RsaEncryptor keyProvider = (RsaEncryptor) processor.component.cipherKey.get();
            byte[] decrypted = null;
            try {
                Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE. The 32 hex characters give a 16-byte IV, and the
                // tag is 128 bits.
                instance.init(2, (Key) keyProvider.secretKey.get(), new GCMParameterSpec(128, iv));
                decrypted = instance.doFinal(cipherText);
            } catch (Exception e) {
                // Any failure, such as a wrong key or altered ciphertext, aborts construction. A
                // body shorter than 32 characters already fails at substring, before the try.
                throw new RuntimeException("Decryption with AES exception", e);
            }
            String body = new String(decrypted);
            Cancel3dsEvent cancel3dsEvent = Cancel3dsEvent.OPEN_PAGE_BODY;
            postEvent(new Cancel3dsViewEvent(cancel3dsEvent, body));
            return;
        }
        // A URL outside the API host pattern goes to the view as OPEN_URL, and matching URLs are
        // fetched here. url must be non-null on this path.
        if (!url.matches(".*\\bapi(-\\w+|\\w+)?\\.company\\.example\\b.*")) {
            Cancel3dsEvent cancel3dsEvent2 = Cancel3dsEvent.OPEN_URL;
            postEvent(new Cancel3dsViewEvent(cancel3dsEvent2, url));
            return;
        }
        NetworkRequest2 networkRequest = NetworkRequest2.apiPage(url, AppConfig.getInstance().apiHost);
        // apiPage may return null; in that case nothing is loaded.
        if (networkRequest != null) {
            openThreeDs(networkRequest);
        }
    }

    public final void openThreeDs(NetworkRequest2 networkRequest) {
        // Disposing the previous load leaves only the newest response able to post a page body.
        Disposables.disposeSafely(this.openPageTask);
        // ThreeDsConsumer kind 1 posts the body and kind 2 reports a load error. Results are
        // observed on the main scheduler held in config.
        l50.f_2 task = this.tracker.execute(networkRequest).n(c60.e_2.c).i(this.config).k(new ThreeDsConsumer(this, 1), new ThreeDsConsumer(this, 2));
        this.openPageTask = task;
        e50.b_2 compositeDisposable = this.disposables;
        compositeDisposable.d(task);
    }

    @Override
    public final void initDependencies() {
    }

    @Override
    public final void onEvent(Event event) {
        Event typedEvent = (GuideEvent) event;
        int ordinal = ((PageBodyEvent) typedEvent.type).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    l50.f_2 poll = this.statusPoll;
                    if (poll != null && !poll.b()) {
                        return;
                    }
                    // Cancelling hides the back button and runs ActionDispatcher(1) once the view
                    // is ready. It then subscribes to statusSource, with BackButtonRunnable kind 0
                    // attached and an observer built from ThreeDsConsumer kind 0 and
                    // BackButtonRunnable kind 1.
                    postEvent(new Cancel3dsViewEvent(Cancel3dsEvent.SHOW_BACK_BUTTON, Boolean.FALSE));
                    whenViewReady(new ActionDispatcher(1));
                    BackButtonRunnable backButtonRunnable = new BackButtonRunnable(this, 0);
                    d50.a_2 source = this.statusSource;
                    d50.a_2 deferred = e0.d_2.z(new m50.j_2(source, backButtonRunnable, 0));
                    BackButtonRunnable finishRunnable = new BackButtonRunnable(this, 1);
                    ThreeDsConsumer threeDsConsumer = new ThreeDsConsumer(this, 0);
                    l50.f_2 observer = new l50.f_2(0, threeDsConsumer, finishRunnable);
                    deferred.k(observer);
                    // Kept so that another cancel or dialog request is ignored while this poll is
                    // live.
                    this.statusPoll = observer;
                    return;
                }
            } else {
                // A new page is not loaded while cancel3dsPending is set.
                if (this.cancel3dsPending) {
                    return;
                }
                openThreeDs((NetworkRequest2) typedEvent.payload);
                return;
            }
        } else {
            // Ordinal 0 clears cancel3dsPending and asks the view for the cancel dialog, unless a
            // poll is live.
            l50.f_2 poll2 = this.statusPoll;
            if (poll2 != null && !poll2.b()) {
                return;
            }
            this.cancel3dsPending = false;
            l50.f_2 poll3 = this.statusPoll;
            if (poll3 != null && !poll3.b()) {
                return;
            }
            postEvent(new Cancel3dsViewEvent(Cancel3dsEvent.SHOW_CANCEL_3DS_DIALOG, null));
            return;
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        return new CardPaymentPresenter(viewContext());
    }
}
