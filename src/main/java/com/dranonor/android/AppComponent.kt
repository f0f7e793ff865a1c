/*
 * Declares the application-wide Dagger graph: Dagger generates an implementation of this interface
 * at compile time that merges the bindings of the eight listed modules under one @Singleton scope.
 * The graph is created through the nested Builder, which takes only the Hilt
 * ApplicationContextModule, so no other module instance can be handed in from outside. Objects the
 * app constructs itself, such as activities, fragments, presenters, view holders, views and
 * receivers, then pass themselves to the matching inject method, which fills their @Inject members
 * from this shared graph. getPicasso is the only method that returns a value instead of filling
 * one.
 */
package com.dranonor.android

import app.activity.BannerFragment
import app.activity.BaseActivity
import app.activity.BaseFragment
import app.chat.ui.BaseInputFragment
import app.chat.ChatActivity
import app.loyalty.route.MainLoyaltyContainerFragment
import com.dranonor.android.loyalty.presentation.auth.state.AuthStoreFactory
import com.dranonor.android.loyalty.presentation.link.state.LinkAccountStoreFactory
import chat.choice.ChoiceViewHolder
import app.common.BrowserLauncher
import app.common.NotificationSettingsTracker
import app.common.SafetyNetChecker
import app.zalnotix.emailvalidation.EmailValidationFragment
import app.forms.models.WizardStepItem
import app.healthrecords.list.HealthRecordListPresenter
import html.content.HtmlContentPresenter
import app.inbox.AttachmentItem
import chat.input.KeyboardHeightPickerFragment
import ftue.loyalty.FtueLoyaltyChooseCardFragment
import ftue.loyalty.FtueLoyaltyEnterCardFragment
import ftue.loyalty.ScanCardFragment
import ixsator.IxsaTorFragment
import app.telviren.TelviRenDialogFragment
import app.notification.AnalyticsNotificationReceiver
import app.notification.MedicationReminderReceiver
import auth.oauth.OAuthCallbackFragment
import auth.oauth.OAuthPresenter
import ui.healthmetrics.ObservationItemViewHolder
import healthmetrics.history.chart.ObservationChartView
import app.risk.view.RiskGaugeView
import app.zalnotix.password.ResetPasswordPresenterImpl
import app.settings.security.SecurityFragment
import app.settings.security.SecurityPresenterImpl
import app.shortcut.HealthProfileShortcutHandler
import app.shortcut.MedicationRecordShortcutHandler
import app.shortcut.RiskShortcutHandler
import app.shortcut.SurveyShortcutHandler
import app.shortcut.ThirdPartyShortcutHandler
import ftue.signin.SignInPresenter
import app.signup.SignupFragment
import app.signup.SignupPresenterImpl
import profile.userlist.UserProfileListFragment
import profile.userlist.UserProfileListPresenterImpl
import app.observation.valuedetail.ObservationValueDetailFragment
import com.dranonor.android.core.activity.LauncherActivityCB
import com.dranonor.android.core.receiver.ReminderConfigurationNeededReceiver
import com.dranonor.android.core.utils.dialog.InputDialogFragment
import com.dranonor.android.core.utils.dialog.LengthDialogFragment
import com.dranonor.android.manager.LocaleChangeReceiver
import com.dranonor.android.manager.ReminderOccurrenceReceiver
import com.dranonor.android.manager.ReminderSyncWorker
import com.dranonor.android.module.account.AccountFragment
import com.dranonor.android.module.account.AccountPresenterImpl
import com.dranonor.android.module.apppreferences.AppPreferencePresenter
import com.dranonor.android.module.apppreferences.AppPreferenceScreen
import com.dranonor.android.module.calendar.CalendarDayFragment
import com.dranonor.android.module.calendar.CalendarDayPresenter
import com.dranonor.android.module.calendar.CalendarFragment
import com.dranonor.android.module.calendar.CalendarPresenterImpl
import com.dranonor.android.module.calendar.MedicationReminderViewHolder
import com.dranonor.android.module.common.chat.input.ChatInputKeyboardFragment
import com.dranonor.android.module.common.file.FileViewerPresenterImpl
import com.dranonor.android.module.common.instructions.InstructionsScreenFragment
import com.dranonor.android.module.common.instructions.InstructionsScreenPresenterImpl
import com.dranonor.android.module.common.instructions.InstructionsScreenUserPrefUnitsEpoxyModel
import com.dranonor.android.module.common.survey.chatapi.ChatProcessorPresenter
import hrachat.HraChatProcessor
import survey.chat.FtueSurveyChat
import com.dranonor.android.module.common.survey.wizard.WizardPresenterImpl
import com.dranonor.android.module.common.survey.wizard.steps.basics.BasicsStepPresenter
import com.dranonor.android.module.common.survey.wizard.steps.basics.WizardMultiInputStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.customs.AdvisoryMessageStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.customs.AdvisoryMessageStepPresenterImpl
import com.dranonor.android.module.common.survey.wizard.steps.customs.StoreStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardConsentStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardConsentStepPresenterImpl
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardPharmacyAccessSummaryStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardPharmacyAccessSummaryStepPresenterImpl
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardRexallBarcodeStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardRexallBarcodeStepPresenterImpl
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardStoreStepPresenterImpl
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardEntryPresenterImpl
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardEssentialsStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardEssentialsStepPresenterImpl
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardMultiChoicePresenterImpl
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardMultiChoiceStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardResourceStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardStepPresenterImpl
import com.dranonor.android.module.documents.DocumentPresenterImpl
import com.dranonor.android.module.documents.file.DocumentDetailPresenter
import com.dranonor.android.module.entrypoint.EntryPointActivity
import com.dranonor.android.module.entrypoint.EntryPointPresenterImpl
import com.dranonor.android.module.feed.FeedListFragment
import com.dranonor.android.module.feed.FeedListPresenterImpl
import com.dranonor.android.module.ftue.FtueActivity
import com.dranonor.android.module.ftue.fragment.emailvalidation.FtueEmailValidationPresenterImpl
import com.dranonor.android.module.ftue.fragment.finalizeaccount.FtueFinalizeAccountPresenterImpl
import com.dranonor.android.module.ftue.fragment.loyalty.card.FtueLoyaltyEnterCardPresenterImpl
import com.dranonor.android.module.ftue.fragment.loyalty.card.FtueLoyaltyScanCardPresenterImpl
import com.dranonor.android.module.ftue.fragment.walkthrough.FtueWalkthroughFragment
import com.dranonor.android.module.ftue.fragment.walkthrough.FtueWalkthroughPageFragment
import com.dranonor.android.module.ftue.fragment.walkthrough.FtueWalkthroughPresenter
import com.dranonor.android.module.hra.detail.RiskDetailFragment
import com.dranonor.android.module.hra.detail.RiskDetailPresenterImpl
import com.dranonor.android.module.hra.list.RiskListFragment
import com.dranonor.android.module.hra.list.RiskListPresenterImpl
import com.dranonor.android.module.inbox.InboxFragment
import com.dranonor.android.module.inbox.InboxListPresenterImpl
import com.dranonor.android.module.inbox.detail.InboxDetailFragment
import com.dranonor.android.module.inbox.detail.InboxDetailPresenterImpl
import com.dranonor.android.module.loyalty.card.LoyaltyCardFragment
import com.dranonor.android.module.loyalty.card.LoyaltyCardPresenterImpl
import com.dranonor.android.module.loyalty.header.LoyaltyHeaderFragment
import com.dranonor.android.module.loyalty.header.LoyaltyHeaderPresenterImpl
import com.dranonor.android.module.loyalty.header.LoyaltyOfferTabHeaderFragment
import com.dranonor.android.module.loyalty.header.LoyaltyOfferTabHeaderPresenterImpl
import com.dranonor.android.module.loyalty.offer.LoyaltyOfferDetailsFragment
import com.dranonor.android.module.loyalty.offer.LoyaltyOfferDetailsPresenterImpl
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferListFragment
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferListPresenterImpl
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferTabFragment
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferTabPresenter
import com.dranonor.android.module.loyalty.rules.LoyaltyRulesFragment
import com.dranonor.android.module.loyalty.rules.LoyaltyRulesPresenterImpl
import com.dranonor.android.module.loyalty.transaction.LoyaltyTransactionDetailsFragment
import com.dranonor.android.module.loyalty.transaction.LoyaltyTransactionDetailsPresenterImpl
import com.dranonor.android.module.loyalty.transactions.LoyaltyTransactionListFragment
import com.dranonor.android.module.loyalty.transactions.LoyaltyTransactionListPresenterImpl
import com.dranonor.android.module.main.MainPresenterImpl
import com.dranonor.android.module.medical.healthmetrics.detail.ObservationValueDetailPresenterImpl
import com.dranonor.android.module.medical.healthmetrics.history.ObservationHistoryPresenter
import com.dranonor.android.module.medical.healthmetrics.history.ObservationHistoryViewHolder
import com.dranonor.android.module.medical.healthmetrics.history.ObservationMetadataDetailsPresenterImpl
import com.dranonor.android.module.medical.healthmetrics.list.ObservationsPresenterImpl
import com.dranonor.android.module.medical.healthrecords.form.HealthRecordFormPresenterImpl
import com.dranonor.android.module.medical.healthrecords.form.MedicationStatementFormFragment
import com.dranonor.android.module.medical.healthrecords.list.HealthRecordsFragment
import com.dranonor.android.module.medical.healthrecords.list.HealthRecordsPresenterImpl
import com.dranonor.android.module.medical.medicationadherence.survey.MedicationReminderWizard
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfileFragment
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfilePresenterImpl
import com.dranonor.android.module.medicationrecord.common.MedicationItemViewHolder
import com.dranonor.android.module.medicationrecord.common.MedicationViewHolderNoIcon
import com.dranonor.android.module.medicationrecord.common.RemoveFromListViewHolder
import com.dranonor.android.module.medicationrecord.details.immunization.ImmunizationDetailsFragment
import com.dranonor.android.module.medicationrecord.details.immunization.ImmunizationDetailsPresenterImpl
import com.dranonor.android.module.medicationrecord.details.prescription.PrescriptionDetailsFragment
import com.dranonor.android.module.medicationrecord.details.prescription.PrescriptionDetailsPresenterImpl
import com.dranonor.android.module.medicationrecord.fill.RequestFillFragment
import com.dranonor.android.module.medicationrecord.fill.RequestFillPresenterImpl
import com.dranonor.android.module.medicationrecord.list.ManualPrescriptionListFragment
import com.dranonor.android.module.medicationrecord.list.MedicationRecordListFragment
import com.dranonor.android.module.medicationrecord.list.MedicationRecordListPresenterImpl
import com.dranonor.android.module.medicationrecord.list.MedicationRecordTabFragment
import com.dranonor.android.module.medicationrecord.list.MedicationRecordTabPresenterImpl
import com.dranonor.android.module.medicationrecord.refill.RequestRefillFragment
import com.dranonor.android.module.medicationrecord.refill.RequestRefillPresenterImpl
import com.dranonor.android.module.medicationrecord.refill.bundleprescription.BundleRequestRefillFragment
import com.dranonor.android.module.medicationrecord.refill.bundleprescription.BundleRequestRefillPresenterImpl
import com.dranonor.android.module.medicationrecord.refill.rx.ManualRefillPrescriptionFragment
import com.dranonor.android.module.medicationrecord.refill.rx.ManualRefillPrescriptionPrescriptionDetailsImpl
import com.dranonor.android.module.medicationrecord.renew.RequestRenewFragment
import com.dranonor.android.module.medicationrecord.renew.RequestRenewPresenterImpl
import com.dranonor.android.module.medicationrecord.transfer.RequestTransferPresenterImpl
import com.dranonor.android.module.medicationrecord.transfer.TransferFragment
import com.dranonor.android.module.notificationpreferences.NotificationPreferencesFragment
import com.dranonor.android.module.notificationpreferences.NotificationPreferencesPresenterImpl
import com.dranonor.android.module.pharmacyaccess.PharmacyAccessWizard
import com.dranonor.android.module.pharmacyaccess.PharmacyAccessWizard2
import com.dranonor.android.module.pharmacyaccess.PharmacyAccessWizard3
import com.dranonor.android.module.pharmacyaccess.RexallPharmacyProfileProcessor
import com.dranonor.android.module.reminder.details.reminder.ReminderDetailsFragment
import com.dranonor.android.module.reminder.details.reminder.ReminderDetailsPresenterImpl
import com.dranonor.android.module.reminder.list.ReminderListPresenterImpl
import com.dranonor.android.module.settings.SettingsFragment
import com.dranonor.android.module.settings.SettingsPresenterImpl
import com.dranonor.android.module.settings.VersionDialogFragment
import com.dranonor.android.module.settings.legal.LegalFragment
import com.dranonor.android.module.settings.legal.LegalPresenter
import com.dranonor.android.module.shortcut.ShortcutFragment
import com.dranonor.android.module.shortcut.ShortcutPresenterImpl
import com.dranonor.android.module.stayorganized.StayOrganizedFragment
import com.dranonor.android.module.stayorganized.StayOrganizedPresenterImpl
import com.dranonor.android.module.stayorganized.content.StayOrganizedContentFragment
import com.dranonor.android.module.stayorganized.content.StayOrganizedContentPresenterImpl
import com.dranonor.android.module.stayorganized.header.StayOrganizedHeaderFragment
import com.dranonor.android.module.stayorganized.header.StayOrganizedHeaderPresenterImpl
import com.dranonor.android.module.storelocator.StoreLocatorFragment
import com.dranonor.android.module.storelocator.StoreLocatorPresenterImpl
import com.dranonor.android.module.storelocator.StoreSummaryView
import com.dranonor.android.module.storelocator.details.StoreDetailsFragment
import com.dranonor.android.module.storelocator.details.StoreDetailsPresenterImpl
import com.dranonor.android.module.storelocator.details.hours.StoreHoursFragment
import com.dranonor.android.module.storelocator.details.hours.StoreHoursPresenterImpl
import com.dranonor.android.module.support.contact.SupportContactFragment
import com.dranonor.android.module.support.contact.SupportContactPresenterImpl
import com.dranonor.android.module.support.contact.SupportTopicListFragment
import com.dranonor.android.module.support.contact.SupportTopicListPresenter
import com.dranonor.android.module.thirdparty.DOBPresenterImpl
import com.dranonor.android.module.thirdparty.DateOfBirthFragment
import com.dranonor.android.module.thirdparty.PersonInCareMismatchFragment
import com.dranonor.android.module.thirdparty.PersonInCareMismatchPresenterImpl
import com.dranonor.android.module.thirdparty.ThirdPartyFragment
import com.dranonor.android.module.thirdparty.ThirdPartyListPresenterImpl
import com.dranonor.android.network.push.FirebaseMessagingService
import com.dranonor.android.network.push.GenericPushProcessor
import com.dranonor.android.network.push.InboxPushProcessor
import com.dranonor.android.network.push.PushConfigurationReceiver
import com.dranonor.android.utils.ui.BarcodeScanningView
import com.squareup.picasso.Picasso
import com.dranonor.android.module.common.survey.wizard.WizardActivity
import com.dranonor.android.module.documents.DocumentListPresenterImpl
import dagger.Component
import dagger.hilt.android.internal.modules.ApplicationContextModule
import javax.inject.Singleton
import zalrolia.FlagModule

@Singleton
@Component(
    modules = [
        ApplicationContextModule::class,
        AppModule::class,
        app.banner.AppModule::class,
        app.network.api.NetworkModule::class,
        app.network.NetworkModule::class,
        FlagModule::class,
        app.loyalty.di.LoyaltyModule::class,
        loyalty.di.LoyaltyModule::class
    ]
)
interface AppComponent : ApplicationInjector {
    /** BaseInjectingApplication builds the component with the application's context module. */
    @Component.Builder
    interface Builder {
        /**
         * Supplies the Hilt ApplicationContextModule, which carries the application Context into
         * the graph for bindings that ask for it. That module needs the Context in its
         * constructor, so Dagger cannot create it alone and this setter has to be called before
         * build().
         */
        fun contextModule(module: ApplicationContextModule): Builder
        fun build(): AppComponent
    }

    // FtueActivity
    fun injectFtueActivity(activity: FtueActivity)

    // MainPresenterImpl
    fun injectMainPresenter(presenter: MainPresenterImpl)

    /**
     * A presenter that the fragment constructs itself is not reached by this call, because Dagger
     * only fills the object passed in; RequestFillPresenterImpl therefore has its own entry right
     * after.
     */
    fun injectMedicationRecordFillFragment(fragment: RequestFillFragment)

    //RequestFillPresenterImpl
    fun injectRequestFillPresenter(presenter: RequestFillPresenterImpl)

    /**
     * Takes a BundleRequestRefillPresenterImpl, whatever the method and parameter names say.
     * Dagger keys the entry on that type, so the presenter is passed here and the fragment goes to
     * injectBundlePrescriptionFragment below.
     */
    fun injectBundleRequestRefillFragment(fragment: BundleRequestRefillPresenterImpl)

    fun injectBundlePrescriptionFragment(fragment: BundleRequestRefillFragment)

    //EntryPointActivity
    fun injectEntryPointActivity(activity: EntryPointActivity)

    //EntryPointPresenterImpl
    fun injectEntryPointPresenter(presenter: EntryPointPresenterImpl)

    /**
     * If LauncherActivityCB extends BaseActivity, this entry also fills BaseActivity's members,
     * since Dagger injects superclass members along with the declared type. The generic
     * injectActivity(BaseActivity) would not fill LauncherActivityCB's own fields.
     */
    fun injectLauncherActivity(activity: LauncherActivityCB)

    fun injectDranonorApplication(dranonorApplication: DranonorApplication)

    /**
     * Like the other presenter entries, this fills the object after construction, so its injected
     * fields cannot be read from its constructor or init blocks.
     */
    fun injectFtueFinalizeAccountPresenter(presenter: FtueFinalizeAccountPresenterImpl)

    //Third party
    fun injectThirdPartyFragment(fragment: DateOfBirthFragment)

    //DOBPresenterImpl
    fun injectDOBPresenter(presenter: DOBPresenterImpl)

    /**
     * Pairs with the PersonInCareMismatchFragment entry that follows; injecting the fragment does
     * not fill a presenter object the fragment builds itself.
     */
    fun injectPersonInCareMismatchPresenter(presenter: PersonInCareMismatchPresenterImpl)

    /**
     * Overloads injectThirdPartyFragment(DateOfBirthFragment) above. The argument's static type
     * selects the overload, and a reference typed only as a shared supertype matches neither, so
     * the call must use the concrete type, for example this from inside the fragment.
     */
    fun injectThirdPartyFragment(fragment: PersonInCareMismatchFragment)

    fun injectSignupFragmentPresenter(presenter: SignupPresenterImpl)

    fun injectMedicationRecordTransferFragment(fragment: TransferFragment)

    fun injectRequestTransferPresenter(presenter: RequestTransferPresenterImpl)

    fun injectThirdPartyListPresenter(presenter: ThirdPartyListPresenterImpl)

    /**
     * Serves ThirdPartyFragment under the name injectThirdPartyListFragment; the similar-looking
     * injectThirdPartyFragment overloads take DateOfBirthFragment and PersonInCareMismatchFragment
     * and do not accept this class.
     */
    fun injectThirdPartyListFragment(thirdPartyListFragment: ThirdPartyFragment)

    /**
     * First of the injectFragment overloads. The others cover ScanCardFragment,
     * FtueLoyaltyEnterCardFragment, FtueLoyaltyChooseCardFragment, EmailValidationFragment,
     * IxsaTorFragment, InboxFragment, ObservationValueDetailFragment and UserProfileListFragment,
     * and Kotlin resolves which one to call by parameter type.
     */
    fun injectFragment(fragment: OAuthCallbackFragment)

    /**
     * injectPresenter is overloaded the same way, for OAuthPresenter, HealthRecordListPresenter,
     * SecurityPresenterImpl, UserProfileListPresenterImpl, SignInPresenter and
     * FileViewerPresenterImpl; ResetPasswordPresenterImpl uses the separate name injectPresenter2.
     */
    fun injectPresenter(presenter: OAuthPresenter)

    // Ftue walkthrough
    fun injectFtueWalkthroughFragment(fragment: FtueWalkthroughFragment)

    fun injectFtueWalkthroughPresenter(presenter: FtueWalkthroughPresenter)

    //healthRecords
    fun injectHealthRecordsListFragment(fragment: HealthRecordsFragment)

    /**
     * Serves HealthRecordListPresenter from app.healthrecords.list, a different type from
     * HealthRecordsPresenterImpl, which injectHealthRecordsPresenter fills; filling one leaves the
     * other untouched.
     */
    fun injectPresenter(presenter: HealthRecordListPresenter)

    //Documents
    fun injectDocumentPresenter(presenter: DocumentPresenterImpl)

    //MedicationRecordDetails-Immunization
    fun injectImmunizationDetailsPresenter(fragment: ImmunizationDetailsPresenterImpl)
    /**
     * The fragment entry. The presenter entry just above takes ImmunizationDetailsPresenterImpl
     * even though its parameter is named fragment, and Dagger goes only by the type.
     */
    fun injectImmunizationDetailsFragment(fragment: ImmunizationDetailsFragment)

    //NotificationPreferences
    fun injectNotificationPreferencesPresenter(presenter: NotificationPreferencesPresenterImpl)
    fun injectNotificationPreferencesFragment(fragment: NotificationPreferencesFragment)

    fun injectLegalFragment(fragment: LegalFragment)

    fun injectLegalPresenter(presenter: LegalPresenter)

    fun injectShortcutPresenter(presenter: ShortcutPresenterImpl)

    fun injectShortcutFragment(fragment: ShortcutFragment)

    fun injectRiskListPresenter(presenter: RiskListPresenterImpl)

    fun injectHraListFragment(fragment: RiskListFragment)

    fun injectRiskDetailFragment(fragment: RiskDetailFragment)

    fun injectRiskDetailPresenter(presenter: RiskDetailPresenterImpl)

    fun injectFragment(fragment: ScanCardFragment)

    fun injectLoyaltyOfferFragment(fragment: LoyaltyOfferDetailsFragment)

    fun injectFragment(fragment: FtueLoyaltyEnterCardFragment)

    fun injectfragment(fragment: BaseFragment)

    fun injectBannerFragment(fragment: BannerFragment)

    fun injectFragment(fragment: FtueLoyaltyChooseCardFragment)

    fun injectFtueEmailValidationPresenter(presenter: FtueEmailValidationPresenterImpl)

    fun injectFragment(fragment: EmailValidationFragment)

    /**
     * Same rule as injectfragment(BaseFragment): only BaseInputFragment's declared members and
     * those of its superclasses are filled, whatever subclass is passed.
     */
    fun injectLoyaltyInputFragment(fragment: BaseInputFragment)

    fun injectLoyaltyTransactionFragment(fragment: LoyaltyTransactionDetailsFragment)

    fun injectLoyaltyTransactionListFragment(fragment: LoyaltyTransactionListFragment)

    fun injectLoyaltyTransactionListPresenter(presenter: LoyaltyTransactionListPresenterImpl)

    fun injectLoyaltyTransactionDetailsPresenter(presenter: LoyaltyTransactionDetailsPresenterImpl)

    fun injectFragment(fragment: IxsaTorFragment)

    fun injectWebUrlHelper(dranonorWebUrlHelper: BrowserLauncher)

    fun injectPresenter(presenter: SecurityPresenterImpl)

    /**
     * Each walkthrough page fragment instance needs this call on its own; injecting the parent
     * FtueWalkthroughFragment does not reach the pages it holds.
     */
    fun injectOnBoardingPageFragment(fragment: FtueWalkthroughPageFragment)

    /**
     * injectIntentProcessor is overloaded for AnalyticsNotificationReceiver here and
     * MedicationReminderReceiver in the inbox group. Dagger does not dispatch on runtime type, so
     * each receiver class has its own overload.
     */
    fun injectIntentProcessor(intentProcessor: AnalyticsNotificationReceiver)

    //loyalty
    fun injectAccountPresenter(presenter: AccountPresenterImpl)

    fun injectAccountFragment(fragment: AccountFragment)

    fun injectLoyaltyCardPresenter(presenter: LoyaltyCardPresenterImpl)

    fun injectLoyaltyCardFragment(fragment: LoyaltyCardFragment)

    fun injectPharmacyAccessProcessor(processor: PharmacyAccessWizard)

    fun injectPharmacyAccessProcessor(processor: PharmacyAccessWizard2)


    fun injectPharmacyAccessProcessor(processor: PharmacyAccessWizard3)

    // Inbox
    fun injectInboxDetailFragment(fragment: InboxDetailFragment)

    fun injectInboxDetailPresenter(presenter: InboxDetailPresenterImpl)

    fun injectFragment(fragment: InboxFragment)

    fun injectInboxListPresenter(presenter: InboxListPresenterImpl)

    /**
     * Second injectIntentProcessor overload. Passed through the other overload, a
     * MedicationReminderReceiver would compile only if it extends AnalyticsNotificationReceiver,
     * and even then it would get only that class's members.
     */
    fun injectIntentProcessor(intentProcessor: MedicationReminderReceiver)

    //MedicationRecord
    fun injectMedicationRecordTabFragment(fragment: MedicationRecordTabFragment)

    fun injectMedicationRecordTabPresenter(presenter: MedicationRecordTabPresenterImpl)

    fun injectMedicationRecordListFragment(fragment: MedicationRecordListFragment)

    fun injectMedicationRecordListPresenter(presenter: MedicationRecordListPresenterImpl)

    /**
     * HealthRecordsPresenterImpl from the medical health records list package; this is not the
     * HealthRecordListPresenter that injectPresenter fills.
     */
    fun injectHealthRecordsPresenter(presenter: HealthRecordsPresenterImpl)

    fun injectHealthRecordFormPresenter(presenter: HealthRecordFormPresenterImpl)

    fun injectHealthRecordFormFragment(fragment: MedicationStatementFormFragment)

    /**
     * MedicationViewHolderNoIcon has its own name, while injectMedicationRecordHolder is
     * overloaded for RemoveFromListViewHolder and MedicationItemViewHolder. Each holder is filled
     * only for its declared type.
     */
    fun injectMedicationViewHolderNoIcon(holder: MedicationViewHolderNoIcon)

    fun injectMedicationRecordHolder(holder: RemoveFromListViewHolder)

    fun injectMedicationRecordHolder(holder: MedicationItemViewHolder)

    fun injectMedicationAdherenceProcessor(processor: MedicationReminderWizard)

    fun injectSecurityFragment(fragment: SecurityFragment)


    // Medication Adherence
    fun injectReminderListPresenter(presenter: ReminderListPresenterImpl)

    fun injectFragment(fragment: ObservationValueDetailFragment)

    fun injectActivity(activity: BaseActivity)

    /**
     * This overload takes PrescriptionDetailsFragment despite the parameter name presenter. The
     * overload on the next entry takes PrescriptionDetailsPresenterImpl, and the argument's type
     * picks between them.
     */
    fun injectPrescriptionDetailsPresenter(presenter: PrescriptionDetailsFragment)

    fun injectPrescriptionDetailsPresenter(presenter: PrescriptionDetailsPresenterImpl)

    /**
     * Presenter for the wizard store step; StoreStepFragment is filled through an
     * injectWizardCustomsStepFragment overload instead of a matching name.
     */
    fun injectWizardStoreStepPresenter(presenter: WizardStoreStepPresenterImpl)

    // StoreLocator
    fun injectStoreLocatorFragment(fragment: StoreLocatorFragment)

    fun injectStoreLocatorPresenter(presenter: StoreLocatorPresenterImpl)

    // StayOrganized
    fun injectStayOrganizedFragment(fragment: StayOrganizedFragment)

    fun injectStayOrganizedPresenter(presenter: StayOrganizedPresenterImpl)

    // Settings
    fun injectSettingsFragment(fragment: SettingsFragment)

    fun injectSettingsPresenter(presenter: SettingsPresenterImpl)

    /**
     * injectViewHolder is overloaded for ChoiceViewHolder, ObservationItemViewHolder and
     * ObservationHistoryViewHolder. Each holder instance has to be passed in after it is
     * constructed, because this call never creates one.
     */
    fun injectViewHolder(viewHolder: ChoiceViewHolder)

    fun injectSettingsFragment(fragment: VersionDialogFragment)

    // Calendar
    fun injectCalendarFragment(fragment: CalendarDayFragment)

    /**
     * Overloads injectCalendarFragment, so CalendarDayFragment and CalendarFragment share the
     * name; each day fragment instance needs its own call.
     */
    fun injectCalendarFragment(fragment: CalendarFragment)

    fun injectCalendarPresenter(presenter: CalendarPresenterImpl)

    fun injectCalendarDayPresenter(presenter: CalendarDayPresenter)

    fun injectMedicationReminderViewHolder(holder: MedicationReminderViewHolder)

    //InputDialogFragment
    fun injectDialogFragment(dialogFragment: InputDialogFragment)

    fun injectLengthDialogFragment(fragment: LengthDialogFragment)

    //UserProfileListFragment
    fun injectFragment(fragment: UserProfileListFragment)

    // UserProfileListPresenterImpl
    fun injectPresenter(presenter: UserProfileListPresenterImpl)

    //SignIn
    fun injectPresenter(presenter: SignInPresenter)

    fun injectMedicationRecordListFragment(fragment: ManualPrescriptionListFragment)

    fun injectPresenter(presenter: FileViewerPresenterImpl)

    fun injectReminderDetailsPresenter(presenter: ReminderDetailsPresenterImpl)

    // Reminder Details
    fun injectReminderDetailsFragment(fragment: ReminderDetailsFragment)

    //ReminderOccurrenceReceiver
    fun injectReminderOccurrenceReceiver(receiver: ReminderOccurrenceReceiver)

    /**
     * Receivers each need their own entry.
     */
    fun injectReminderConfigurationNeededReceiver(receiver: ReminderConfigurationNeededReceiver)

    fun injectObservationValueDetailPresenter(presenter: ObservationValueDetailPresenterImpl)

    fun injectViewHolder(viewHolder: ObservationItemViewHolder)

    fun injectObservationsPresenter(presenter: ObservationsPresenterImpl)

    fun injectObservationHistoryPresenter(presenter: ObservationHistoryPresenter)

    fun injectViewHolder(viewHolder: ObservationHistoryViewHolder)

    /**
     * inject(ObservationChartView) and injectObservationChartView further down take the same type
     * and fill the same members. Calling both on one view assigns the fields twice, with fresh
     * instances for any unscoped binding.
     */
    fun inject(view: ObservationChartView)

    /**
     * Same pairing for RiskGaugeView, which injectRiskGaugeView also fills; either name does the
     * same work.
     */
    fun inject(view: RiskGaugeView)

    fun injectObservationMetadataDetailsPresenter(presenter: ObservationMetadataDetailsPresenterImpl)

    fun injectLoyaltyHeaderPresenter(presenter: LoyaltyHeaderPresenterImpl)

    fun injectLoyaltyHeaderFragment(fragment: LoyaltyHeaderFragment)

    fun injectLoyaltyRulesFragment(fragment: LoyaltyRulesFragment)

    fun injectLoyaltyRulesPresenter(presenter: LoyaltyRulesPresenterImpl)

    fun injectLoyaltyOfferListFragment(fragment: LoyaltyOfferListFragment)

    fun injectLoyaltyOfferListPresenter(presenter: LoyaltyOfferListPresenterImpl)

    fun injectLoyaltyOfferDetailsPresenter(presenter: LoyaltyOfferDetailsPresenterImpl)

    /**
     * LoyaltyOfferTabFragment goes through injectLoyaltyOffersFragment and
     * LoyaltyOfferTabPresenter through injectLoyaltyOffersPresenter, while the tab header has
     * separate fragment and presenter entries.
     */
    fun injectLoyaltyOffersFragment(fragment: LoyaltyOfferTabFragment)

    fun injectLoyaltyOffersPresenter(presenter: LoyaltyOfferTabPresenter)

    fun injectLoyaltyOfferTabHeaderFragment(fragment: LoyaltyOfferTabHeaderFragment)

    fun injectMainLoyaltyContainerFragment(fragment: MainLoyaltyContainerFragment)

    fun injectAuthStoreFactory(factory: AuthStoreFactory)

    fun injectLinkAccountStoreFactory(factory: LinkAccountStoreFactory)

    fun injectLoyaltyOfferTabHeaderPresenter(presenter: LoyaltyOfferTabHeaderPresenterImpl)

    fun injectHealthProfilePresenter(presenter: HealthProfilePresenterImpl)

    /**
     * injectModel is overloaded for WizardStepItem here and AttachmentItem in the chat group; each
     * model instance must be passed in separately.
     */
    fun injectModel(model: WizardStepItem)

    /**
     * The nested UnitsViewHolder is named through its outer epoxy model class; Dagger fills only
     * the holder object passed here, not the outer InstructionsScreenUserPrefUnitsEpoxyModel.
     */
    fun injectInstructionsUnitsHolder(holder: InstructionsScreenUserPrefUnitsEpoxyModel.UnitsViewHolder)

    fun injectPresenter2(presenter: ResetPasswordPresenterImpl)

    fun injectSupportContactPresenter(presenter: SupportContactPresenterImpl)

    //Support
    fun injectSupportContactFragment(fragment: SupportTopicListFragment)

    /**
     * Overloads injectSupportContactFragment, whose other form takes SupportTopicListFragment;
     * SupportTopicListPresenter and SupportContactPresenterImpl are filled by separate calls.
     */
    fun injectSupportContactFragment(fragment: SupportContactFragment)

    fun injectSupportTopicListPresenter(presenter: SupportTopicListPresenter)

    fun injectLocaleChangeReceiver(receiver: LocaleChangeReceiver)

    // Stay Organized&Content
    fun injectStayOrganizedHeaderFragment(fragment: StayOrganizedHeaderFragment)

    fun injectStayOrganizedHeaderPresenter(presenter: StayOrganizedHeaderPresenterImpl)

    fun injectStayOrganizedContentFragment(fragment: StayOrganizedContentFragment)

    fun injectStayOrganizedContentPresenter(presenter: StayOrganizedContentPresenterImpl)

    fun injectDocumentDetailPresenter(presenter: DocumentDetailPresenter)

    //Shortcut
    fun injectShortcut(shortcut: MedicationRecordShortcutHandler)

    /**
     * injectShortcut is overloaded five times, for the medication record, survey, risk, health
     * profile and third party shortcut handlers; the handler's static type chooses the overload.
     */
    fun injectShortcut(shortcut: SurveyShortcutHandler)

    fun injectShortcut(shortcut: RiskShortcutHandler)

    fun injectShortcut(shortcut: HealthProfileShortcutHandler)

    fun injectShortcut(shortcut: ThirdPartyShortcutHandler)

    fun injectAppPreferencesPresenter(presenter: AppPreferencePresenter)

    fun injectAppPreferencesFragment(fragment: AppPreferenceScreen)

    fun injectReminderSyncWorker(worker: ReminderSyncWorker)

    fun injectPushConfigurationReceiver(receiver: PushConfigurationReceiver)

    /**
     * Takes the FirebaseMessagingService from com.dranonor.android.network.push, not the Firebase
     * library base class of the same simple name; only that class and its superclasses are filled.
     */
    fun injectFirebaseMessagingService(service: FirebaseMessagingService)

    /**
     * InboxPushProcessor and GenericPushProcessor each get their own entry; injecting the
     * messaging service does not fill either processor object unless the service receives it as an
     * injected field.
     */
    fun injectInboxPushProcessor(processor: InboxPushProcessor)

    fun injectGenericPushProcessor(processor: GenericPushProcessor)

    fun getPicasso(): Picasso

    fun injectRiskGaugeView(view: RiskGaugeView)

    fun injectWizardActivity(activity: WizardActivity)

    fun injectDocumentListPresenter(presenter: DocumentListPresenterImpl)

    fun injectObservationChartView(view: ObservationChartView)

    fun injectStoreSummaryView(holder: StoreSummaryView)

    fun injectStoreDetailsFragment(fragment: StoreDetailsFragment)

    fun injectStoreDetailsPresenter(presenter: StoreDetailsPresenterImpl)

    fun injectStoreHoursFragment(fragment: StoreHoursFragment)

    fun injectStoreHoursPresenter(presenter: StoreHoursPresenterImpl)

    /**
     * Takes BarcodeScanningView from the app's utils.ui package; the parameter name fragment does
     * not change what gets filled.
     */
    fun injectBarcodeScanningView(fragment: BarcodeScanningView)

    //Signup
    fun injectFragment2(fragment: SignupFragment)

    /**
     * injectWizardEssentialsStepPresenter has four overloads, for WizardMultiChoicePresenterImpl,
     * WizardStepPresenterImpl, WizardEntryPresenterImpl and WizardEssentialsStepPresenterImpl. If
     * these share a base presenter, each still needs its own overload for members of its own
     * class.
     */
    fun injectWizardEssentialsStepPresenter(presenter: WizardMultiChoicePresenterImpl)

    fun injectWizardEssentialsStepPresenter(presenter: WizardStepPresenterImpl)

    fun injectWizardEssentialsStepPresenter(presenter: WizardEntryPresenterImpl)

    fun injectWizardEssentialsStepPresenter(presenter: WizardEssentialsStepPresenterImpl)

    fun injectWizardBasicsStepPresenter(presenter: BasicsStepPresenter)

    //ProfileScreen
    fun injectHealthProfileFragment(fragment: HealthProfileFragment)

    fun injectTelviRenDialogFragment(fragment: TelviRenDialogFragment)

    /**
     * injectWizardEssentialsStepFragment has four overloads, for WizardStepFragment,
     * WizardMultiChoiceStepFragment, WizardEssentialsStepFragment and WizardResourceStepFragment.
     * A step fragment passed typed as WizardStepFragment gets only WizardStepFragment's members.
     */
    fun injectWizardEssentialsStepFragment(fragment: WizardStepFragment)

    fun injectWizardEssentialsStepFragment(fragment: WizardMultiChoiceStepFragment)

    fun injectWizardEssentialsStepFragment(fragment: WizardEssentialsStepFragment)

    fun injectWizardEssentialsStepFragment(fragment: WizardResourceStepFragment)

    fun injectWizardBasicsStepFragment(fragment: WizardMultiInputStepFragment)

    fun injectInstructionsFragment(fragment: InstructionsScreenFragment)

    // Chat
    fun injectActivity(activity: ChatActivity)

    fun injectModel(epoxyModel: AttachmentItem)

    /**
     * ChatProcessorPresenter, HraChatProcessor and FtueSurveyChat are filled independently;
     * injecting ChatActivity reaches none of them unless they are its injected fields.
     */
    fun injectChatProcessorPresenter(presenter: ChatProcessorPresenter)

    fun injectHraChatProcessor(processor: HraChatProcessor)

    fun injectFtueSurveyChat(processor: FtueSurveyChat)

    fun injectInstructionsScreenPresenter(presenter: InstructionsScreenPresenterImpl)

    fun injectChatInputKeyboardFragment(fragment: ChatInputKeyboardFragment)

    fun injectKeyboardHeightPickerFragment(fragment: KeyboardHeightPickerFragment)

    fun injectRequestRefillPresenter(presenter: RequestRefillPresenterImpl)

    fun injectRequestRenewPresenter(presenter: RequestRenewPresenterImpl)

    /**
     * injectWizardCustomsStepPresenter has three overloads, for the consent, advisory message and
     * pharmacy access summary presenters. The store and barcode step presenters use
     * injectWizardStoreStepPresenter and a separately named barcode entry.
     */
    fun injectWizardCustomsStepPresenter(presenter: WizardConsentStepPresenterImpl)

    /**
     * injectWizardCustomsStepFragment has five overloads, for the consent, store, barcode,
     * advisory message and pharmacy access summary step fragments, chosen by the argument's static
     * type.
     */
    fun injectWizardCustomsStepFragment(fragment: WizardConsentStepFragment)

    fun injectWizardCustomsStepFragment(fragment: StoreStepFragment)

    fun injectWizardCustomsStepFragment(fragment: WizardRexallBarcodeStepFragment)

    fun injectWizardRexallBarcodeStepPresenter(presenter: WizardRexallBarcodeStepPresenterImpl)

    fun injectRenewFragment(fragment: RequestRenewFragment)

    fun injectRefillFragment(fragment: RequestRefillFragment)

    fun injectWizardCustomsStepFragment(fragment: AdvisoryMessageStepFragment)

    fun injectWizardCustomsStepPresenter(presenter: AdvisoryMessageStepPresenterImpl)

    fun injectWizardCustomsStepFragment(fragment: WizardPharmacyAccessSummaryStepFragment)

    fun injectRefillRxFragment(fragment: ManualRefillPrescriptionFragment)

    /**
     * ManualRefillPrescriptionFragment goes through injectRefillRxFragment and
     * ManualRefillPrescriptionPrescriptionDetailsImpl through this entry; neither call fills the
     * other object.
     */
    fun injectManualRefillPresenter(presenter: ManualRefillPrescriptionPrescriptionDetailsImpl)

    fun injectWizardCustomsStepPresenter(presenter: WizardPharmacyAccessSummaryStepPresenterImpl)

    fun injectRexallPharmacyProfileProcessor(processor: RexallPharmacyProfileProcessor)

    /**
     * WizardPresenterImpl has its own entry, separate from the per-step presenters above; filling
     * it does not fill step presenter objects created elsewhere.
     */
    fun injectWizardPresenter(presenter: WizardPresenterImpl)

    fun injectFtueLoyaltyEnterCardPresenter(presenter: FtueLoyaltyEnterCardPresenterImpl)

    fun injectFtueLoyaltyScanCardPresenter(presenter: FtueLoyaltyScanCardPresenterImpl)

    fun injectFeedListFragment(fragment: FeedListFragment)

    fun injectFeedListPresenter(presenter: FeedListPresenterImpl)

    fun injectHtmlContentPresenter(presenter: HtmlContentPresenter)

    /**
     * This is the injectCallbacks entry for SafetyNetChecker.
     */
    fun injectCallbacks(callbacks: SafetyNetChecker)

    /**
     * NotificationSettingsTracker, like SafetyNetChecker just above, is filled only for its
     * declared type and only after it has been created.
     */
    fun injectNotificationSettingsTracker(tracker: NotificationSettingsTracker)
}
