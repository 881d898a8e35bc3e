/*
 * Loads schedule-calendar data for step 2 of creating an event and derives what the consultant
 * spinner and date list show. loadData builds a request window, picks a loading or progress
 * indicator, and posts the response. Before posting, each per-day consultant gets the languages of
 * the consultant with the same id in the entity's top-level list. Consultants and days pile up in
 * local collections across loads until clearLocalData. lastLoadedDate holds the end of the last
 * window, so load-more calls continue from it.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step2

import android.content.Context
import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.extensions.compareDayAndYear
import com.cyvarel.ngbt.android.app.extensions.hasSingleObject
import com.cyvarel.ngbt.android.app.extensions.setupLoading
import com.cyvarel.ngbt.android.app.extensions.setupProgress
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.entity.appointment.DateRange
import com.cyvarel.ngbt.android.app.network.entity.appointment.Day
import com.cyvarel.ngbt.android.app.network.entity.appointment.ScheduleCalendarEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.ScheduleCalendarRequest
import com.cyvarel.ngbt.android.app.network.entity.requestModel.CalendarRequestData
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class Step2CreateEventViewModel @Inject constructor(
  private val context: Context,
  private val requestExecutor: RequestExecutor,
  private val apiService: ApiService
) : LceViewModel<Step2CreateEventLiveDataStore>() {

  override val _liveDataStore: Step2CreateEventMutableLiveDataStore =
    Step2CreateEventMutableLiveDataStore()

  /**
   * The first request's dateEnd seeds it, and each plain load-more advances it; clearLocalData
   * leaves it untouched.
   */
  private var lastLoadedDate: Date? = null
  /**
   * Grows across loads, so consultants seen in earlier windows stay in the spinner for later ones.
   */
  private val localConsultantSet = HashSet<ConsultantEntity>()
  val localDayList = ArrayList<Day>()

  fun loadData(pullToRefresh: Boolean, isLoadMore: Boolean, requestData: CalendarRequestData) {
    val apiRequestType = getApiRequestType(pullToRefresh, isLoadMore, requestData)
    val callback = object : ResponseCallback<ScheduleCalendarEntity> {
      override fun onSuccess(response: ScheduleCalendarEntity) {
        updateDayConsultantLanguages(response)
      }

      override fun onError(throwable: Throwable) {
        _liveDataStore.error.postValue(throwable)
      }
    }
    requestExecutor.execute(apiRequestType, callback)
      .also { disposable -> addDisposable(disposable) }
  }

  fun getConsultantSpinnerList(entity: ScheduleCalendarEntity, language: Language): List<ConsultantEntity> {
    val consultantSet = getFilteredConsultantSet(entity, language)
    return ArrayList(consultantSet).apply {
      // Unless hasSingleObject holds, a synthetic ALL entry from ConsultantEntity.getNameALL goes
      // first.
      if (!hasSingleObject) add(0, ConsultantEntity.getNameALL(context))
    }
  }

  /**
   * A day's start date appears once per suitable consultant on that day, so the result can hold
   * duplicates. Days with a null dateRange add nothing.
   */
  fun getDateListFromDayList(selectedConsultant: ConsultantEntity?, dayList: List<Day>, language: Language): List<Date> {
    val dateRangeList = ArrayList<DateRange>().apply {
      dayList.forEach { day ->
        addAll(getDateRange(day, selectedConsultant, language))
      }
    }
    return dateRangeList.map { dateRange -> dateRange.start }
  }

  fun updateLocalDayList(dayList: List<Day>) {
    // Appends only if the new batch starts after the current first day. Example: local days start
    // March 1, so a batch starting April 1 is appended and one starting March 1 is skipped. An
    // empty local list sets the threshold to 0, and an empty batch gives 0, which never passes.
    val firstDateTime = if (localDayList.isEmpty()) 0L else localDayList[0].dateRange!!.start.time
    val startDateTime = if (dayList.isEmpty()) 0L else dayList[0].dateRange!!.start.time
    if (firstDateTime < startDateTime) localDayList.addAll(dayList)
  }

  /**
   * Returns true at the first enabled date with the same day and year as selectedDate. A null
   * selectedDate or an empty list gives false.
   */
  fun isSelectedDateValid(selectedDate: Date?, enableList: List<Date>): Boolean {
    selectedDate?.let {
      val selectedCal = DateUtils.getUtcCalendar().also { cal -> cal.time = selectedDate }
      val enableCal = Calendar.getInstance()
      enableList.forEach { date ->
        enableCal.time = date
        if (selectedCal.compareDayAndYear(enableCal) == 0) return true
      }
    }
    return false
  }

  fun clearLocalData() {
    localDayList.clear()
    localConsultantSet.clear()
  }

  private fun getConsultantSet(entity: ScheduleCalendarEntity): Set<ConsultantEntity> {
    val consultantSetFromDayList = getConsultantSetFromDayList(entity.dayList)
    // Keeps only consultants from the top-level list who also appear on at least one day.
    return HashSet(entity.consultantList).apply { retainAll(consultantSetFromDayList) }
  }

  private fun getFilteredConsultantSet(entity: ScheduleCalendarEntity, language: Language): Set<ConsultantEntity> {
    localConsultantSet.addAll(getConsultantSet(entity))
    // Filters the accumulated set, not just this response; consultants with null languages are
    // dropped.
    return localConsultantSet.filter { it.languages?.contains(language) == true }.toSet()
  }

  private fun getDateRange(day: Day, selectedConsultant: ConsultantEntity?, language: Language): List<DateRange> =
    ArrayList<DateRange>().apply {
      // Each matching consultant adds the day's range again. In isDaySuitable, && binds before ||,
      // so the selected consultant always matches whatever the language. With no selection or the
      // ALL id, any consultant speaking the language matches.
      day.consultantList.forEach { consultant ->
        if (isDaySuitable(consultant, selectedConsultant, language)) {
          day.dateRange?.let { add(it) }
        }
      }
    }

  // Without a specific consultant selected, any consultant speaking the language fits
  private fun isDaySuitable(consultant: ConsultantEntity, selectedConsultant: ConsultantEntity?, language: Language) =
    (selectedConsultant == null || selectedConsultant.id == "ALL")
      && consultant.languages?.contains(language) == true
      || consultant.id == selectedConsultant?.id

  /**
   * The languages are copied before posting, so isDaySuitable can read them from the per-day
   * consultants.
   */
  private fun updateDayConsultantLanguages(entity: ScheduleCalendarEntity) {
    entity.dayList.forEach { day ->
      day.consultantList.forEach { updateConsultantLanguages(entity, it) }
    }
    _liveDataStore.scheduleCalendarEntity.postValue(entity)
  }

  private fun updateConsultantLanguages(entity: ScheduleCalendarEntity, consultant: ConsultantEntity) {
    val listedConsultant = entity.consultantList.find { it.id == consultant.id }
    // A consultant missing from the top-level list keeps its current languages.
    listedConsultant?.let { consultant.languages = it.languages }
  }

  private fun getCalendarRequest(
    pullToRefresh: Boolean,
    isLoadMore: Boolean,
    requestData: CalendarRequestData
  ): ScheduleCalendarRequest {
    if (lastLoadedDate == null) lastLoadedDate = requestData.dateEnd
    var startDate = requestData.dateStart
    var endDate = requestData.dateEnd
    // The requested span in whole days, e.g. 400 for a 400-day range.
    val spanInDays = ((endDate.time - startDate.time) / DAY_IN_MILLISECONDS).toInt()
    // A load-more without refresh fetches one month past lastLoadedDate and moves lastLoadedDate
    // to the new end. A refresh during load-more with a span over 365 days narrows the window. It
    // starts three months before currentDate, but not before dateStart, and ends one month later,
    // but not after dateEnd. Example: currentDate June 15, dateStart Jan 1 gives March 15 to April
    // 15. Every other case requests the range as given.
    if (!pullToRefresh && isLoadMore) {
      startDate = lastLoadedDate!!
      endDate = getDateEnd(startDate).also { lastLoadedDate = it }
    } else if (pullToRefresh && isLoadMore && spanInDays > DAYS_YEAR) {
      startDate = getRefreshDateStart(startDate, requestData.currentDate)
      endDate = getRefreshDateEnd(startDate, endDate)
    }
    return ScheduleCalendarRequest(
      classType = requestData.classType,
      duration = requestData.duration,
      otherRoleUserId = requestData.otherRoleId,
      dates = DateUtils.getDateArrayBetweenDates(startDate, endDate)
    )
  }

  /**
   * Calendar clamps the day of month, so Jan 31 plus one month gives the last day of February.
   */
  private fun getDateEnd(dateStart: Date) = Calendar.getInstance().run {
    time = dateStart
    add(Calendar.MONTH, NEXT_MONTHS_COUNT)
    time
  }

  private fun getRefreshDateEnd(dateStart: Date, dateEnd: Date) = Calendar.getInstance().run {
    time = dateStart
    add(Calendar.MONTH, NEXT_MONTHS_COUNT)
    if (dateEnd.before(time)) time = dateEnd
    time
  }

  private fun getRefreshDateStart(dateStart: Date, currentDate: Date) = Calendar.getInstance().run {
    time = currentDate
    add(Calendar.MONTH, MONTHS_AGO)
    if (time.before(dateStart)) time = dateStart
    time
  }

  private fun getConsultantSetFromDayList(dayList: List<Day>) =
    HashSet<ConsultantEntity>().apply {
      dayList.forEach { addAll(it.consultantList) }
    }

  private fun getApiRequestType(
    pullToRefresh: Boolean,
    isLoadMore: Boolean,
    requestData: CalendarRequestData
  ): Single<Response<ScheduleCalendarEntity>> {
    val request = getCalendarRequest(pullToRefresh, isLoadMore, requestData)
    // An initial load uses setupLoading, and a load-more without refresh uses setupProgress. A
    // refresh during load-more falls to setupLoading with isRefreshing false.
    return when {
      !isLoadMore -> apiService.getScheduleCalendar(request)
        .setupLoading(_liveDataStore)
      !pullToRefresh && lastLoadedDate != null && isLoadMore -> apiService.getScheduleCalendar(request)
        .setupProgress(_liveDataStore)
      else -> apiService.getScheduleCalendar(request)
        .setupLoading(_liveDataStore, isRefreshing = false, isLoadMore = isLoadMore)
    }
  }

  companion object {
    const val NEXT_MONTHS_COUNT = 1
    private const val MONTHS_AGO = -3
    private const val DAYS_YEAR = 365
    private val DAY_IN_MILLISECONDS = TimeUnit.DAYS.toMillis(1)
  }
}
