package com.cyvarel.ngbt.android.app.di.components;

import com.cyvarel.ngbt.android.app.app.VhpApplication;
import com.cyvarel.ngbt.android.app.base.ViewModelFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment;
import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.di.modules.AppModule;
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule;
import com.cyvarel.ngbt.android.app.di.modules.StatisticsManagersModule;
import com.cyvarel.ngbt.android.app.di.modules.WlProvidersModule;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeChangeServerFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeChatFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeConversationFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeDialogListFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeEditProgressToProcedureFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeMessageAttachmentsFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeMessagesTabFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeNewQuestionFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeProgressToProcedureFragment;
import com.cyvarel.ngbt.android.app.di.modules.injection.FragmentsModule_ContributeSearchFoodParentFragment;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentFragment;
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsFragment;
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationFragment;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.messenger.list.DialogListFragment;
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionFragment;
import com.cyvarel.ngbt.android.app.messenger.tab.MessagesTabFragment;
import com.cyvarel.ngbt.android.app.messenger.tab.MessagesTabFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.preference.UserPreference;
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureFragment;
import com.cyvarel.ngbt.android.app.procedure.edit.EditProgressToProcedureFragment;
import com.cyvarel.ngbt.android.app.server.change.ChangeServerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are silenced for the whole class, so a wrong Provider type
 * argument here shows up only at run time as a ClassCastException.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Required; Builder.build() refuses to create a component without it.
  private final AppModule appModule;

  // Every fragment that needs a Navigator calls get() on this at injection time, so whether
  // fragments share one instance depends on how this provider was built.
  private Provider<Navigator> navigatorProvider;

  // Read with get() on each injection, the same way as navigatorProvider; ChatFragment and
  // ConversationFragment are the only consumers here.
  private Provider<UserPreference> userPreferenceProvider;

    // Each factory creates a fresh subcomponent per fragment instance; none of them cache or reuse
    // one.
    private final class EditProgressToProcedureFragmentSubcomponentFactory implements FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent.Factory {

      @Override
      public FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent create(
          EditProgressToProcedureFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new EditProgressToProcedureFragmentSubcomponentImpl(fragment);
      }
    }

      private final class ProgressToProcedureFragmentSubcomponentFactory implements FragmentsModule_ContributeProgressToProcedureFragment.ProgressToProcedureFragmentSubcomponent.Factory {

        @Override
        public FragmentsModule_ContributeProgressToProcedureFragment.ProgressToProcedureFragmentSubcomponent create(
            ProgressToProcedureFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new ProgressToProcedureFragmentSubcomponentImpl(fragment);
      }
    }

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

    private final class EditProgressToProcedureFragmentSubcomponentImpl implements FragmentsModule_ContributeEditProgressToProcedureFragment.EditProgressToProcedureFragmentSubcomponent {
      /**
       * The fragment argument is not kept; inject() receives the instance again and works only on
       * that one.
       */
      private EditProgressToProcedureFragmentSubcomponentImpl(EditProgressToProcedureFragment fragment) {

      }

      @Override
      public void inject(EditProgressToProcedureFragment fragment) {
        injectEditProgressToProcedureFragment(fragment);
      }

      /**
       * Fields are filled base class first (android injector, then view-model factory). A subclass
       * member could then rely on base members already being set.
       */
      private EditProgressToProcedureFragment injectEditProgressToProcedureFragment(
          EditProgressToProcedureFragment instance) {
        // The android injector lets this fragment inject its own children, so it must be set
        // before any child fragment attaches.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
        return instance;
      }
    }

      // Same shape as the edit variant: only base-class members are injected, with no
      // fragment-specific fields.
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

    private final class ChatFragmentSubcomponentImpl implements FragmentsModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment fragment) {

      }

      @Override
      public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
      }

      /**
       * ChatFragment gets its user preference after the two base members, keeping the
       * base-class-first order.
       */
      private ChatFragment injectChatFragment(ChatFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
        // Fetched from the provider at injection time, so a fragment re-injected later may see a
        // different UserPreference if the provider is unscoped.
        ChatFragment_MembersInjector.injectUserPreference(instance, DaggerAppComponent.this.userPreferenceProvider.get());
        return instance;
      }
    }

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
          // SearchFoodParentFragment receives a Navigator in addition to the shared base members.
          SearchFoodParentFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        return instance;
      }
    }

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
        // Like SearchFoodParentFragment, this takes a Navigator after the base members.
        MessageAttachmentsFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        return instance;
      }
    }

    private final class ConversationFragmentSubcomponentImpl implements FragmentsModule_ContributeConversationFragment.ConversationFragmentSubcomponent {
      private ConversationFragmentSubcomponentImpl(ConversationFragment fragment) {

      }

      @Override
      public void inject(ConversationFragment fragment) {
        injectConversationFragment(fragment);
      }

      /**
       * ConversationFragment is the only fragment here that takes both a Navigator and a
       * UserPreference.
       */
      private ConversationFragment injectConversationFragment(ConversationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
        // Navigator is set before UserPreference. Neither depends on the other, so swapping them
        // changes nothing observable.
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

    private final class MessagesTabFragmentSubcomponentImpl implements FragmentsModule_ContributeMessagesTabFragment.MessagesTabFragmentSubcomponent {
      private MessagesTabFragmentSubcomponentImpl(MessagesTabFragment fragment) {

      }

      @Override
      public void inject(MessagesTabFragment fragment) {
        injectMessagesTabFragment(fragment);
      }

      /**
       * MessagesTabFragment receives no view-model factory; only the android injector and a
       * Navigator are set on it.
       */
      private MessagesTabFragment injectMessagesTabFragment(MessagesTabFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
        MessagesTabFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        return instance;
      }
    }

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

    // Setters may be called more than once, and the last non-null value wins. A null argument to
    // any setter throws at once rather than at build().
    private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private VhpApplication application;

    @Override
    public Builder appModule(AppModule appModule) {
      // Rejecting null here means a later missing-module error in build() can only come from the
      // setter never being called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder networkModule(NetworkModule networkModule) {
      // Optional: build() falls back to a default NetworkModule when this setter is never called.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public Builder application(VhpApplication app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // The application is checked before appModule, so when both are missing the
      // IllegalStateException names VhpApplication.
      Preconditions.checkBuilderRequirement(application, VhpApplication.class);
      // AppModule has no default, unlike NetworkModule, so omitting appModule(...) fails here.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
        // The default is stored back into the builder. A second build() on the same builder
        // therefore reuses this NetworkModule instance instead of making a new one.
        if (networkModule == null) {
          this.networkModule = new NetworkModule();
        }
      // WlProvidersModule and StatisticsManagersModule are always created fresh for each component
      // and cannot be supplied through the builder.
      return new DaggerAppComponent(appModule, networkModule, new WlProvidersModule(), new StatisticsManagersModule(), application);
    }
  }
}
