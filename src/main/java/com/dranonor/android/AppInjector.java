/*
 * Gathers into one abstract class the inject overloads required by five interfaces, so that a
 * single concrete subclass can stand behind AppComponent, ApplicationInjector,
 * ViewInjector.Injector, FragmentInjector.Injector and ActivityInjector at once. Each overload
 * takes one type of object, from activities, fragments and presenters to view holders, views,
 * receivers and processors, and returns nothing, so whatever it does has to land on the argument
 * or on the subclass's own state. The class has no fields and no method bodies, so it shares no
 * state and imposes no order of calls. A caller reaches a member only through Java's compile-time
 * overload resolution on the declared type of the argument it passes.
 */
package com.dranonor.android;

import activityinjection.ActivityInjector;
import adherence.MedicationAdherenceFragment;
import adherence.MedicationAdherencePresenterImpl;
import app.inbox.AttachmentItem;
import auth.oauth.OAuthCallbackFragment;
import auth.oauth.OAuthPresenter;
import ftue.signin.SignInPresenter;
import app.activity.BaseFragment;
import app.common.BrowserLauncher;
import healthmetrics.history.chart.ObservationChartView;
import app.chat.ChatActivity;
import chat.choice.ChoiceViewHolder;
import configurations.ConfigurationsInfoPresenterImpl;
import embedded.SdkEmbeddedDialogFragment;
import embedded.SdkEmbeddedDialogPresenterImpl;
import app.zalnotix.emailvalidation.EmailValidationFragment;
import flow.FlowProcessor;
import forceupdate.ForceUpdatePresenterImpl;
import fragmentinjection.FragmentInjector;
import history.HistoryAdapter;
import html.content.HtmlContentPresenter;
import app.chat.ui.BaseInputFragment;
import item.ItemView;
import chat.input.KeyboardHeightPickerFragment;
import ftue.loyalty.FtueLoyaltyChooseCardFragment;
import ftue.loyalty.ScanCardFragment;
import ixsator.IxsaTorFragment;
import app.notification.AnalyticsNotificationReceiver;
import ui.healthmetrics.ObservationItemViewHolder;
import app.mvp.Presenter;
import processor.Processor;
import processor.TertiaryProcessor;
import receiver.Receiver;
import app.notification.MedicationReminderReceiver;
import app.common.SafetyNetChecker;
import screen.Screen;
import secondaryflow.SecondaryProcessor;
import app.zalnotix.password.ResetPasswordPresenterImpl;
import app.settings.security.SecurityFragment;
import app.settings.security.SecurityPresenterImpl;
import app.shortcut.HealthProfileShortcutHandler;
import app.shortcut.MedicationRecordShortcutHandler;
import app.shortcut.RiskShortcutHandler;
import app.shortcut.SurveyShortcutHandler;
import app.shortcut.ThirdPartyShortcutHandler;
import app.signup.SignupFragment;
import app.signup.SignupPresenterImpl;
import userprofile.UserListFragment;
import profile.userlist.UserProfileListFragment;
import profile.userlist.UserProfileListPresenterImpl;
import viewinjection.ViewInjector;

import com.dranonor.android.core.activity.LauncherActivityCB;
import com.dranonor.android.core.receiver.ReminderConfigurationNeededReceiver;
import com.dranonor.android.core.utils.dialog.InputDialogFragment;
import com.dranonor.android.core.utils.dialog.LengthDialogFragment;
import com.dranonor.android.manager.LocaleChangeReceiver;
import com.dranonor.android.manager.ReminderOccurrenceReceiver;
import com.dranonor.android.manager.ReminderSyncWorker;
import com.dranonor.android.module.account.AccountFragment;
import com.dranonor.android.module.account.AccountPresenterImpl;
import com.dranonor.android.module.apppreferences.AppPreferencePresenter;
import com.dranonor.android.module.apppreferences.AppPreferencesFragment;
import com.dranonor.android.module.calendar.CalendarDayFragment;
import com.dranonor.android.module.calendar.CalendarDayPresenter;
import com.dranonor.android.module.calendar.CalendarFragment;
import com.dranonor.android.module.calendar.CalendarPresenterImpl;
import com.dranonor.android.module.calendar.MedicationReminderViewHolder;
import com.dranonor.android.module.common.chat.input.ChatInputKeyboardFragment;
import com.dranonor.android.module.common.file.FileViewerPresenterImpl;
import com.dranonor.android.module.common.instructions.InstructionsScreenFragment;
import com.dranonor.android.module.common.instructions.InstructionsScreenPresenterImpl;
import com.dranonor.android.module.common.instructions.InstructionsScreenUserPrefUnitsEpoxyModel;
import com.dranonor.android.module.common.survey.chatapi.ChatProcessorPresenter;
import com.dranonor.android.module.common.survey.wizard.WizardPresenterImpl;
import com.dranonor.android.module.common.survey.wizard.steps.basics.BasicsStepPresenter;
import com.dranonor.android.module.common.survey.wizard.steps.basics.WizardMultiInputStepFragment;
import com.dranonor.android.module.common.survey.wizard.steps.customs.AdvisoryMessageStepFragment;
import com.dranonor.android.module.common.survey.wizard.steps.customs.AdvisoryMessageStepPresenterImpl;
import com.dranonor.android.module.common.survey.wizard.steps.customs.StoreStepFragment;
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardBarcodeStepFragment;
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardConsentStepFragment;
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardConsentStepPresenterImpl;
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardPharmacyAccessSummaryStepFragment;
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardPharmacyAccessSummaryStepPresenterImpl;
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardRexallBarcodeStepPresenterImpl;
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardStoreStepPresenterImpl;
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardEntryPresenterImpl;
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardEssentialsStepFragment;
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardEssentialsStepPresenterImpl;
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardMultiChoicePresenterImpl;
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardMultiChoiceStepFragment;
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardResourceStepFragment;
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardStepFragment;
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardStepPresenterImpl;
import com.dranonor.android.module.documents.DocumentPresenterImpl;
import com.dranonor.android.module.documents.DocumentsListFragment;
import com.dranonor.android.module.documents.file.DocumentDetailPresenter;
import com.dranonor.android.module.entrypoint.EntryPointActivity;
import com.dranonor.android.module.entrypoint.EntryPointPresenterImpl;
import com.dranonor.android.module.feed.FeedListFragment;
import com.dranonor.android.module.feed.FeedListPresenterImpl;
import com.dranonor.android.module.ftue.FtueActivity;
import com.dranonor.android.module.ftue.fragment.emailvalidation.FtueEmailValidationPresenterImpl;
import com.dranonor.android.module.ftue.fragment.finalizeaccount.FtueFinalizeAccountPresenterImpl;
import com.dranonor.android.module.ftue.fragment.loyalty.card.FtueLoyaltyEnterCardPresenterImpl;
import com.dranonor.android.module.ftue.fragment.loyalty.card.FtueLoyaltyScanCardPresenterImpl;
import com.dranonor.android.module.ftue.fragment.walkthrough.FtueWalkthroughFragment;
import com.dranonor.android.module.ftue.fragment.walkthrough.FtueWalkthroughPageFragment;
import com.dranonor.android.module.ftue.fragment.walkthrough.FtueWalkthroughPresenter;
import com.dranonor.android.module.hra.detail.RiskDetailFragment;
import com.dranonor.android.module.hra.detail.RiskDetailPresenterImpl;
import com.dranonor.android.module.hra.list.RiskListFragment;
import com.dranonor.android.module.hra.list.RiskListPresenterImpl;
import com.dranonor.android.module.inbox.InboxListPresenterImpl;
import com.dranonor.android.module.inbox.detail.InboxDetailFragment;
import com.dranonor.android.module.inbox.detail.InboxDetailPresenterImpl;
import com.dranonor.android.module.loyalty.card.LoyaltyCardFragment;
import com.dranonor.android.module.loyalty.card.LoyaltyCardPresenterImpl;
import com.dranonor.android.module.loyalty.header.LoyaltyHeaderFragment;
import com.dranonor.android.module.loyalty.header.LoyaltyHeaderPresenterImpl;
import com.dranonor.android.module.loyalty.header.LoyaltyOfferTabHeaderFragment;
import com.dranonor.android.module.loyalty.header.LoyaltyOfferTabHeaderPresenterImpl;
import com.dranonor.android.module.loyalty.offer.LoyaltyOfferDetailsFragment;
import com.dranonor.android.module.loyalty.offer.LoyaltyOfferDetailsPresenterImpl;
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferListFragment;
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferListPresenterImpl;
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferTabFragment;
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferTabPresenter;
import com.dranonor.android.module.loyalty.rules.LoyaltyRulesFragment;
import com.dranonor.android.module.loyalty.rules.LoyaltyRulesPresenterImpl;
import com.dranonor.android.module.loyalty.transaction.LoyaltyTransactionDetailsFragment;
import com.dranonor.android.module.loyalty.transaction.LoyaltyTransactionDetailsPresenterImpl;
import com.dranonor.android.module.loyalty.transactions.LoyaltyTransactionListPresenterImpl;
import com.dranonor.android.module.loyalty.transactions.LoyaltyTransactionsFragment;
import com.dranonor.android.module.main.MainPresenterImpl;
import com.dranonor.android.module.medical.healthmetrics.detail.ObservationValueDetailPresenterImpl;
import com.dranonor.android.module.medical.healthmetrics.history.ObservationHistoryPresenterImpl;
import com.dranonor.android.module.medical.healthmetrics.history.ObservationHistoryViewHolder;
import com.dranonor.android.module.medical.healthmetrics.history.ObservationMetadataDetailsPresenterImpl;
import com.dranonor.android.module.medical.healthmetrics.list.ObservationsPresenterImpl;
import com.dranonor.android.module.medical.healthrecords.form.HealthRecordFormFragment;
import com.dranonor.android.module.medical.healthrecords.form.HealthRecordFormPresenterImpl;
import com.dranonor.android.module.medical.healthrecords.list.HealthRecordsFragment;
import com.dranonor.android.module.medical.healthrecords.list.HealthRecordsPresenterImpl;
import com.dranonor.android.module.medical.medicationadherence.survey.MedicationReminderWizard;
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfileFragment;
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfilePresenterImpl;
import com.dranonor.android.module.medicationrecord.common.MedicationItemViewHolder;
import com.dranonor.android.module.medicationrecord.common.MedicationViewHolderNoIcon;
import com.dranonor.android.module.medicationrecord.common.RemoveFromListViewHolder;
import com.dranonor.android.module.medicationrecord.details.immunization.ImmunizationDetailsFragment;
import com.dranonor.android.module.medicationrecord.details.immunization.ImmunizationDetailsPresenterImpl;
import com.dranonor.android.module.medicationrecord.details.prescription.PrescriptionDetailsFragment;
import com.dranonor.android.module.medicationrecord.details.prescription.PrescriptionDetailsPresenterImpl;
import com.dranonor.android.module.medicationrecord.fill.RequestFillFragment;
import com.dranonor.android.module.medicationrecord.fill.RequestFillPresenterImpl;
import com.dranonor.android.module.medicationrecord.list.ManualPrescriptionListFragment;
import com.dranonor.android.module.medicationrecord.list.MedicationRecordListFragment;
import com.dranonor.android.module.medicationrecord.list.MedicationRecordListPresenterImpl;
import com.dranonor.android.module.medicationrecord.list.MedicationRecordTabFragment;
import com.dranonor.android.module.medicationrecord.list.MedicationRecordTabPresenterImpl;
import com.dranonor.android.module.medicationrecord.refill.RequestRefillFragment;
import com.dranonor.android.module.medicationrecord.refill.RequestRefillPresenterImpl;
import com.dranonor.android.module.medicationrecord.refill.bundleprescription.BundleRequestRefillFragment;
import com.dranonor.android.module.medicationrecord.refill.bundleprescription.BundleRequestRefillPresenterImpl;
import com.dranonor.android.module.medicationrecord.refill.rx.ManualRefillPrescriptionFragment;
import com.dranonor.android.module.medicationrecord.refill.rx.ManualRefillPrescriptionPrescriptionDetailsImpl;
import com.dranonor.android.module.medicationrecord.renew.RequestRenewFragment;
import com.dranonor.android.module.medicationrecord.renew.RequestRenewPresenterImpl;
import com.dranonor.android.module.medicationrecord.transfer.RequestTransferPresenterImpl;
import com.dranonor.android.module.medicationrecord.transfer.TransferFragment;
import com.dranonor.android.module.notificationpreferences.NotificationPreferencesFragment;
import com.dranonor.android.module.notificationpreferences.NotificationPreferencesPresenterImpl;
import com.dranonor.android.module.pharmacyaccess.PharmacyAccessPresenter;
import com.dranonor.android.module.pharmacyaccess.PharmacyAccessStepProcessor;
import com.dranonor.android.module.pharmacyaccess.PharmacyAccessWizard;
import com.dranonor.android.module.pharmacyaccess.RexallPharmacyProfileProcessor;
import com.dranonor.android.module.reminder.details.occurrence.OccurrenceDetailsFragment;
import com.dranonor.android.module.reminder.details.occurrence.OccurrenceDetailsPresenterImpl;
import com.dranonor.android.module.reminder.details.reminder.ReminderDetailsFragment;
import com.dranonor.android.module.reminder.details.reminder.ReminderDetailsPresenterImpl;
import com.dranonor.android.module.reminder.list.ReminderListPresenterImpl;
import com.dranonor.android.module.settings.SettingsFragment;
import com.dranonor.android.module.settings.SettingsPresenterImpl;
import com.dranonor.android.module.settings.VersionDialogFragment;
import com.dranonor.android.module.settings.legal.LegalFragment;
import com.dranonor.android.module.settings.legal.LegalPresenter;
import com.dranonor.android.module.shortcut.ShortcutFragment;
import com.dranonor.android.module.shortcut.ShortcutPresenterImpl;
import com.dranonor.android.module.shortcut.ShortcutView;
import com.dranonor.android.module.stayorganized.StayOrganizedFragment;
import com.dranonor.android.module.stayorganized.StayOrganizedPresenterImpl;
import com.dranonor.android.module.stayorganized.content.StayOrganizedContentFragment;
import com.dranonor.android.module.stayorganized.content.StayOrganizedContentPresenterImpl;
import com.dranonor.android.module.stayorganized.header.StayOrganizedHeaderFragment;
import com.dranonor.android.module.storelocator.StoreLocatorFragment;
import com.dranonor.android.module.storelocator.StoreLocatorPresenterImpl;
import com.dranonor.android.module.storelocator.StoreSummaryView;
import com.dranonor.android.module.storelocator.details.StoreDetailsFragment;
import com.dranonor.android.module.storelocator.details.StoreDetailsPresenterImpl;
import com.dranonor.android.module.storelocator.details.hours.StoreHoursFragment;
import com.dranonor.android.module.storelocator.details.hours.StoreHoursPresenterImpl;
import com.dranonor.android.module.support.contact.SupportContactFragment;
import com.dranonor.android.module.support.contact.SupportContactPresenterImpl;
import com.dranonor.android.module.support.contact.SupportTopicListFragment;
import com.dranonor.android.module.support.contact.SupportTopicListPresenter;
import com.dranonor.android.module.thirdparty.DOBPresenterImpl;
import com.dranonor.android.module.thirdparty.DateOfBirthFragment;
import com.dranonor.android.module.thirdparty.PersonInCareMismatchFragment;
import com.dranonor.android.module.thirdparty.PersonInCareMismatchPresenterImpl;
import com.dranonor.android.module.thirdparty.ThirdPartyFragment;
import com.dranonor.android.module.thirdparty.ThirdPartyListPresenterImpl;
import com.dranonor.android.network.push.FirebaseMessagingService;
import com.dranonor.android.network.push.PushConfigurationReceiver;
import com.dranonor.android.utils.ui.BarcodeScanningView;

/**
 * A concrete subclass has to implement every abstract inject overload and injectApplication before
 * it can be instantiated. A subclass that leaves even one out must itself be declared abstract. An
 * override cannot narrow access below the public interface members, so each implementation must
 * stay public.
 */
public abstract class AppInjector implements AppComponent, ApplicationInjector, ViewInjector.Injector,
        FragmentInjector.Injector, ActivityInjector {

    //region Injection Methods (Components)

    @Override
    public abstract void inject(LoyaltyHeaderFragment fragment);

    @Override
    public abstract void inject(ObservationItemViewHolder viewHolder);

    /**
     * If an interface member is removed later, the matching declaration here stops compiling
     * unless another of the five supertypes still declares that signature. Interface and class
     * therefore have to be edited together.
     */
    @Override
    public abstract void inject(StoreLocatorFragment fragment);

    /**
     * If several of the five interfaces declare the same inject signature, this one abstract
     * declaration satisfies all of them. The single body the subclass writes then serves callers
     * of every one of those interfaces.
     */
    @Override
    public abstract void inject(FlowProcessor processor);

    /**
     * Redeclaring an interface member as abstract also cancels any default body the interface
     * might give it. The subclass must then write its own implementation, even where an interface
     * already supplied one.
     */
    @Override
    public abstract void inject(FtueWalkthroughFragment fragment);

    /**
     * Declaration order has no effect on dispatch or on what the subclass must provide. A new
     * overload can go anywhere between the region markers, and no member here relies on another
     * being called first.
     */
    @Override
    public abstract void inject(SupportContactFragment fragment);

    @Override
    public abstract void inject(StoreDetailsPresenterImpl presenter);

    /**
     * Code that holds only one of the interface types, such as FragmentInjector.Injector, sees
     * just the overloads that interface declares. A reference typed as AppInjector exposes every
     * overload in this list.
     */
    @Override
    public abstract void inject(OAuthCallbackFragment fragment);

    @Override
    public abstract void inject(MedicationRecordTabPresenterImpl presenter);

    /**
     * Every overload returns void and declares no checked exceptions. An implementation can report
     * failure only by throwing an unchecked exception or by leaving the argument in some state the
     * caller can observe. A checked exception has to be wrapped before it can leave the method.
     */
    @Override
    public abstract void inject(ResetPasswordPresenterImpl presenter);

    @Override
    public abstract void inject(SignInPresenter presenter);

    /**
     * Callers typed against AppInjector or one of the interfaces cannot see an extra overload that
     * a subclass adds without declaring it here. They reach only the members declared in the type
     * they hold.
     */
    @Override
    public abstract void inject(SignupPresenterImpl presenter);

    @Override
    public abstract void inject(AccountFragment fragment);

    @Override
    public abstract void inject(FirebaseMessagingService service);

    @Override
    public abstract void inject(RiskListFragment fragment);

    @Override
    public abstract void inject(RequestFillFragment fragment);

    @Override
    public abstract void inject(RiskDetailPresenterImpl presenter);

    @Override
    public abstract void inject(SettingsFragment fragment);

    @Override
    public abstract void inject(AppPreferencesFragment fragment);

    /**
     * Several processor types have overloads of their own beside inject(Processor). When an
     * argument's declared type fits more than one overload, Java picks the most specific. If
     * neither candidate is more specific than the other, the call is ambiguous and needs a cast to
     * settle it.
     */
    @Override
    public abstract void inject(SecondaryProcessor processor);

    /**
     * Only the parameter type takes part in overriding and in choosing an overload. The parameter
     * name here, or a different name in the subclass, has no effect on which member a caller
     * reaches.
     */
    @Override
    public abstract void inject(PharmacyAccessWizard processor);

    @Override
    public abstract void inject(IxsaTorFragment fragment);

    @Override
    public abstract void inject(MainPresenterImpl presenter);

    @Override
    public abstract void inject(WizardPresenterImpl presenter);

    @Override
    public abstract void inject(SupportTopicListFragment fragment);

    @Override
    public abstract void inject(StayOrganizedContentFragment fragment);

    @Override
    public abstract void inject(ChatInputKeyboardFragment fragment);

    @Override
    public abstract void inject(LoyaltyOfferTabHeaderPresenterImpl presenter);

    @Override
    public abstract void inject(WizardConsentStepPresenterImpl presenter);

    @Override
    public abstract void inject(LoyaltyCardFragment fragment);

    @Override
    public abstract void inject(RiskListPresenterImpl presenter);

    @Override
    public abstract void inject(DocumentPresenterImpl presenter);

    @Override
    public abstract void inject(LoyaltyHeaderPresenterImpl presenter);

    @Override
    public abstract void inject(ShortcutPresenterImpl presenter);

    @Override
    public abstract void inject(NotificationPreferencesPresenterImpl presenter);

    @Override
    public abstract void inject(WizardMultiChoiceStepFragment fragment);

    @Override
    public abstract void inject(UserProfileListFragment fragment);

    /**
     * This overload takes a broad type, so it catches any argument whose declared type is
     * Processor. The choice is fixed at compile time, not at run time. A call made through a
     * Processor variable lands here even when the runtime class of the object has a more specific
     * overload further down.
     */
    @Override
    public abstract void inject(Processor processor);

    @Override
    public abstract void inject(InboxDetailFragment fragment);

    @Override
    public abstract void inject(WizardConsentStepFragment fragment);

    @Override
    public abstract void inject(LoyaltyTransactionListPresenterImpl presenter);

    @Override
    public abstract void inject(SecurityPresenterImpl presenter);

    @Override
    public abstract void inject(ReminderDetailsPresenterImpl presenter);

    @Override
    public abstract void inject(LoyaltyOfferDetailsFragment fragment);

    /**
     * A bare null argument fits every overload, so inject(null) is ambiguous and does not compile.
     * A typed null such as (ChoiceViewHolder) null does compile and reaches this member, and the
     * signature here says nothing about how null is handled.
     */
    @Override
    public abstract void inject(ChoiceViewHolder viewHolder);

    @Override
    public abstract void inject(WizardMultiInputStepFragment fragment);

    @Override
    public abstract void inject(TransferFragment fragment);

    @Override
    public abstract void inject(SignupFragment fragment);

    /**
     * Like inject(Processor), this member accepts any argument declared as Receiver. Suppose
     * PushConfigurationReceiver is a Receiver. One of its instances held in a Receiver variable
     * reaches this member, while the same object held as PushConfigurationReceiver reaches its own
     * overload.
     */
    @Override
    public abstract void inject(Receiver receiver);

    @Override
    public abstract void inject(LoyaltyOfferDetailsPresenterImpl presenter);

    @Override
    public abstract void inject(HealthRecordFormFragment fragment);

    @Override
    public abstract void inject(FtueEmailValidationPresenterImpl presenter);

    @Override
    public abstract void inject(SupportContactPresenterImpl presenter);

    @Override
    public abstract void inject(LengthDialogFragment dialogFragment);

    /**
     * Worked case: suppose AccountPresenterImpl implements Presenter. With Presenter p =
     * accountPresenter, inject(p) resolves to this member, while inject(accountPresenter) resolves
     * to inject(AccountPresenterImpl). Both calls pass the same object, yet the subclass runs a
     * different body for each.
     */
    @Override
    public abstract void inject(Presenter presenter);

    @Override
    public abstract void inject(InputDialogFragment dialogFragment);

    @Override
    public abstract void inject(FtueWalkthroughPageFragment fragment);

    @Override
    public abstract void inject(StayOrganizedPresenterImpl presenter);

    @Override
    public abstract void inject(AccountPresenterImpl presenter);

    @Override
    public abstract void inject(KeyboardHeightPickerFragment fragment);

    @Override
    public abstract void inject(HealthProfileFragment fragment);

    @Override
    public abstract void inject(RequestRenewPresenterImpl presenter);

    @Override
    public abstract void inject(OccurrenceDetailsFragment fragment);

    @Override
    public abstract void inject(ThirdPartyListPresenterImpl presenter);

    @Override
    public abstract void inject(DateOfBirthFragment fragment);

    @Override
    public abstract void inject(InstructionsScreenPresenterImpl presenter);

    @Override
    public abstract void inject(BundleRequestRefillPresenterImpl presenter);

    /**
     * Five shortcut handler classes get an overload each, and no overload here takes a common
     * handler supertype. A new handler class needs its own overload, added to an interface and
     * here, for a call to reach a member written for it.
     */
    @Override
    public abstract void inject(RiskShortcutHandler shortcutHandler);

    @Override
    public abstract void inject(ScanCardFragment fragment);

    @Override
    public abstract void inject(ThirdPartyFragment fragment);

    @Override
    public abstract void inject(WizardBarcodeStepFragment fragment);

    @Override
    public abstract void inject(EmailValidationFragment fragment);

    @Override
    public abstract void inject(AdvisoryMessageStepPresenterImpl presenter);

    @Override
    public abstract void inject(BundleRequestRefillFragment fragment);

    @Override
    public abstract void inject(LoyaltyOfferListPresenterImpl presenter);

    @Override
    public abstract void inject(RequestFillPresenterImpl presenter);

    @Override
    public abstract void inject(PharmacyAccessStepProcessor processor);

    @Override
    public abstract void inject(FtueLoyaltyScanCardPresenterImpl presenter);

    @Override
    public abstract void inject(PersonInCareMismatchPresenterImpl presenter);

    @Override
    public abstract void inject(FtueFinalizeAccountPresenterImpl presenter);

    @Override
    public abstract void inject(LoyaltyRulesFragment fragment);

    @Override
    public abstract void inject(WizardRexallBarcodeStepPresenterImpl presenter);

    @Override
    public abstract void inject(CalendarDayFragment fragment);

    @Override
    public abstract void inject(StoreSummaryView storeSummaryView);

    @Override
    public abstract void inject(StayOrganizedHeaderFragment fragment);

    @Override
    public abstract void inject(ManualPrescriptionListFragment fragment);

    @Override
    public abstract void inject(WizardEntryPresenterImpl presenter);

    @Override
    public abstract void inject(DocumentDetailPresenter presenter);

    @Override
    public abstract void inject(PushConfigurationReceiver receiver);

    @Override
    public abstract void inject(RemoveFromListViewHolder viewHolder);

    @Override
    public abstract void inject(HealthRecordsPresenterImpl presenter);

    @Override
    public abstract void inject(MedicationRecordShortcutHandler shortcutHandler);

    @Override
    public abstract void inject(LocaleChangeReceiver receiver);

    @Override
    public abstract void inject(WizardStepPresenterImpl presenter);

    @Override
    public abstract void inject(AppPreferencePresenter presenter);

    @Override
    public abstract void inject(LoyaltyTransactionsFragment fragment);

    @Override
    public abstract void inject(HtmlContentPresenter presenter);

    @Override
    public abstract void inject(HealthProfilePresenterImpl presenter);

    @Override
    public abstract void inject(UserProfileListPresenterImpl presenter);

    @Override
    public abstract void inject(ObservationHistoryPresenterImpl presenter);

    @Override
    public abstract void inject(LoyaltyOfferTabHeaderFragment fragment);

    @Override
    public abstract void inject(BarcodeScanningView barcodeScanningView);

    @Override
    public abstract void inject(PersonInCareMismatchFragment fragment);

    @Override
    public abstract void inject(NotificationPreferencesFragment fragment);

    /**
     * Java allows one method per parameter type list within a class, so each type here can appear
     * only once. A second inject taking a type already listed would not compile.
     */
    @Override
    public abstract void inject(FtueActivity activity);

    /**
     * This and injectApplication both take DranonorApplication but are distinct interface members
     * with different names. Implementations must supply both, and callers choose by name, not by
     * overload resolution.
     */
    @Override
    public abstract void inject(DranonorApplication application);

    @Override
    public abstract void inject(HealthRecordsFragment fragment);

    @Override
    public abstract void inject(RequestRefillPresenterImpl presenter);

    @Override
    public abstract void inject(SecurityFragment fragment);

    @Override
    public abstract void inject(MedicationAdherencePresenterImpl presenter);

    @Override
    public abstract void inject(LoyaltyOfferTabFragment fragment);

    @Override
    public abstract void inject(FtueWalkthroughPresenter presenter);

    @Override
    public abstract void inject(ReminderOccurrenceReceiver receiver);

    @Override
    public abstract void inject(DocumentsListFragment fragment);

    @Override
    public abstract void inject(LoyaltyOfferListFragment fragment);

    /**
     * This is a separately named member. It is not an overload of inject(DranonorApplication), so
     * neither call ever reaches the other's implementation unless the subclass links them.
     */
    @Override
    public abstract void injectApplication(DranonorApplication application);

    /**
     * A method reference such as injector::inject names every overload at once. It compiles only
     * where the target functional interface fixes a single parameter type, for example
     * Consumer<WizardEssentialsStepFragment>, and that type then selects this member.
     */
    @Override
    public abstract void inject(WizardEssentialsStepFragment fragment);

    @Override
    public abstract void inject(StayOrganizedFragment fragment);

    @Override
    public abstract void inject(SettingsPresenterImpl presenter);

    @Override
    public abstract void inject(AdvisoryMessageStepFragment fragment);

    @Override
    public abstract void inject(RexallPharmacyProfileProcessor processor);

    @Override
    public abstract void inject(StoreDetailsFragment fragment);

    @Override
    public abstract void inject(ObservationsPresenterImpl presenter);

    @Override
    public abstract void inject(CalendarFragment fragment);

    @Override
    public abstract void inject(CalendarDayPresenter presenter);

    @Override
    public abstract void inject(SurveyShortcutHandler shortcutHandler);

    @Override
    public abstract void inject(FtueLoyaltyChooseCardFragment fragment);

    /**
     * Each parameter type is imported by its simple name. If a new type shared a simple name with
     * one already imported, the imports would clash, and that type would have to be written here
     * fully qualified.
     */
    @Override
    public abstract void inject(SdkEmbeddedDialogPresenterImpl presenter);

    @Override
    public abstract void inject(ManualRefillPrescriptionFragment fragment);

    @Override
    public abstract void inject(SdkEmbeddedDialogFragment dialogFragment);

    @Override
    public abstract void inject(TertiaryProcessor processor);

    @Override
    public abstract void inject(ChatProcessorPresenter presenter);

    @Override
    public abstract void inject(DOBPresenterImpl presenter);

    @Override
    public abstract void inject(PrescriptionDetailsFragment fragment);

    @Override
    public abstract void inject(BrowserLauncher browserLauncher);

    @Override
    public abstract void inject(WizardMultiChoicePresenterImpl presenter);

    @Override
    public abstract void inject(InstructionsScreenFragment fragment);

    /**
     * Screen is another broad parameter type. Which of the overlapping overloads runs depends on
     * how the caller declared its variable. Changing a variable's declared type can therefore send
     * the same object to a different implementation without any error.
     */
    @Override
    public abstract void inject(Screen screen);

    @Override
    public abstract void inject(HealthRecordFormPresenterImpl presenter);

    @Override
    public abstract void inject(StoreHoursFragment fragment);

    @Override
    public abstract void inject(MedicationViewHolderNoIcon viewHolder);

    @Override
    public abstract void inject(WizardEssentialsStepPresenterImpl presenter);

    @Override
    public abstract void inject(SafetyNetChecker safetyNetChecker);

    @Override
    public abstract void inject(VersionDialogFragment dialogFragment);

    @Override
    public abstract void inject(LegalFragment fragment);

    @Override
    public abstract void inject(AttachmentItem attachmentItem);

    @Override
    public abstract void inject(StoreStepFragment fragment);

    @Override
    public abstract void inject(LegalPresenter presenter);

    @Override
    public abstract void inject(MedicationItemViewHolder viewHolder);

    @Override
    public abstract void inject(ShortcutFragment fragment);

    @Override
    public abstract void inject(CalendarPresenterImpl presenter);

    @Override
    public abstract void inject(ThirdPartyShortcutHandler shortcutHandler);

    @Override
    public abstract void inject(EntryPointActivity activity);

    @Override
    public abstract void inject(MedicationReminderViewHolder viewHolder);

    @Override
    public abstract void inject(MedicationReminderWizard processor);

    /**
     * Nothing here is synchronized or otherwise guarded. Whether overloads may be called from
     * several threads, or called again with an object already passed in, is decided wholly by the
     * subclass.
     */
    @Override
    public abstract void inject(StoreLocatorPresenterImpl presenter);

    @Override
    public abstract void inject(MedicationRecordListPresenterImpl presenter);

    @Override
    public abstract void inject(ReminderListPresenterImpl presenter);

    @Override
    public abstract void inject(ObservationChartView view);

    @Override
    public abstract void inject(ReminderDetailsFragment fragment);

    @Override
    public abstract void inject(LoyaltyCardPresenterImpl presenter);

    @Override
    public abstract void inject(SupportTopicListPresenter presenter);

    @Override
    public abstract void inject(LoyaltyTransactionDetailsPresenterImpl presenter);

    @Override
    public abstract void inject(ImmunizationDetailsFragment fragment);

    @Override
    public abstract void inject(FeedListPresenterImpl presenter);

    /**
     * No member is static and the class has no static accessor. Every caller needs a reference to
     * a concrete instance that it got elsewhere before it can pass an object in.
     */
    @Override
    public abstract void inject(ReminderSyncWorker worker);

    @Override
    public abstract void inject(LoyaltyOfferTabPresenter presenter);

    @Override
    public abstract void inject(ConfigurationsInfoPresenterImpl presenter);

    @Override
    public abstract void inject(StayOrganizedContentPresenterImpl presenter);

    @Override
    public abstract void inject(WizardPharmacyAccessSummaryStepFragment fragment);

    @Override
    public abstract void inject(MedicationRecordListFragment fragment);

    @Override
    public abstract void inject(ObservationValueDetailPresenterImpl presenter);

    @Override
    public abstract void inject(LoyaltyRulesPresenterImpl presenter);

    @Override
    public abstract void inject(ShortcutView view);

    @Override
    public abstract void inject(ForceUpdatePresenterImpl presenter);

    @Override
    public abstract void inject(WizardPharmacyAccessSummaryStepPresenterImpl presenter);

    @Override
    public abstract void inject(FileViewerPresenterImpl presenter);

    @Override
    public abstract void inject(HealthProfileShortcutHandler shortcutHandler);

    @Override
    public abstract void inject(BasicsStepPresenter presenter);

    @Override
    public abstract void inject(EntryPointPresenterImpl presenter);

    @Override
    public abstract void inject(ChatActivity activity);

    @Override
    public abstract void inject(RiskDetailFragment fragment);

    @Override
    public abstract void inject(ImmunizationDetailsPresenterImpl presenter);

    @Override
    public abstract void inject(FeedListFragment fragment);

    @Override
    public abstract void inject(MedicationAdherenceFragment fragment);

    @Override
    public abstract void inject(RequestTransferPresenterImpl presenter);

    @Override
    public abstract void inject(RequestRefillFragment fragment);

    @Override
    public abstract void inject(UserListFragment fragment);

    /**
     * Inside a base class, an argument of this has the base class as its declared type. So
     * inject(this) written in BaseFragment resolves to this member even when the runtime object is
     * a subclass that has its own overload. A fragment passed through a BaseFragment variable runs
     * this body rather than any fragment-specific one.
     */
    @Override
    public abstract void inject(BaseFragment fragment);

    /**
     * An argument whose class extends ItemView but has no overload of its own still resolves here.
     * Overload resolution allows widening a reference to the parameter's supertype.
     */
    @Override
    public abstract void inject(ItemView view);

    @Override
    public abstract void inject(PrescriptionDetailsPresenterImpl presenter);

    @Override
    public abstract void inject(ManualRefillPrescriptionPrescriptionDetailsImpl prescriptionDetails);

    @Override
    public abstract void inject(ReminderConfigurationNeededReceiver receiver);

    @Override
    public abstract void inject(WizardStoreStepPresenterImpl presenter);

    @Override
    public abstract void inject(InboxDetailPresenterImpl presenter);

    @Override
    public abstract void inject(PharmacyAccessPresenter presenter);

    /**
     * Suppose BaseInputFragment extends BaseFragment. An argument declared as BaseInputFragment
     * then reaches this member rather than inject(BaseFragment), because the more specific
     * applicable overload wins. The same object cast to BaseFragment goes to the other member.
     */
    @Override
    public abstract void inject(BaseInputFragment fragment);

    @Override
    public abstract void inject(FtueLoyaltyEnterCardPresenterImpl presenter);

    @Override
    public abstract void inject(LauncherActivityCB launcherActivityCB);

    @Override
    public abstract void inject(MedicationRecordTabFragment fragment);

    @Override
    public abstract void inject(ObservationHistoryViewHolder viewHolder);

    @Override
    public abstract void inject(RequestRenewFragment fragment);

    @Override
    public abstract void inject(OccurrenceDetailsPresenterImpl presenter);

    @Override
    public abstract void inject(AnalyticsNotificationReceiver receiver);

    @Override
    public abstract void inject(LoyaltyTransactionDetailsFragment fragment);

    /**
     * Six concrete receiver classes have overloads of their own beside inject(Receiver). Whichever
     * type the caller's declaration names decides which of those bodies runs for a given receiver
     * object.
     */
    @Override
    public abstract void inject(MedicationReminderReceiver receiver);

    @Override
    public abstract void inject(StoreHoursPresenterImpl presenter);

    @Override
    public abstract void inject(WizardResourceStepFragment fragment);

    @Override
    public abstract void inject(WizardStepFragment fragment);

    @Override
    public abstract void inject(HistoryAdapter historyAdapter);

    /**
     * The parameter is a member type reached through its imported outer class
     * InstructionsScreenUserPrefUnitsEpoxyModel. A different class that also happens to be named
     * UnitsViewHolder does not match this overload.
     */
    @Override
    public abstract void inject(InstructionsScreenUserPrefUnitsEpoxyModel.UnitsViewHolder viewHolder);

    @Override
    public abstract void inject(ObservationMetadataDetailsPresenterImpl presenter);

    @Override
    public abstract void inject(InboxListPresenterImpl presenter);

    @Override
    public abstract void inject(OAuthPresenter presenter);

    //endregion
}
