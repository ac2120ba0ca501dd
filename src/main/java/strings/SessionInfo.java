package strings;

/**
 * The app's display texts in one language: each method gives one text, the methods with parameters
 * build theirs from the values passed in. Callers name it SessionInfo, CommonTexts, StringTable,
 * Localization, TextResources or CommonStrings; AppContext gives it, built by
 * FormatFactory (kind 0) from CoroutineUtils.findStrings or FallbackSessionInfo.
 */
public interface SessionInfo {
    String acceptLabel();

    String accessBlockedMessage();

    String accessErrorMessage();

    String accountErrorMessage();

    String additionalCostLabel();

    String addPhotoLabel();

    String alertAction();

    String alertSecondaryAction();

    String alertTitle();

    String aliasHiddenText();

    String aliasShownText();

    String alternateActionLabel();

    String amountHint();

    String approvalConfirmLabel();

    String approvalMessage();

    String approvalTitle();

    String areYouSure();

    String askDetailsMessage();

    String askDetailsTitle();

    String authErrorMessage();

    String authErrorTitle();

    String avatarCaption();

    String back();

    String backButtonLabel();

    String backDescription();

    String backLabel();

    String bannedMessage();

    String bannedTitle();

    String blockedText();

    String blockedUntilText(String value);

    String blockingErrorMessage();

    String BonusForDriver_plus_bonus();

    String bookingHelpItem1Description();

    String bookingHelpItem1Title();

    String bookingHelpItem2Description();

    String bookingHelpItem2Title();

    String bookingHelpItem3Description();

    String bookingHelpItem3Title();

    String bookingHelpItem4Description();

    String bookingHelpItem4Title();

    String call();

    String callAction();

    String callMessage();

    String callPhone();

    String calendarEventTitle(String appName);

    String callTitle();

    String cameraLabel();

    String cameraPermissionMessage();

    String cameraPermissionText();

    String cancel();

    String cancelFailedMessage();

    /** The toast when the driver confirms a trip without a tariff cost (PaymentSummaryController.confirmTotal). */
    String tariffUnavailable();

    String cancelLabel();

    String cancellationFeeMessage(String value);

    String cancelledMessage();

    String cancelOrder();

    String cancelOrderTitle();

    String cancelReasonTitle();

    String cancelRejectedMessage();

    String cancelText();

    String cancelWithFeeMessage(String value);

    String cardAddedText();

    String cardBlockedText();

    String cardholderHint();

    String cardNotAddedText();

    String cardPaymentText();

    String cashPaymentText();

    String changePhotoLabel();

    String channelsDescription();

    String channelsSaveLabel();

    String channelsTitle();

    String checkoutTitle();

    String choosePhotoLabel();

    String clearLabel();

    String close();

    String closeDescription();

    String closeLabel();

    String closeText();

    String codeExpiredMessage();

    String codeHint();

    String codeRequestedText();

    String colorHint();

    String commissionLabel();

    String companyRejectedText();

    String completedMessage();

    String confirm();

    String confirmCancellation();

    String confirmCancelMessage();

    String confirmDisabledText();

    String confirmEnabledText();

    String confirmLabel();

    String confirmLeaveLabel();

    String confirmMessage();

    String confirmText();

    String confirmTitle();

    String continueAction();

    String copyCodeLabel();

    String corporatePaymentText();

    String creditButtonText();

    String currencySymbol();

    String customerSectionTitle();

    String cvvHint();

    String darkModeLabel();

    String dateRequiredText();

    String daySuffix();

    String defaultSupportSubject();

    String deleteAccountLabel();

    String deleteAccountMessage();

    String deleteAccountTitle();

    String deleteLabel();

    String depositMessage(String value);

    String detailsTitle();

    String deviceModeLabel();

    String dialogMessage();

    String dialogTitle();

    String discardChangesMessage();

    String discardChangesTitle();

    String discardLabel();

    String discountLabel();

    String dismiss();

    String dismissLabel();

    String dispatcherOfferLabel();

    String distanceLabel();

    String documentsTitle();

    String downloadMessage();

    String downloadTitle();

    String driveMeHomeRidesCounter(String value, String second);

    /** The drive-me-home screen's texts (ProductChoiceScreen, ResultConsumer 0); wording assumed. */
    String subheaderText();

    String bodyText();

    String buttonText();

    String ridesLabelText();

    String defaultRidesText();

    String dropOffLabel();

    String dropPriceLabel();

    String durationLabel();

    String editProfileTitle();

    String emailErrorTitle();

    String emailHint();

    String emailInvalidMessage();

    String emailLimitTitle();

    String emailTakenMessage();

    String endTimeLabel();

    String errorActionText();

    String errorMessage();

    String errorText();

    String errorTitle();

    String estimationAction();

    String estimationTitle();

    String etaTitle();

    String exitConfirmMessage();

    String exitDialogMessage();

    String exitDialogTitle();

    String expiredCodeMessage();

    String expiredLabel();

    String expiresSoonText();

    String expiryHint();

    String extraAmountLabel();

    String extraAmountText(String value);

    String extraChargeLabel();

    String extrasPriceLabel();

    String fawryHint();

    String feeLabel();

    String feeMessage(String value);

    String feeRefundLabel(String value);

    String finalizePaymentTitle();

    String finalPriceLabel();

    String finishTripText();

    String fixedPriceLabel();

    String flashCallHint(String value, String second);

    String flashCallLimitMessage(String value);

    String flashCallTitle();

    String footerText();

    String formatArrival(String value, String second);

    String formatLevel(String value);

    String formatLevelExpiry(String value);

    String formatSendMessage(String value, String second, String third, String fourth);

    String formatTimeAndDistance(String value, String second);

    String formatWorkingHours(String value, String second);

    String galleryLabel();

    String gatewayErrorText();

    String genericError();

    String genericFailureMessage();

    String getAcceptLabel();

    String getAppearanceText();

    String getAttentionMessage();

    String getAttentionTitle();

    String getBlockedTitle();

    String getBubbleDisabledText();

    String getBubbleEnabledText();

    String getCancelText();

    /** The screen overlay page's text under its title (app.keys.ArrowKeyHandler; wording assumed). */
    String getCategory();

    String getCloseLabel();

    String getCloseText();

    String getCommentHint();

    String getConfirmText();

    String getContactText();

    String getDefaultBlockMessage();

    String getDefaultDocumentHint();

    String getDefaultDocumentLabel();

    String getDialogTitle();

    String getDocumentNumber();

    String getEarningsText();

    String getEighthButtonLabel();

    String getEmailError();

    String getEmptyMessageError();

    String getFifthButtonLabel();

    String getFifthRatingLabel();

    String getFirstBlockMessage();

    String getFirstButtonLabel();

    String getFirstRatingLabel();

    String getFourthButtonLabel();

    String getFourthRatingLabel();

    String getInputHint();

    /** The screen overlay page's title (app.keys.ArrowKeyHandler; wording assumed). */
    String getKeyName();

    String getLocationMessage();

    String getLocationText();

    String getLocationTitle();

    String getMessage();

    String getNationalNumberError();

    String getNavigationText();

    String getNinthButtonLabel();

    String getNotificationText();

    String getOfflineText();

    String getOnlineText();

    String getOverlayText();

    String getPlaceholder();

    String getPopupMessage();

    String getPopupPrimaryButtonText();

    String getPopupSecondaryButtonText();

    String getPopupTitle();

    String getPushMessage();

    String getPushTitle();

    String getRatingTitle();

    String getRestrictionsText();

    /** The screen overlay page's hint beside the bubble switch (app.keys.ArrowKeyHandler; wording assumed). */
    String getScope();

    String getSearchHint();

    String getSecondBlockMessage();

    String getSecondButtonLabel();

    String getSecondRatingLabel();

    String getServiceTypesText();

    String getSeventhButtonLabel();

    String getSignupNotice();

    String getSixthButtonLabel();

    String getSkipText();

    String getSubscriptionText();

    String getSubtitle();

    String getTenthButtonLabel();

    String getThirdRatingLabel();

    String getTitle();

    String getTrackingMessage();

    String getTrackingTitle();

    String giftCardPaymentText();

    String headerText();

    String helpLabel();

    String helpText();

    String hint();

    String hourSuffix();

    String infoConfirmLabel();

    String infoDismissLabel();

    String infoMessage();

    String infoTitle();

    String inputHint();

    String invalidCodeMessage();

    String invalidEmail();

    String invalidEmailError();

    String invalidNationalNumber();

    String invalidPhoneError();

    String invalidValueText();

    String keepAccountLabel();

    String kilometersUnit();

    String labelHint();

    String laterLabel();

    String licenseAction();

    String licenseDescription();

    String licenseHint();

    String licenseText();

    String licenseTitle();

    String lightModeLabel();

    String listSubtitle();

    String loadErrorText();

    String loadingTitle();

    String locationMessage();

    String locationTitle();

    /** The map pin's title for the driver's own location (the address formatter, app.pricing.PushNotification). */
    String pinTitle();

    /** "2" where the street-level address parts are written from the widest (district) to the street. */
    String addressOrder();

    /** The street part of an address as the language writes it. */
    String formatStreet(String street);

    String loginMessage();

    String loginRequiredMessage();

    String loginTitle();

    String logoutQuestion();

    String logoutTitle();

    String menuTitle();

    String message();

    String metersUnit();

    String milesUnit();

    String minuteSuffix();

    String minutesUnit();

    String missingTotalText();

    String modelHint();

    String multiplierLabel();

    String myOrdersLabel();

    String nameRequiredError();

    String navigationTitle();

    String newPassengerLabel();

    String nextTransferText();

    String no();

    String noFundsText();

    String noteLabel();

    String notesPriceLabel();

    String noticeMessage();

    String noticeTitle();

    String offerAction();

    String offerMessage();

    String offerPushBody();

    String offerPushTitle();

    String offersTitle();

    String offerTitle();

    String offerTypeLabel();

    String ok();

    String okLabel();

    String okText();

    String openIntegration();

    String openLabel();

    String ordersTitle();

    String orderTimeLabel();

    String otherCardPaymentText();

    String otherChannelLimitMessage(String value);

    String otherChannelTitle();

    String otherChargesLabel();

    String otherOptionLabel();

    String paidAmountTitle();

    String passengerHint();

    String passengerLabel(String value);

    String passengersHint();

    String paymentButtonText();

    String paymentErrorText();

    String paymentTitle();

    String permissionTitle();

    String phoneErrorTitle();

    String phoneHint();

    String phoneInvalidMessage();

    String phoneLimitTitle();

    String phoneOptionAction();

    String phoneOptionCancel();

    String phoneOptionMessage();

    String phoneOptionsMessage();

    String phoneOptionsTitle();

    String phoneOptionTitle();

    String phoneTakenMessage();

    String phoneVerificationButton();

    String phoneVerificationMessage();

    String phoneVerificationTitle();

    String photoHint();

    String pickupLabel();

    String pickupPriceLabel();

    String pickupRouteSummary(String value, String second);

    String pixHint();

    String plateHint();

    String postalCodeHint();

    String postalCodeText();

    String prepaidLabel();

    String previewLabel();

    String primaryActionLabel();

    String primaryErrorMessage();

    String primaryReasonText();

    String profileErrorMessage();

    String profileErrorTitle();

    String profileHeader();

    String profileNoticeAction();

    String profileNoticeMessage();

    String profileTitle();

    String progressTitle();

    String promptAction();

    String promptMessage();

    String promptTitle();

    String reconnectTitle();

    String refundedMessage();

    String regenerateCodeLabel();

    String removePhotoLabel();

    String replaceLabel();

    String requiredFieldText();

    String resendCodeText();

    String resendConfirmMessage();

    String retryableErrorMessage();

    String retryErrorText();

    String retryMessage();

    String retryText();

    String retryTitle();

    String reviewDialogMessage();

    String reviewDialogTitle();

    String routeLabel();

    String savedLabel();

    String saveLabel();

    String screenTitle();

    String secondaryErrorMessage();

    String secondaryReasonText();

    String secondSuffix();

    String secondsUnit();

    String secondsFormat(String value);

    String sendLabel();

    String sessionErrorMessage();

    String sessionErrorTitle();

    String settingsButtonLabel();

    String settingsTitle();

    /** The operation status screen's header (StatusScreenController's status mode). */
    String statusTitle();

    String onTheWayTitle();

    String inTripTitle();

    String singleExtraText();

    String smsCodeTitle();

    String smsLimitMessage(String value);

    String startPaymentTitle();

    String startTimeLabel();

    String arrivedLabel();

    String startTripLabel();

    String stateActionText();

    String stateDialogTitle();

    String statusApprovedText();

    String statusInReviewText();

    String statusPendingText();

    String statusRejectedText();

    String stopLabel();

    String storagePermissionMessage();

    String storagePermissionText();

    String subtitleText();

    String summaryActionText();

    String summaryDialogTitle();

    String summaryMainActionText();

    String summaryMessage();

    String supportSubject(String value, String second);

    String surchargeLabel();

    String tariffLabel();

    String tariffPriceLabel();

    String terminalPaymentText();

    String terminatePaymentTitle();

    String themeSubtitle();

    /** The add-card form's labels and hints (AddCardPresenter.createHost). */
    String billingAddressText();

    String expiryText();

    String nameText();

    String numberText();

    String codeText();

    String cityText();

    /** The chat compose screen's recipient text by role (ComposePresenter: CUSTOMER primary, DRIVER secondary). */
    String getPrimaryRoleMessage();

    String getSecondaryRoleMessage();

    /** The profile screen's driver's license texts (AccountSettingsPresenter, LicenseAction 3-5). */
    String licenseErrorText();

    String photoDialogTitle();

    String photoDialogMessage();

    String photoDialogNote();

    String licenseInfoMessage();

    /** Titles of the five list options (ChatMapper kind 6, by FeedbackTopic ordinal). */
    String firstOptionTitle();

    String secondOptionTitle();

    String thirdOptionTitle();

    String fourthOptionTitle();

    String fifthOptionTitle();

    String titleActive();

    String titleInactive();

    String titleText();

    String titleWithAmount(String value);

    String tollLabel();

    String tooManyAttemptsMessage();

    String tooManyCancellationsText();

    String transactionsFooter();

    String transactionsHeader();

    String tripCostLabel();

    String tripRouteSummary(String value, String second);

    String unavailableMessage();

    String updateAvailableMessage();

    String updateAvailableTitle();

    String updateRequiredMessage();

    String updateRequiredTitle();

    String userInfoTitle();

    String vehicleInfoTitle();

    String vehiclePriceLabel();

    String vehicleTitle();

    /** The vehicle info screen (app.driver.orders.VehicleScreen, VehicleRegistrationPresenter): the line under its title, the photo note, the photo instructions, the missing-photo notice and the passenger number range error. */
    String vehicleSubtitle();

    String vehicleNote();

    String vehiclePhotoTitle();

    String vehiclePhotoMessage();

    String vehiclePhotoRequiredText();

    String passengerRangeText(String min, String max);

    String verificationCodeTitle();

    String waitingTitle();

    String waitMessage(String value);

    String walletLabel();

    String walletPaymentText();

    String warningMessage();

    String warningTitle();

    String workProfileTitle();

    String yardsUnit();

    String yearHint();

    String zipCodeText();

    String zipHint();

    // texts of the screens' presenters (ScreenPresenter and others)
    String aboveMaximumFallback();

    String aboveMaximumText(String value);

    String acceptanceLabel();

    String activateLabel();

    String allowLabel();

    String backgroundMessage();

    String backgroundTitle();

    String badgeText();

    /** The badge of a verified form field (rx.RuleApplier.bind). */
    String badgeLabel();

    String baseLevelText();

    String baseLevelTitle();

    String belowMinimumFallback();

    String belowMinimumText(String value);

    String cancelOrderLabel();

    String cancellationLabel();

    String carAmountTitle();

    String cardDeclinedText();

    String cardExpiredText();

    String checkFailedText();

    String completionLabel();

    String conditionsLabel();

    String contactsLabel();

    String costChangeNote();

    String countBadge(String value);

    String countryPlaceholder();

    String currencyLabel(String value);

    String currentLevelLabel(String value);

    String currentLevelStatus();

    String currentText();

    String currentTitle();

    String descriptionText();

    String deviceTimeText(String value);

    /** The driver's time online today, formatted (the map screen's stats). */
    String onlineTimeText(String duration);

    /** The map screen's working-radius label around the formatted active jobs count. */
    String radiusText(String count);

    /** A value followed by its change (the ladder's extra-time delta). */
    String withDelta(String delta, String value);

    String driverNoticeMessage(String value);

    String extraTimeTitle();

    String feeTitle();

    String getResultButtonText();

    String getResultMessage();

    String getScreenTitle();

    String getPermissionInfoTitle();

    String getPermissionInfoBody();

    String getPermissionInfoFooter();

    String getPermissionInfoButton();

    String actionText();

    String restrictionsTitle();

    String restrictionsDescription();

    String bookingHelpTitle();

    String doneLabel();

    String getText1();

    /** The payment method dialog's title, built from the method's display name (CreditInfoPresenter). */
    String getText24(String method);

    String gpsSourceText();

    String helpDescription();

    String helpTitle();

    String hintText();

    String hoursLabel();

    String includedOrdersText(String value);

    /** The paid orders left in the current subscription plan (dranonor.BaseMessage kind 1, ScreenPresenter's plan rows). */
    String remainingOrdersText(String value);

    String incomeText(String value);

    String insufficientFundsText();

    String licenseHelp();

    String likeTitle();

    String limitExceededText();

    String limitTitle();

    String linkMissingMessage();

    String linkPendingMessage();

    String linkTitle();

    String locationPermissionMessage();

    String locationPermissionTitle();

    String lockedText(String value);

    String lockedTitle();

    String mapNoticeMessage();

    String mapNoticeTitle();

    String nameHint();

    String nameSearchLabel();

    String networkSourceText();

    String offlineModeLabel();

    String onlineModeLabel();

    String optimizationMessage();

    String orderAmountTitle();

    String orderFeeText(String value);

    String passedLevelLabel();

    String passedLevelStatus();

    String passedText(String value);

    String passedTitle();

    String paymentFailedTitle();

    String phoneSearchLabel();

    String preorderButtonText();

    String priceCalculatingLabel();

    String priceErrorLabel();

    String priceFinalLabel();

    String promoDescription();

    String promoTitle();

    String promoUsedDescription();

    String promoUsedTitle();

    String reasonTitle();

    String restrictionMessage();

    String searchTitle();

    String searchTypeTitle();

    String serverTimeText(String value);

    String sosCallLabel();

    String sosCancelLabel();

    String sosTitle();

    String stageChangeTitle();

    String stageErrorTitle();

    String startOrderButtonText();

    String stripeConnectLabel();

    String cardLabel();

    String coinsLabel();

    String historyLabel();

    String stripeConnectedText();

    String stripeDashboardLabel();

    String stripeInfoMessage();

    String stripeInfoTitle();

    String stripeNotConnectedText();

    String timeDifferenceText(String value);

    /** A formatted time as a trip's text shows it (trip.model.FormattedTimeSupplier kind 1). */
    String timeText(String value);

    /** The time check screen's title and its message (TimeCheckPresenter). */
    String timeCheckTitle();

    String timeCheckMessage();

    /** The address picker's input hint (HintsPresenter's address field). */
    String addressHint();

    /** The address picker's "pin on map" caption (HintsPresenter). */
    String pinOnMapLabel();

    String titleHeader();

    String titleHint();

    String topLevelText();

    String topLevelTitle();

    String transferAmountText(String value);

    String transferTitle();

    /** A step counter, the step and the step count (SendMoneyPresenter's title, the second of two steps); wording assumed. */
    String format(String value, String second);

    String tripsLabel();

    String upcomingLevelLabel();

    String upcomingLevelStatus();

    String updateMessage();

    String updateTitle();

    // ScreenPresenter's settings and extra texts
    String currencyText(String value);

    String percentText(String value);

    String priceText(String value);

    String ratingText(String value);

    String settingsLabel();

    // The side menu's entries (StatusUpdater kind 2).
    String profileLabel();

    String notificationsLabel();

    String levelUpLabel();

    String feedbackLabel();

    String updateLabel();

    // Counted texts: category is the plural category of the count (app.plural.PluralRules).
    String tripCountText(String count, String category);

    String scheduledJobsText(String count, String category);

    String bonusRowTitle(String count, String category);

    // the intermediate stops' count (g5.X, app.offers.OrderItemBinder)
    String stopsLabel(String count, String category);

    String invalidCardNumber();

    String invalidExpireDate();

    String invalidCvv();

    String invalidPostalCode();

    String confirmExitText();

    String attemptsMessage(String value, String second);

    String firstNavigationAppName();

    String secondNavigationAppName();

    String thirdNavigationAppName();

    String fourthNavigationAppName();

    String alertText();

    // texts the screens read

    String toolbarTitle();

    String cardKeyLabel();

    String footerNote();

    String continueText();

    String notificationsTitle();

    String notificationsHint();

    String recipientTitle();

    String recipientDescription();

    String accountHint();

    /** The app-feedback screen's sent confirmation (app.connectivity.ScreenController kind 5). */
    String feedbackSentMessage();

    /** The company picker's subtitle (ArrowBackController). */
    String arrowBackSubtitle();

    String shellSubtitle();

    /**
     * The company picker's no-companies notice (app.presenter2.OrderPresenter, SHOW_NO_COMPANIES_NOTIFICATION):
     * its title, its message, the exit button's label and the logout button's label.
     */
    String getCompanyId();

    String getCountry();

    String getTripId();

    String getProfileId();


    /** The company picker's row for signing up without a company profile (MultiDispatcher kind 9). */
    String publicSignUpRow();

    String selectDateTitle();

    String dateLabel();

    String timeLabel();

    /** The transaction details rows' names (app.details.TransactionLabels): amount, date, time, total. */
    String transactionAmountLabel();

    String transactionDateLabel();

    String transactionTimeLabel();

    String transactionTotalLabel();

    String topUpTitle();

    String topUpMethodsTitle();

    String accountTitle();

    String topUpSuccessText();

    String topUpAmountLabel();

    String topUpHint();

    String getNotifyLabel();

    String getBidLabel();

    String startsOnText(String value);

    /** The time left until a preorder's pickup, "in 2h 5m" (measurement.g5.U; assumed). */
    String startsInText(String duration);

    String noDateText();

    String licenseUnavailableMessage();

    String profileExistsMessage();

    String similarProfileMessage();

    String wrongPasswordMessage();

    String verificationNotFoundMessage();

    String invalidNameMessage();

    String phoneBlockedMessage();

    String emailBlockedMessage();

    /** The positive button of a dialog: the OK label. */
    default String positiveText() {
        return okLabel();
    }

    /** The preorder screen's full see-later button text (PreorderPresenter): the Later label (assumed). */
    default String getDefaultValue() {
        return laterLabel();
    }

    String localeCode();

    String driverTitle();

    String customerTitle();

    String headerNote();

    String termsLabel();

    String copyrightLabel();

    String privacyLabel();

    String driverPortalLabel();

    String supportLabel();

    /** The app's brand name (DriverRegistrationController's title). */
    String brandName();

    /** The link buttons' texts under DriverRegistrationController's names. */
    default String getSupportLink() {
        return supportLabel();
    }

    default String getPrivacyLink() {
        return privacyLabel();
    }

    default String getTermsLink() {
        return termsLabel();
    }

    String callLabel();

    String emailLabel();

    String legalLabel();

    /** The call dialog's message naming the number to dial. */
    String callMessage(String value);

    /** The scheduled jobs list's day header for today (app.offers.OrderItemBinder; wording assumed). */
    String todayLabel();

    /** A scheduled job row's reject button, beside acceptLabel (app.offers.OrderItemBinder; wording assumed). */
    String rejectLabel();

    /** tripRouteSummary under the name app.offers.OrderItemBinder calls it by (a job row's trip duration and distance). */
    default String tripTimeLabel(String value, String second) {
        return tripRouteSummary(value, second);
    }

    /** The location policy dialog's title (LocationPolicyPresenter; wording assumed). */
    String describe();

    /** The location policy dialog's message around the policy text the screen got (LocationPolicyPresenter; wording assumed). */
    String describe(String value);

    /** The location permission dialog of LocationPermissionPage (its title, message and two buttons): the location permission texts, allow and cancel, as ScreenPresenter 20 builds the same dialog (assumed join). */
    default String locationDialogTitle() {
        return locationPermissionTitle();
    }

    default String locationDialogMessage() {
        return locationPermissionMessage();
    }

    default String locationDialogConfirm() {
        return allowLabel();
    }

    default String locationDialogDecline() {
        return cancelLabel();
    }

    /** A dialog's call button: the call label. */
    default String callButton() {
        return call();
    }

    /** A dialog's cancel button: the cancel label. */
    default String cancelButton() {
        return cancelLabel();
    }

    /**
     * The app's version name, as the update prompt shows it (ChildControllerFactory kind 4 reads it
     * from the texts): the build's own (config.BuildSettings).
     */
    default String getVersionName() {
        return config.BuildSettings.getCurrent().getVersionName();
    }

    /** The driver main page's title (DriverMainPresenter.createHost, from its host's texts, ScreenPresenter 14): the driver title (assumed). */
    default String displayName() {
        return driverTitle();
    }

    /** The rating screen's submit button (RatingPresenter); wording assumed. */
    String getSubmitText();

    /** The rating screen's payment status, paid / awaiting payment (ScreenController kind 17); wording assumed. */
    String tripPaidText();
    String tripUnpaidText();

    /** The rating screen's thank-you dialog after a cash or terminal trip (ScreenController kind 17); wording assumed. */
    String thankYouMessage();

    /** The drive-me-home dialog's switch-off button (ScreenController kind 17); wording assumed. */
    String switchOffDriveMeHome();

    /** The transactions list's toolbar title (TransactionPresenter); wording assumed. */
    String transactionsTitle();

    /** The background restrictions screen's subtitle (RestrictionsPresenter); wording assumed. */
    String restrictionsSubtitle();

    /** The payment summary's total row title. */
    String totalTitle();

    /** The payment summary's report-an-issue button. */
    String reportIssue();

    /** The payment summary's change-the-total button. */
    String changeTotal();

    /** The credit screen's message bar for a chosen payment method's account (dranonor.BaseMessage kind 9, CreditInfoPresenter event 8): the account code and the method's name; wording assumed. */
    String open(String value, String second);

    /** actionText under the name kp.AccountEditPresenter's screen binds its action label by. */
    String getActionText();

    /** descriptionText under the name kp.AccountEditPresenter's screen binds its body label by (its string table, ScreenController.getState()). */
    String getDescription();

    /** footerText under the name kp.AccountEditPresenter's screen binds its footer label by. */
    String getFooter();

    /** The label of kp.PaymentSelectionPresenter's panel switch (its firstSwitch); wording assumed. */
    String getFirstSwitchValue();

    /** format (the step counter) under the name PhoneSearchFragment builds its title by: step 1 of the send-money flow's 2. */
    default String combine(String value, String second) {
        return format(value, second);
    }
}
