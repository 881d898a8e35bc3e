/*
 * Registers a dagger-android injector for each listed fragment class. Every abstract method marked
 * @ContributesAndroidInjector yields a subcomponent whose factory is stored in the injector map
 * under the method's return type. When a fragment is injected, the dispatching injector finds that
 * factory by the fragment's runtime class, creates a subcomponent bound to the instance and fills
 * its @Inject members. None of the methods lists modules or a scope, so each subcomponent sees
 * only the parent component's bindings.
 */
package com.cyvarel.ngbt.android.app.di.modules.injection

import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentFragment
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventFragment
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventFragment
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventFragment
import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentFragment
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsFragment
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationFragment
import com.cyvarel.ngbt.android.app.messenger.list.DialogListFragment
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionFragment
import com.cyvarel.ngbt.android.app.messenger.tab.MessagesTabFragment
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsFragment
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsPreviewFragment
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureFragment
import com.cyvarel.ngbt.android.app.procedure.edit.EditProgressToProcedureFragment
import com.cyvarel.ngbt.android.app.procedure.info.ProgressToProcedureInfoFragment
import com.cyvarel.ngbt.android.app.server.change.ChangeServerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragments injected through dagger-android: each one calls AndroidSupportInjection (as a
 * DaggerFragment) and gets its fields from the subcomponent declared here, keyed by its class.
 */
@Module
abstract class FragmentsModule {

    /**
     * These methods are never called. Only the return type matters, because it becomes the map
     * key. A class may therefore be contributed once across all included modules, or the graph
     * fails to build with a duplicate key.
     */
    @ContributesAndroidInjector
    abstract fun contributeChangeServerFragment(): ChangeServerFragment

    @ContributesAndroidInjector
    abstract fun contributeMessagesTabFragment(): MessagesTabFragment

    @ContributesAndroidInjector
    abstract fun contributeDialogListFragment(): DialogListFragment

    @ContributesAndroidInjector
    abstract fun contributeConversationFragment(): ConversationFragment

    @ContributesAndroidInjector
    abstract fun contributeMessageAttachmentsFragment(): MessageAttachmentsFragment

    @ContributesAndroidInjector
    abstract fun contributeNewQuestionFragment(): NewQuestionFragment

    /**
     * Lookup uses the exact runtime class name, so a subclass of a listed fragment needs its own
     * entry here. Without one, injecting it throws IllegalArgumentException.
     */
    @ContributesAndroidInjector
    abstract fun contributeSearchFoodParentFragment(): SearchFoodParentFragment

    @ContributesAndroidInjector
    abstract fun contributeChatFragment(): ChatFragment

    @ContributesAndroidInjector
    abstract fun contributeProgressToProcedureFragment(): ProgressToProcedureFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProgressToProcedureFragment(): EditProgressToProcedureFragment

    @ContributesAndroidInjector
    abstract fun contributeProgressToProcedureInfoFragment(): ProgressToProcedureInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeMyDocumentsFragment(): MyDocumentsFragment

    @ContributesAndroidInjector
    abstract fun contributeMyDocumentsPreviewFragment(): MyDocumentsPreviewFragment

    /**
     * The three step fragments and their parent each get separate subcomponents and share nothing
     * through them. Any object they have in common must come from the parent component.
     */
    @ContributesAndroidInjector
    abstract fun contributeStep1CreateEventFragment(): Step1CreateEventFragment

    @ContributesAndroidInjector
    abstract fun contributeStep2CreateEventFragment(): Step2CreateEventFragment

    @ContributesAndroidInjector
    abstract fun contributeStep3CreateEventFragment(): Step3CreateEventFragment

    @ContributesAndroidInjector
    abstract fun contributeAppointmentSchedulerParentFragment(): AppointmentSchedulerParentFragment
}
