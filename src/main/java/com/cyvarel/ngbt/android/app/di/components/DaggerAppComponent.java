/*
 * Assembles the application's object graph. Builder.build() checks its inputs and calls the
 * private constructor, which keeps three modules and then runs initialize() and initialize2() to
 * assign the Provider fields in dependency order. Each factory created there captures only
 * providers that were assigned before it. Providers wrapped in DoubleCheck keep one object for the
 * component's lifetime, while bare factory providers and the private helper methods build a new
 * object on every call. The public presenter methods build a fresh presenter per call from those
 * shared collaborators. The inject overloads pass activities, fragments, the application and the
 * Glide module to private injectX methods that set their members. Objects looked up through the
 * DispatchingAndroidInjector map go through nested Factory and SubcomponentImpl pairs that read
 * the outer fields, and view models and workers are built through class-keyed provider maps handed
 * to ViewModelFactory and SimpleWorkerFactory.
 */
package com.cyvarel.ngbt.android.app.di.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cyvarel.ngbt.android.app.ResourceProvider;
import com.cyvarel.ngbt.android.app.account.AccountFragment;
import com.cyvarel.ngbt.android.app.account.AccountFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.account.AccountPresenter;
import com.cyvarel.ngbt.android.app.account.info.MyAccountInfoFragment;
import com.cyvarel.ngbt.android.app.account.info.MyAccountInfoPresenter;
import com.cyvarel.ngbt.android.app.account.userdetails.AccountUserDetailsFragment;
import com.cyvarel.ngbt.android.app.account.userdetails.base.BaseUserDetailsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.account.userdetails.base.UserDetailsPresenter;
import com.cyvarel.ngbt.android.app.activity.fitbit.today.TodayFitbitFragment;
import com.cyvarel.ngbt.android.app.activity.fitbit.today.TodayFitbitPresenter;
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.HeartRateChartModelManager;
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.factory.FitbitChartModelFactory;
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.factory.HeartRatesConfigProvider;
import com.cyvarel.ngbt.android.app.activity.fitbit.week.WeekFitbitFragment;
import com.cyvarel.ngbt.android.app.activity.fitbit.week.WeekFitbitPresenter;
import com.cyvarel.ngbt.android.app.activity.menu.fitbit.FitbitMenuFragment;
import com.cyvarel.ngbt.android.app.activity.menu.fitbit.FitbitMenuPresenter;
import com.cyvarel.ngbt.android.app.activity.menu.step.StepTrackerMenuFragment;
import com.cyvarel.ngbt.android.app.activity.menu.step.StepTrackerMenuPresenter;
import com.cyvarel.ngbt.android.app.activity.steps.StepsFragment;
import com.cyvarel.ngbt.android.app.activity.steps.StepsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.activity.steps.StepsPresenter;
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerFragment;
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.activity.tracker.ActivityTrackerPresenter;
import com.cyvarel.ngbt.android.app.activity.tracker.add.AddActivityPresenter;
import com.cyvarel.ngbt.android.app.app.VhpApplication;
import com.cyvarel.ngbt.android.app.app.VhpApplication_MembersInjector;
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentViewModel_Factory;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventViewModel_Factory;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventViewModel_Factory;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventFragment;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventViewModel;
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventViewModel_Factory;
import com.cyvarel.ngbt.android.app.base.ViewModelFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment;
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsPresenter;
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsView;
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.base.patientinfo.language.BaseLanguagePresenter;
import com.cyvarel.ngbt.android.app.calendar.description.CalendarDescriptionPresenter;
import com.cyvarel.ngbt.android.app.calendar.events.CalendarEventsFragment;
import com.cyvarel.ngbt.android.app.calendar.events.CalendarEventsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.calendar.events.CalendarEventsPresenter;
import com.cyvarel.ngbt.android.app.confirmation.ConfirmationFragment;
import com.cyvarel.ngbt.android.app.confirmation.ConfirmationFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.confirmation.ConfirmationPresenter;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatViewModel;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatViewModel_Factory;
import com.cyvarel.ngbt.android.app.conversation.video.VideoAppActivity;
import com.cyvarel.ngbt.android.app.conversation.video.VideoAppointmentFragment;
import com.cyvarel.ngbt.android.app.conversation.video.VideoAppointmentPresenter;
import com.cyvarel.ngbt.android.app.conversation.video.VideoFragmentPresenter;
import com.cyvarel.ngbt.android.app.di.modules.AppModule;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetAccountRepositoryFactory;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetApplicationFactory;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetContextFactory;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetCryptographyFactory;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_GetPedometerDatabaseFactory;
import com.cyvarel.ngbt.android.app.di.modules.AppModule_ProvidesResourceProviderFactory;
import com.cyvarel.ngbt.android.app.di.modules.GlideModule;
import com.cyvarel.ngbt.android.app.di.modules.GlideModule_MembersInjector;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule_GetCallAdapterFactoryFactory;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule_GetConverterFactoryFactory;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule_GetDefaultObjectMapperFactory;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule_GetHttpLoggingInterceptorFactory;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule_GetJsonMapperFactory;
import com.cyvarel.ngbt.android.app.di.modules.StatisticsManagersModule;
import com.cyvarel.ngbt.android.app.di.modules.StatisticsManagersModule_GetBEStatisticsManagerFactory;
import com.cyvarel.ngbt.android.app.di.modules.StatisticsManagersModule_GetSalesForceStatisticsManagerFactory;
import com.cyvarel.ngbt.android.app.di.modules.WlProvidersModule;
import com.cyvarel.ngbt.android.app.di.modules.WlProvidersModule_ProvideOnboardingPageModelFactoryFactory;
import com.cyvarel.ngbt.android.app.di.modules.WlProvidersModule_ProvideVisualTagsInfoFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.ApiModule_GetApiServiceFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.ApiModule_GetDefaultOkHttpClientBuilderFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.ApiModule_GetDefaultOkHttpClientFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.ApiModule_GetRetrofitFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.ApiNoVersionModule_GetApiNoVersionServiceFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.ApiNoVersionModule_GetRetrofitFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.MyDocumentsApiModule_GetDefaultOkHttpClientFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.MyDocumentsApiModule_GetDownloadMediaApiServiceFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.MyDocumentsApiModule_GetRetrofitFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.SandboxApiModule_GetOkHttpClientFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.SandboxApiModule_GetRetrofitFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.SandboxApiModule_GetSandboxApiServiceFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMediaApiModule_GetDefaultOkHttpClientFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMediaApiModule_GetDownloadMediaApiServiceFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMediaApiModule_GetRetrofitFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMessengerMediaApiModule_GetDefaultOkHttpClientFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMessengerMediaApiModule_GetDownloadMediaApiServiceFactory;
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMessengerMediaApiModule_GetRetrofitFactory;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeAppointmentSchedulerParentFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeChangeServerFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeChatFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeConversationFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeDialogListFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeEditProgressToProcedureFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeMessageAttachmentsFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeMessagesTabFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeMyDocumentsFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeMyDocumentsPreviewFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeNewQuestionFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeProgressToProcedureFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeProgressToProcedureInfoFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeSearchFoodParentFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeStep1CreateEventFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeStep2CreateEventFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeStep3CreateEventFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ContributeAccountAuthenticatorService;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ContributePedometerService;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ContributeRestartPedometerServiceReceiver;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ProvideDownloadServiceQ;
import com.cyvarel.ngbt.android.app.di.modules.injection.ServicesModule_ProvideMessengerDownloadServiceQ;
import com.cyvarel.ngbt.android.app.di.viewmodel.ViewModelFactory;
import com.cyvarel.ngbt.android.app.di.worker.ChildWorkerFactory;
import com.cyvarel.ngbt.android.app.di.worker.SimpleWorkerFactory;
import com.cyvarel.ngbt.android.app.diary.addfood.AddFoodFragment;
import com.cyvarel.ngbt.android.app.diary.addfood.AddFoodFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.addfood.AddFoodPresenter;
import com.cyvarel.ngbt.android.app.diary.barcode.BarcodePresenter;
import com.cyvarel.ngbt.android.app.diary.custom.base.BaseCustomFoodFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.custom.create.CreateCustomFoodFragment;
import com.cyvarel.ngbt.android.app.diary.custom.create.CreateCustomFoodPresenter;
import com.cyvarel.ngbt.android.app.diary.custom.edit.EditCustomFoodFragment;
import com.cyvarel.ngbt.android.app.diary.custom.edit.EditCustomFoodPresenter;
import com.cyvarel.ngbt.android.app.diary.details.meal.MealDetailsFragment;
import com.cyvarel.ngbt.android.app.diary.details.meal.MealDetailsMapper;
import com.cyvarel.ngbt.android.app.diary.details.meal.MealDetailsPresenter;
import com.cyvarel.ngbt.android.app.diary.editfood.EditFoodPresenter;
import com.cyvarel.ngbt.android.app.diary.food.FoodDiaryFragment;
import com.cyvarel.ngbt.android.app.diary.food.FoodDiaryFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.food.FoodDiaryPresenter;
import com.cyvarel.ngbt.android.app.diary.hydration.HydrationPresenter;
import com.cyvarel.ngbt.android.app.diary.menu.FoodDiaryAndPlannerMenuFragment;
import com.cyvarel.ngbt.android.app.diary.menu.FoodDiaryAndPlannerMenuPresenter;
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.base.info.NutritionFactsInfoPresenter;
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.general.GeneralNutritionFactsPresenter;
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.my.MyNutritionFactsPresenter;
import com.cyvarel.ngbt.android.app.diary.planner.MealPlannerFragment;
import com.cyvarel.ngbt.android.app.diary.planner.MealPlannerFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.planner.MealPlannerPresenter;
import com.cyvarel.ngbt.android.app.diary.search.LoggedFoodRequestMapper_Factory;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodDataSource;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodDataSource_Factory;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentFragment;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentViewModel;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentViewModel_Factory;
import com.cyvarel.ngbt.android.app.diary.search.tabs.custom.CustomSearchFoodListFragment;
import com.cyvarel.ngbt.android.app.diary.search.tabs.custom.CustomSearchFoodListFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.search.tabs.custom.CustomSearchFoodListPresenter;
import com.cyvarel.ngbt.android.app.diary.search.tabs.favorite.FavoriteSearchFoodListPresenter;
import com.cyvarel.ngbt.android.app.diary.search.tabs.frequent.FrequentSearchFoodListPresenter;
import com.cyvarel.ngbt.android.app.diary.search.tabs.recent.RecentSearchFoodListPresenter;
import com.cyvarel.ngbt.android.app.diary.search.tabs.recipes.RecipesSearchFoodListPresenter;
import com.cyvarel.ngbt.android.app.diary.stats.StatsFragment;
import com.cyvarel.ngbt.android.app.diary.stats.StatsFragmentPresenter;
import com.cyvarel.ngbt.android.app.diary.stats.StatsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.diary.stats.details.StatsDetailFragment;
import com.cyvarel.ngbt.android.app.diary.stats.details.tab.StatsDetailTabPresenter;
import com.cyvarel.ngbt.android.app.diary.tab.FoodDiaryTabPresenter;
import com.cyvarel.ngbt.android.app.force.update.ForceUpdateManager;
import com.cyvarel.ngbt.android.app.goals.management.GoalManagementFragment;
import com.cyvarel.ngbt.android.app.goals.management.GoalManagementFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.goals.management.GoalManagementPresenter;
import com.cyvarel.ngbt.android.app.goals.mygoals.MyGoalsFragment;
import com.cyvarel.ngbt.android.app.goals.mygoals.MyGoalsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.goals.mygoals.MyGoalsPresenter;
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsActivity;
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsFragment;
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.goals.profiling.ProfilingGoalsPresenter;
import com.cyvarel.ngbt.android.app.goals.profiling.active.ActiveGoalsTabPresenter;
import com.cyvarel.ngbt.android.app.goals.profiling.active.track.TrackActiveGoalsFragment;
import com.cyvarel.ngbt.android.app.goals.profiling.active.track.TrackActiveGoalsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.goals.profiling.active.track.TrackActiveGoalsPresenter;
import com.cyvarel.ngbt.android.app.goals.progress.GoalsProgressPresenter;
import com.cyvarel.ngbt.android.app.goals.tracking.GoalTrackingParentPresenter;
import com.cyvarel.ngbt.android.app.goals.tracking.child.base.GoalTrackingBaseChildPresenter;
import com.cyvarel.ngbt.android.app.healthbackground.HealthBackgroundActivity;
import com.cyvarel.ngbt.android.app.healthbackground.HealthBackgroundActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.healthbackground.HealthBackgroundPresenter;
import com.cyvarel.ngbt.android.app.instruction.VideoInstructionPresenter;
import com.cyvarel.ngbt.android.app.invalidwl.InvalidWlPresenter;
import com.cyvarel.ngbt.android.app.levers.progress.LeversProgressReportPresenter;
import com.cyvarel.ngbt.android.app.levers.tracking.all.AllLeversTrackingPresenter;
import com.cyvarel.ngbt.android.app.levers.tracking.navigation.LeverTrackingViewModelProvider;
import com.cyvarel.ngbt.android.app.levers.tracking.navigation.LeverTrackingViewModelProvider_Factory;
import com.cyvarel.ngbt.android.app.levers.tracking.single.LeverTrackingFragment;
import com.cyvarel.ngbt.android.app.levers.tracking.single.LeverTrackingFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.levers.tracking.single.LeverTrackingPresenter;
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentFragment;
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentPresenter;
import com.cyvarel.ngbt.android.app.library.category.appointments.AppointmentsCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.appointments.AppointmentsCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.category.fertilligence.FertilligenceCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.fertilligence.FertilligenceCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.category.fitness.FitnessCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.fitness.FitnessCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.category.lifestyle.LifestyleCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.lifestyle.LifestyleCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.category.nutrition.NutritionCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.nutrition.NutritionCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.category.procedureinfo.ProcedureInfoCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.procedureinfo.ProcedureInfoCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.category.recipes.RecipesCategoryFragment;
import com.cyvarel.ngbt.android.app.library.category.recipes.RecipesCategoryPresenter;
import com.cyvarel.ngbt.android.app.library.filter.FilterFragmentPresenter;
import com.cyvarel.ngbt.android.app.library.filter.list.appointments.AppointmentsFilterPresenter;
import com.cyvarel.ngbt.android.app.library.filter.list.focus.base.FocusFilterPresenter;
import com.cyvarel.ngbt.android.app.library.filter.list.language.LanguageFilterPresenter;
import com.cyvarel.ngbt.android.app.library.filter.list.meal.MealTagsFilterPresenter;
import com.cyvarel.ngbt.android.app.library.filter.list.phase.PhaseFilterPresenter;
import com.cyvarel.ngbt.android.app.library.filter.selection.AppointmentsSelectionFragment;
import com.cyvarel.ngbt.android.app.library.filter.selection.AppointmentsSelectionFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.library.filter.selection.base.SelectionFilterPresenter;
import com.cyvarel.ngbt.android.app.library.list.AppointmentsListFragment;
import com.cyvarel.ngbt.android.app.library.list.FertilligenceListFragment;
import com.cyvarel.ngbt.android.app.library.list.FitnessListFragment;
import com.cyvarel.ngbt.android.app.library.list.LifestyleListFragment;
import com.cyvarel.ngbt.android.app.library.list.MealPlansListFragment;
import com.cyvarel.ngbt.android.app.library.list.NutritionListFragment;
import com.cyvarel.ngbt.android.app.library.list.ProcedureInfoListFragment;
import com.cyvarel.ngbt.android.app.library.list.RecipesListFragment;
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListPresenter;
import com.cyvarel.ngbt.android.app.library.menu.MediaLibraryMenuFragment;
import com.cyvarel.ngbt.android.app.library.menu.MediaLibraryMenuPresenter;
import com.cyvarel.ngbt.android.app.library.menu.nutrition.MediaLibraryNutritionMenuFragment;
import com.cyvarel.ngbt.android.app.library.menu.nutrition.MediaLibraryNutritionMenuPresenter;
import com.cyvarel.ngbt.android.app.library.video.player.VideoPlayerPresenter;
import com.cyvarel.ngbt.android.app.library.video.player.statistics.StatisticsManager;
import com.cyvarel.ngbt.android.app.library.video.player.statistics.StatisticsManagersProvider;
import com.cyvarel.ngbt.android.app.login.LoginActivity;
import com.cyvarel.ngbt.android.app.login.LoginActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.login.LoginFragment;
import com.cyvarel.ngbt.android.app.login.LoginFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.login.LoginPresenter;
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsFragment;
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsViewModel;
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsViewModel_Factory;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationFragment;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationViewModel;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationViewModel_Factory;
import com.cyvarel.ngbt.android.app.messenger.conversation.repository.ConversationMessagesRepository;
import com.cyvarel.ngbt.android.app.messenger.conversation.repository.ConversationMessagesRepository_Factory;
import com.cyvarel.ngbt.android.app.messenger.list.DialogListFragment;
import com.cyvarel.ngbt.android.app.messenger.list.DialogListViewModel;
import com.cyvarel.ngbt.android.app.messenger.list.DialogListViewModel_Factory;
import com.cyvarel.ngbt.android.app.messenger.list.repository.DialogListRepository;
import com.cyvarel.ngbt.android.app.messenger.list.repository.DialogListRepository_Factory;
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionFragment;
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionViewModel;
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionViewModel_Factory;
import com.cyvarel.ngbt.android.app.messenger.question.attachments.AddAttachmentsPresenter;
import com.cyvarel.ngbt.android.app.messenger.tab.MessagesTabFragment;
import com.cyvarel.ngbt.android.app.messenger.tab.MessagesTabFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.mydocuments.DocumentMapper_Factory;
import com.cyvarel.ngbt.android.app.mydocuments.DocumentsUploadManager;
import com.cyvarel.ngbt.android.app.mydocuments.DocumentsUploadManager_Factory;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentUploadFileCreator;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentUploadFileCreator_Factory;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsFileValidator_Factory;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsFragment;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsPreviewFragment;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsViewModel;
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsViewModel_Factory;
import com.cyvarel.ngbt.android.app.myzone.login.MyzoneLoginPresenter;
import com.cyvarel.ngbt.android.app.myzone.stats.MyzoneParentFragment;
import com.cyvarel.ngbt.android.app.myzone.stats.MyzoneParentFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.myzone.stats.MyzoneParentPresenter;
import com.cyvarel.ngbt.android.app.myzone.weekly.MyzoneWeeklyProgressPresenter;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.navigation.Navigator_Factory;
import com.cyvarel.ngbt.android.app.network.DownloadProgressInterceptor;
import com.cyvarel.ngbt.android.app.network.DownloadProgressInterceptor_Factory;
import com.cyvarel.ngbt.android.app.network.HttpHeadersInterceptor;
import com.cyvarel.ngbt.android.app.network.HttpHeadersInterceptor_Factory;
import com.cyvarel.ngbt.android.app.network.HttpHostInterceptor;
import com.cyvarel.ngbt.android.app.network.HttpHostInterceptor_Factory;
import com.cyvarel.ngbt.android.app.network.api.ApiNoVersionService;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.api.MyDocumentsService;
import com.cyvarel.ngbt.android.app.network.api.SandboxApiService;
import com.cyvarel.ngbt.android.app.network.api.media.DownloadMediaApiService;
import com.cyvarel.ngbt.android.app.network.api.media.MessengerMediaApiService;
import com.cyvarel.ngbt.android.app.network.download.ProgressEventPublisher;
import com.cyvarel.ngbt.android.app.network.download.ProgressEventPublisher_Factory;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor_Factory;
import com.cyvarel.ngbt.android.app.network.service.authorization.AuthorizationCheckService;
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateService;
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateService_Factory;
import com.cyvarel.ngbt.android.app.network.service.fitbit.FitBitService;
import com.cyvarel.ngbt.android.app.network.service.fitbit.FitBitService_Factory;
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService;
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService_Factory;
import com.cyvarel.ngbt.android.app.network.service.photo.OpenPhotoService;
import com.cyvarel.ngbt.android.app.network.service.renew.RenewPackageService;
import com.cyvarel.ngbt.android.app.network.service.renew.RenewPackageService_Factory;
import com.cyvarel.ngbt.android.app.network.service.token.GetTokenService;
import com.cyvarel.ngbt.android.app.network.service.token.GetTokenService_Factory;
import com.cyvarel.ngbt.android.app.network.service.trackrecipe.TrackRecipeService;
import com.cyvarel.ngbt.android.app.network.service.trackrecipe.TrackRecipeService_Factory;
import com.cyvarel.ngbt.android.app.onboarding.BaseOnboardingTourFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.onboarding.OnboardingTourFragment;
import com.cyvarel.ngbt.android.app.onboarding.OnboardingTourPresenter;
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife.ModulifeOnboardingLastFragment;
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife.ModulifeOnboardingLastFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.onboarding.model.factory.ModulifeOnboardingPageModelFactory;
import com.cyvarel.ngbt.android.app.onboarding.model.factory.OnboardingPageModelsFactory;
import com.cyvarel.ngbt.android.app.onboarding.modulife.ModulifeOnboardingTourFragment;
import com.cyvarel.ngbt.android.app.onboarding.modulife.ModulifeOnboardingTourPresenter;
import com.cyvarel.ngbt.android.app.onboarding.modulife.OnboardingGoalsManagementFragment;
import com.cyvarel.ngbt.android.app.overview.OverviewActivity;
import com.cyvarel.ngbt.android.app.overview.OverviewActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.overview.OverviewFragment;
import com.cyvarel.ngbt.android.app.overview.OverviewFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.overview.OverviewPresenter;
import com.cyvarel.ngbt.android.app.overview.accessdenied.AccessDeniedFragment;
import com.cyvarel.ngbt.android.app.overview.accessdenied.AccessDeniedFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.overview.accessdenied.AccessDeniedPresenter;
import com.cyvarel.ngbt.android.app.overview.core.OverviewPresenterCore;
import com.cyvarel.ngbt.android.app.overview.fertilligence.FertilligenceOverviewFragment;
import com.cyvarel.ngbt.android.app.overview.fertilligence.FertilligenceOverviewFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.overview.fertilligence.FertilligenceOverviewPresenter;
import com.cyvarel.ngbt.android.app.overview.goals.ActiveGoalProgressFragment;
import com.cyvarel.ngbt.android.app.overview.goals.BaseGoalProgressFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.overview.goals.PhaseManagementGoalProgressFragment;
import com.cyvarel.ngbt.android.app.password.change.ChangePasswordPresenter;
import com.cyvarel.ngbt.android.app.password.forgot.ForgotPasswordFragment;
import com.cyvarel.ngbt.android.app.password.forgot.ForgotPasswordFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.password.forgot.ForgotPasswordPresenter;
import com.cyvarel.ngbt.android.app.password.reset.ResetPasswordPresenter;
import com.cyvarel.ngbt.android.app.patientpackage.BasePackageListFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.patientpackage.additional.PackageAdditionalListFragment;
import com.cyvarel.ngbt.android.app.patientpackage.additional.PackageAdditionalListPresenter;
import com.cyvarel.ngbt.android.app.patientpackage.details.PackageListFragment;
import com.cyvarel.ngbt.android.app.patientpackage.details.PackageListPresenter;
import com.cyvarel.ngbt.android.app.patientpackage.menu.PackageMenuFragment;
import com.cyvarel.ngbt.android.app.patientpackage.menu.PackageMenuPresenter;
import com.cyvarel.ngbt.android.app.pedometer.PedometerService;
import com.cyvarel.ngbt.android.app.pedometer.PedometerService_MembersInjector;
import com.cyvarel.ngbt.android.app.pedometer.PedometerStepsDatabaseRepository;
import com.cyvarel.ngbt.android.app.pedometer.PedometerStepsDatabaseRepository_Factory;
import com.cyvarel.ngbt.android.app.pedometer.database.PedometerDatabase;
import com.cyvarel.ngbt.android.app.pedometer.manager.GoogleFitDataSource;
import com.cyvarel.ngbt.android.app.pedometer.manager.GoogleFitDataSource_Factory;
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager;
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager_Factory;
import com.cyvarel.ngbt.android.app.pedometer.receiver.RestartPedometerServiceReceiver;
import com.cyvarel.ngbt.android.app.pedometer.receiver.RestartPedometerServiceReceiver_MembersInjector;
import com.cyvarel.ngbt.android.app.pedometer.worker.PedometerSyncWorker;
import com.cyvarel.ngbt.android.app.pedometer.worker.PedometerSyncWorker_Factory_Factory;
import com.cyvarel.ngbt.android.app.phase.MyPhasePresenter;
import com.cyvarel.ngbt.android.app.preference.PatientPreference;
import com.cyvarel.ngbt.android.app.preference.PatientPreference_Factory;
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference;
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference_Factory;
import com.cyvarel.ngbt.android.app.preference.PedometerPreference;
import com.cyvarel.ngbt.android.app.preference.PedometerPreference_Factory;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider_Factory;
import com.cyvarel.ngbt.android.app.preference.ServerPreference;
import com.cyvarel.ngbt.android.app.preference.ServerPreference_Factory;
import com.cyvarel.ngbt.android.app.preference.SettingsPreference;
import com.cyvarel.ngbt.android.app.preference.SettingsPreference_Factory;
import com.cyvarel.ngbt.android.app.preference.UserPreference;
import com.cyvarel.ngbt.android.app.preference.UserPreference_Factory;
import com.cyvarel.ngbt.android.app.priorities.LeversPrioritiesPresenter;
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyActivity;
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyFragment;
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyFragmentPresenter;
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureActivity;
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureFragment;
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureViewModel;
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureViewModel_Factory;
import com.cyvarel.ngbt.android.app.procedure.edit.EditProgressToProcedureFragment;
import com.cyvarel.ngbt.android.app.procedure.edit.EditProgressToProcedureViewModel;
import com.cyvarel.ngbt.android.app.procedure.edit.EditProgressToProcedureViewModel_Factory;
import com.cyvarel.ngbt.android.app.procedure.info.ProgressToProcedureInfoFragment;
import com.cyvarel.ngbt.android.app.procedure.info.ProgressToProcedureInfoViewModel;
import com.cyvarel.ngbt.android.app.procedure.info.ProgressToProcedureInfoViewModel_Factory;
import com.cyvarel.ngbt.android.app.procedure.mapper.ProcedureMapper_Factory;
import com.cyvarel.ngbt.android.app.procedure.mapper.ProgressToProcedureItemsFactory;
import com.cyvarel.ngbt.android.app.procedure.mapper.ProgressToProcedureItemsFactory_Factory;
import com.cyvarel.ngbt.android.app.profile.MyProfileFragment;
import com.cyvarel.ngbt.android.app.profile.MyProfilePresenter;
import com.cyvarel.ngbt.android.app.recipe.RecipeFragment;
import com.cyvarel.ngbt.android.app.recipe.RecipeFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.recipe.RecipePresenter;
import com.cyvarel.ngbt.android.app.registration.RegistrationActivity;
import com.cyvarel.ngbt.android.app.registration.RegistrationActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceActivity;
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceFragment;
import com.cyvarel.ngbt.android.app.registration.step1.RegistrationStep1Fragment;
import com.cyvarel.ngbt.android.app.registration.step1.RegistrationStep1Fragment_MembersInjector;
import com.cyvarel.ngbt.android.app.registration.step1.RegistrationStep1Presenter;
import com.cyvarel.ngbt.android.app.registration.step2.RegistrationStep2Presenter;
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Fragment;
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Fragment_MembersInjector;
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Presenter;
import com.cyvarel.ngbt.android.app.registration.step4.userdetails.RegistrationUserDetailsFragment;
import com.cyvarel.ngbt.android.app.server.ServerManager;
import com.cyvarel.ngbt.android.app.server.ServerManager_Factory;
import com.cyvarel.ngbt.android.app.server.change.ChangeServerFragment;
import com.cyvarel.ngbt.android.app.server.change.ChangeServerViewModel;
import com.cyvarel.ngbt.android.app.server.change.ChangeServerViewModel_Factory;
import com.cyvarel.ngbt.android.app.settings.SettingsActivity;
import com.cyvarel.ngbt.android.app.settings.SettingsActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.settings.SettingsFragment;
import com.cyvarel.ngbt.android.app.splash.SplashActivity;
import com.cyvarel.ngbt.android.app.splash.SplashActivity_MembersInjector;
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsFragment;
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsPresenter;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.AppointmentsTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.AppointmentsTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FertilligenceTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FertilligenceTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FitnessTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FitnessTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.LifestyleTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.LifestyleTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.NutritionTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.NutritionTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.ProcedureInfoTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.ProcedureInfoTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.RecipesTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.RecipesTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider_Factory;
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme;
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme_Factory;
import com.cyvarel.ngbt.android.app.upcomingevents.edit.EditEventFragment;
import com.cyvarel.ngbt.android.app.upcomingevents.edit.EditEventFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.upcomingevents.edit.EditEventPresenter;
import com.cyvarel.ngbt.android.app.upcomingevents.list.BaseEventListFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.upcomingevents.list.available.AvailableEventsListFragment;
import com.cyvarel.ngbt.android.app.upcomingevents.list.available.AvailableEventsPresenter;
import com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.ScheduledEventsListFragment;
import com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.ScheduledEventsPresenter;
import com.cyvarel.ngbt.android.app.upcomingevents.menu.MyEventsMenuFragment;
import com.cyvarel.ngbt.android.app.upcomingevents.menu.MyEventsMenuPresenter;
import com.cyvarel.ngbt.android.app.upcomingevents.reschedule.RescheduleEventPresenter;
import com.cyvarel.ngbt.android.app.utils.LanguageProvider;
import com.cyvarel.ngbt.android.app.utils.LanguageProvider_Factory;
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil;
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil_Factory;
import com.cyvarel.ngbt.android.app.utils.account.AccountAuthenticator;
import com.cyvarel.ngbt.android.app.utils.account.AccountAuthenticatorService;
import com.cyvarel.ngbt.android.app.utils.account.AccountAuthenticatorService_MembersInjector;
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository;
import com.cyvarel.ngbt.android.app.utils.biometricauth.BiometricAuth;
import com.cyvarel.ngbt.android.app.utils.biometricauth.BiometricAuthManager;
import com.cyvarel.ngbt.android.app.utils.cryptography.Cryptography;
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider;
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider_Factory;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.DownloadNotificationManager;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MediaDownloadService;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MediaDownloadService_MembersInjector;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MessengerMediaDownloadService;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MessengerMediaDownloadService_MembersInjector;
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.base.BaseDownloadService_MembersInjector;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;
import com.cyvarel.ngbt.android.app.utils.timezone.TimeZoneSynchronizator;
import com.cyvarel.ngbt.android.app.utils.timezone.TimeZoneSynchronizator_Factory;
import com.cyvarel.ngbt.android.app.utils.timezone.worker.TimeZoneSyncWorker;
import com.cyvarel.ngbt.android.app.utils.timezone.worker.TimeZoneSyncWorker_Factory_Factory;
import com.cyvarel.ngbt.android.app.weight.bmi.BmiTrackerPresenter;
import com.cyvarel.ngbt.android.app.weight.child.graph.WeightGraphPresenter;
import com.cyvarel.ngbt.android.app.weight.child.update.BluetoothUpdateWeightFragment;
import com.cyvarel.ngbt.android.app.weight.child.update.BluetoothUpdateWeightFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.weight.child.update.UpdateWeightPresenter;
import com.cyvarel.ngbt.android.app.weight.menu.WeightTrackerMenuFragment;
import com.cyvarel.ngbt.android.app.weight.menu.WeightTrackerMenuPresenter;
import com.cyvarel.ngbt.android.app.weight.records.WeightRecordsFragment;
import com.cyvarel.ngbt.android.app.weight.records.WeightRecordsPresenter;
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightFragment;
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.weight.track.TrackWeightPresenter;
import com.cyvarel.ngbt.android.app.wellness.personality.menu.WellnessPersonalityMenuFragment;
import com.cyvarel.ngbt.android.app.wellness.personality.menu.WellnessPersonalityMenuFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.wellness.personality.menu.WellnessPersonalityMenuPresenter;
import com.cyvarel.ngbt.android.app.wellness.personality.survey.SurveyPresenter;
import com.cyvarel.ngbt.android.app.wellness.personality.survey.results.SurveyResultsFragment;
import com.cyvarel.ngbt.android.app.wellness.personality.survey.results.SurveyResultsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.wellness.personality.survey.results.SurveyResultsPresenter;
import com.cyvarel.ngbt.android.app.wellness.tracker.WellnessTrackerMenuFragment;
import com.cyvarel.ngbt.android.app.wellness.tracker.WellnessTrackerMenuFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.wellness.tracker.WellnessTrackerMenuPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * This class is the app-wide dependency graph behind AppComponent. It holds one Provider field per
 * binding, and those fields are wired together in the constructor. Fragments, services and workers
 * get their dependencies through the subcomponent and worker factory providers declared further
 * down.
 *
 * The raw casts inside the map builders below need these suppressions. Each typed provider field
 * is cast to a bare Provider so it fits a map whose value type is Provider of a wildcard factory,
 * which the generic types would not otherwise allow.
 *
 * Dagger component for the app. It keeps one Provider field per binding, filled once by
 * initialize(). Fields with a numeric suffix hold separate bindings of the same type that come
 * from different modules, so the suffix, not the type, says which module a field belongs to.
 *
 * Dagger component for the application. It holds one Provider per binding and builds presenters on
 * demand. Providers wrapped in DoubleCheck give one instance for the life of the component; the
 * others build a new one on each get().
 *
 * Hands out the presenters declared by AppComponent. Every method builds a fresh presenter with
 * `new`, so two calls never return the same presenter object; callers that need one instance per
 * screen must keep the reference themselves.
 *
 * Presenter factory methods and the inject overloads that hand fragments to their injector methods.
 *
 * Implements AppComponent using javax.inject Providers. Instances come either from a provider
 * field or are built directly inside a getter. Whether two calls return the same object depends on
 * how each provider was bound. Callers should not assume sharing unless the binding is scoped.
 *
 * Silences the unchecked and raw-type warnings for the whole class, so a real generic mismatch
 * added here will not be flagged either.
 *
 * Object graph for the app. Each private injectX method fills the fields of an instance that
 * already exists and hands back that same instance, so callers may chain on the result or ignore
 * it. Fields are set through the matching _MembersInjector helpers, never by touching the instance
 * directly.
 *
 * Root component. Each nested Factory and SubcomponentImpl pair serves one service, receiver or
 * fragment type and fills that object's fields after Android has constructed it. The subcomponents
 * read the outer Provider fields directly, so those fields must be assigned before any inject
 * call, or get() throws NullPointerException.
 *
 * Unchecked and raw-type warnings are silenced for the whole class, so a wrong Provider type
 * argument here shows up only at run time as a ClassCastException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * The app module is kept after construction because overviewPresenterCore and
   * authorizationCheckService read the context from it on every call. Replacing this field after
   * construction would change the context that later instances receive.
   */
  // This module is kept so the static factory methods that take a module instance, such as
  // getContext, can be called with it.
  /**
   * The one module kept as a plain reference rather than a Provider; the download subcomponent
   * reads it to get a Context.
   */
  // Required; Builder.build() refuses to create a component without it.
  private final AppModule appModule;

  // Kept as a plain reference because getSalesForceStatisticsManager() and
  // getBEStatisticsManager() pass it to their static module methods on every call. Builder.build()
  // always passes a newly constructed StatisticsManagersModule, so callers of the builder cannot
  // supply their own.
  private final StatisticsManagersModule statisticsManagersModule;

  // This is used only by onboardingPageModelsFactory().
  // Final and used directly rather than through a Provider, so it is fixed for the life of this
  // component.
  private final WlProvidersModule wlProvidersModule;

  // Unscoped provider over appModule, assigned in initialize() just before logoutServiceProvider,
  // which is the first factory that needs it. The LogoutService, RenewPackageService,
  // TrackRecipeService and ResourceProvider factories read it. The presenter methods do not; they
  // call AppModule_GetApplicationFactory.getApplication(appModule) directly.
  private Provider<Application> getApplicationProvider;

  // Assigned first in initialize() because most factories created there take it as an argument. A
  // factory created while this field was still null would hold null and fail on its first get(),
  // so any new binding that needs a Context must be created after this line.
  private Provider<Context> getContextProvider;

  /**
   * Every inject method below calls get() on one or more of these Provider fields, so all of
   * them must be assigned before the first injection. A null provider fails with a
   * NullPointerException at injection time. Whether repeated get() calls share one object
   * depends on the binding behind each provider.
   */
  // Every fragment that needs a Navigator calls get() on this at injection time, so whether
  // fragments share one instance depends on how this provider was built.
  private Provider<Navigator> navigatorProvider;

  // Assigned inside the expression that creates getJsonMapperProvider. Because the result is
  // memoized, the JsonMapper and the converter factory built later in initialize() wrap the same
  // ObjectMapper instance.
  private Provider<ObjectMapper> getDefaultObjectMapperProvider;

  // Memoized and built from the account repository. The same instance is held by each
  // HttpHeadersInterceptor and is also injected into the media list, recipe and meal planner
  // fragments, so all of them read headers from one object.
  private Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProvider;

  // Unscoped factory read only by searchFoodParentViewModelProvider. It is separate from the
  // private languageProvider() method; both paths build a new LanguageProvider per call around the
  // one shared PreferenceProvider.
  private Provider<LanguageProvider> languageProvider;

  // Memoized preference wrapper. The patient, user and patient-settings wrappers are built with
  // context, JSON mapper and getCryptographyProvider, while the settings and pedometer wrappers
  // take only context and JSON mapper.
  private Provider<PatientPreference> patientPreferenceProvider;

  private Provider<UserPreference> userPreferenceProvider;

  private Provider<SettingsPreference> settingsPreferenceProvider;

  private Provider<PatientSettingsPreference> patientSettingsPreferenceProvider;

  // Unscoped, so each get() constructs a new ServerPreference. It is assigned inside the
  // serverManagerProvider line, which means each ServerManager from that provider gets its own
  // preference object. serverPreference() and getServerManager() build theirs without this field.
  private Provider<ServerPreference> serverPreferenceProvider;

  private Provider<PedometerPreference> pedometerPreferenceProvider;

  // Memoized aggregate of the five preference wrappers. Each input is itself memoized, so code
  // that reads PreferenceProvider and code injected with a wrapper directly (the settings
  // preference given to SplashActivity, for example) see the same wrapper objects.
  private Provider<PreferenceProvider> preferenceProvider;

  // Unscoped, so a new interceptor is made on each get(). Every one of them wraps the single
  // DefaultHttpHeadersProvider assigned on the same initialize() line.
  private Provider<HttpHeadersInterceptor> httpHeadersInterceptorProvider;

  // Unscoped and built from context and serverManagerProvider. Since that provider is unscoped
  // too, each interceptor instance receives its own ServerManager.
  private Provider<HttpHostInterceptor> httpHostInterceptorProvider;

  // Memoized logging interceptor. It is passed to the default client builder, to both sandbox
  // client paths (getOkHttpClientProvider and namedOkHttpClient()) and to the messenger media
  // client, so all of them share one interceptor object.
  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;

  // Unscoped: the module method runs again on each get() with the host, headers and logging
  // interceptors. It feeds the versioned API client, the unversioned Retrofit and the My Documents
  // and media download clients.
  private Provider<OkHttpClient.Builder> getDefaultOkHttpClientBuilderProvider;

  // Memoized client for the versioned API, built from one call to the builder provider.
  // getRetrofitProvider is its only reader.
  private Provider<OkHttpClient> getDefaultOkHttpClientProvider;

  // Memoized converter factory built from the shared ObjectMapper. It goes to all six Retrofit
  // providers and to namedRetrofit(), so every service converts bodies through the same factory
  // instance.
  private Provider<Converter.Factory> getConverterFactoryProvider;

  // Memoized call adapter factory with no dependencies. It is shared by every Retrofit this
  // component builds, including namedRetrofit().
  private Provider<CallAdapter.Factory> getCallAdapterFactoryProvider;

  // Memoized Retrofit for the versioned API. It is built from context, serverManagerProvider, the
  // memoized client and the two shared factories. getApiServiceProvider is its only reader, so
  // ApiService always wraps this one Retrofit.
  private Provider<Retrofit> getRetrofitProvider;

  // Memoized service over getRetrofitProvider2, which ApiNoVersionModule builds from the client
  // builder provider rather than from a built client. getTokenServiceProvider is its only reader.
  private Provider<ApiNoVersionService> getApiNoVersionServiceProvider;

  // Memoized request executor built from context, navigator and JSON mapper. Presenters, services,
  // view models, repositories and the pedometer service all receive this same instance.
  private Provider<RequestExecutor> requestExecutorProvider;

  // Memoized and built by AppModule from context. It must be assigned before the user, patient and
  // patient-settings preferences, whose factories take it.
  private Provider<Cryptography> getCryptographyProvider;

  private Provider<JsonMapper> getJsonMapperProvider;

  // Memoized repository built by AppModule from context. Besides presenters, it feeds
  // DefaultHttpHeadersProvider, LogoutService, TimeZoneSynchronizator and BiometricAuthManager,
  // and it is injected into SplashActivity, PrivacyPolicyActivity and GlideModule.
  private Provider<AccountRepository> getAccountRepositoryProvider;

  // Memoized token service built on the unversioned API service. The same object is returned by
  // getTokenService() and passed to LoginPresenter and DeviceSettingsPresenter.
  private Provider<GetTokenService> getTokenServiceProvider;

  // Unscoped, so each client that asks for one gets a new interceptor. All of those interceptors
  // hold the single ProgressEventPublisher.
  private Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

  // Unscoped client from MyDocumentsApiModule, built from the default builder provider plus a
  // progress interceptor. Its only reader, getRetrofitProvider4, is memoized, so this client is
  // requested once per component.
  private Provider<OkHttpClient> getDefaultOkHttpClientProvider2;

  // The suffix does not pair this field with getDefaultOkHttpClientProvider2. This Retrofit comes
  // from ApiNoVersionModule and reads the unscoped client builder provider instead of a built
  // client.
  private Provider<Retrofit> getRetrofitProvider2;

  // Unscoped chain: getOkHttpClientProvider feeds getRetrofitProvider3, which feeds this field, so
  // each get() rebuilds all three. changeServerViewModelProvider is the only reader.
  // getSandboxApiService() builds a separate chain through namedRetrofit().
  private Provider<SandboxApiService> getSandboxApiServiceProvider;

  // Unscoped client from DownloadMediaApiModule, built from the default builder provider plus a
  // progress interceptor. It is read only by the memoized getRetrofitProvider5.
  private Provider<OkHttpClient> getDefaultOkHttpClientProvider3;

  // Unscoped sandbox Retrofit built from getOkHttpClientProvider and the shared factories. It
  // takes no serverManagerProvider, unlike the versioned, unversioned, My Documents and media
  // download Retrofits.
  private Provider<Retrofit> getRetrofitProvider3;

  // Holds the MyDocumentsService built by MyDocumentsApiModule over getRetrofitProvider4.
  // documentsUploadManagerProvider is its only reader, so every upload manager talks through this
  // one service.
  private Provider<MyDocumentsService> getDownloadMediaApiServiceProvider;

  // Unscoped client from DownloadMessengerMediaApiModule, built from the logging and progress
  // interceptors only. It does not receive the default builder provider, so the host and headers
  // interceptors made for the other chains are not passed to it here.
  private Provider<OkHttpClient> getDefaultOkHttpClientProvider4;

  // Memoized My Documents Retrofit built from context, serverManagerProvider and
  // getDefaultOkHttpClientProvider2.
  private Provider<Retrofit> getRetrofitProvider4;

  // Memoized DownloadMediaApiService over getRetrofitProvider5. It is injected into each
  // MediaDownloadService.
  private Provider<DownloadMediaApiService> getDownloadMediaApiServiceProvider2;

  // Unscoped sandbox client built from the shared logging interceptor alone. namedOkHttpClient()
  // calls the same static module method but creates its own client.
  private Provider<OkHttpClient> getOkHttpClientProvider;

  // Memoized Retrofit from DownloadMediaApiModule, built from context, serverManagerProvider and
  // getDefaultOkHttpClientProvider3.
  private Provider<Retrofit> getRetrofitProvider5;

  // Memoized MessengerMediaApiService over getRetrofitProvider6. It is injected into each
  // MessengerMediaDownloadService.
  private Provider<MessengerMediaApiService> getDownloadMediaApiServiceProvider3;

  // Memoized with no dependencies. Every DownloadProgressInterceptor and both download services
  // hold this same publisher, so the media, messenger and My Documents chains share one publisher
  // object.
  private Provider<ProgressEventPublisher> progressEventPublisherProvider;

  // Memoized and built from the nutrition, recipes and fitness tile content providers, which must
  // be assigned before it. The video player and video instruction presenters and every media list
  // fragment receive this instance.
  private Provider<MediaLibraryDefaultPreviewUtil> mediaLibraryDefaultPreviewUtilProvider;

  // Memoized resource provider built by AppModule from getApplicationProvider. It is read by
  // documentsUploadManagerProvider and myDocumentsViewModelProvider.
  private Provider<ResourceProvider> providesResourceProvider;

  // Unscoped, so each MyDocumentsViewModel gets its own DocumentsUploadManager. They all share the
  // memoized MyDocumentsService and JSON mapper.
  private Provider<DocumentsUploadManager> documentsUploadManagerProvider;

  // Memoized ApiService over the versioned Retrofit. The presenters, services, repositories, view
  // models, statistics managers and getApiService() all use this one object.
  private Provider<ApiService> getApiServiceProvider;

  // Unscoped. Each creator is built with a new MyDocumentsFileValidator, because the validator
  // factory is passed without a DoubleCheck wrapper.
  private Provider<MyDocumentUploadFileCreator> myDocumentUploadFileCreatorProvider;

  // Memoized messenger media Retrofit. Its factory receives context, client and the two shared
  // factories but no serverManagerProvider.
  private Provider<Retrofit> getRetrofitProvider6;

  // Unscoped, so each get() constructs a new ServerManager over a new ServerPreference. Its
  // readers are the host interceptor, the versioned, unversioned, My Documents and media download
  // Retrofits, and changeServerViewModelProvider.
  private Provider<ServerManager> serverManagerProvider;

  // Memoized tile content providers, one per library category. Nutrition, recipes, fitness and
  // lifestyle are built from context; procedure info, fertilligence and appointments take no
  // arguments. Each category presenter receives its own matching provider.
  private Provider<NutritionTileContentProvider> nutritionTileContentProvider;

  private Provider<RecipesTileContentProvider> recipesTileContentProvider;

  private Provider<FitnessTileContentProvider> fitnessTileContentProvider;

  private Provider<FertilligenceTileContentProvider> fertilligenceTileContentProvider;

  private Provider<LifestyleTileContentProvider> lifestyleTileContentProvider;

  private Provider<ProcedureInfoTileContentProvider> procedureInfoTileContentProvider;

  private Provider<AppointmentsTileContentProvider> appointmentsTileContentProvider;

  // Memoized theme built from context. The same TileTheme is injected into every tiled menu
  // fragment and AccessDeniedFragment, and it is passed to the onboarding page model factory.
  private Provider<TileTheme> tileThemeProvider;

  // Memoized menu tile content with no dependencies. It is shared by the menu presenters, the
  // overview presenter and onboardingPageModelsFactory().
  private Provider<MenuTileContentProvider> menuTileContentProvider;

  // Memoized. BaseMediaListPresenter, RecipePresenter and MealPlannerPresenter all receive this
  // one instance.
  private Provider<TrackRecipeService> trackRecipeServiceProvider;

  // Memoized. The food diary and add-food presenters and all five search tab presenters share one
  // FoodStateService.
  private Provider<FoodStateService> foodStateServiceProvider;

  // Memoized service that also reads patientSettingsPreferenceProvider. StepsPresenter and
  // StepTrackerMenuPresenter share it.
  private Provider<FitBitService> fitBitServiceProvider;

  // Memoized. PackageListPresenter, PackageAdditionalListPresenter and MyAccountInfoPresenter
  // share it.
  private Provider<RenewPackageService> renewPackageServiceProvider;

  // Memoized with no dependencies. All five search tab presenters and every
  // SearchFoodParentViewModel receive the same data source, so any state it holds is shared across
  // tabs for the component's lifetime.
  private Provider<SearchFoodDataSource> searchFoodDataSourceProvider;

  // Memoized, so every LeverTrackingFragment receives the same LeverTrackingViewModelProvider.
  private Provider<LeverTrackingViewModelProvider> leverTrackingViewModelProvider;

  // Memoized logout service built from the application, executor, API, navigator, preferences and
  // account repository. Presenters and getLogoutService() share it.
  private Provider<LogoutService> logoutServiceProvider;

  // Memoized. It is shared by RegistrationStep4Presenter, OverviewPresenterCore and
  // getTimeZoneSynchronizator(), and is wrapped by factoryProvider2 for the time zone sync worker.
  private Provider<TimeZoneSynchronizator> timeZoneSynchronizatorProvider;

  // Memoized. OverviewPresenterCore, DeviceSettingsPresenter and StepsPresenter share one
  // GoogleFitDataSource.
  private Provider<GoogleFitDataSource> googleFitDataSourceProvider;

  // Memoized, unlike dialogListRepositoryProvider, so every ConversationViewModel receives the
  // same repository.
  private Provider<ConversationMessagesRepository> conversationMessagesRepositoryProvider;

  // Unscoped, so each DialogListViewModel built through the map gets its own repository.
  private Provider<DialogListRepository> dialogListRepositoryProvider;

  // Memoized. StepsPresenter, each PedometerService injection, the pedometer sync worker factory
  // and getPedometerDataManager() share one manager.
  private Provider<PedometerDataManager> pedometerDataManagerProvider;

  // View model providers from here through searchFoodParentViewModelProvider (except the items
  // factory) are unscoped, so each get() constructs a new view model. They are read only through
  // mapOfClassOfAndProviderOfViewModel().
  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<AppointmentSchedulerParentViewModel> appointmentSchedulerParentViewModelProvider;

  private Provider<Step1CreateEventViewModel> step1CreateEventViewModelProvider;

  private Provider<Step2CreateEventViewModel> step2CreateEventViewModelProvider;

  private Provider<Step3CreateEventViewModel> step3CreateEventViewModelProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<MessageAttachmentsViewModel> messageAttachmentsViewModelProvider;

  private Provider<MyDocumentsViewModel> myDocumentsViewModelProvider;

  private Provider<NewQuestionViewModel> newQuestionViewModelProvider;

  private Provider<DialogListViewModel> dialogListViewModelProvider;

  // Memoized with no dependencies. progressToProcedureInfoViewModelProvider is its only reader.
  private Provider<ProgressToProcedureItemsFactory> progressToProcedureItemsFactoryProvider;

  private Provider<EditProgressToProcedureViewModel> editProgressToProcedureViewModelProvider;

  private Provider<ProgressToProcedureViewModel> progressToProcedureViewModelProvider;

  private Provider<ProgressToProcedureInfoViewModel> progressToProcedureInfoViewModelProvider;

  private Provider<ChangeServerViewModel> changeServerViewModelProvider;

  private Provider<SearchFoodParentViewModel> searchFoodParentViewModelProvider;

  // One of the subcomponent factory providers assigned in initialize(). Its only reader is the
  // injector map, under the MessengerMediaDownloadService key.
  private Provider<ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent.Factory> messengerMediaDownloadServiceSubcomponentFactoryProvider;

  // Unscoped factory provider wrapping pedometerDataManagerProvider. It is read only by the worker
  // map, under the PedometerSyncWorker key.
  private Provider<PedometerSyncWorker.Factory> factoryProvider;

  // Unscoped factory provider wrapping timeZoneSynchronizatorProvider. It is read only by the
  // worker map, under the TimeZoneSyncWorker key.
  private Provider<TimeZoneSyncWorker.Factory> factoryProvider2;

  // Memoized database built by AppModule from context. The repository provider and
  // getPedometerDatabase() both reach this same instance.
  private Provider<PedometerDatabase> getPedometerDatabaseProvider;

  // Unscoped, but its only reader is the memoized pedometerDataManagerProvider, so one repository
  // is created per component.
  private Provider<PedometerStepsDatabaseRepository> pedometerStepsDatabaseRepositoryProvider;

  // The subcomponent factory providers from here down are anonymous Providers assigned in
  // initialize(). Each get() returns a new factory with no fields, and the injector map is their
  // only reader.
  private Provider<FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent.Factory> appointmentSchedulerParentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent.Factory> step1CreateEventFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent.Factory> step2CreateEventFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent.Factory> step3CreateEventFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent.Factory> conversationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMessageAttachmentsFragment.MessageAttachmentsFragmentSubcomponent.Factory> messageAttachmentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent.Factory> myDocumentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeNewQuestionFragment.NewQuestionFragmentSubcomponent.Factory> newQuestionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent.Factory> myDocumentsPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeDialogListFragment.DialogListFragmentSubcomponent.Factory> dialogListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent.Factory> editProgressToProcedureFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMessagesTabFragment.MessagesTabFragmentSubcomponent.Factory> messagesTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeProgressToProcedureFragment.ProgressToProcedureFragmentSubcomponent.Factory> progressToProcedureFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent.Factory> progressToProcedureInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeChangeServerFragment.ChangeServerFragmentSubcomponent.Factory> changeServerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSearchFoodParentFragment.SearchFoodParentFragmentSubcomponent.Factory> searchFoodParentFragmentSubcomponentFactoryProvider;

  private Provider<ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent.Factory> mediaDownloadServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributePedometerService.PedometerServiceSubcomponent.Factory> pedometerServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent.Factory> accountAuthenticatorServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent.Factory> restartPedometerServiceReceiverSubcomponentFactoryProvider;

  // Stores the modules before running the initializers. initialize() must run before
  // initialize2(), because initialize2() reads pedometerDataManagerProvider,
  // timeZoneSynchronizatorProvider, getDefaultOkHttpClientBuilderProvider and
  // downloadProgressInterceptorProvider, which initialize() assigns. The application argument
  // reaches both initializers, but no field keeps it.
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      WlProvidersModule wlProvidersModuleParam, StatisticsManagersModule statisticsManagersModuleParam,
      VhpApplication application) {
    this.appModule = appModuleParam;
    this.statisticsManagersModule = statisticsManagersModuleParam;
    this.wlProvidersModule = wlProvidersModuleParam;
    initialize(appModuleParam, networkModuleParam, wlProvidersModuleParam, statisticsManagersModuleParam, application);
    initialize2(appModuleParam, networkModuleParam, wlProvidersModuleParam, statisticsManagersModuleParam, application);
  }

  // Returns a new Builder on every call, so builders share no state. Each build() produces an
  // independent component with its own memoized instances.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new core on every call, so OverviewPresenter and FertilligenceOverviewPresenter each
  // get their own. The seven collaborators are the component-wide memoized instances, and the
  // context comes from appModule.
  private OverviewPresenterCore overviewPresenterCore() {
    return new OverviewPresenterCore(AppModule_GetContextFactory.getContext(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), logoutServiceProvider.get(), timeZoneSynchronizatorProvider.get(), googleFitDataSourceProvider.get());
  }

  // Builds a new service on every call from the context, navigator, API service and JSON mapper.
  // videoAppointmentPresenter() is its only caller.
  private AuthorizationCheckService authorizationCheckService() {
    return new AuthorizationCheckService(AppModule_GetContextFactory.getContext(appModule), navigatorProvider.get(), getApiServiceProvider.get(), getJsonMapperProvider.get());
  }

  // Calls the module method on each call, so each set built by setOfStatisticsManager() holds a
  // new manager over the shared ApiService.
  private StatisticsManager getSalesForceStatisticsManager() {
    return StatisticsManagersModule_GetSalesForceStatisticsManagerFactory.getSalesForceStatisticsManager(statisticsManagersModule, getApiServiceProvider.get());
  }

  private StatisticsManager getBEStatisticsManager() {
    return StatisticsManagersModule_GetBEStatisticsManagerFactory.getBEStatisticsManager(statisticsManagersModule, getApiServiceProvider.get());
  }

  // Builds a new two-element set on every call, adding the SalesForce manager first and the BE
  // manager second. The builder's initial size of 2 matches the two add() calls.
  private Set<StatisticsManager> setOfStatisticsManager() {
    return SetBuilder.<StatisticsManager>newSetBuilder(2).add(getSalesForceStatisticsManager()).add(getBEStatisticsManager()).build();
  }

  // Each call wraps a new set with new managers, so the video player and video instruction
  // presenters never share statistics managers.
  private StatisticsManagersProvider statisticsManagersProvider() {
    return new StatisticsManagersProvider(setOfStatisticsManager());
  }

  // Builds a new OpenPhotoService from the module context on each call. It is used for the user
  // details, create custom food and edit custom food presenters.
  private OpenPhotoService openPhotoService() {
    return new OpenPhotoService(AppModule_GetContextFactory.getContext(appModule));
  }

  // Builds a new chart model factory with a new HeartRatesConfigProvider on every call.
  private FitbitChartModelFactory fitbitChartModelFactory() {
    return new FitbitChartModelFactory(new HeartRatesConfigProvider());
  }

  // Each call builds the whole chain anew, so every TodayFitbitPresenter gets its own manager,
  // factory and config provider.
  private HeartRateChartModelManager heartRateChartModelManager() {
    return new HeartRateChartModelManager(fitbitChartModelFactory());
  }

  // Same construction as the languageProvider field's factory, but called directly, so each
  // add-food, edit-food and search tab presenter gets a new LanguageProvider around the shared
  // PreferenceProvider.
  private LanguageProvider languageProvider() {
    return new LanguageProvider(preferenceProvider.get());
  }

  // Passes the final wlProvidersModule plus the memoized menu tile content and tile theme to the
  // module method. A new factory is returned on each call.
  private OnboardingPageModelsFactory onboardingPageModelsFactory() {
    return WlProvidersModule_ProvideOnboardingPageModelFactoryFactory.provideOnboardingPageModelFactory(wlProvidersModule, menuTileContentProvider.get(), tileThemeProvider.get());
  }

  // Builds a new factory per call around the shared patient settings preference.
  // modulifeOnboardingTourPresenter() is its only caller.
  private ModulifeOnboardingPageModelFactory modulifeOnboardingPageModelFactory() {
    return new ModulifeOnboardingPageModelFactory(patientSettingsPreferenceProvider.get());
  }

  private BiometricAuth biometricAuth() {
    return new BiometricAuth(AppModule_GetContextFactory.getContext(appModule));
  }

  // Builds a new BiometricAuth for each manager. Only injectLoginFragment calls this, so each
  // login fragment injection gets its own pair.
  private BiometricAuthManager biometricAuthManager() {
    return new BiometricAuthManager(AppModule_GetContextFactory.getContext(appModule), getAccountRepositoryProvider.get(), biometricAuth());
  }

  // Rebuilds the 22-entry map on every call: 17 fragments, the four services and
  // RestartPedometerServiceReceiver, each keyed by its class and mapped to its subcomponent
  // factory provider. A type without a key here cannot be injected through the
  // DispatchingAndroidInjector this map feeds.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22).put(ChangeServerFragment.class, (Provider) changeServerFragmentSubcomponentFactoryProvider).put(MessagesTabFragment.class, (Provider) messagesTabFragmentSubcomponentFactoryProvider).put(DialogListFragment.class, (Provider) dialogListFragmentSubcomponentFactoryProvider).put(ConversationFragment.class, (Provider) conversationFragmentSubcomponentFactoryProvider).put(MessageAttachmentsFragment.class, (Provider) messageAttachmentsFragmentSubcomponentFactoryProvider).put(NewQuestionFragment.class, (Provider) newQuestionFragmentSubcomponentFactoryProvider).put(SearchFoodParentFragment.class, (Provider) searchFoodParentFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(ProgressToProcedureFragment.class, (Provider) progressToProcedureFragmentSubcomponentFactoryProvider).put(EditProgressToProcedureFragment.class, (Provider) editProgressToProcedureFragmentSubcomponentFactoryProvider).put(ProgressToProcedureInfoFragment.class, (Provider) progressToProcedureInfoFragmentSubcomponentFactoryProvider).put(MyDocumentsFragment.class, (Provider) myDocumentsFragmentSubcomponentFactoryProvider).put(MyDocumentsPreviewFragment.class, (Provider) myDocumentsPreviewFragmentSubcomponentFactoryProvider).put(Step1CreateEventFragment.class, (Provider) step1CreateEventFragmentSubcomponentFactoryProvider).put(Step2CreateEventFragment.class, (Provider) step2CreateEventFragmentSubcomponentFactoryProvider).put(Step3CreateEventFragment.class, (Provider) step3CreateEventFragmentSubcomponentFactoryProvider).put(AppointmentSchedulerParentFragment.class, (Provider) appointmentSchedulerParentFragmentSubcomponentFactoryProvider).put(PedometerService.class, (Provider) pedometerServiceSubcomponentFactoryProvider).put(AccountAuthenticatorService.class, (Provider) accountAuthenticatorServiceSubcomponentFactoryProvider).put(RestartPedometerServiceReceiver.class, (Provider) restartPedometerServiceReceiverSubcomponentFactoryProvider).put(MediaDownloadService.class, (Provider) mediaDownloadServiceSubcomponentFactoryProvider).put(MessengerMediaDownloadService.class, (Provider) messengerMediaDownloadServiceSubcomponentFactoryProvider).build();
  }

  // Pairs the class-keyed map with an empty string-keyed map, so lookups go by class alone. A new
  // injector and a new map are built for each fragment or application injection that calls this.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Rebuilds a 15-entry map on every call, one unscoped view model provider per ViewModel class.
  // ViewModelFactory receives the map, so a view model class missing from it has no provider here.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(15).put(ChangeServerViewModel.class, (Provider) changeServerViewModelProvider).put(DialogListViewModel.class, (Provider) dialogListViewModelProvider).put(ConversationViewModel.class, (Provider) conversationViewModelProvider).put(MessageAttachmentsViewModel.class, (Provider) messageAttachmentsViewModelProvider).put(NewQuestionViewModel.class, (Provider) newQuestionViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(ProgressToProcedureViewModel.class, (Provider) progressToProcedureViewModelProvider).put(SearchFoodParentViewModel.class, (Provider) searchFoodParentViewModelProvider).put(ProgressToProcedureInfoViewModel.class, (Provider) progressToProcedureInfoViewModelProvider).put(EditProgressToProcedureViewModel.class, (Provider) editProgressToProcedureViewModelProvider).put(MyDocumentsViewModel.class, (Provider) myDocumentsViewModelProvider).put(AppointmentSchedulerParentViewModel.class, (Provider) appointmentSchedulerParentViewModelProvider).put(Step1CreateEventViewModel.class, (Provider) step1CreateEventViewModelProvider).put(Step2CreateEventViewModel.class, (Provider) step2CreateEventViewModelProvider).put(Step3CreateEventViewModel.class, (Provider) step3CreateEventViewModelProvider).build();
  }

  // Returns a new ViewModelFactory over a freshly built map. Each view-model fragment injection
  // gets its own factory, while the providers inside are the shared fields.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Two entries, PedometerSyncWorker and TimeZoneSyncWorker. Each is keyed by worker class and
  // mapped to its unscoped child factory provider.
  private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory() {
    return MapBuilder.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>newMapBuilder(2).put(PedometerSyncWorker.class, (Provider) factoryProvider).put(TimeZoneSyncWorker.class, (Provider) factoryProvider2).build();
  }

  // Builds a new SimpleWorkerFactory over the two-entry worker map. injectVhpApplication is its
  // only caller.
  private SimpleWorkerFactory simpleWorkerFactory() {
    return new SimpleWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
  }

  // Builds a new sandbox client on every call from the shared logging interceptor. It is separate
  // from getOkHttpClientProvider, although both use the same static module method.
  private OkHttpClient namedOkHttpClient() {
    return SandboxApiModule_GetOkHttpClientFactory.getOkHttpClient(getHttpLoggingInterceptorProvider.get());
  }

  // Each call builds a new client and a new Retrofit through namedOkHttpClient().
  // getSandboxApiService() is the only caller, so every call to that getter produces a fresh
  // chain.
  private Retrofit namedRetrofit() {
    return SandboxApiModule_GetRetrofitFactory.getRetrofit(namedOkHttpClient(), getCallAdapterFactoryProvider.get(), getConverterFactoryProvider.get());
  }

  // Builds a new ServerPreference from the module context and the memoized JSON mapper. It is
  // separate from serverPreferenceProvider and is used only by getServerManager().
  private ServerPreference serverPreference() {
    return new ServerPreference(AppModule_GetContextFactory.getContext(appModule), getJsonMapperProvider.get());
  }

  // Wires the component's providers and the subcomponent factories.
  private void initialize(final AppModule appModule, final NetworkModule networkModule,
      final WlProvidersModule wlProvidersModule,
      final StatisticsManagersModule statisticsManagersModule, final VhpApplication application) {
    // Must stay the first assignment: about thirty later factories receive this field and would
    // capture null if it were assigned after them.
    this.getContextProvider = AppModule_GetContextFactory.create(appModule);
    // The ObjectMapper provider is assigned inside the argument list, so it exists before the JSON
    // mapper factory captures it. Both providers are memoized, so one mapper pair serves the whole
    // component.
    this.getJsonMapperProvider = DoubleCheck.provider(NetworkModule_GetJsonMapperFactory.create(networkModule, getDefaultObjectMapperProvider = DoubleCheck.provider(NetworkModule_GetDefaultObjectMapperFactory.create(networkModule))));
    // Needs the context and JSON mapper providers assigned above, and must itself come before
    // navigatorProvider, which takes it.
    this.settingsPreferenceProvider = DoubleCheck.provider(SettingsPreference_Factory.create(getContextProvider, getJsonMapperProvider));
    this.getAccountRepositoryProvider = DoubleCheck.provider(AppModule_GetAccountRepositoryFactory.create(appModule, getContextProvider));
    // Navigator depends only on the settings preference. It is memoized, so every fragment and
    // presenter navigates through the same object.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(settingsPreferenceProvider));
    // Assigned before the user, patient and patient-settings preferences, because their factories
    // capture this provider on the next three lines.
    this.getCryptographyProvider = DoubleCheck.provider(AppModule_GetCryptographyFactory.create(appModule, getContextProvider));
    this.userPreferenceProvider = DoubleCheck.provider(UserPreference_Factory.create(getContextProvider, getJsonMapperProvider, getCryptographyProvider));
    this.patientPreferenceProvider = DoubleCheck.provider(PatientPreference_Factory.create(getContextProvider, getJsonMapperProvider, getCryptographyProvider));
    this.patientSettingsPreferenceProvider = DoubleCheck.provider(PatientSettingsPreference_Factory.create(getContextProvider, getJsonMapperProvider, getCryptographyProvider));
    this.pedometerPreferenceProvider = DoubleCheck.provider(PedometerPreference_Factory.create(getContextProvider, getJsonMapperProvider));
    // Must come after all five preference providers, since its factory captures each of them.
    // Assigning it earlier would hand it null providers.
    this.preferenceProvider = DoubleCheck.provider(PreferenceProvider_Factory.create(patientPreferenceProvider, patientSettingsPreferenceProvider, pedometerPreferenceProvider, settingsPreferenceProvider, userPreferenceProvider));
    // Needs context, navigator and JSON mapper, all assigned above. Most later factories take this
    // executor, so it is placed ahead of them.
    this.requestExecutorProvider = DoubleCheck.provider(RequestExecutor_Factory.create(getContextProvider, navigatorProvider, getJsonMapperProvider));
    // serverPreferenceProvider is assigned inside the argument list and passed to the
    // ServerManager factory. Neither is memoized, so each ServerManager get() also builds a new
    // ServerPreference.
    this.serverManagerProvider = ServerManager_Factory.create(serverPreferenceProvider = ServerPreference_Factory.create(getContextProvider, getJsonMapperProvider));
    // Needs serverManagerProvider from the line above. The interceptor is unscoped, so each
    // default client builder receives a new one.
    this.httpHostInterceptorProvider = HttpHostInterceptor_Factory.create(getContextProvider, serverManagerProvider);
    // The headers provider is assigned inline and memoized. It needs getAccountRepositoryProvider,
    // which is assigned on an earlier line.
    this.httpHeadersInterceptorProvider = HttpHeadersInterceptor_Factory.create(defaultHttpHeadersProvider = DoubleCheck.provider(DefaultHttpHeadersProvider_Factory.create(getAccountRepositoryProvider)));
    this.getHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_GetHttpLoggingInterceptorFactory.create(networkModule));
    // Must follow the host, headers and logging interceptor providers it captures. Left unscoped,
    // so each reader gets a separate builder call.
    this.getDefaultOkHttpClientBuilderProvider = ApiModule_GetDefaultOkHttpClientBuilderFactory.create(httpHostInterceptorProvider, httpHeadersInterceptorProvider, getHttpLoggingInterceptorProvider);
    this.getDefaultOkHttpClientProvider = DoubleCheck.provider(ApiModule_GetDefaultOkHttpClientFactory.create(getDefaultOkHttpClientBuilderProvider));
    this.getCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_GetCallAdapterFactoryFactory.create(networkModule));
    // Reuses the memoized ObjectMapper provider assigned within the JSON mapper line, so body
    // conversion and JsonMapper share one mapper.
    this.getConverterFactoryProvider = DoubleCheck.provider(NetworkModule_GetConverterFactoryFactory.create(networkModule, getDefaultObjectMapperProvider));
    // Captures serverManagerProvider, the memoized client and the two shared factories, so those
    // must be assigned before this line.
    this.getRetrofitProvider = DoubleCheck.provider(ApiModule_GetRetrofitFactory.create(getContextProvider, serverManagerProvider, getDefaultOkHttpClientProvider, getCallAdapterFactoryProvider, getConverterFactoryProvider));
    this.getApiServiceProvider = DoubleCheck.provider(ApiModule_GetApiServiceFactory.create(getRetrofitProvider));
    // Receives the unscoped builder provider rather than getDefaultOkHttpClientProvider. The
    // module therefore builds this Retrofit's client itself from a fresh builder.
    this.getRetrofitProvider2 = DoubleCheck.provider(ApiNoVersionModule_GetRetrofitFactory.create(getContextProvider, serverManagerProvider, getDefaultOkHttpClientBuilderProvider, getCallAdapterFactoryProvider, getConverterFactoryProvider));
    this.getApiNoVersionServiceProvider = DoubleCheck.provider(ApiNoVersionModule_GetApiNoVersionServiceFactory.create(getRetrofitProvider2));
    // The token service uses the unversioned service from the line above, together with context
    // and JSON mapper.
    this.getTokenServiceProvider = DoubleCheck.provider(GetTokenService_Factory.create(getContextProvider, getApiNoVersionServiceProvider, getJsonMapperProvider));
    // Assigned here, just before the first factory that captures it, LogoutService_Factory on the
    // next line.
    this.getApplicationProvider = AppModule_GetApplicationFactory.create(appModule);
    this.logoutServiceProvider = DoubleCheck.provider(LogoutService_Factory.create(getApplicationProvider, requestExecutorProvider, getApiServiceProvider, navigatorProvider, preferenceProvider, getAccountRepositoryProvider));
    this.timeZoneSynchronizatorProvider = DoubleCheck.provider(TimeZoneSynchronizator_Factory.create(getContextProvider, requestExecutorProvider, getAccountRepositoryProvider, getApiServiceProvider));
    // Memoized with no inputs. It is created here so the onboarding factory and the menu
    // presenters share one instance.
    this.menuTileContentProvider = DoubleCheck.provider(MenuTileContentProvider_Factory.create());
    this.googleFitDataSourceProvider = DoubleCheck.provider(GoogleFitDataSource_Factory.create(getContextProvider, requestExecutorProvider, getApiServiceProvider, preferenceProvider));
    this.renewPackageServiceProvider = DoubleCheck.provider(RenewPackageService_Factory.create(getApplicationProvider, requestExecutorProvider, getApiServiceProvider));
    this.trackRecipeServiceProvider = DoubleCheck.provider(TrackRecipeService_Factory.create(getApplicationProvider, requestExecutorProvider, getApiServiceProvider));
    this.nutritionTileContentProvider = DoubleCheck.provider(NutritionTileContentProvider_Factory.create(getContextProvider));
    this.recipesTileContentProvider = DoubleCheck.provider(RecipesTileContentProvider_Factory.create(getContextProvider));
    this.fitnessTileContentProvider = DoubleCheck.provider(FitnessTileContentProvider_Factory.create(getContextProvider));
    // Follows the three tile provider assignments it captures. Moving it above them would pass
    // null providers to its factory.
    this.mediaLibraryDefaultPreviewUtilProvider = DoubleCheck.provider(MediaLibraryDefaultPreviewUtil_Factory.create(nutritionTileContentProvider, recipesTileContentProvider, fitnessTileContentProvider));
    // Memoized database from AppModule. The unscoped repository provider on the next line wraps
    // it, so every repository instance reads the same database.
    this.getPedometerDatabaseProvider = DoubleCheck.provider(AppModule_GetPedometerDatabaseFactory.create(appModule, getContextProvider));
    this.pedometerStepsDatabaseRepositoryProvider = PedometerStepsDatabaseRepository_Factory.create(getPedometerDatabaseProvider);
    // Captures the unscoped repository provider, but because this manager is memoized, only one
    // repository is ever requested through it.
    this.pedometerDataManagerProvider = DoubleCheck.provider(PedometerDataManager_Factory.create(getContextProvider, userPreferenceProvider, pedometerPreferenceProvider, requestExecutorProvider, pedometerStepsDatabaseRepositoryProvider, getApiServiceProvider));
    this.fitBitServiceProvider = DoubleCheck.provider(FitBitService_Factory.create(requestExecutorProvider, getApiServiceProvider, patientSettingsPreferenceProvider));
    this.foodStateServiceProvider = DoubleCheck.provider(FoodStateService_Factory.create(requestExecutorProvider, getApiServiceProvider));
    // Memoized, so all search tab presenters and SearchFoodParentViewModel instances share one
    // data source.
    this.searchFoodDataSourceProvider = DoubleCheck.provider(SearchFoodDataSource_Factory.create());
    this.lifestyleTileContentProvider = DoubleCheck.provider(LifestyleTileContentProvider_Factory.create(getContextProvider));
    this.procedureInfoTileContentProvider = DoubleCheck.provider(ProcedureInfoTileContentProvider_Factory.create());
    this.fertilligenceTileContentProvider = DoubleCheck.provider(FertilligenceTileContentProvider_Factory.create());
    this.appointmentsTileContentProvider = DoubleCheck.provider(AppointmentsTileContentProvider_Factory.create());
    // Memoized theme built from context. The tiled menu fragments and the onboarding factory read
    // this one TileTheme.
    this.tileThemeProvider = DoubleCheck.provider(TileTheme_Factory.create(getContextProvider));
    // get() returns a new ChangeServerFragmentSubcomponentFactory each time. The factory keeps no
    // state, so a fresh one per lookup behaves the same as a shared one.
    this.changeServerFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeChangeServerFragment.ChangeServerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeChangeServerFragment.ChangeServerFragmentSubcomponent.Factory get() {
        return new ChangeServerFragmentSubcomponentFactory();
      }
    };
    this.messagesTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeMessagesTabFragment.MessagesTabFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeMessagesTabFragment.MessagesTabFragmentSubcomponent.Factory get() {
        return new MessagesTabFragmentSubcomponentFactory();
      }
    };
    this.dialogListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeDialogListFragment.DialogListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeDialogListFragment.DialogListFragmentSubcomponent.Factory get(
          ) {
        return new DialogListFragmentSubcomponentFactory();
      }
    };
    this.conversationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent.Factory get(
          ) {
        return new ConversationFragmentSubcomponentFactory();
      }
    };
    this.messageAttachmentsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeMessageAttachmentsFragment.MessageAttachmentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeMessageAttachmentsFragment.MessageAttachmentsFragmentSubcomponent.Factory get(
          ) {
        return new MessageAttachmentsFragmentSubcomponentFactory();
      }
    };
    this.newQuestionFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeNewQuestionFragment.NewQuestionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeNewQuestionFragment.NewQuestionFragmentSubcomponent.Factory get(
          ) {
        return new NewQuestionFragmentSubcomponentFactory();
      }
    };
    this.searchFoodParentFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSearchFoodParentFragment.SearchFoodParentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeSearchFoodParentFragment.SearchFoodParentFragmentSubcomponent.Factory get(
          ) {
        return new SearchFoodParentFragmentSubcomponentFactory();
      }
    };
    this.chatFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
        return new ChatFragmentSubcomponentFactory();
      }
    };
    this.progressToProcedureFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeProgressToProcedureFragment.ProgressToProcedureFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeProgressToProcedureFragment.ProgressToProcedureFragmentSubcomponent.Factory get(
          ) {
        return new ProgressToProcedureFragmentSubcomponentFactory();
      }
    };
    this.editProgressToProcedureFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent.Factory get(
          ) {
        return new EditProgressToProcedureFragmentSubcomponentFactory();
      }
    };
    this.progressToProcedureInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent.Factory get(
          ) {
        return new ProgressToProcedureInfoFragmentSubcomponentFactory();
      }
    };
    this.myDocumentsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent.Factory get(
          ) {
        return new MyDocumentsFragmentSubcomponentFactory();
      }
    };
    this.myDocumentsPreviewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent.Factory get(
          ) {
        return new MyDocumentsPreviewFragmentSubcomponentFactory();
      }
    };
    this.step1CreateEventFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent.Factory get(
          ) {
        return new Step1CreateEventFragmentSubcomponentFactory();
      }
    };
    this.step2CreateEventFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent.Factory get(
          ) {
        return new Step2CreateEventFragmentSubcomponentFactory();
      }
    };
    this.step3CreateEventFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent.Factory get(
          ) {
        return new Step3CreateEventFragmentSubcomponentFactory();
      }
    };
    this.appointmentSchedulerParentFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent.Factory get(
          ) {
        return new AppointmentSchedulerParentFragmentSubcomponentFactory();
      }
    };
    // The four service subcomponent factories and the receiver factory follow the same pattern as
    // the fragment ones. The injector map is their only reader, under the service or receiver
    // class as key.
    this.pedometerServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributePedometerService.PedometerServiceSubcomponent.Factory>() {
      @Override
      public ServicesModule_ContributePedometerService.PedometerServiceSubcomponent.Factory get() {
        return new PedometerServiceSubcomponentFactory();
      }
    };
    this.accountAuthenticatorServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent.Factory>() {
      @Override
      public ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent.Factory get(
          ) {
        return new AccountAuthenticatorServiceSubcomponentFactory();
      }
    };
    this.restartPedometerServiceReceiverSubcomponentFactoryProvider = new Provider<ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent.Factory>() {
      @Override
      public ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent.Factory get(
          ) {
        return new RestartPedometerServiceReceiverSubcomponentFactory();
      }
    };
    this.mediaDownloadServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent.Factory>() {
      @Override
      public ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent.Factory get(
          ) {
        return new MediaDownloadServiceSubcomponentFactory();
      }
    };
    this.messengerMediaDownloadServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent.Factory>() {
      @Override
      public ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent.Factory get(
          ) {
        return new MessengerMediaDownloadServiceSubcomponentFactory();
      }
    };
    // Sandbox chain built without DoubleCheck at every step: client from the logging interceptor,
    // Retrofit from that client, service from that Retrofit. Each view model get() rebuilds all
    // three.
    this.getOkHttpClientProvider = SandboxApiModule_GetOkHttpClientFactory.create(getHttpLoggingInterceptorProvider);
    this.getRetrofitProvider3 = SandboxApiModule_GetRetrofitFactory.create(getOkHttpClientProvider, getCallAdapterFactoryProvider, getConverterFactoryProvider);
    this.getSandboxApiServiceProvider = SandboxApiModule_GetSandboxApiServiceFactory.create(getRetrofitProvider3);
    // Unscoped view model. It receives the sandbox service chain and the unscoped
    // serverManagerProvider, so each view model has its own ServerManager.
    this.changeServerViewModelProvider = ChangeServerViewModel_Factory.create(getContextProvider, getSandboxApiServiceProvider, serverManagerProvider);
    // Unscoped repository, which is why each DialogListViewModel on the next line receives its
    // own.
    this.dialogListRepositoryProvider = DialogListRepository_Factory.create(requestExecutorProvider, getApiServiceProvider);
    this.dialogListViewModelProvider = DialogListViewModel_Factory.create(requestExecutorProvider, getApiServiceProvider, dialogListRepositoryProvider);
    // Memoized repository, so all ConversationViewModel instances created through the map share
    // it.
    this.conversationMessagesRepositoryProvider = DoubleCheck.provider(ConversationMessagesRepository_Factory.create(requestExecutorProvider, getApiServiceProvider));
    this.conversationViewModelProvider = ConversationViewModel_Factory.create(requestExecutorProvider, getApiServiceProvider, conversationMessagesRepositoryProvider);
    this.messageAttachmentsViewModelProvider = MessageAttachmentsViewModel_Factory.create(requestExecutorProvider, getApiServiceProvider);
    this.newQuestionViewModelProvider = NewQuestionViewModel_Factory.create(getContextProvider, preferenceProvider, requestExecutorProvider, getApiServiceProvider);
    this.chatViewModelProvider = ChatViewModel_Factory.create(preferenceProvider, requestExecutorProvider, getApiServiceProvider);
    this.progressToProcedureViewModelProvider = ProgressToProcedureViewModel_Factory.create(requestExecutorProvider, getApiServiceProvider);
    // Assigned just before searchFoodParentViewModelProvider, its only reader. Each get() builds a
    // new LanguageProvider around the memoized preferences.
    this.languageProvider = LanguageProvider_Factory.create(preferenceProvider);
    // LoggedFoodRequestMapper_Factory.create() is passed unscoped, so each view model gets a new
    // mapper. The data source is the shared memoized one.
    this.searchFoodParentViewModelProvider = SearchFoodParentViewModel_Factory.create(languageProvider, preferenceProvider, requestExecutorProvider, getApiServiceProvider, LoggedFoodRequestMapper_Factory.create(), searchFoodDataSourceProvider);
    // Memoized items factory. It must be assigned before the info view model provider on the next
    // line captures it.
    this.progressToProcedureItemsFactoryProvider = DoubleCheck.provider(ProgressToProcedureItemsFactory_Factory.create());
    this.progressToProcedureInfoViewModelProvider = ProgressToProcedureInfoViewModel_Factory.create(progressToProcedureItemsFactoryProvider);
    // ProcedureMapper_Factory.create() is passed without DoubleCheck, so each edit view model gets
    // a new mapper.
    this.editProgressToProcedureViewModelProvider = EditProgressToProcedureViewModel_Factory.create(requestExecutorProvider, getApiServiceProvider, ProcedureMapper_Factory.create());
    // Needs getApplicationProvider, which is assigned earlier in initialize(), to build the
    // memoized ResourceProvider.
    this.providesResourceProvider = DoubleCheck.provider(AppModule_ProvidesResourceProviderFactory.create(appModule, getApplicationProvider));
    // Memoized publisher. It must exist before the interceptor provider on the next line captures
    // it.
    this.progressEventPublisherProvider = DoubleCheck.provider(ProgressEventPublisher_Factory.create());
    // Unscoped interceptor provider. The My Documents, media and messenger media clients each get
    // a new interceptor around the single publisher.
    this.downloadProgressInterceptorProvider = DownloadProgressInterceptor_Factory.create(progressEventPublisherProvider);
    // Adds the progress interceptor to a client from the default builder provider, so My Documents
    // requests pass through the host, headers and logging interceptors as well as progress
    // reporting.
    this.getDefaultOkHttpClientProvider2 = MyDocumentsApiModule_GetDefaultOkHttpClientFactory.create(getDefaultOkHttpClientBuilderProvider, downloadProgressInterceptorProvider);
    // Memoized, so the unscoped client provider above is asked for a client only once.
    this.getRetrofitProvider4 = DoubleCheck.provider(MyDocumentsApiModule_GetRetrofitFactory.create(getContextProvider, serverManagerProvider, getDefaultOkHttpClientProvider2, getCallAdapterFactoryProvider, getConverterFactoryProvider));
    this.getDownloadMediaApiServiceProvider = DoubleCheck.provider(MyDocumentsApiModule_GetDownloadMediaApiServiceFactory.create(getRetrofitProvider4));
    // MyDocumentsFileValidator_Factory.create() is passed unscoped, so each file creator gets a
    // new validator.
    this.myDocumentUploadFileCreatorProvider = MyDocumentUploadFileCreator_Factory.create(getContextProvider, MyDocumentsFileValidator_Factory.create());
    // Unscoped upload manager built from context, resources, executor, the My Documents service,
    // JSON mapper and a new file creator per instance.
    this.documentsUploadManagerProvider = DocumentsUploadManager_Factory.create(getContextProvider, providesResourceProvider, requestExecutorProvider, getDownloadMediaApiServiceProvider, getJsonMapperProvider, myDocumentUploadFileCreatorProvider);
    // Each MyDocumentsViewModel gets a new DocumentMapper and a new DocumentsUploadManager, but
    // shares the executor, API service and resources.
    this.myDocumentsViewModelProvider = MyDocumentsViewModel_Factory.create(requestExecutorProvider, getApiServiceProvider, DocumentMapper_Factory.create(), documentsUploadManagerProvider, providesResourceProvider);
    this.appointmentSchedulerParentViewModelProvider = AppointmentSchedulerParentViewModel_Factory.create(getContextProvider, requestExecutorProvider, getApiServiceProvider);
    this.step1CreateEventViewModelProvider = Step1CreateEventViewModel_Factory.create(getContextProvider, preferenceProvider, requestExecutorProvider, getApiServiceProvider);
  }

    private void initialize2(final AppModule appModuleParam, final NetworkModule networkModuleParam, final WlProvidersModule wlProvidersModuleParam, final StatisticsManagersModule statisticsManagersModuleParam, final VhpApplication vhpApplicationParam) {
        // Steps 2 and 3 take context, executor and API service. Unlike step 1, they take no
        // preference provider.
        this.step2CreateEventViewModelProvider = Step2CreateEventViewModel_Factory.create(getContextProvider, requestExecutorProvider, getApiServiceProvider);
        this.step3CreateEventViewModelProvider = Step3CreateEventViewModel_Factory.create(getContextProvider, requestExecutorProvider, getApiServiceProvider);
        // Memoized with no dependencies. It is assigned in initialize2() and read only by
        // injectLeverTrackingFragment.
        this.leverTrackingViewModelProvider = DoubleCheck.provider(LeverTrackingViewModelProvider_Factory.create());
        // Captures pedometerDataManagerProvider, which initialize() assigns. This is one reason
        // initialize2() must run second.
        this.factoryProvider = PedometerSyncWorker_Factory_Factory.create(pedometerDataManagerProvider);
        // Captures timeZoneSynchronizatorProvider from initialize(). Both worker factory providers
        // are unscoped and reach their worker only through the worker map.
        this.factoryProvider2 = TimeZoneSyncWorker_Factory_Factory.create(timeZoneSynchronizatorProvider);
        // media downloads: client -> retrofit -> api service
        this.getDefaultOkHttpClientProvider3 = DownloadMediaApiModule_GetDefaultOkHttpClientFactory.create(getDefaultOkHttpClientBuilderProvider, downloadProgressInterceptorProvider);
        // Memoized, so the unscoped client provider on the line above is read once.
        this.getRetrofitProvider5 = DoubleCheck.provider(DownloadMediaApiModule_GetRetrofitFactory.create(getContextProvider, serverManagerProvider, getDefaultOkHttpClientProvider3, getCallAdapterFactoryProvider, getConverterFactoryProvider));
        // Memoized service over getRetrofitProvider5. It is injected into each
        // MediaDownloadService.
        this.getDownloadMediaApiServiceProvider2 = DoubleCheck.provider(DownloadMediaApiModule_GetDownloadMediaApiServiceFactory.create(getRetrofitProvider5));
        // messenger media downloads: client -> retrofit -> api service
        this.getDefaultOkHttpClientProvider4 = DownloadMessengerMediaApiModule_GetDefaultOkHttpClientFactory.create(getHttpLoggingInterceptorProvider, downloadProgressInterceptorProvider);
        // Memoized messenger Retrofit. Its factory gets no serverManagerProvider, unlike the media
        // download Retrofit two lines above.
        this.getRetrofitProvider6 = DoubleCheck.provider(DownloadMessengerMediaApiModule_GetRetrofitFactory.create(getContextProvider, getDefaultOkHttpClientProvider4, getCallAdapterFactoryProvider, getConverterFactoryProvider));
        // Memoized MessengerMediaApiService, injected into each MessengerMediaDownloadService.
        this.getDownloadMediaApiServiceProvider3 = DoubleCheck.provider(DownloadMessengerMediaApiModule_GetDownloadMediaApiServiceFactory.create(getRetrofitProvider6));
    }

    // The activity overloads each delegate to a private injectX method and discard its return
    // value, so the caller's reference is the one that receives the members.
    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(OverviewActivity overviewActivity) {
        injectOverviewActivity(overviewActivity);
    }

    @Override
    public void inject(HealthBackgroundActivity healthBackgroundActivity) {
        injectHealthBackgroundActivity(healthBackgroundActivity);
    }

    @Override
    public void inject(UserDeviceActivity userDeviceActivity) {
        injectUserDeviceActivity(userDeviceActivity);
    }

    @Override
    public void inject(RegistrationActivity registrationActivity) {
        injectRegistrationActivity(registrationActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
        injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(PrivacyPolicyActivity privacyPolicyActivity) {
        injectPrivacyPolicyActivity(privacyPolicyActivity);
    }

    // Builds a new presenter per call. All arguments except Application are memoized, so two
    // LoginPresenters share the navigator, executor, token service, account repository and the
    // rest.
    @Override
    public LoginPresenter loginPresenter() {
        return new LoginPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), getTokenServiceProvider.get(), getAccountRepositoryProvider.get(), getJsonMapperProvider.get());
    }

    // Like loginPresenter but without the token service. Each call returns a new presenter over
    // the shared collaborators.
    @Override
    public RegistrationStep1Presenter registrationStep1Presenter() {
        return new RegistrationStep1Presenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), getJsonMapperProvider.get(), getAccountRepositoryProvider.get());
    }

    @Override
    public RegistrationStep2Presenter registrationStep2Presenter() {
        // Receives the shared LogoutService in addition to the usual navigation, preferences,
        // executor, API and account repository.
        return new RegistrationStep2Presenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), logoutServiceProvider.get(), getAccountRepositoryProvider.get());
    }

    @Override
    public RegistrationStep4Presenter registrationStep4Presenter() {
        // Adds the memoized TimeZoneSynchronizator, so registration step 4 uses the same
        // synchronizer as the overview core and the time zone worker.
        return new RegistrationStep4Presenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), logoutServiceProvider.get(), getAccountRepositoryProvider.get(), timeZoneSynchronizatorProvider.get());
    }

    @Override
    public BaseLanguagePresenter languagePresenter() {
        // Needs no network: only Application, navigator and preferences.
        return new BaseLanguagePresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
    }

    @Override
    public ConfirmationPresenter presenterConfirmation() {
        // Arguments are passed preferences first, then navigator, which differs from most
        // presenters here. The order must follow ConfirmationPresenter's constructor, because
        // swapping them would not compile.
        return new ConfirmationPresenter(AppModule_GetApplicationFactory.getApplication(appModule), preferenceProvider.get(), navigatorProvider.get(), logoutServiceProvider.get());
    }

    @Override
    public TermsAndConditionsPresenter presenterTermsAndConditions() {
        // Here the API service comes before the executor, the reverse of most presenters. The
        // order must match TermsAndConditionsPresenter's constructor.
        return new TermsAndConditionsPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), getApiServiceProvider.get(), requestExecutorProvider.get(), logoutServiceProvider.get());
    }

    @Override
    public ForgotPasswordPresenter forgoPasswordPresenter() {
        // The JSON mapper is the last argument, after the usual executor and API service.
        return new ForgotPasswordPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), getJsonMapperProvider.get());
    }

    @Override
    public ResetPasswordPresenter presenterResetPassword() {
        return new ResetPasswordPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public OverviewPresenter overviewFragmentPresenter() {
        // Each call builds a new OverviewPresenterCore through overviewPresenterCore(). The menu
        // tile content is the shared memoized instance.
        return new OverviewPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), menuTileContentProvider.get(), overviewPresenterCore());
    }

    @Override
    public FertilligenceOverviewPresenter fertilligenceOverviewPresenter() {
        // Like overviewFragmentPresenter, it gets its own new OverviewPresenterCore but no menu
        // tile content.
        return new FertilligenceOverviewPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), overviewPresenterCore());
    }

    @Override
    public AccessDeniedPresenter accessDeniedPresenter() {
        // The logout service is placed before the executor and API service, matching
        // AccessDeniedPresenter's constructor order.
        return new AccessDeniedPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), logoutServiceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public EditEventPresenter editEventPresenter() {
        return new EditEventPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public AvailableEventsPresenter availableEventsPresenter() {
        return new AvailableEventsPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public ScheduledEventsPresenter scheduledEventsPresenter() {
        return new ScheduledEventsPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public PackageListPresenter packageListPresenter() {
        // The renew service is memoized, so both package list presenters and
        // MyAccountInfoPresenter share it.
        return new PackageListPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), renewPackageServiceProvider.get());
    }

    @Override
    public PackageAdditionalListPresenter packageAdditionalListPresenter() {
        return new PackageAdditionalListPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), renewPackageServiceProvider.get());
    }

    @Override
    public AddAttachmentsPresenter addAttachmentsPresenter() {
        return new AddAttachmentsPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), getJsonMapperProvider.get());
    }

    @Override
    public VideoAppointmentPresenter videoAppointmentPresenter() {
        // authorizationCheckService() builds a new service on each call, so each video appointment
        // presenter has its own checker over shared collaborators.
        return new VideoAppointmentPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), authorizationCheckService(), requestExecutorProvider.get(), getApiServiceProvider.get(), getJsonMapperProvider.get());
    }

    @Override
    public VideoFragmentPresenter videoFragmentPresenter() {
        // The only presenter here that takes the Application alone.
        return new VideoFragmentPresenter(AppModule_GetApplicationFactory.getApplication(appModule));
    }

    @Override
    public CalendarEventsPresenter calendarEventsPresenter() {
        return new CalendarEventsPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public CalendarDescriptionPresenter calendarDescriptionPresenter() {
        return new CalendarDescriptionPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public RescheduleEventPresenter rescheduleEventPresenter() {
        return new RescheduleEventPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public HealthBackgroundPresenter healthBackgroundPresenter() {
        return new HealthBackgroundPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get(), logoutServiceProvider.get());
    }

    @Override
    public MyGoalsPresenter myGoalsPresenter() {
        return new MyGoalsPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public MediaLibraryMenuPresenter mediaLibraryMenuPresenter() {
        // Receives the memoized menu tile content before the executor and API service.
        return new MediaLibraryMenuPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), menuTileContentProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

    @Override
    public MediaLibraryNutritionMenuPresenter mediaLibraryNutritionMenuPresenter() {
        return new MediaLibraryNutritionMenuPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get(), menuTileContentProvider.get());
    }

    @Override
    public MediaLibraryParentPresenter mediaLibraryParentPresenter() {
        return new MediaLibraryParentPresenter(AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
    }

  @Override
  public BaseMediaListPresenter mediaListPresenter() {
    // Receives the memoized TrackRecipeService shared with the recipe and meal planner presenters.
    return new BaseMediaListPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        trackRecipeServiceProvider.get());
  }

  @Override
  public VideoPlayerPresenter presenterVideoPlayer() {
    // Each call builds a new StatisticsManagersProvider with two new managers, and shares the
    // memoized preview util, executor and API service.
    return new VideoPlayerPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        statisticsManagersProvider(),
        mediaLibraryDefaultPreviewUtilProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public VideoInstructionPresenter videoInstructionPresenter() {
    // Same arguments as presenterVideoPlayer, including a separate new statistics manager set per
    // call.
    return new VideoInstructionPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        statisticsManagersProvider(),
        mediaLibraryDefaultPreviewUtilProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public TrackWeightPresenter presenterTrackWeight() {
    return new TrackWeightPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public WeightGraphPresenter presenterWeightGraph() {
    return new WeightGraphPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
  }

  @Override
  public UpdateWeightPresenter presenterUpdateWeight() {
    return new UpdateWeightPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public WeightRecordsPresenter presenterWeightRecords() {
    return new WeightRecordsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public BmiTrackerPresenter presenterBmiTracker() {
    return new BmiTrackerPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public AccountPresenter presenterAccount() {
    return new AccountPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        getAccountRepositoryProvider.get());
  }

  @Override
  public UserDetailsPresenter presenterUserDetails() {
    // openPhotoService() is built anew for each presenter. The remaining collaborators are shared.
    return new UserDetailsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        openPhotoService());
  }

  @Override
  public ChangePasswordPresenter presenterChangePassword() {
    return new ChangePasswordPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public DeviceSettingsPresenter<DeviceSettingsView> presenterDeviceSettings() {
    // Receives the token service, account repository and GoogleFitDataSource, all memoized and
    // shared with other presenters.
    return new DeviceSettingsPresenter<DeviceSettingsView>(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        getTokenServiceProvider.get(),
        getAccountRepositoryProvider.get(),
        googleFitDataSourceProvider.get());
  }

  @Override
  public TodayFitbitPresenter presenterTodayFitbit() {
    // heartRateChartModelManager() builds a new manager, chart factory and config provider for
    // each presenter.
    return new TodayFitbitPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        heartRateChartModelManager());
  }

  @Override
  public WeekFitbitPresenter presenterWeekFitbit() {
    return new WeekFitbitPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public StepsPresenter stepsPresenter() {
    // Combines three memoized step sources: the pedometer data manager, the Fitbit service and the
    // Google Fit data source.
    return new StepsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        pedometerDataManagerProvider.get(),
        fitBitServiceProvider.get(),
        googleFitDataSourceProvider.get());
  }

  @Override
  public FoodDiaryPresenter presenterFoodDiary() {
    // The food state service comes before the executor and API service, matching
    // FoodDiaryPresenter's constructor.
    return new FoodDiaryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        foodStateServiceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public FoodDiaryAndPlannerMenuPresenter presenterFoodDiaryAndPlannerMenu() {
    return new FoodDiaryAndPlannerMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get());
  }

  @Override
  public StatsFragmentPresenter presenterStatsFragment() {
    return new StatsFragmentPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public FoodDiaryTabPresenter presenterFoodDiaryTab() {
    return new FoodDiaryTabPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
  }

  @Override
  public MealDetailsPresenter presenterMealDetails() {
    // A new MealDetailsMapper is constructed for each presenter. It is not shared.
    return new MealDetailsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        new MealDetailsMapper());
  }

  @Override
  public BarcodePresenter presenterBarcodePresenter() {
    return new BarcodePresenter(
        AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
  }

  @Override
  public AddFoodPresenter presenterAddFood() {
    // languageProvider() supplies a new LanguageProvider per presenter, while the food state
    // service is the shared memoized one.
    return new AddFoodPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        foodStateServiceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        languageProvider());
  }

  @Override
  public HydrationPresenter presenterHydration() {
    return new HydrationPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public GeneralNutritionFactsPresenter presenterGeneralNutritionFacts() {
    // The JSON mapper is passed before the executor and API service here, matching the constructor
    // order.
    return new GeneralNutritionFactsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        getJsonMapperProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public EditFoodPresenter presenterEditFood() {
    // Takes a new LanguageProvider from languageProvider() as its last argument.
    return new EditFoodPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        languageProvider());
  }

  @Override
  public CreateCustomFoodPresenter presenterCreateCustomFood() {
    // Receives a new OpenPhotoService and the shared JSON mapper, in the constructor's order:
    // mapper, photo service, executor, API.
    return new CreateCustomFoodPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        getJsonMapperProvider.get(),
        openPhotoService(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public EditCustomFoodPresenter presenterEditCustomFood() {
    // Same arguments as presenterCreateCustomFood, including its own new OpenPhotoService.
    return new EditCustomFoodPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        getJsonMapperProvider.get(),
        openPhotoService(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public StatsDetailTabPresenter presenterStatsDetailTab() {
    return new StatsDetailTabPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
  }

  @Override
  public NutritionFactsInfoPresenter presenterNutritionFactsInfo() {
    return new NutritionFactsInfoPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public MyNutritionFactsPresenter presenterMyNutritionFacts() {
    return new MyNutritionFactsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule), navigatorProvider.get(), preferenceProvider.get());
  }

  @Override
  public FavoriteSearchFoodListPresenter presenterFavoriteSearchFood() {
    // The data source and food state service are memoized, so all five search tab presenters share
    // them. Each tab gets its own LanguageProvider.
    return new FavoriteSearchFoodListPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        searchFoodDataSourceProvider.get(),
        foodStateServiceProvider.get(),
        languageProvider());
  }

  @Override
  public FrequentSearchFoodListPresenter presenterFrequentSearchFood() {
    // Shares the search data source and food state service with the other tabs. Only the
    // LanguageProvider is new per presenter.
    return new FrequentSearchFoodListPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        searchFoodDataSourceProvider.get(),
        foodStateServiceProvider.get(),
        languageProvider());
  }

  @Override
  public RecentSearchFoodListPresenter presenterRecentSearchFood() {
    // Same shared data source as the other search tabs, so changes one tab makes to it are visible
    // to the others.
    return new RecentSearchFoodListPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        searchFoodDataSourceProvider.get(),
        foodStateServiceProvider.get(),
        languageProvider());
  }

  @Override
  public RecipesSearchFoodListPresenter presenterRecipesSearchFood() {
    // Built exactly like the other four search tab presenters, with a new LanguageProvider per
    // call.
    return new RecipesSearchFoodListPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        searchFoodDataSourceProvider.get(),
        foodStateServiceProvider.get(),
        languageProvider());
  }

  @Override
  public CustomSearchFoodListPresenter presenterCustomSearchFood() {
    // Also shares the memoized search data source. Its fragment is injected with the navigator
    // separately.
    return new CustomSearchFoodListPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        searchFoodDataSourceProvider.get(),
        foodStateServiceProvider.get(),
        languageProvider());
  }

  @Override
  public MyAccountInfoPresenter presenterMyAccountInfo() {
    // No network arguments: the shared menu tile content and the memoized renew service.
    return new MyAccountInfoPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get(),
        renewPackageServiceProvider.get());
  }

  @Override
  public PrivacyPolicyFragmentPresenter presenterPrivacyPolicy() {
    return new PrivacyPolicyFragmentPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public PackageMenuPresenter packageMenuPresenter() {
    return new PackageMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get());
  }

  @Override
  public MyEventsMenuPresenter myEventsMenuPresenter() {
    return new MyEventsMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public StepTrackerMenuPresenter presenterStepTrackerMenu() {
    // Receives the memoized Fitbit service that StepsPresenter also uses.
    return new StepTrackerMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get(),
        fitBitServiceProvider.get());
  }

  @Override
  public FitbitMenuPresenter presenterFitbitMenu() {
    return new FitbitMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get());
  }

  @Override
  public MyProfilePresenter presenterMyProfile() {
    return new MyProfilePresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get());
  }

  @Override
  public WellnessTrackerMenuPresenter presenterWellnessTrackerMenu() {
    return new WellnessTrackerMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get());
  }

  @Override
  public WellnessPersonalityMenuPresenter presenterWellnessPersonalityMenu() {
    return new WellnessPersonalityMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public SurveyPresenter presenterSurvey() {
    return new SurveyPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public SurveyResultsPresenter presenterSurveyResults() {
    return new SurveyResultsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public WeightTrackerMenuPresenter presenterWeightTrackerMenu() {
    return new WeightTrackerMenuPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        menuTileContentProvider.get());
  }

  @Override
  public InvalidWlPresenter presenterInvalidWl() {
    return new InvalidWlPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public NutritionCategoryPresenter nutritionCategoryPresenter() {
    // Each category presenter receives its own category's memoized tile content provider. This one
    // takes the nutrition provider.
    return new NutritionCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        nutritionTileContentProvider.get());
  }

  @Override
  public FitnessCategoryPresenter fitnessCategoryPresenter() {
    // Takes the fitness tile provider, which also feeds MediaLibraryDefaultPreviewUtil.
    return new FitnessCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        fitnessTileContentProvider.get());
  }

  @Override
  public RecipesCategoryPresenter recipesCategoryPresenter() {
    // Takes the recipes tile provider, which also feeds MediaLibraryDefaultPreviewUtil.
    return new RecipesCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        recipesTileContentProvider.get());
  }

  @Override
  public LifestyleCategoryPresenter lifestyleCategoryPresenter() {
    // Takes the lifestyle tile provider, the only category provider besides the preview-util three
    // that is built from context.
    return new LifestyleCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        lifestyleTileContentProvider.get());
  }

  @Override
  public ProcedureInfoCategoryPresenter procedureInfoCategoryPresenter() {
    return new ProcedureInfoCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        procedureInfoTileContentProvider.get());
  }

  @Override
  public FertilligenceCategoryPresenter fertilligenceCategoryPresenter() {
    return new FertilligenceCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        fertilligenceTileContentProvider.get());
  }

  @Override
  public AppointmentsCategoryPresenter appointmentsCategoryPresenter() {
    return new AppointmentsCategoryPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        appointmentsTileContentProvider.get());
  }

  @Override
  public AppointmentsFilterPresenter appointmentsFilterPresenter() {
    // Built from Application, navigator and preferences only, with no executor or API service.
    return new AppointmentsFilterPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get());
  }

  @Override
  public FocusFilterPresenter focusVideoFilterPresenter() {
    return new FocusFilterPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public MealTagsFilterPresenter mealTagsFilterPresenter() {
    return new MealTagsFilterPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public LanguageFilterPresenter languageFilterPresenter() {
    return new LanguageFilterPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public PhaseFilterPresenter phaseFilterPresenter() {
    return new PhaseFilterPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get());
  }

  @Override
  public FilterFragmentPresenter filterFragmentPresenter() {
    return new FilterFragmentPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get());
  }

  @Override
  public SelectionFilterPresenter selectionFilterPresenter() {
    return new SelectionFilterPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public ActivityTrackerPresenter presenterActivityTracker() {
    return new ActivityTrackerPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public AddActivityPresenter presenterAddActivity() {
    return new AddActivityPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public GoalTrackingParentPresenter goalTrackingParentPresenter() {
    return new GoalTrackingParentPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public GoalTrackingBaseChildPresenter goalTrackingBaseChildPresenter() {
    return new GoalTrackingBaseChildPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public MyPhasePresenter presenterMyPhase() {
    return new MyPhasePresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public GoalsProgressPresenter presenterGoalsProgress() {
    return new GoalsProgressPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public ProfilingGoalsPresenter allGoalsPresenter() {
    return new ProfilingGoalsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public GoalManagementPresenter goalManagementPresenter() {
    return new GoalManagementPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public ActiveGoalsTabPresenter activeGoalsTabPresenter() {
    return new ActiveGoalsTabPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get());
  }

  @Override
  public TrackActiveGoalsPresenter trackActiveGoalsPresenter() {
    return new TrackActiveGoalsPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public RecipePresenter recipePresenter() {
    // Shares the memoized TrackRecipeService with the media list and meal planner presenters.
    return new RecipePresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        trackRecipeServiceProvider.get());
  }

  @Override
  public MealPlannerPresenter mealPlannerPresenter() {
    return new MealPlannerPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get(),
        trackRecipeServiceProvider.get());
  }

  @Override
  public MyzoneLoginPresenter myzoneLoginPresenter() {
    return new MyzoneLoginPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public MyzoneParentPresenter myzoneParentPresenter() {
    return new MyzoneParentPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public MyzoneWeeklyProgressPresenter myzoneWeeklyProgressPresenter() {
    return new MyzoneWeeklyProgressPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public LeversProgressReportPresenter leversProgressReportPresenter() {
    return new LeversProgressReportPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public LeverTrackingPresenter leverTrackingPresenter() {
    return new LeverTrackingPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public AllLeversTrackingPresenter allLeversTrackingPresenter() {
    return new AllLeversTrackingPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public LeversPrioritiesPresenter leversPrioritiesPresenter() {
    return new LeversPrioritiesPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        requestExecutorProvider.get(),
        getApiServiceProvider.get());
  }

  @Override
  public OnboardingTourPresenter onboardingTourPresenter() {
    // onboardingPageModelsFactory() calls the WlProvidersModule method on each invocation, so each
    // presenter receives a new page model factory.
    return new OnboardingTourPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        onboardingPageModelsFactory());
  }

  @Override
  public ModulifeOnboardingTourPresenter modulifeOnboardingTourPresenter() {
    // Receives a new ModulifeOnboardingPageModelFactory built around the shared patient settings
    // preference.
    return new ModulifeOnboardingTourPresenter(
        AppModule_GetApplicationFactory.getApplication(appModule),
        navigatorProvider.get(),
        preferenceProvider.get(),
        modulifeOnboardingPageModelFactory());
  }

  // The fragment overloads delegate to private injectX methods. The overloads for fragments also
  // listed in the injector map set the same members as the matching subcomponent would.
  @Override
  public void inject(RegistrationStep1Fragment registrationStep1Fragment) {
    injectRegistrationStep1Fragment(registrationStep1Fragment);
  }

  @Override
  public void inject(RegistrationStep4Fragment registrationStep4Fragment) {
    injectRegistrationStep4Fragment(registrationStep4Fragment);
  }

  @Override
  public void inject(WellnessTrackerMenuFragment wellnessTrackerMenuFragment) {
    injectWellnessTrackerMenuFragment(wellnessTrackerMenuFragment);
  }

  @Override
  public void inject(WellnessPersonalityMenuFragment wellnessPersonalityMenuFragment) {
    injectWellnessPersonalityMenuFragment(wellnessPersonalityMenuFragment);
  }

  @Override
  public void inject(WeightTrackerMenuFragment weightTrackerMenuFragment) {
    injectWeightTrackerMenuFragment(weightTrackerMenuFragment);
  }

  @Override
  public void inject(StepTrackerMenuFragment stepTrackerMenuFragment) {
    injectStepTrackerMenuFragment(stepTrackerMenuFragment);
  }

  @Override
  public void inject(FitbitMenuFragment fitbitMenuFragment) {
    injectFitbitMenuFragment(fitbitMenuFragment);
  }

  @Override
  public void inject(MyProfileFragment myProfileFragment) {
    injectMyProfileFragment(myProfileFragment);
  }

  @Override
  public void inject(MyAccountInfoFragment myAccountFragment) {
    injectMyAccountInfoFragment(myAccountFragment);
  }

  @Override
  public void inject(PackageAdditionalListFragment fragment) {
    injectPackageAdditionalListFragment(fragment);
  }

  @Override
  public void inject(PackageMenuFragment packageFragment) {
    injectPackageMenuFragment(packageFragment);
  }

  @Override
  public void inject(MyEventsMenuFragment eventsMenuFragment) {
    injectMyEventsMenuFragment(eventsMenuFragment);
  }

  @Override
  public void inject(ScheduledEventsListFragment scheduledEventsListFragment) {
    injectScheduledEventsListFragment(scheduledEventsListFragment);
  }

  @Override
  public void inject(AvailableEventsListFragment availableEventsListFragment) {
    injectAvailableEventsListFragment(availableEventsListFragment);
  }

  @Override
  public void inject(UserDeviceFragment userDeviceFragment) {
    injectUserDeviceFragment(userDeviceFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

    @Override
    public void inject(CreateCustomFoodFragment createCustomFoodFragment) {
        injectCreateCustomFoodFragment(createCustomFoodFragment);
    }

    @Override
    public void inject(EditCustomFoodFragment editCustomFoodFragment) {
        injectEditCustomFoodFragment(editCustomFoodFragment);
    }

    @Override
    public void inject(CustomSearchFoodListFragment customSearchFoodListFragment) {
        injectCustomSearchFoodListFragment(customSearchFoodListFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(ConfirmationFragment confirmationFragment) {
        injectConfirmationFragment(confirmationFragment);
    }

    @Override
    public void inject(TermsAndConditionsFragment termsAndConditionsFragment) {
        injectTermsAndConditionsFragment(termsAndConditionsFragment);
    }

    @Override
    public void inject(AccessDeniedFragment accessDeniedFragment) {
        injectAccessDeniedFragment(accessDeniedFragment);
    }

    @Override
    public void inject(OverviewFragment fragmentOverview) {
        injectOverviewFragment(fragmentOverview);
    }

    @Override
    public void inject(FertilligenceOverviewFragment fertilligenceOverviewFragment) {
        injectFertilligenceOverviewFragment(fertilligenceOverviewFragment);
    }

    @Override
    public void inject(PackageListFragment packageListFragment) {
        injectPackageListFragment(packageListFragment);
    }

    @Override
    public void inject(EditEventFragment editEventFragment) {
        injectEditEventFragment(editEventFragment);
    }

    @Override
    public void inject(MediaLibraryMenuFragment mediaLibraryMenuFragment) {
        injectMediaLibraryMenuFragment(mediaLibraryMenuFragment);
    }

    @Override
    public void inject(MediaLibraryNutritionMenuFragment mediaLibraryNutritionMenuFragment) {
        injectMediaLibraryNutritionMenuFragment(mediaLibraryNutritionMenuFragment);
    }

    @Override
    public void inject(MediaLibraryParentFragment mediaLibraryParentFragment) {
        injectMediaLibraryParentFragment(mediaLibraryParentFragment);
    }

    @Override
    public void inject(NutritionCategoryFragment nutritionCategoryFragment) {
        injectNutritionCategoryFragment(nutritionCategoryFragment);
    }

    @Override
    public void inject(FitnessCategoryFragment fitnessCategoryFragment) {
        injectFitnessCategoryFragment(fitnessCategoryFragment);
    }

    @Override
    public void inject(RecipesCategoryFragment recipesCategoryFragment) {
        injectRecipesCategoryFragment(recipesCategoryFragment);
    }

    @Override
    public void inject(LifestyleCategoryFragment lifestyleCategoryFragment) {
        injectLifestyleCategoryFragment(lifestyleCategoryFragment);
    }

    @Override
    public void inject(FertilligenceCategoryFragment fertilligenceCategoryFragment) {
        injectFertilligenceCategoryFragment(fertilligenceCategoryFragment);
    }

    @Override
    public void inject(ProcedureInfoCategoryFragment procedureInfoCategoryFragment) {
        injectProcedureInfoCategoryFragment(procedureInfoCategoryFragment);
    }

    @Override
    public void inject(AppointmentsCategoryFragment appointmentsCategoryFragment) {
        injectAppointmentsCategoryFragment(appointmentsCategoryFragment);
    }

    @Override
    public void inject(FitnessListFragment fitnessListFragment) {
        injectFitnessListFragment(fitnessListFragment);
    }

    @Override
    public void inject(AppointmentsListFragment appointmentsListFragment) {
        injectAppointmentsListFragment(appointmentsListFragment);
    }

    @Override
    public void inject(LifestyleListFragment lifestyleListFragment) {
        injectLifestyleListFragment(lifestyleListFragment);
    }

    @Override
    public void inject(MealPlansListFragment mealPlansListFragment) {
        injectMealPlansListFragment(mealPlansListFragment);
    }

    @Override
    public void inject(NutritionListFragment nutritionListFragment) {
        injectNutritionListFragment(nutritionListFragment);
    }

    @Override
    public void inject(RecipesListFragment recipesListFragment) {
        injectRecipesListFragment(recipesListFragment);
    }

    @Override
    public void inject(FertilligenceListFragment fertilligenceListFragment) {
        injectFertilligenceListFragment(fertilligenceListFragment);
    }

    @Override
    public void inject(ProcedureInfoListFragment procedureInfoListFragment) {
        injectProcedureInfoListFragment(procedureInfoListFragment);
    }

    @Override
    public void inject(FoodDiaryFragment foodDiaryFragment) {
        injectFoodDiaryFragment(foodDiaryFragment);
    }

    @Override
    public void inject(FoodDiaryAndPlannerMenuFragment foodDiaryAndPlannerMenuFragment) {
        injectFoodDiaryAndPlannerMenuFragment(foodDiaryAndPlannerMenuFragment);
    }

    @Override
    public void inject(AddFoodFragment addFoodFragment) {
        injectAddFoodFragment(addFoodFragment);
    }

    @Override
    public void inject(StatsFragment statsDetailFragment) {
        injectStatsFragment(statsDetailFragment);
    }

    @Override
    public void inject(CalendarEventsFragment calendarEventsFragment) {
        injectCalendarEventsFragment(calendarEventsFragment);
    }

    @Override
    public void inject(CalendarBarFragment calendarBarFragment) {
        injectCalendarBarFragment(calendarBarFragment);
    }

    @Override
    public void inject(ChatFragment chatFragment) {
        injectChatFragment(chatFragment);
    }

    @Override
    public void inject(TrackWeightFragment trackWeightFragment) {
        injectTrackWeightFragment(trackWeightFragment);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
        injectAccountFragment(accountFragment);
    }

    @Override
    public void inject(AccountUserDetailsFragment accountUserDetailsFragment) {
        injectAccountUserDetailsFragment(accountUserDetailsFragment);
    }

    @Override
    public void inject(RegistrationUserDetailsFragment registrationUserDetailsFragment) {
        injectRegistrationUserDetailsFragment(registrationUserDetailsFragment);
    }

    @Override
    public void inject(BluetoothUpdateWeightFragment bluetoothUpdateWeightFragment) {
        injectBluetoothUpdateWeightFragment(bluetoothUpdateWeightFragment);
    }

    @Override
    public void inject(StepsFragment stepsFragment) {
        injectStepsFragment(stepsFragment);
    }

    @Override
    public void inject(Step1CreateEventFragment step1CreateEventFragment) {
        injectStep1CreateEventFragment(step1CreateEventFragment);
    }

    @Override
    public void inject(SearchFoodParentFragment searchFoodParentFragment) {
        injectSearchFoodParentFragment(searchFoodParentFragment);
    }

    @Override
    public void inject(AppointmentsSelectionFragment appointmentsSelectionFragment) {
        injectAppointmentsSelectionFragment(appointmentsSelectionFragment);
    }

    @Override
    public void inject(ActivityTrackerFragment activityTrackerFragment) {
        injectActivityTrackerFragment(activityTrackerFragment);
    }

    @Override
    public void inject(MyGoalsFragment myGoalsFragment) {
        injectMyGoalsFragment(myGoalsFragment);
    }

    @Override
    public void inject(PhaseManagementGoalProgressFragment phaseManagementGoalProgressFragment) {
        injectPhaseManagementGoalProgressFragment(phaseManagementGoalProgressFragment);
    }

    @Override
    public void inject(OnboardingGoalsManagementFragment onboardingGoalsManagementFragment) {
        injectOnboardingGoalsManagementFragment(onboardingGoalsManagementFragment);
    }

    @Override
    public void inject(ActiveGoalProgressFragment activeGoalProgressFragment) {
        injectActiveGoalProgressFragment(activeGoalProgressFragment);
    }

    @Override
    public void inject(SurveyResultsFragment surveyResultsFragment) {
        injectSurveyResultsFragment(surveyResultsFragment);
    }

    @Override
    public void inject(ProfilingGoalsFragment profilingGoalsFragment) {
        injectProfilingGoalsFragment(profilingGoalsFragment);
    }

    @Override
    public void inject(PrivacyPolicyFragment privacyPolicyFragment) {
        injectPrivacyPolicyFragment(privacyPolicyFragment);
    }

    @Override
    public void inject(GoalManagementFragment goalManagementFragment) {
        injectGoalManagementFragment(goalManagementFragment);
    }

    @Override
    public void inject(TrackActiveGoalsFragment trackActiveGoalsFragment) {
        injectTrackActiveGoalsFragment(trackActiveGoalsFragment);
    }

    @Override
    public void inject(RecipeFragment recipeFragment) {
        injectRecipeFragment(recipeFragment);
    }

    @Override
    public void inject(MealPlannerFragment mealPlannerFragment) {
        injectMealPlannerFragment(mealPlannerFragment);
    }

    @Override
    public void inject(MyzoneParentFragment myzoneParentFragment) {
        injectMyzoneParentFragment(myzoneParentFragment);
    }

    @Override
    public void inject(LeverTrackingFragment leverTrackingFragment) {
        injectLeverTrackingFragment(leverTrackingFragment);
    }

    @Override
    public void inject(OnboardingTourFragment onboardingTourFragment) {
        injectOnboardingTourFragment(onboardingTourFragment);
    }

    @Override
    public void inject(AppointmentSchedulerParentFragment fragment) {
        injectAppointmentSchedulerParentFragment(fragment);
    }

    @Override
    public void inject(ModulifeOnboardingTourFragment onboardingTourFragment) {
        injectModulifeOnboardingTourFragment(onboardingTourFragment);
    }

    @Override
    public void inject(ModulifeOnboardingLastFragment modulifeOnboardingLastFragment) {
        injectModulifeOnboardingLastFragment(modulifeOnboardingLastFragment);
    }

    @Override
    public void inject(VhpApplication vhpApplication) {
        injectVhpApplication(vhpApplication);
    }

    @Override
    public PreferenceProvider getPreferenceProvider() {
      // Returns the memoized aggregate, the same object injected into VhpApplication and passed to
      // presenters.
      return preferenceProvider.get();
    }

  @Override
    public GetTokenService getTokenService() {
      return getTokenServiceProvider.get();
    }

  @Override
    public LogoutService getLogoutService() {
      return logoutServiceProvider.get();
    }

  @Override
    public AccountRepository getAccountRepository() {
      return getAccountRepositoryProvider.get();
    }

  @Override
    public PedometerDataManager getPedometerDataManager() {
      return pedometerDataManagerProvider.get();
    }

  @Override
    public PedometerDatabase getPedometerDatabase() {
      return getPedometerDatabaseProvider.get();
    }

  @Override
    public TimeZoneSynchronizator getTimeZoneSynchronizator() {
      return timeZoneSynchronizatorProvider.get();
    }

  @Override
    public ApiService getApiService() {
      return getApiServiceProvider.get();
    }

  @Override
    public SandboxApiService getSandboxApiService() {
      // Builds a new client, Retrofit and service on every call through namedRetrofit(). The
      // result is never the instance that changeServerViewModelProvider uses.
      return SandboxApiModule_GetSandboxApiServiceFactory.getSandboxApiService(namedRetrofit());
    }

  @Override
    public JsonMapper getJsonMapper() {
      return getJsonMapperProvider.get();
    }

  @Override
    public RequestExecutor getRequestExecutor() {
      return requestExecutorProvider.get();
    }

  @Override
    public ServerManager getServerManager() {
      // Constructs a new ServerManager over a new ServerPreference on every call. Since
      // serverManagerProvider is unscoped too, no ServerManager instance is shared anywhere in
      // this component.
      return new ServerManager(serverPreference());
    }

  @Override
    public ForceUpdateManager getForceUpdateManager() {
      // Builds a new ForceUpdateManager per call from the memoized navigator, settings, executor
      // and API service. The login and overview activity injections each call it.
      return new ForceUpdateManager(navigatorProvider.get(), settingsPreferenceProvider.get(), requestExecutorProvider.get(), getApiServiceProvider.get());
    }

  @Override
    public void inject(GlideModule glideModule) {
        // Sets only the account repository on the Glide module, the same memoized one the rest of
        // the app uses.
        injectGlideModule(glideModule);
    }

    @SuppressWarnings("unchecked")
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Sets the settings preference, account repository and navigator, each from a memoized
      // provider, so the splash screen shares them with the rest of the app.
      SplashActivity_MembersInjector.injectSettings(instance, settingsPreferenceProvider.get());
      SplashActivity_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
      SplashActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The ForceUpdateManager is built for this activity alone, while the settings preference is
      // the shared memoized one.
      LoginActivity_MembersInjector.injectForceUpdateManager(instance, getForceUpdateManager());
      LoginActivity_MembersInjector.injectSettings(instance, settingsPreferenceProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private OverviewActivity injectOverviewActivity(OverviewActivity instance) {
      // Like the login activity, it gets its own ForceUpdateManager from getForceUpdateManager()
      // plus the shared settings and navigator.
      OverviewActivity_MembersInjector.injectSettings(instance, settingsPreferenceProvider.get());
      OverviewActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      OverviewActivity_MembersInjector.injectForceUpdateManager(instance, getForceUpdateManager());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private HealthBackgroundActivity injectHealthBackgroundActivity(HealthBackgroundActivity instance) {
      // Only the memoized user preference is injected into this activity.
      HealthBackgroundActivity_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private UserDeviceActivity injectUserDeviceActivity(UserDeviceActivity instance) {
      UserDeviceActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    // Sets the shared settings preference and navigator. Both come from DoubleCheck providers, so
    // they match what other screens see.
    RegistrationActivity_MembersInjector.injectSettings(instance, settingsPreferenceProvider.get());
    RegistrationActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectSettings(instance, settingsPreferenceProvider.get());
    return instance;
  }

  private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
    PrivacyPolicyActivity_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  private RegistrationStep1Fragment injectRegistrationStep1Fragment(RegistrationStep1Fragment instance) {
    RegistrationStep1Fragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private RegistrationStep4Fragment injectRegistrationStep4Fragment(RegistrationStep4Fragment instance) {
    RegistrationStep4Fragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private WellnessTrackerMenuFragment injectWellnessTrackerMenuFragment(WellnessTrackerMenuFragment instance) {
    // The tile theme is set through the base TiledMenuFragment injector before the subclass's own
    // navigator, so base members are set first.
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    WellnessTrackerMenuFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private WellnessPersonalityMenuFragment injectWellnessPersonalityMenuFragment(WellnessPersonalityMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    WellnessPersonalityMenuFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private WeightTrackerMenuFragment injectWeightTrackerMenuFragment(WeightTrackerMenuFragment instance) {
    // Only the base tile theme is injected. No navigator is set for this fragment here.
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private StepTrackerMenuFragment injectStepTrackerMenuFragment(StepTrackerMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private FitbitMenuFragment injectFitbitMenuFragment(FitbitMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private MyAccountInfoFragment injectMyAccountInfoFragment(MyAccountInfoFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private PackageAdditionalListFragment injectPackageAdditionalListFragment(PackageAdditionalListFragment instance) {
    // Sets the navigator through the shared BasePackageListFragment injector, the same one
    // injectPackageListFragment uses.
    BasePackageListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private PackageMenuFragment injectPackageMenuFragment(PackageMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private MyEventsMenuFragment injectMyEventsMenuFragment(MyEventsMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private ScheduledEventsListFragment injectScheduledEventsListFragment(ScheduledEventsListFragment instance) {
    // Both event list fragments receive the navigator through BaseEventListFragment's injector.
    BaseEventListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private AvailableEventsListFragment injectAvailableEventsListFragment(AvailableEventsListFragment instance) {
    BaseEventListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private UserDeviceFragment injectUserDeviceFragment(UserDeviceFragment instance) {
    // UserDeviceFragment and SettingsFragment both receive the navigator through the
    // DeviceSettingsFragment injector.
    DeviceSettingsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    DeviceSettingsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private CreateCustomFoodFragment injectCreateCustomFoodFragment(CreateCustomFoodFragment instance) {
    // Create and edit custom food fragments share BaseCustomFoodFragment's injector for the
    // navigator.
    BaseCustomFoodFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private EditCustomFoodFragment injectEditCustomFoodFragment(EditCustomFoodFragment instance) {
    BaseCustomFoodFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private CustomSearchFoodListFragment injectCustomSearchFoodListFragment(CustomSearchFoodListFragment instance) {
    CustomSearchFoodListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // The navigator and settings preference are shared, but getServerManager() and
    // biometricAuthManager() each build new objects for every login fragment injection.
    LoginFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    LoginFragment_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    LoginFragment_MembersInjector.injectServerManager(instance, getServerManager());
    LoginFragment_MembersInjector.injectBiometricAuthManager(instance, biometricAuthManager());
    return instance;
  }

  private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
    ConfirmationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment instance) {
    TermsAndConditionsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private AccessDeniedFragment injectAccessDeniedFragment(AccessDeniedFragment instance) {
    // Sets the tile theme through AccessDeniedFragment's own injector rather than
    // TiledMenuFragment's.
    AccessDeniedFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
    // Sets the base tile theme first, then the overview fragment's navigator and settings
    // preference.
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    OverviewFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    OverviewFragment_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    return instance;
  }

  private FertilligenceOverviewFragment injectFertilligenceOverviewFragment(
      FertilligenceOverviewFragment instance) {
    // Sets three memoized members: navigator, settings preference and user preference. No tile
    // theme is set.
    FertilligenceOverviewFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    FertilligenceOverviewFragment_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    FertilligenceOverviewFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
    return instance;
  }

  private PackageListFragment injectPackageListFragment(PackageListFragment instance) {
    BasePackageListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private EditEventFragment injectEditEventFragment(EditEventFragment instance) {
    // Sets the navigator and the memoized patient settings preference.
    EditEventFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    EditEventFragment_MembersInjector.injectPatientSettings(instance, patientSettingsPreferenceProvider.get());
    return instance;
  }

  private MediaLibraryMenuFragment injectMediaLibraryMenuFragment(MediaLibraryMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private MediaLibraryNutritionMenuFragment injectMediaLibraryNutritionMenuFragment(
      MediaLibraryNutritionMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private MediaLibraryParentFragment injectMediaLibraryParentFragment(MediaLibraryParentFragment instance) {
    // Calls the WlProvidersModule method on each injection, so every parent fragment gets the
    // visual tags value that the final wlProvidersModule returns at that moment.
    MediaLibraryParentFragment_MembersInjector.injectVisualTagProvider(instance,
        WlProvidersModule_ProvideVisualTagsInfoFactory.provideVisualTagsInfo(wlProvidersModule));
    return instance;
  }

  private NutritionCategoryFragment injectNutritionCategoryFragment(
      NutritionCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private FitnessCategoryFragment injectFitnessCategoryFragment(FitnessCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private RecipesCategoryFragment injectRecipesCategoryFragment(RecipesCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private LifestyleCategoryFragment injectLifestyleCategoryFragment(
      LifestyleCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private FertilligenceCategoryFragment injectFertilligenceCategoryFragment(
      FertilligenceCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private ProcedureInfoCategoryFragment injectProcedureInfoCategoryFragment(
      ProcedureInfoCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private AppointmentsCategoryFragment injectAppointmentsCategoryFragment(
      AppointmentsCategoryFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    return instance;
  }

  private FitnessListFragment injectFitnessListFragment(FitnessListFragment instance) {
    // Media list fragments all receive the same three memoized members: navigator, default preview
    // util and the shared HTTP headers provider.
    BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
    return instance;
  }

  private AppointmentsListFragment injectAppointmentsListFragment(AppointmentsListFragment instance) {
    BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
    return instance;
  }

  private LifestyleListFragment injectLifestyleListFragment(LifestyleListFragment instance) {
    BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
    return instance;
  }

  private MealPlansListFragment injectMealPlansListFragment(MealPlansListFragment instance) {
    BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
    return instance;
  }

  private NutritionListFragment injectNutritionListFragment(NutritionListFragment instance) {
    BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
    return instance;
  }

  private RecipesListFragment injectRecipesListFragment(RecipesListFragment instance) {
    BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
    BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
    return instance;
  }

    private AddFoodFragment injectAddFoodFragment(AddFoodFragment instance) {
        // Only the navigator is injected, through AddFoodFragment's own injector.
        AddFoodFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private FertilligenceListFragment injectFertilligenceListFragment(FertilligenceListFragment instance) {
        BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
        BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
        return instance;
    }

    private ProcedureInfoListFragment injectProcedureInfoListFragment(ProcedureInfoListFragment instance) {
        BaseMediaListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseMediaListFragment_MembersInjector.injectDefaultPreviewUtil(instance, mediaLibraryDefaultPreviewUtilProvider.get());
        BaseMediaListFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
        return instance;
    }

    private FoodDiaryFragment injectFoodDiaryFragment(FoodDiaryFragment instance) {
        FoodDiaryFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private FoodDiaryAndPlannerMenuFragment injectFoodDiaryAndPlannerMenuFragment(FoodDiaryAndPlannerMenuFragment instance) {
        TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
        return instance;
    }

    private StatsFragment injectStatsFragment(StatsFragment instance) {
        StatsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private CalendarEventsFragment injectCalendarEventsFragment(CalendarEventsFragment instance) {
        // Sets the memoized user preference on the calendar events fragment.
        CalendarEventsFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
        return instance;
    }

    private CalendarBarFragment injectCalendarBarFragment(CalendarBarFragment instance) {
        // Sets the memoized patient settings preference on the calendar bar.
        CalendarBarFragment_MembersInjector.injectPatientSettings(instance, patientSettingsPreferenceProvider.get());
        return instance;
    }

    private ChatFragment injectChatFragment(ChatFragment instance) {
        // Each injection builds a new DispatchingAndroidInjector with a new 22-entry map and a new
        // ViewModelFactory, and then sets the shared user preference.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        ChatFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
        return instance;
    }

    private TrackWeightFragment injectTrackWeightFragment(TrackWeightFragment instance) {
        TrackWeightFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
        AccountFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private AccountUserDetailsFragment injectAccountUserDetailsFragment(AccountUserDetailsFragment instance) {
        BaseUserDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private RegistrationUserDetailsFragment injectRegistrationUserDetailsFragment(RegistrationUserDetailsFragment instance) {
        BaseUserDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private BluetoothUpdateWeightFragment injectBluetoothUpdateWeightFragment(BluetoothUpdateWeightFragment instance) {
        BluetoothUpdateWeightFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // Sets the navigator and the memoized patient settings preference.
        BluetoothUpdateWeightFragment_MembersInjector.injectPatientSettingsPreference(instance, patientSettingsPreferenceProvider.get());
        return instance;
    }

    private StepsFragment injectStepsFragment(StepsFragment instance) {
        StepsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private Step1CreateEventFragment injectStep1CreateEventFragment(Step1CreateEventFragment instance) {
        // Sets the same three members as Step1CreateEventFragmentSubcomponentImpl: a new
        // dispatching injector, a new view model factory and the shared user preference.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        Step1CreateEventFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
        return instance;
    }

    private SearchFoodParentFragment injectSearchFoodParentFragment(SearchFoodParentFragment instance) {
        // Sets a new dispatching injector and view model factory, then the shared navigator, as
        // the subcomponent path does.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        SearchFoodParentFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private MealPlannerFragment injectMealPlannerFragment(MealPlannerFragment instance) {
        MealPlannerFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // Besides the navigator, it receives the shared DefaultHttpHeadersProvider also given to
        // the media list fragments.
        MealPlannerFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
        return instance;
    }

    private RecipeFragment injectRecipeFragment(RecipeFragment instance) {
        RecipeFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        RecipeFragment_MembersInjector.injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProvider.get());
        return instance;
    }

    private VhpApplication injectVhpApplication(VhpApplication instance) {
        // The application gets its own dispatching injector, the shared preferences and a
        // SimpleWorkerFactory whose map holds the pedometer and time zone worker factory
        // providers.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        VhpApplication_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
        VhpApplication_MembersInjector.injectWorkerFactory(instance, simpleWorkerFactory());
        return instance;
    }

    private GlideModule injectGlideModule(GlideModule instance) {
        // Gives GlideModule the memoized account repository.
        GlideModule_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
        return instance;
    }

    private ActivityTrackerFragment injectActivityTrackerFragment(ActivityTrackerFragment instance) {
        ActivityTrackerFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private MyGoalsFragment injectMyGoalsFragment(MyGoalsFragment instance) {
        MyGoalsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private PhaseManagementGoalProgressFragment injectPhaseManagementGoalProgressFragment(PhaseManagementGoalProgressFragment instance) {
        BaseGoalProgressFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private OnboardingGoalsManagementFragment injectOnboardingGoalsManagementFragment(OnboardingGoalsManagementFragment instance) {
        BaseGoalProgressFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private ActiveGoalProgressFragment injectActiveGoalProgressFragment(ActiveGoalProgressFragment instance) {
        BaseGoalProgressFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private SurveyResultsFragment injectSurveyResultsFragment(SurveyResultsFragment instance) {
        SurveyResultsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private ProfilingGoalsFragment injectProfilingGoalsFragment(ProfilingGoalsFragment instance) {
        ProfilingGoalsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
        PrivacyPolicyFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private GoalManagementFragment injectGoalManagementFragment(GoalManagementFragment instance) {
        GoalManagementFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private TrackActiveGoalsFragment injectTrackActiveGoalsFragment(TrackActiveGoalsFragment instance) {
        TrackActiveGoalsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private MyzoneParentFragment injectMyzoneParentFragment(MyzoneParentFragment instance) {
        MyzoneParentFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private AppointmentsSelectionFragment injectAppointmentsSelectionFragment(AppointmentsSelectionFragment instance) {
        AppointmentsSelectionFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
        return instance;
    }

    private LeverTrackingFragment injectLeverTrackingFragment(LeverTrackingFragment instance) {
        LeverTrackingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // Sets the navigator and the memoized LeverTrackingViewModelProvider, so all lever
        // tracking fragments share one view model provider.
        LeverTrackingFragment_MembersInjector.injectViewModelProvider(instance, leverTrackingViewModelProvider.get());
        return instance;
    }

    private OnboardingTourFragment injectOnboardingTourFragment(OnboardingTourFragment instance) {
        BaseOnboardingTourFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private AppointmentSchedulerParentFragment injectAppointmentSchedulerParentFragment(AppointmentSchedulerParentFragment instance) {
        // Sets only the dispatching injector and view model factory. No navigator or preference is
        // injected.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
    }

    private ModulifeOnboardingTourFragment injectModulifeOnboardingTourFragment(ModulifeOnboardingTourFragment instance) {
        BaseOnboardingTourFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private ModulifeOnboardingLastFragment injectModulifeOnboardingLastFragment(ModulifeOnboardingLastFragment instance) {
        ModulifeOnboardingLastFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    @Override
    public void inject(TodayFitbitFragment todayFitbitFragment) {
    }

    @Override
    public void inject(WeekFitbitFragment weekFitbitFragment) {
    }

    @Override
    public void inject(VideoAppActivity videoAppActivity) {
    }

    @Override
    public void inject(VideoAppointmentFragment videoAppointmentFragment) {
    }

    @Override
    public void inject(MealDetailsFragment mealDetailsFragment) {
    }

    @Override
    public void inject(StatsDetailFragment statsDetailFragment) {
    }

    @Override
    public void inject(ProfilingGoalsActivity profilingGoalsActivity) {
    }

    @Override
    public void inject(ProgressToProcedureActivity progressToProcedureActivity) {
    }

    @Override
    public void inject(WeightRecordsFragment weightRecordsFragment) {
    }

  // Non-static inner class, so its methods read the outer component's providers and appModule
  // directly.
  private final class MessengerMediaDownloadServiceSubcomponentImpl
      implements ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent {
    /**
     * The constructor keeps no reference to the service; inject() receives the instance again.
     */
    private MessengerMediaDownloadServiceSubcomponentImpl(
        MessengerMediaDownloadService messengerMediaDownloadService) {}

    @Override
    public void inject(MessengerMediaDownloadService messengerMediaDownloadService) {
      injectMessengerMediaDownloadService(messengerMediaDownloadService);
    }

    /**
     * Builds a new DownloadNotificationManager from the module context on each injection.
     */
    private DownloadNotificationManager downloadNotificationManager() {
      return new DownloadNotificationManager(AppModule_GetContextFactory.getContext(appModule));
    }

    private MessengerMediaDownloadService injectMessengerMediaDownloadService(
        MessengerMediaDownloadService instance) {
      // Sets the shared publisher, a new notification manager and the memoized messenger media
      // service, in that order.
      BaseDownloadService_MembersInjector.injectProgressEventPublisher(
          instance, progressEventPublisherProvider.get());
      BaseDownloadService_MembersInjector.injectNotificationManager(
          instance, downloadNotificationManager());
      MessengerMediaDownloadService_MembersInjector.injectMessengerMediaApiService(
          instance, getDownloadMediaApiServiceProvider3.get());
      return instance;
    }
  }

  private final class MessengerMediaDownloadServiceSubcomponentFactory
      implements ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ProvideMessengerDownloadServiceQ.MessengerMediaDownloadServiceSubcomponent create(
        MessengerMediaDownloadService messengerMediaDownloadService) {
      // Preconditions.checkNotNull throws NullPointerException on a null service before any
      // subcomponent is created.
      Preconditions.checkNotNull(messengerMediaDownloadService);
      return new MessengerMediaDownloadServiceSubcomponentImpl(messengerMediaDownloadService);
    }
  }

  // Mirrors the messenger subcomponent but injects the DownloadMediaApiService from
  // getDownloadMediaApiServiceProvider2.
  private final class MediaDownloadServiceSubcomponentImpl
      implements ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent {
    private MediaDownloadServiceSubcomponentImpl(MediaDownloadService mediaDownloadService) {}

    private DownloadNotificationManager downloadNotificationManager() {
      // Each MediaDownloadService injection gets its own notification manager built from the
      // module context.
      return new DownloadNotificationManager(AppModule_GetContextFactory.getContext(appModule));
    }

    @Override
    public void inject(MediaDownloadService mediaDownloadService) {
      injectMediaDownloadService(mediaDownloadService);
    }

    private MediaDownloadService injectMediaDownloadService(MediaDownloadService instance) {
      // Shares the publisher with the messenger download service and the progress interceptors, so
      // all of them hold one publisher object.
      BaseDownloadService_MembersInjector.injectProgressEventPublisher(
          instance, progressEventPublisherProvider.get());
      BaseDownloadService_MembersInjector.injectNotificationManager(
          instance, downloadNotificationManager());
      MediaDownloadService_MembersInjector.injectDownloadMediaApiService(
          instance, getDownloadMediaApiServiceProvider2.get());
      return instance;
    }
  }

  private final class MediaDownloadServiceSubcomponentFactory
      implements ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ProvideDownloadServiceQ.MediaDownloadServiceSubcomponent create(
        MediaDownloadService mediaDownloadService) {
      // A null service fails here with NullPointerException. Otherwise a new subcomponent is
      // returned for each service instance.
      Preconditions.checkNotNull(mediaDownloadService);
      return new MediaDownloadServiceSubcomponentImpl(mediaDownloadService);
    }
  }

  // Gives the restart receiver the memoized pedometer and patient settings preferences.
  private final class RestartPedometerServiceReceiverSubcomponentImpl
      implements ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent {
    private RestartPedometerServiceReceiverSubcomponentImpl(
        RestartPedometerServiceReceiver restartPedometerServiceReceiver) {}

    @Override
    public void inject(RestartPedometerServiceReceiver restartPedometerServiceReceiver) {
      injectRestartPedometerServiceReceiver(restartPedometerServiceReceiver);
    }

    private RestartPedometerServiceReceiver injectRestartPedometerServiceReceiver(
        RestartPedometerServiceReceiver instance) {
      // Both preferences are memoized, so the receiver and PedometerService read the same
      // pedometer preference object.
      RestartPedometerServiceReceiver_MembersInjector.injectPedometerPreference(
          instance, pedometerPreferenceProvider.get());
      RestartPedometerServiceReceiver_MembersInjector.injectPatientSettingsPreference(
          instance, patientSettingsPreferenceProvider.get());
      return instance;
    }
  }

  private final class RestartPedometerServiceReceiverSubcomponentFactory
      implements ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent.Factory {
    @Override
    public ServicesModule_ContributeRestartPedometerServiceReceiver.RestartPedometerServiceReceiverSubcomponent create(
        RestartPedometerServiceReceiver restartPedometerServiceReceiver) {
      // Rejects a null receiver before constructing the subcomponent.
      Preconditions.checkNotNull(restartPedometerServiceReceiver);
      return new RestartPedometerServiceReceiverSubcomponentImpl(restartPedometerServiceReceiver);
    }
  }

  // Each AccountAuthenticatorService injection goes through a new instance of this subcomponent.
  private final class AccountAuthenticatorServiceSubcomponentImpl
      implements ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent {
    private AccountAuthenticatorServiceSubcomponentImpl(
        AccountAuthenticatorService accountAuthenticatorService) {}

    /**
     * Builds a new AccountAuthenticator from the module context on every injection. No
     * authenticator is shared between services.
     */
    private AccountAuthenticator accountAuthenticator() {
      return new AccountAuthenticator(AppModule_GetContextFactory.getContext(appModule));
    }

    @Override
    public void inject(AccountAuthenticatorService accountAuthenticatorService) {
      injectAccountAuthenticatorService(accountAuthenticatorService);
    }

    private AccountAuthenticatorService injectAccountAuthenticatorService(
        AccountAuthenticatorService instance) {
      AccountAuthenticatorService_MembersInjector.injectAuthenticator(
          instance, accountAuthenticator());
      return instance;
    }
  }

  private final class AccountAuthenticatorServiceSubcomponentFactory
      implements ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ContributeAccountAuthenticatorService.AccountAuthenticatorServiceSubcomponent create(
        AccountAuthenticatorService accountAuthenticatorService) {
      // Null check, then a new subcomponent per service instance.
      Preconditions.checkNotNull(accountAuthenticatorService);
      return new AccountAuthenticatorServiceSubcomponentImpl(accountAuthenticatorService);
    }
  }

  // Injects the pedometer data manager, pedometer preference, executor and API service, all
  // memoized and shared with the rest of the app.
  private final class PedometerServiceSubcomponentImpl
      implements ServicesModule_ContributePedometerService.PedometerServiceSubcomponent {
    private PedometerServiceSubcomponentImpl(PedometerService pedometerService) {}

    @Override
    public void inject(PedometerService pedometerService) {
      injectPedometerService(pedometerService);
    }

    private PedometerService injectPedometerService(PedometerService instance) {
      // The data manager is the same one StepsPresenter and the pedometer sync worker factory use,
      // so steps recorded by the service and steps shown on screen go through one manager.
      PedometerService_MembersInjector.injectPedometerDataManager(
          instance, pedometerDataManagerProvider.get());
      PedometerService_MembersInjector.injectPedometerPreference(
          instance, pedometerPreferenceProvider.get());
      PedometerService_MembersInjector.injectRequestExecutor(
          instance, requestExecutorProvider.get());
      PedometerService_MembersInjector.injectApiService(instance, getApiServiceProvider.get());
      return instance;
    }
  }

  private final class PedometerServiceSubcomponentFactory
      implements ServicesModule_ContributePedometerService.PedometerServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ContributePedometerService.PedometerServiceSubcomponent create(
        PedometerService pedometerService) {
      // A null service throws NullPointerException. Otherwise each service gets its own
      // subcomponent.
      Preconditions.checkNotNull(pedometerService);
      return new PedometerServiceSubcomponentImpl(pedometerService);
    }
  }

  // Serves AppointmentSchedulerParentFragment through the injector map. It sets the same members
  // as the outer injectAppointmentSchedulerParentFragment.
  private final class AppointmentSchedulerParentFragmentSubcomponentImpl
      implements FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent {
    private AppointmentSchedulerParentFragmentSubcomponentImpl(
        AppointmentSchedulerParentFragment appointmentSchedulerParentFragment) {}

    @Override
    public void inject(AppointmentSchedulerParentFragment appointmentSchedulerParentFragment) {
      injectAppointmentSchedulerParentFragment(appointmentSchedulerParentFragment);
    }

    private AppointmentSchedulerParentFragment injectAppointmentSchedulerParentFragment(
        AppointmentSchedulerParentFragment instance) {
      // Builds a new dispatching injector, which lets this fragment's child fragments be injected
      // through the same 22-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class AppointmentSchedulerParentFragmentSubcomponentFactory
      implements FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeAppointmentSchedulerParentFragment.AppointmentSchedulerParentFragmentSubcomponent create(
        AppointmentSchedulerParentFragment appointmentSchedulerParentFragment) {
      Preconditions.checkNotNull(appointmentSchedulerParentFragment);
      return new AppointmentSchedulerParentFragmentSubcomponentImpl(
          appointmentSchedulerParentFragment);
    }
  }

  // Sets only the dispatching injector and view model factory. Step 3, like step 2, gets no user
  // preference.
  private final class Step3CreateEventFragmentSubcomponentImpl
      implements FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent {
    private Step3CreateEventFragmentSubcomponentImpl(
        Step3CreateEventFragment step3CreateEventFragment) {}

    @Override
    public void inject(Step3CreateEventFragment step3CreateEventFragment) {
      injectStep3CreateEventFragment(step3CreateEventFragment);
    }

    private Step3CreateEventFragment injectStep3CreateEventFragment(
        Step3CreateEventFragment instance) {
      // A new DispatchingAndroidInjector and a new ViewModelFactory are built for each injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class Step3CreateEventFragmentSubcomponentFactory
      implements FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeStep3CreateEventFragment.Step3CreateEventFragmentSubcomponent create(
        Step3CreateEventFragment step3CreateEventFragment) {
      Preconditions.checkNotNull(step3CreateEventFragment);
      return new Step3CreateEventFragmentSubcomponentImpl(step3CreateEventFragment);
    }
  }

  private final class Step2CreateEventFragmentSubcomponentImpl
      implements FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent {
    private Step2CreateEventFragmentSubcomponentImpl(
        Step2CreateEventFragment step2CreateEventFragment) {}

    @Override
    public void inject(Step2CreateEventFragment step2CreateEventFragment) {
      injectStep2CreateEventFragment(step2CreateEventFragment);
    }

    private Step2CreateEventFragment injectStep2CreateEventFragment(
        Step2CreateEventFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class Step2CreateEventFragmentSubcomponentFactory
      implements FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeStep2CreateEventFragment.Step2CreateEventFragmentSubcomponent create(
        Step2CreateEventFragment step2CreateEventFragment) {
      Preconditions.checkNotNull(step2CreateEventFragment);
      return new Step2CreateEventFragmentSubcomponentImpl(step2CreateEventFragment);
    }
  }

  // Unlike steps 2 and 3, step 1 also receives the memoized user preference.
  private final class Step1CreateEventFragmentSubcomponentImpl
      implements FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent {
    private Step1CreateEventFragmentSubcomponentImpl(
        Step1CreateEventFragment step1CreateEventFragment) {}

    @Override
    public void inject(Step1CreateEventFragment step1CreateEventFragment) {
      injectStep1CreateEventFragment(step1CreateEventFragment);
    }

    private Step1CreateEventFragment injectStep1CreateEventFragment(
        Step1CreateEventFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The user preference is set last, after the two members inherited from the base fragment
      // types.
      Step1CreateEventFragment_MembersInjector.injectUserPreference(
          instance, userPreferenceProvider.get());
      return instance;
    }
  }

  private final class Step1CreateEventFragmentSubcomponentFactory
      implements FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeStep1CreateEventFragment.Step1CreateEventFragmentSubcomponent create(
        Step1CreateEventFragment step1CreateEventFragment) {
      Preconditions.checkNotNull(step1CreateEventFragment);
      return new Step1CreateEventFragmentSubcomponentImpl(step1CreateEventFragment);
    }
  }

  // Sets the dispatching injector and view model factory, so the preview fragment obtains its view
  // model through the 15-entry map.
  private final class MyDocumentsPreviewFragmentSubcomponentImpl
      implements FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent {
    private MyDocumentsPreviewFragmentSubcomponentImpl(
        MyDocumentsPreviewFragment myDocumentsPreviewFragment) {}

    @Override
    public void inject(MyDocumentsPreviewFragment myDocumentsPreviewFragment) {
      injectMyDocumentsPreviewFragment(myDocumentsPreviewFragment);
    }

    private MyDocumentsPreviewFragment injectMyDocumentsPreviewFragment(
        MyDocumentsPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class MyDocumentsPreviewFragmentSubcomponentFactory
      implements FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeMyDocumentsPreviewFragment.MyDocumentsPreviewFragmentSubcomponent create(
        MyDocumentsPreviewFragment myDocumentsPreviewFragment) {
      Preconditions.checkNotNull(myDocumentsPreviewFragment);
      return new MyDocumentsPreviewFragmentSubcomponentImpl(myDocumentsPreviewFragment);
    }
  }

  // Same two members as the preview fragment: a new dispatching injector and a new view model
  // factory.
  private final class MyDocumentsFragmentSubcomponentImpl
      implements FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent {
    private MyDocumentsFragmentSubcomponentImpl(MyDocumentsFragment myDocumentsFragment) {}

    @Override
    public void inject(MyDocumentsFragment myDocumentsFragment) {
      injectMyDocumentsFragment(myDocumentsFragment);
    }

    private MyDocumentsFragment injectMyDocumentsFragment(MyDocumentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class MyDocumentsFragmentSubcomponentFactory
      implements FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeMyDocumentsFragment.MyDocumentsFragmentSubcomponent create(
        MyDocumentsFragment myDocumentsFragment) {
      Preconditions.checkNotNull(myDocumentsFragment);
      return new MyDocumentsFragmentSubcomponentImpl(myDocumentsFragment);
    }
  }

  // Sets only the injector and view model factory. Its view model reads the shared
  // ProgressToProcedureItemsFactory.
  private final class ProgressToProcedureInfoFragmentSubcomponentImpl
      implements FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent {
    private ProgressToProcedureInfoFragmentSubcomponentImpl(
        ProgressToProcedureInfoFragment progressToProcedureInfoFragment) {}

    @Override
    public void inject(ProgressToProcedureInfoFragment progressToProcedureInfoFragment) {
      injectProgressToProcedureInfoFragment(progressToProcedureInfoFragment);
    }

    private ProgressToProcedureInfoFragment injectProgressToProcedureInfoFragment(
        ProgressToProcedureInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class ProgressToProcedureInfoFragmentSubcomponentFactory
      implements FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeProgressToProcedureInfoFragment.ProgressToProcedureInfoFragmentSubcomponent create(
        ProgressToProcedureInfoFragment progressToProcedureInfoFragment) {
      Preconditions.checkNotNull(progressToProcedureInfoFragment);
      return new ProgressToProcedureInfoFragmentSubcomponentImpl(progressToProcedureInfoFragment);
    }
  }

    // Checks the fragment for null and returns a new subcomponent. The subcomponent keeps no
    // reference to the fragment.
    private final class EditProgressToProcedureFragmentSubcomponentFactory implements FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent.Factory {

      @Override
      public FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent create(
          EditProgressToProcedureFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditProgressToProcedureFragmentSubcomponentImpl(fragment);
      }
    }

      // Same pattern: null check, then a new subcomponent per fragment.
      private final class ProgressToProcedureFragmentSubcomponentFactory implements FragmentsModule_ContributeProgressToProcedureFragment.ProgressToProcedureFragmentSubcomponent.Factory {

        @Override
        public FragmentsModule_ContributeProgressToProcedureFragment.ProgressToProcedureFragmentSubcomponent create(
            ProgressToProcedureFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new ProgressToProcedureFragmentSubcomponentImpl(fragment);
      }
    }

    // A null ChatFragment throws NullPointerException before a subcomponent is made.
    private final class ChatFragmentSubcomponentFactory implements FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {

      @Override
      public FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChatFragmentSubcomponentImpl(fragment);
      }
    }

      private final class SearchFoodParentFragmentSubcomponentFactory implements FragmentsModule_ContributeSearchFoodParentFragment.SearchFoodParentFragmentSubcomponent.Factory {

        @Override
        public FragmentsModule_ContributeSearchFoodParentFragment.SearchFoodParentFragmentSubcomponent create(
            SearchFoodParentFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SearchFoodParentFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NewQuestionFragmentSubcomponentFactory implements FragmentsModule_ContributeNewQuestionFragment.NewQuestionFragmentSubcomponent.Factory {

      @Override
      public FragmentsModule_ContributeNewQuestionFragment.NewQuestionFragmentSubcomponent create(
          NewQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewQuestionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MessageAttachmentsFragmentSubcomponentFactory implements FragmentsModule_ContributeMessageAttachmentsFragment.MessageAttachmentsFragmentSubcomponent.Factory {

      @Override
      public FragmentsModule_ContributeMessageAttachmentsFragment.MessageAttachmentsFragmentSubcomponent create(
          MessageAttachmentsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MessageAttachmentsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConversationFragmentSubcomponentFactory implements FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent.Factory {

      @Override
      public FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent create(
          ConversationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConversationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DialogListFragmentSubcomponentFactory implements FragmentsModule_ContributeDialogListFragment.DialogListFragmentSubcomponent.Factory {

      @Override
      public FragmentsModule_ContributeDialogListFragment.DialogListFragmentSubcomponent create(
          DialogListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DialogListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MessagesTabFragmentSubcomponentFactory implements FragmentsModule_ContributeMessagesTabFragment.MessagesTabFragmentSubcomponent.Factory {

      @Override
      public FragmentsModule_ContributeMessagesTabFragment.MessagesTabFragmentSubcomponent create(
          MessagesTabFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MessagesTabFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChangeServerFragmentSubcomponentFactory implements FragmentsModule_ContributeChangeServerFragment.ChangeServerFragmentSubcomponent.Factory {

      @Override
      public FragmentsModule_ContributeChangeServerFragment.ChangeServerFragmentSubcomponent create(
          ChangeServerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChangeServerFragmentSubcomponentImpl(fragment);
      }
    }

    // Its inject method sets a dispatching injector and a view model factory, both built through
    // the outer component.
    private final class EditProgressToProcedureFragmentSubcomponentImpl implements FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent {
      private EditProgressToProcedureFragmentSubcomponentImpl(EditProgressToProcedureFragment fragment) {

      }

      @Override
      public void inject(EditProgressToProcedureFragment fragment) {
        injectEditProgressToProcedureFragment(fragment);
      }

      private EditProgressToProcedureFragment injectEditProgressToProcedureFragment(
          EditProgressToProcedureFragment instance) {
        // DaggerAppComponent.this makes the outer call explicit. It builds a new injector and a
        // new map for this fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
        return instance;
      }
    }

      private final class ProgressToProcedureFragmentSubcomponentImpl implements FragmentsModule_ContributeProgressToProcedureFragment.ProgressToProcedureFragmentSubcomponent {
        private ProgressToProcedureFragmentSubcomponentImpl(ProgressToProcedureFragment fragment) {

        }

        @Override
        public void inject(ProgressToProcedureFragment fragment) {
          injectProgressToProcedureFragment(fragment);
        }

        private ProgressToProcedureFragment injectProgressToProcedureFragment(
            ProgressToProcedureFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
        return instance;
      }
    }

    // Sets the same three members as the outer injectChatFragment, so injection through the map
    // and through AppComponent.inject give the same result.
    private final class ChatFragmentSubcomponentImpl implements FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment fragment) {

      }

      @Override
      public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
        ChatFragment_MembersInjector.injectUserPreference(instance, DaggerAppComponent.this.userPreferenceProvider.get());
        return instance;
      }
    }

      // Matches the outer injectSearchFoodParentFragment member for member: injector, view model
      // factory, navigator.
      private final class SearchFoodParentFragmentSubcomponentImpl implements FragmentsModule_ContributeSearchFoodParentFragment.SearchFoodParentFragmentSubcomponent {
        private SearchFoodParentFragmentSubcomponentImpl(SearchFoodParentFragment fragment) {

        }

        @Override
        public void inject(SearchFoodParentFragment fragment) {
          injectSearchFoodParentFragment(fragment);
        }

        private SearchFoodParentFragment injectSearchFoodParentFragment(
            SearchFoodParentFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
          SearchFoodParentFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        return instance;
      }
    }

    // Sets only the dispatching injector and view model factory, so the fragment's view model
    // comes from the 15-entry map.
    private final class NewQuestionFragmentSubcomponentImpl implements FragmentsModule_ContributeNewQuestionFragment.NewQuestionFragmentSubcomponent {
      private NewQuestionFragmentSubcomponentImpl(NewQuestionFragment fragment) {

      }

      @Override
      public void inject(NewQuestionFragment fragment) {
        injectNewQuestionFragment(fragment);
      }

      private NewQuestionFragment injectNewQuestionFragment(NewQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
        return instance;
      }
    }

    // After the injector and view model factory, it also sets the shared navigator.
    private final class MessageAttachmentsFragmentSubcomponentImpl implements FragmentsModule_ContributeMessageAttachmentsFragment.MessageAttachmentsFragmentSubcomponent {
      private MessageAttachmentsFragmentSubcomponentImpl(MessageAttachmentsFragment fragment) {

      }

      @Override
      public void inject(MessageAttachmentsFragment fragment) {
        injectMessageAttachmentsFragment(fragment);
      }

      private MessageAttachmentsFragment injectMessageAttachmentsFragment(
          MessageAttachmentsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
        MessageAttachmentsFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        return instance;
      }
    }

    // Sets the navigator and the memoized user preference after the base injector and view model
    // factory.
    private final class ConversationFragmentSubcomponentImpl implements FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent {
      private ConversationFragmentSubcomponentImpl(ConversationFragment fragment) {

      }

      @Override
      public void inject(ConversationFragment fragment) {
        injectConversationFragment(fragment);
      }

      private ConversationFragment injectConversationFragment(ConversationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
        ConversationFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        ConversationFragment_MembersInjector.injectUserPreference(instance, DaggerAppComponent.this.userPreferenceProvider.get());
        return instance;
      }
    }

    private final class DialogListFragmentSubcomponentImpl implements FragmentsModule_ContributeDialogListFragment.DialogListFragmentSubcomponent {
      private DialogListFragmentSubcomponentImpl(DialogListFragment fragment) {

      }

      @Override
      public void inject(DialogListFragment fragment) {
        injectDialogListFragment(fragment);
      }

      private DialogListFragment injectDialogListFragment(DialogListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
        return instance;
      }
    }

    // Sets the dispatching injector and navigator but no ViewModelFactory, unlike the other
    // fragments in the injector map.
    private final class MessagesTabFragmentSubcomponentImpl implements FragmentsModule_ContributeMessagesTabFragment.MessagesTabFragmentSubcomponent {
      private MessagesTabFragmentSubcomponentImpl(MessagesTabFragment fragment) {

      }

      @Override
      public void inject(MessagesTabFragment fragment) {
        injectMessagesTabFragment(fragment);
      }

      private MessagesTabFragment injectMessagesTabFragment(MessagesTabFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
        MessagesTabFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        return instance;
      }
    }

    // Sets the injector and view model factory. The change-server view model built through them
    // gets its own ServerManager and sandbox service chain.
    private final class ChangeServerFragmentSubcomponentImpl implements FragmentsModule_ContributeChangeServerFragment.ChangeServerFragmentSubcomponent {
      private ChangeServerFragmentSubcomponentImpl(ChangeServerFragment fragment) {

      }

      @Override
      public void inject(ChangeServerFragment fragment) {
        injectChangeServerFragment(fragment);
      }

      private ChangeServerFragment injectChangeServerFragment(ChangeServerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
        return instance;
      }
    }

    // Static nested class, so a builder holds no component reference. It collects inputs until
    // build() creates the component.
    private static final class Builder implements AppComponent.Builder {
    /**
     * Required. build() fails if no non-null module was set here.
     */
    private AppModule appModule;

    /**
     * Optional. build() substitutes a new NetworkModule when this is still null.
     */
    private NetworkModule networkModule;

    /**
     * Required. It is the first input build() checks.
     */
    private VhpApplication application;

    /**
     * checkNotNull rejects null immediately with NullPointerException, so a null module is caught
     * at the setter rather than at build().
     */
    @Override
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Stores the app after a null check. A second call replaces the first value.
     */
    @Override
    public Builder application(VhpApplication app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    /**
     * Checks the application first, then appModule. For example, a builder with neither set fails
     * on VhpApplication.class, and the appModule check is never reached.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, VhpApplication.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
        // Lets callers skip networkModule(). In that case a default NetworkModule is created for
        // this component only.
        if (networkModule == null) {
          this.networkModule = new NetworkModule();
        }
      // WlProvidersModule and StatisticsManagersModule are always created here, so each component
      // receives new instances that the builder cannot override.
      return new DaggerAppComponent(appModule, networkModule, new WlProvidersModule(), new StatisticsManagersModule(), application);
    }
  }
}
