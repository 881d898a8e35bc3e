/*
 * Gives Dagger two kinds of bindings for ViewModels. One makes ViewModelFactory the answer to any
 * request for the framework's ViewModelProvider.Factory. Each of the others adds one entry to a
 * map, keyed by a ViewModel class and holding that ViewModel's binding. Dagger writes the bodies
 * of these abstract functions, so what counts is each signature and its annotations, not any code
 * in them. Each ViewModel named as a parameter must itself be buildable by Dagger, for example
 * through an injected constructor, or the component fails to compile.
 */
package com.cyvarel.ngbt.android.app.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentViewModel
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventViewModel
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventViewModel
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventViewModel
import com.cyvarel.ngbt.android.app.conversation.chat.ChatViewModel
import com.cyvarel.ngbt.android.app.di.viewmodel.ViewModelFactory
import com.cyvarel.ngbt.android.app.di.viewmodel.ViewModelKey
import com.cyvarel.ngbt.android.app.diary.search.SearchFoodParentViewModel
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsViewModel
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationViewModel
import com.cyvarel.ngbt.android.app.messenger.list.DialogListViewModel
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionViewModel
import com.cyvarel.ngbt.android.app.mydocuments.MyDocumentsViewModel
import com.cyvarel.ngbt.android.app.procedure.ProgressToProcedureViewModel
import com.cyvarel.ngbt.android.app.procedure.edit.EditProgressToProcedureViewModel
import com.cyvarel.ngbt.android.app.procedure.info.ProgressToProcedureInfoViewModel
import com.cyvarel.ngbt.android.app.server.change.ChangeServerViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The ViewModels that ViewModelFactory can create, keyed by class, and the factory itself as the
 * ViewModelProvider.Factory that ViewModelFragment receives.
 */
@Module
abstract class ViewModelsModule {

    /**
     * Only one ViewModelProvider.Factory binding may exist in the component, or Dagger reports a
     * duplicate binding. ViewModelFactory must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ChangeServerViewModel::class)
    abstract fun bindChangeServerViewModel(viewModel: ChangeServerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DialogListViewModel::class)
    abstract fun bindDialogListViewModel(viewModel: DialogListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConversationViewModel::class)
    abstract fun bindConversationViewModel(viewModel: ConversationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessageAttachmentsViewModel::class)
    abstract fun bindMessageAttachmentsViewModel(viewModel: MessageAttachmentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewQuestionViewModel::class)
    abstract fun bindNewQuestionViewModel(viewModel: NewQuestionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    abstract fun bindChatViewModel(viewModel: ChatViewModel): ViewModel

    /**
     * The three ProgressToProcedure ViewModels, this one plus the info and edit ones further down,
     * are separate keys, and the map records no link between them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProgressToProcedureViewModel::class)
    abstract fun bindProgressToProcedureViewModel(viewModel: ProgressToProcedureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchFoodParentViewModel::class)
    abstract fun bindSearchFoodParentViewModel(viewModel: SearchFoodParentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgressToProcedureInfoViewModel::class)
    abstract fun bindProgressToProcedureInfoViewModel(viewModel: ProgressToProcedureInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProgressToProcedureViewModel::class)
    abstract fun bindEditProgressToProcedureViewModel(viewModel: EditProgressToProcedureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyDocumentsViewModel::class)
    abstract fun bindMyDocumentsViewModel(viewModel: MyDocumentsViewModel): ViewModel

    /**
     * The parent and the Step1 to Step3 ViewModels are four independent keys. Adding another step
     * means one more method of this shape with its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppointmentSchedulerParentViewModel::class)
    abstract fun bindAppointmentSchedulerParentViewModel(viewModel: AppointmentSchedulerParentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Step1CreateEventViewModel::class)
    abstract fun bindStep1CreateEventViewModel(viewModel: Step1CreateEventViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Step2CreateEventViewModel::class)
    abstract fun bindStep2CreateEventViewModel(viewModel: Step2CreateEventViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Step3CreateEventViewModel::class)
    abstract fun bindStep3CreateEventViewModel(viewModel: Step3CreateEventViewModel): ViewModel
}
