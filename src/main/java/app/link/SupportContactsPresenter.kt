/*
 * Builds a support-contacts screen from a BrandContact. At construction, linkItems collects the
 * non-blank contact fields chosen by mode. updateView turns them, plus any social-network URLs,
 * into one ContactsState posted to the handler. onEvent handles back presses, social taps, and
 * link taps, choosing by the matched target's type ordinal to open a URL, confirm a call, run an
 * address-dependent chain, or open another screen. pendingItem carries the tapped target from the
 * call dialog to the confirmation event, which clears it, and updateView in init needs
 * initDependencies to have filled iconProvider first.
 */
package app.link

import app.account.ActionRunnable
import app.presenter2.EventFactory as ButtonCallback
import app.binding3.SessionContext as AddressRepository
import app.address.mapping.AddressMapper
import app.analytics.Analytics
import app.api.BrandContact
import app.calls.PhoneCheck
import app.common.ResultFunction
import app.common.ResultHandler
import app.core2.Block
import app.core2.ValueFactory
import dagger.internal.Preconditions as NullChecks
import w30.f_2 as InstanceProvider
import app.dialogs.DialogBuilder
import app.dispatch2.DispatchingSupplier
import app.dispatch4.IdentityPredicate
import app.navigation5.ScreenHost
import app.dispatch8.ProfileSource as UseCase
import app.driver.core.ActivityFunction
import app.driver.core.ResultOps
import app.driver.core.UrlResolver
import app.enums.Ordinals
import event.Event as Callback
import app.events.ConfirmCallEvent
import app.events.TermsEvent
import images.ImageLoader as ImageProvider
import intents.Callbacks as BackEvent
import app.compose2.CommonListState as ContactsState
import app.compose2.CommonListItemState as LinkItem
import intents.ItemClick as LinkSelected
import app.links.SocialNetwork
import app.links.SupportLink
import app.location.LocationSourceRegistry
import app.location.provider.SourceProvider
import location.LocationSource as LocationService
import app.location.source.LocationSourceFactory
import app.factory2.ChainedTask as ComposeFunction
import app.match.LinkMatcher
import dranonor.BaseMessage as ScreenFactory
import app.providers.ScreenRouter as RouteCallback
import d50.h_2 as MaybeStream
import o50.f_2 as MaybeDefer
import o50.r_2 as MaybeMap
import app.rx.ops.SingleFilter
import app.util.FlowUtils as RxHooks
import r50.f_2 as SingleHook
import r50.i_2 as SingleMap
import app.callback.SessionStore as UserSession
import app.shell.ComponentContainer
import app.social.SocialLinks
import app.ui.screens.BaseScreen
import app.ui.state.EmptyValue
import app.util.Results
import app.core4.ListMerger as Utils
import app.analytics2.MultiPurposeAdapter
import app.company.CompanyComponent
import app.company.CompanyRepository
import strings.SessionInfo

/**
 * Mode decides both the list content and the header. When onCloseAction is given, a back press
 * runs it instead of finishing the screen.
 */
class SupportContactsPresenter(
    container: ComponentContainer,
    val mode: Int,
    val contacts: BrandContact,
    onCloseAction: Runnable?,
) : BaseScreen(container) {
    /**
     * Set in initDependencies. The type-2 tap branch casts its loader to AddressRepository to
     * reach the stored default address, so it must be built from that repository.
     */
    lateinit var addressUseCase: UseCase
    lateinit var configUseCase: UseCase
    lateinit var locationSource: LocationSourceRegistry
    lateinit var iconProvider: ImageProvider
    lateinit var linkHandler: UrlResolver
    lateinit var userSession: UserSession
    lateinit var strings: InstanceProvider<SessionInfo>
    lateinit var companyComponent: CompanyComponent

    /**
     * Holds the target tapped under type ordinal 1 until the call dialog is confirmed. Every
     * confirmation event resets it to null, including when it was already null.
     */
    var pendingItem: LinkTarget? = null

    // Mode 3 lists only the legal documents, the other modes list the contact channels.
    val linkItems = ArrayList<LinkTarget>(3).apply {
        val uType = LinkType.URL
        // Capacity 3 is only a starting size. In the non-3 modes up to six entries can be added,
        // for example four channels plus the phone plus LEGAL, while mode 2 with only a phone and
        // a terms URL gives CALL followed by LEGAL.
        if (mode == 3) {
            if (Utils.hasText(contacts.termsUrl)) add(LinkTarget(contacts.termsUrl, uType, SupportLink.TERMS))
            if (Utils.hasText(contacts.copyrightUrl)) add(LinkTarget(contacts.copyrightUrl, uType, SupportLink.COPYRIGHT))
            if (Utils.hasText(contacts.privacyUrl)) add(LinkTarget(contacts.privacyUrl, uType, SupportLink.PRIVACY_POLICY))
        } else {
            if (Utils.hasText(contacts.driverPortalLink)) add(LinkTarget(contacts.driverPortalLink, uType, SupportLink.DRIVER_PORTAL))
            if (Utils.hasText(contacts.customerSupportLink)) add(LinkTarget(contacts.customerSupportLink, uType, SupportLink.SUPPORT))
            if (Utils.hasText(contacts.driverSupportLink)) add(LinkTarget(contacts.driverSupportLink, uType, SupportLink.SUPPORT))
            if (Utils.hasText(contacts.contactPhone)) add(LinkTarget(contacts.contactPhone, LinkType.PHONE, SupportLink.CALL))
            if (Utils.hasText(contacts.contactEmail)) add(LinkTarget(contacts.contactEmail, LinkType.EMAIL, SupportLink.EMAIL))
            // Mode 2 gets one LEGAL entry with a null value that stands for whichever legal URLs
            // exist. The URLs themselves are not added as separate rows.
            if (mode == 2 && (Utils.hasText(contacts.termsUrl) || Utils.hasText(contacts.copyrightUrl) || Utils.hasText(contacts.privacyUrl))) {
                add(LinkTarget(null, LinkType.LEGAL, SupportLink.LEGAL))
            }
        }
    }

    val onClose: Runnable? = onCloseAction

    /**
     * Built once at construction from the base screen's navigator and the processor's activity
     * navigator. Only the type-3 tap branch uses it.
     */
    val navigator6 = ScreenHost(navigator, container, processor.activityNavigator)

    /**
     * Posts the first state as soon as the screen is built, so every dependency read by updateView
     * must already be set.
     */
    init {
        updateView()
    }

    /**
     * Only a LOCALE result rebuilds the view, so titles and labels follow the new language. All
     * other Block values are ignored.
     */
    override fun onResult(value: Block) {
        when (value) {
            Block.LOCALE -> updateView()
            else -> {}
        }
    }

    /**
     * Rebuilds the whole list state from linkItems and contacts on every call. skipAnimation is
     * passed through unchanged into ContactsState, and the type-2 tap sets it to true.
     */
    fun updateView(skipAnimation: Boolean = false) {
        val backIcon = iconProvider.load("ARROW_LEFT")
        // Mode 1 hides the back button, and every other mode shows it.
        val showBack = mode != 1
        val locale = context.strings().localeCode()
        val resources = context.strings()

        // The title is chosen from Ordinals.of(mode), not from mode directly. Any ordinal other
        // than 1 or 2 gets an empty title.
        val title = when (Ordinals.of(mode)) {
            1 -> resources.driverTitle()
            2 -> resources.customerTitle()
            else -> ""
        }
        val noteResources = context.strings()
        // Only ordinal 0 shows the header note, and every other mode passes a null subtitle.
        val subtitle = if (Ordinals.of(mode) != 0) null else noteResources.headerNote()
        val labels = context.strings()

        val mappedLinks = ArrayList<LinkItem>(linkItems.size)
        for (item in linkItems) {
            val link = item.payload
            val iconName = link.icon
            // A link without an icon name gets a null icon rather than a lookup.
            val resolvedIcon = if (iconName != null) iconProvider.load(iconName) else null
            // This when has a branch for every SupportLink value, so each entry in linkItems gets
            // a label.
            val label = when (item.payload) {
                SupportLink.TERMS -> labels.termsLabel()
                SupportLink.COPYRIGHT -> labels.copyrightLabel()
                SupportLink.PRIVACY_POLICY -> labels.privacyLabel()
                SupportLink.DRIVER_PORTAL -> labels.driverPortalLabel()
                SupportLink.SUPPORT -> labels.supportLabel()
                SupportLink.CALL -> labels.callLabel()
                SupportLink.EMAIL -> labels.emailLabel()
                SupportLink.LEGAL -> labels.legalLabel()
            }
            mappedLinks.add(LinkItem(link, resolvedIcon, label))
        }

        // Mode 3 shows no social links. Other modes add one item per non-blank social URL, in the
        // fixed order Facebook, Instagram, Twitter, VK.
        val mappedSocials: List<LinkItem> = if (3 == mode) {
            emptyList()
        } else {
            ArrayList<LinkItem>(3).apply {
                if (Utils.hasText(contacts.facebookUrl)) add(SocialLinks.build(iconProvider, SocialNetwork.FACEBOOK))
                if (Utils.hasText(contacts.instagramUrl)) add(SocialLinks.build(iconProvider, SocialNetwork.INSTAGRAM))
                if (Utils.hasText(contacts.twitterUrl)) add(SocialLinks.build(iconProvider, SocialNetwork.TWITTER))
                if (Utils.hasText(contacts.vkUrl)) add(SocialLinks.build(iconProvider, SocialNetwork.VK))
            }
        }

        val combined = Utils.merge(mappedLinks, mappedSocials)
        // The state carries the back icon, the back-button flag, the locale code, the animation
        // flag, the headers, and the merged list.
        postToHandler(ContactsState(backIcon, showBack, locale, skipAnimation, title, subtitle, combined))
    }

    override fun onEvent(event: Callback) {
        val errorHandler = IdentityPredicate.ON_ERROR
        val disposables = disposables
        // The user confirmed the call dialog.
        if (event is TermsEvent && event.kind == ConfirmCallEvent.CONFIRM_CALL) {
            // Starts the call only if a target is pending. The dialer state must be present, its
            // value must pass PhoneCheck for the target's value, and only then is it mapped
            // through ActivityFunction.
            pendingItem?.let { item ->
                val resolver = linkHandler
                val uid = item.value
                val state = resolver.dialer.state()
                val triggerFlow = RxHooks.wrapMaybe(SingleFilter(2, state, ResultOps.IS_PRESENT))
                val confirmFlow = RxHooks.wrapMaybe(MaybeMap(triggerFlow, ResultOps.VALUE, 1)).filter(PhoneCheck(5, uid, false))
                val result = RxHooks.wrapMaybe(MaybeMap(confirmFlow, ActivityFunction(resolver, 0), 1))
                    .defaultIfEmpty(EmptyValue())
                    .onErrorReturnItem(EmptyValue())
                disposables.add(result.subscribe(ResultHandler(this, 18), errorHandler))
            }
            // Cleared even when nothing was pending, so a repeated confirmation cannot start a
            // second call.
            pendingItem = null
            return
        }

        if (event is BackEvent) {
            val runnable = onClose
            if (runnable != null) {
                runnable.run()
                return
            }
            finish()
            return
        }

        if (event is LinkSelected) {
            val kind = event.kind
            if (kind is SupportLink) {
                // The tapped kind is looked up again in linkItems. If no target matches, the tap
                // does nothing.
                val matched = Utils.find(linkItems, LinkMatcher(kind, 15)) as LinkTarget?
                if (matched != null) {
                    val payload = matched.value
                    // Dispatch goes by the ordinal of the target's LinkType. An ordinal outside 0
                    // to 3 does nothing.
                    when (matched.type.ordinal) {
                        0 -> disposables.add(
                            linkHandler.resolveUrl(payload).subscribe(ResultHandler(this, 18), errorHandler)
                        )
                        1 -> {
                            // Stored before the dialog is shown, so the confirmation event in the
                            // first branch of onEvent can read it.
                            pendingItem = matched
                            val strings = context.strings()
                            val dialog = DialogBuilder(5)
                            dialog.title = strings.callTitle()
                            // The message shows the payload after Utils.normalize, while the call
                            // itself later uses the raw value.
                            dialog.message = strings.callMessage(Utils.normalize(payload))
                            dialog.positiveButton(ValueFactory(4), strings.callButton())
                            dialog.negativeButton(ButtonCallback(8), strings.cancelButton())
                            val request = dialog.build()
                            presenter.dialogs.show(request)
                        }
                        2 -> {
                            val host = getServiceActor()
                            val account = userSession.accountInfo
                            // Reposts the current state without animation before the address chain
                            // starts.
                            updateView(skipAnimation = true)
                            val repository = addressUseCase.loader as AddressRepository
                            val settings = repository.settings
                            if (settings.defaultAddress != null) {
                                Analytics.track("DEV_Geo_Default_Address_Already_Geocoded")
                            }
                            // Uses the stored default address if there is one, else loads it first.
                            val cached = MaybeStream.m(settings.defaultAddress)
                            val address = cached.switchIfEmpty(RxHooks.wrapMaybe(MaybeDefer(DispatchingSupplier(repository, 8), 1)))
                            // A missing address becomes Results.EMPTY, turning the Maybe into a
                            // Single, so the later steps always run.
                            val prepared = RxHooks.wrapMaybe(MaybeMap(address, AddressMapper(2), 1)).defaultIfEmpty(Results.EMPTY)
                            val withLoading = RxHooks.wrapSingle(SingleHook(prepared, ActionRunnable(this, 6), 0))
                            // The prepared address is combined with the matched target, the
                            // account info, and the service actor read before the chain was built.
                            val composed = RxHooks.wrapSingle(SingleMap(withLoading, ComposeFunction(this, matched, account, host, 2), 1))
                            disposables.add(
                                RxHooks.wrapSingle(SingleMap(composed, ResultFunction(this, 12), 0))
                                    .subscribe(ResultHandler(this, 18), errorHandler)
                            )
                        }
                        3 -> {
                            val navigator = navigator6
                            disposables.add(
                                navigator.openScreen(this, ScreenFactory(7, navigator, contacts), RouteCallback(navigator, 18)).subscribe()
                            )
                        }
                    }
                }
            } else if (kind is SocialNetwork) {
                // Each social network's ordinal picks its URL. A null URL or an unknown ordinal
                // means nothing is opened.
                val targetUrl = when (kind.ordinal) {
                    0 -> contacts.facebookUrl
                    1 -> contacts.twitterUrl
                    2 -> contacts.instagramUrl
                    3 -> contacts.vkUrl
                    else -> null
                }
                if (targetUrl != null) {
                    disposables.add(
                        linkHandler.resolveUrl(targetUrl).subscribe(ResultHandler(this, 18), errorHandler)
                    )
                }
            }
        }
    }

    /**
     * Fills every lateinit field from the screen-scope dependencies. The tracker, location
     * service, image provider, and URL resolver are checked for null before use.
     */
    override fun initDependencies() {
        val dependencies = component.screenScope.dependencies
        val activityComponent = dependencies.activityComponent
        val screenTracker = activityComponent.tracker()
        NullChecks.checkNotNullFromComponent(screenTracker)
        mainHandler = screenTracker
        // This same repository instance is what the type-2 tap branch later casts back from
        // addressUseCase.loader.
        val repository = dependencies.addressRepository.get() as AddressRepository
        addressUseCase = UseCase(repository, 14)
        val configCache = activityComponent.configCache()
        configUseCase = UseCase(configCache, 15)
        // The location service is wrapped in a factory, then a provider, then a registry, and only
        // the registry is stored.
        val locationService = (dependencies.parent.locationServices as InstanceProvider<*>).get() as LocationService
        NullChecks.checkNotNullFromComponent(locationService)
        val sourceFactory = LocationSourceFactory(locationService)
        val sourceProvider = SourceProvider(sourceFactory, 11)
        locationSource = LocationSourceRegistry(sourceProvider)
        val imageProvider = activityComponent.imageProvider()
        NullChecks.checkNotNullFromComponent(imageProvider)
        iconProvider = imageProvider
        val resolver = activityComponent.app.components.urlResolvers.get() as UrlResolver
        NullChecks.checkNotNullFromProvides(resolver)
        linkHandler = resolver
        userSession = activityComponent.userSession()
        // The provider reads context.strings() each time it is asked, not once at this point.
        strings = InstanceProvider { context.strings() }
        companyComponent = CompanyComponent(MultiPurposeAdapter(CompanyRepository(processor.authManager), 13))
    }
}
