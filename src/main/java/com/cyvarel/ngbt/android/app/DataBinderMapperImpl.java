package com.cyvarel.ngbt.android.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cyvarel.ngbt.android.app.databinding.ContentAppointmentChatBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentAppointmentChatBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentAppointmentSchedulerBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentChangeServerBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentConversationBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentDialogListBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentEditProgressToProcedureBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentMessageAttachmentsBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentModulifeOnboardingTrackersBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentMyDocumentsBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentNewQuestionBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentOnboardingTilePageBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentOnboardingTwoTilesPageBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentProgressToProcedureBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentProgressToProcedureInfoBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentSearchFoodTabBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentStep1CreateEventBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentStep2CreateEventBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentStep3CreateEventBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemCalendarFilterCheckBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemCalendarFilterHeaderBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemDialogBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemEditProgramBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemEditProgramCustomInputBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemLeverPriorityBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemMediaLibraryPdfBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemMediaLibraryVideoBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemPartlySolidTileBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemProcedureApptBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemProgramDependentCheckboxesLineBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemProgramGroupBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemProgramIndependentCheckboxesBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemProgramProgressBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemProgressToProcedureInfoBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemServerBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.ItemTileWithCounterBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentModulifeOnboardingLastBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentModulifeOnboardingPreviewBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentModulifeOnboardingSingleFeatureBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentModulifeOnboardingThreeFeaturesBindingImpl;
import com.cyvarel.ngbt.android.app.databinding.FragmentOnboardingTourPreviewPageBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its *BindingImpl. The root view of such a layout
 * carries the tag "layout/<name>_0", which getDataBinder checks before building the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CONTENTAPPOINTMENTCHAT = 1;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTCHAT = 2;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTSCHEDULER = 3;

  private static final int LAYOUT_FRAGMENTCHANGESERVER = 4;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 5;

  private static final int LAYOUT_FRAGMENTDIALOGLIST = 6;

  private static final int LAYOUT_FRAGMENTEDITPROGRESSTOPROCEDURE = 7;

  private static final int LAYOUT_FRAGMENTMESSAGEATTACHMENTS = 8;

  private static final int LAYOUT_FRAGMENTMODULIFEONBOARDINGTRACKERS = 9;

  private static final int LAYOUT_FRAGMENTMYDOCUMENTS = 10;

  private static final int LAYOUT_FRAGMENTNEWQUESTION = 11;

  private static final int LAYOUT_FRAGMENTONBOARDINGTILEPAGE = 12;

  private static final int LAYOUT_FRAGMENTONBOARDINGTWOTILESPAGE = 13;

  private static final int LAYOUT_FRAGMENTPROGRESSTOPROCEDURE = 14;

  private static final int LAYOUT_FRAGMENTPROGRESSTOPROCEDUREINFO = 15;

  private static final int LAYOUT_FRAGMENTSEARCHFOODTAB = 16;

  private static final int LAYOUT_FRAGMENTSTEP1CREATEEVENT = 17;

  private static final int LAYOUT_FRAGMENTSTEP2CREATEEVENT = 18;

  private static final int LAYOUT_FRAGMENTSTEP3CREATEEVENT = 19;

  private static final int LAYOUT_ITEMCALENDARFILTERCHECK = 20;

  private static final int LAYOUT_ITEMCALENDARFILTERHEADER = 21;

  private static final int LAYOUT_ITEMDIALOG = 22;

  private static final int LAYOUT_ITEMEDITPROGRAM = 23;

  private static final int LAYOUT_ITEMEDITPROGRAMCUSTOMINPUT = 24;

  private static final int LAYOUT_ITEMLEVERPRIORITY = 25;

  private static final int LAYOUT_ITEMMEDIALIBRARYPDF = 26;

  private static final int LAYOUT_ITEMMEDIALIBRARYVIDEO = 27;

  private static final int LAYOUT_ITEMPARTLYSOLIDTILE = 28;

  private static final int LAYOUT_ITEMPROCEDUREAPPT = 29;

  private static final int LAYOUT_ITEMPROGRAMDEPENDENTCHECKBOXESLINE = 30;

  private static final int LAYOUT_ITEMPROGRAMGROUP = 31;

  private static final int LAYOUT_ITEMPROGRAMINDEPENDENTCHECKBOXES = 32;

  private static final int LAYOUT_ITEMPROGRAMPROGRESS = 33;

  private static final int LAYOUT_ITEMPROGRESSTOPROCEDUREINFO = 34;

  private static final int LAYOUT_ITEMSERVER = 35;

  private static final int LAYOUT_ITEMTILEWITHCOUNTER = 36;

  private static final int LAYOUT_FRAGMENTMODULIFEONBOARDINGLAST = 37;

  private static final int LAYOUT_FRAGMENTMODULIFEONBOARDINGPREVIEW = 38;

  private static final int LAYOUT_FRAGMENTMODULIFEONBOARDINGSINGLEFEATURE = 39;

  private static final int LAYOUT_FRAGMENTMODULIFEONBOARDINGTHREEFEATURES = 40;

  private static final int LAYOUT_FRAGMENTONBOARDINGTOURPREVIEWPAGE = 41;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.content_appointment_chat, LAYOUT_CONTENTAPPOINTMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_appointment_chat, LAYOUT_FRAGMENTAPPOINTMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_appointment_scheduler, LAYOUT_FRAGMENTAPPOINTMENTSCHEDULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_change_server, LAYOUT_FRAGMENTCHANGESERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_dialog_list, LAYOUT_FRAGMENTDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_edit_progress_to_procedure, LAYOUT_FRAGMENTEDITPROGRESSTOPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_message_attachments, LAYOUT_FRAGMENTMESSAGEATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_modulife_onboarding_trackers, LAYOUT_FRAGMENTMODULIFEONBOARDINGTRACKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_my_documents, LAYOUT_FRAGMENTMYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_new_question, LAYOUT_FRAGMENTNEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_onboarding_tile_page, LAYOUT_FRAGMENTONBOARDINGTILEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_onboarding_two_tiles_page, LAYOUT_FRAGMENTONBOARDINGTWOTILESPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_progress_to_procedure, LAYOUT_FRAGMENTPROGRESSTOPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_progress_to_procedure_info, LAYOUT_FRAGMENTPROGRESSTOPROCEDUREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_search_food_tab, LAYOUT_FRAGMENTSEARCHFOODTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_step1_create_event, LAYOUT_FRAGMENTSTEP1CREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_step2_create_event, LAYOUT_FRAGMENTSTEP2CREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_step3_create_event, LAYOUT_FRAGMENTSTEP3CREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_calendar_filter_check, LAYOUT_ITEMCALENDARFILTERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_calendar_filter_header, LAYOUT_ITEMCALENDARFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_edit_program, LAYOUT_ITEMEDITPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_edit_program_custom_input, LAYOUT_ITEMEDITPROGRAMCUSTOMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_lever_priority, LAYOUT_ITEMLEVERPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_media_library_pdf, LAYOUT_ITEMMEDIALIBRARYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_media_library_video, LAYOUT_ITEMMEDIALIBRARYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_partly_solid_tile, LAYOUT_ITEMPARTLYSOLIDTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_procedure_appt, LAYOUT_ITEMPROCEDUREAPPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_program_dependent_checkboxes_line, LAYOUT_ITEMPROGRAMDEPENDENTCHECKBOXESLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_program_group, LAYOUT_ITEMPROGRAMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_program_independent_checkboxes, LAYOUT_ITEMPROGRAMINDEPENDENTCHECKBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_program_progress, LAYOUT_ITEMPROGRAMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_progress_to_procedure_info, LAYOUT_ITEMPROGRESSTOPROCEDUREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_server, LAYOUT_ITEMSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.item_tile_with_counter, LAYOUT_ITEMTILEWITHCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_modulife_onboarding_last, LAYOUT_FRAGMENTMODULIFEONBOARDINGLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_modulife_onboarding_preview, LAYOUT_FRAGMENTMODULIFEONBOARDINGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_modulife_onboarding_single_feature, LAYOUT_FRAGMENTMODULIFEONBOARDINGSINGLEFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_modulife_onboarding_three_features, LAYOUT_FRAGMENTMODULIFEONBOARDINGTHREEFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvarel.ngbt.android.app.R.layout.fragment_onboarding_tour_preview_page, LAYOUT_FRAGMENTONBOARDINGTOURPREVIEWPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTAPPOINTMENTCHAT: {
          if ("layout/content_appointment_chat_0".equals(tag)) {
            return new ContentAppointmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_appointment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTCHAT: {
          if ("layout/fragment_appointment_chat_0".equals(tag)) {
            return new FragmentAppointmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTSCHEDULER: {
          if ("layout/fragment_appointment_scheduler_0".equals(tag)) {
            return new FragmentAppointmentSchedulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_scheduler is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGESERVER: {
          if ("layout/fragment_change_server_0".equals(tag)) {
            return new FragmentChangeServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIST: {
          if ("layout/fragment_dialog_list_0".equals(tag)) {
            return new FragmentDialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROGRESSTOPROCEDURE: {
          if ("layout/fragment_edit_progress_to_procedure_0".equals(tag)) {
            return new FragmentEditProgressToProcedureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_progress_to_procedure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEATTACHMENTS: {
          if ("layout/fragment_message_attachments_0".equals(tag)) {
            return new FragmentMessageAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODULIFEONBOARDINGTRACKERS: {
          if ("layout/fragment_modulife_onboarding_trackers_0".equals(tag)) {
            return new FragmentModulifeOnboardingTrackersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modulife_onboarding_trackers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDOCUMENTS: {
          if ("layout/fragment_my_documents_0".equals(tag)) {
            return new FragmentMyDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWQUESTION: {
          if ("layout/fragment_new_question_0".equals(tag)) {
            return new FragmentNewQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTILEPAGE: {
          if ("layout/fragment_onboarding_tile_page_0".equals(tag)) {
            return new FragmentOnboardingTilePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_tile_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTWOTILESPAGE: {
          if ("layout/fragment_onboarding_two_tiles_page_0".equals(tag)) {
            return new FragmentOnboardingTwoTilesPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_two_tiles_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESSTOPROCEDURE: {
          if ("layout/fragment_progress_to_procedure_0".equals(tag)) {
            return new FragmentProgressToProcedureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress_to_procedure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESSTOPROCEDUREINFO: {
          if ("layout/fragment_progress_to_procedure_info_0".equals(tag)) {
            return new FragmentProgressToProcedureInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress_to_procedure_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFOODTAB: {
          if ("layout/fragment_search_food_tab_0".equals(tag)) {
            return new FragmentSearchFoodTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_food_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEP1CREATEEVENT: {
          if ("layout/fragment_step1_create_event_0".equals(tag)) {
            return new FragmentStep1CreateEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step1_create_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEP2CREATEEVENT: {
          if ("layout/fragment_step2_create_event_0".equals(tag)) {
            return new FragmentStep2CreateEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step2_create_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEP3CREATEEVENT: {
          if ("layout/fragment_step3_create_event_0".equals(tag)) {
            return new FragmentStep3CreateEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step3_create_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARFILTERCHECK: {
          if ("layout/item_calendar_filter_check_0".equals(tag)) {
            return new ItemCalendarFilterCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_filter_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARFILTERHEADER: {
          if ("layout/item_calendar_filter_header_0".equals(tag)) {
            return new ItemCalendarFilterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_filter_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPROGRAM: {
          if ("layout/item_edit_program_0".equals(tag)) {
            return new ItemEditProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPROGRAMCUSTOMINPUT: {
          if ("layout/item_edit_program_custom_input_0".equals(tag)) {
            return new ItemEditProgramCustomInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_program_custom_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEVERPRIORITY: {
          if ("layout/item_lever_priority_0".equals(tag)) {
            return new ItemLeverPriorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lever_priority is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIALIBRARYPDF: {
          if ("layout/item_media_library_pdf_0".equals(tag)) {
            return new ItemMediaLibraryPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_library_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIALIBRARYVIDEO: {
          if ("layout/item_media_library_video_0".equals(tag)) {
            return new ItemMediaLibraryVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_library_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTLYSOLIDTILE: {
          if ("layout/item_partly_solid_tile_0".equals(tag)) {
            return new ItemPartlySolidTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partly_solid_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROCEDUREAPPT: {
          if ("layout/item_procedure_appt_0".equals(tag)) {
            return new ItemProcedureApptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_procedure_appt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMDEPENDENTCHECKBOXESLINE: {
          if ("layout/item_program_dependent_checkboxes_line_0".equals(tag)) {
            return new ItemProgramDependentCheckboxesLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_dependent_checkboxes_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMGROUP: {
          if ("layout/item_program_group_0".equals(tag)) {
            return new ItemProgramGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMINDEPENDENTCHECKBOXES: {
          if ("layout/item_program_independent_checkboxes_0".equals(tag)) {
            return new ItemProgramIndependentCheckboxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_independent_checkboxes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMPROGRESS: {
          if ("layout/item_program_progress_0".equals(tag)) {
            return new ItemProgramProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESSTOPROCEDUREINFO: {
          if ("layout/item_progress_to_procedure_info_0".equals(tag)) {
            return new ItemProgressToProcedureInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_to_procedure_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVER: {
          if ("layout/item_server_0".equals(tag)) {
            return new ItemServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTILEWITHCOUNTER: {
          if ("layout/item_tile_with_counter_0".equals(tag)) {
            return new ItemTileWithCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tile_with_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODULIFEONBOARDINGLAST: {
          if ("layout/fragment_modulife_onboarding_last_0".equals(tag)) {
            return new FragmentModulifeOnboardingLastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modulife_onboarding_last is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODULIFEONBOARDINGPREVIEW: {
          if ("layout/fragment_modulife_onboarding_preview_0".equals(tag)) {
            return new FragmentModulifeOnboardingPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modulife_onboarding_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODULIFEONBOARDINGSINGLEFEATURE: {
          if ("layout/fragment_modulife_onboarding_single_feature_0".equals(tag)) {
            return new FragmentModulifeOnboardingSingleFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modulife_onboarding_single_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODULIFEONBOARDINGTHREEFEATURES: {
          if ("layout/fragment_modulife_onboarding_three_features_0".equals(tag)) {
            return new FragmentModulifeOnboardingThreeFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modulife_onboarding_three_features is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTOURPREVIEWPAGE: {
          if ("layout/fragment_onboarding_tour_preview_page_0".equals(tag)) {
            return new FragmentOnboardingTourPreviewPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_tour_preview_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "firstItem");
      sKeys.put(3, "firstTileInfo");
      sKeys.put(4, "hasAccessToAnswer");
      sKeys.put(5, "item");
      sKeys.put(6, "itemClickListener");
      sKeys.put(7, "model");
      sKeys.put(8, "position");
      sKeys.put(9, "recipientItems");
      sKeys.put(10, "secondItem");
      sKeys.put(11, "secondTileInfo");
      sKeys.put(12, "tileInfo");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      sKeys.put("layout/content_appointment_chat_0", com.cyvarel.ngbt.android.app.R.layout.content_appointment_chat);
      sKeys.put("layout/fragment_appointment_chat_0", com.cyvarel.ngbt.android.app.R.layout.fragment_appointment_chat);
      sKeys.put("layout/fragment_appointment_scheduler_0", com.cyvarel.ngbt.android.app.R.layout.fragment_appointment_scheduler);
      sKeys.put("layout/fragment_change_server_0", com.cyvarel.ngbt.android.app.R.layout.fragment_change_server);
      sKeys.put("layout/fragment_conversation_0", com.cyvarel.ngbt.android.app.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_dialog_list_0", com.cyvarel.ngbt.android.app.R.layout.fragment_dialog_list);
      sKeys.put("layout/fragment_edit_progress_to_procedure_0", com.cyvarel.ngbt.android.app.R.layout.fragment_edit_progress_to_procedure);
      sKeys.put("layout/fragment_message_attachments_0", com.cyvarel.ngbt.android.app.R.layout.fragment_message_attachments);
      sKeys.put("layout/fragment_modulife_onboarding_trackers_0", com.cyvarel.ngbt.android.app.R.layout.fragment_modulife_onboarding_trackers);
      sKeys.put("layout/fragment_my_documents_0", com.cyvarel.ngbt.android.app.R.layout.fragment_my_documents);
      sKeys.put("layout/fragment_new_question_0", com.cyvarel.ngbt.android.app.R.layout.fragment_new_question);
      sKeys.put("layout/fragment_onboarding_tile_page_0", com.cyvarel.ngbt.android.app.R.layout.fragment_onboarding_tile_page);
      sKeys.put("layout/fragment_onboarding_two_tiles_page_0", com.cyvarel.ngbt.android.app.R.layout.fragment_onboarding_two_tiles_page);
      sKeys.put("layout/fragment_progress_to_procedure_0", com.cyvarel.ngbt.android.app.R.layout.fragment_progress_to_procedure);
      sKeys.put("layout/fragment_progress_to_procedure_info_0", com.cyvarel.ngbt.android.app.R.layout.fragment_progress_to_procedure_info);
      sKeys.put("layout/fragment_search_food_tab_0", com.cyvarel.ngbt.android.app.R.layout.fragment_search_food_tab);
      sKeys.put("layout/fragment_step1_create_event_0", com.cyvarel.ngbt.android.app.R.layout.fragment_step1_create_event);
      sKeys.put("layout/fragment_step2_create_event_0", com.cyvarel.ngbt.android.app.R.layout.fragment_step2_create_event);
      sKeys.put("layout/fragment_step3_create_event_0", com.cyvarel.ngbt.android.app.R.layout.fragment_step3_create_event);
      sKeys.put("layout/item_calendar_filter_check_0", com.cyvarel.ngbt.android.app.R.layout.item_calendar_filter_check);
      sKeys.put("layout/item_calendar_filter_header_0", com.cyvarel.ngbt.android.app.R.layout.item_calendar_filter_header);
      sKeys.put("layout/item_dialog_0", com.cyvarel.ngbt.android.app.R.layout.item_dialog);
      sKeys.put("layout/item_edit_program_0", com.cyvarel.ngbt.android.app.R.layout.item_edit_program);
      sKeys.put("layout/item_edit_program_custom_input_0", com.cyvarel.ngbt.android.app.R.layout.item_edit_program_custom_input);
      sKeys.put("layout/item_lever_priority_0", com.cyvarel.ngbt.android.app.R.layout.item_lever_priority);
      sKeys.put("layout/item_media_library_pdf_0", com.cyvarel.ngbt.android.app.R.layout.item_media_library_pdf);
      sKeys.put("layout/item_media_library_video_0", com.cyvarel.ngbt.android.app.R.layout.item_media_library_video);
      sKeys.put("layout/item_partly_solid_tile_0", com.cyvarel.ngbt.android.app.R.layout.item_partly_solid_tile);
      sKeys.put("layout/item_procedure_appt_0", com.cyvarel.ngbt.android.app.R.layout.item_procedure_appt);
      sKeys.put("layout/item_program_dependent_checkboxes_line_0", com.cyvarel.ngbt.android.app.R.layout.item_program_dependent_checkboxes_line);
      sKeys.put("layout/item_program_group_0", com.cyvarel.ngbt.android.app.R.layout.item_program_group);
      sKeys.put("layout/item_program_independent_checkboxes_0", com.cyvarel.ngbt.android.app.R.layout.item_program_independent_checkboxes);
      sKeys.put("layout/item_program_progress_0", com.cyvarel.ngbt.android.app.R.layout.item_program_progress);
      sKeys.put("layout/item_progress_to_procedure_info_0", com.cyvarel.ngbt.android.app.R.layout.item_progress_to_procedure_info);
      sKeys.put("layout/item_server_0", com.cyvarel.ngbt.android.app.R.layout.item_server);
      sKeys.put("layout/item_tile_with_counter_0", com.cyvarel.ngbt.android.app.R.layout.item_tile_with_counter);
      sKeys.put("layout/fragment_modulife_onboarding_last_0", com.cyvarel.ngbt.android.app.R.layout.fragment_modulife_onboarding_last);
      sKeys.put("layout/fragment_modulife_onboarding_preview_0", com.cyvarel.ngbt.android.app.R.layout.fragment_modulife_onboarding_preview);
      sKeys.put("layout/fragment_modulife_onboarding_single_feature_0", com.cyvarel.ngbt.android.app.R.layout.fragment_modulife_onboarding_single_feature);
      sKeys.put("layout/fragment_modulife_onboarding_three_features_0", com.cyvarel.ngbt.android.app.R.layout.fragment_modulife_onboarding_three_features);
      sKeys.put("layout/fragment_onboarding_tour_preview_page_0", com.cyvarel.ngbt.android.app.R.layout.fragment_onboarding_tour_preview_page);
    }
  }
}
