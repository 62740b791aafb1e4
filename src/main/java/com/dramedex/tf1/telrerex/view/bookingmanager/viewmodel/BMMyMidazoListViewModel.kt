/*
 * Holds the state behind a booking list screen and runs its server requests. Every request method
 * sets isProgress to true, calls BmApiHelper inside a new IO coroutine, then switches to the main
 * thread to pass the response to a success handler or, when the response reports an error, to a
 * retry handler. Filter, order and area fields keep the last parameters, and later calls pick them
 * up as default arguments. Booking lists are exposed through LiveData and summaries through a
 * StateFlow, while one-off actions report back through an RxJava Consumer. Any exception thrown in
 * a request is caught and sent to a retry path on the main thread.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.MutableStateFlow
import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import bm.BmApiHelper
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeList
import com.dramedex.tf1.telrerex.data.model.bookingmanager.NordaLixSummary
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * BMMyMidazoListActivity 의 ViewModel
 */
class BMMyMidazoListViewModel : CommonViewModel {

    /**
     * The screen is passed to the CommonViewModel constructor and later used as the context for
     * ErrorCodes.takeAction.
     */
    val act: BMMyMidazoListActivity

    val bmApiHelper: BmApiHelper

    constructor(act: BMMyMidazoListActivity, bmApiHelper: BmApiHelper) : super(act) {
        this.act = act
        this.bmApiHelper = bmApiHelper
    }


    /**
     * Default argument of requestBMUserPlanSummary. Each call overwrites it before the request, so
     * a later call with no arguments reuses the last area.
     */
    var selectedAreaCode: Int = 0


    /**
     * Passed as the default page argument of requestBMBooktimeList, not as a filter flag.
     */
    var bmFilterType : Int = 0

    // 최초진입시 기본값 1
    var bmOrderType: Int = 1


    // 종료 팀타임 정렬기준
    var bmEndOrderType: Int = 1

    /**
     * Starts false. Each request sets it to true on the calling thread, and the exception path of
     * requestBMBooktimeRequestList sets it back to false.
     */
    var isProgress : MutableLiveData<Boolean> = MutableLiveData(false)

    // bookTime Data
    var midaZoListPageLiveData  : MutableLiveData<BookTimeList> = MutableLiveData(BookTimeList())

    // 예약요청 리스트 정렬 기준
    var resRequestListFilterType : Int = 1

    /**
     * Holds the booking request list. It starts as an empty BookTimeList, so observers never see
     * null.
     */
    var resRequestListPageLiveData : MutableLiveData<BookTimeList> = MutableLiveData(BookTimeList())

    /**
     * PlanSummaryListPage 정보
     * */
    var nordaLixSummaryListPageFlow : MutableStateFlow<ArrayList<NordaLixSummary>> = MutableStateFlow(ArrayList())

    override fun onClick(v: View) {
        super.onClick(v)
    }


    /**
     * 가맹점 예약요청 리스트 보기
     *
     * @param flag 가맹점 booktime filter flag
     *
     * */
    fun requestBMBooktimeRequestList(
        site_mbn_id: Long = UserInfoManager.getInstance().userInfo.managerID.toLong(),
        page: Int = 2,
        flag: Int = resRequestListFilterType) {

        isProgress.value = true

        // Stored before the request so it becomes the default flag. For example, a call with flag
        // 3 followed by a call with no arguments sends 3 again.
        resRequestListFilterType = flag

        // Each call builds its own scope, so nothing in this class cancels the request when the
        // screen goes away.
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val res : Response = bmApiHelper!!.requestBMBooktimeRequestList(site_mbn_id, page, flag)

                if(!res.isError){

                    // MutableLiveData.value may only be set on the main thread, so the handler
                    // runs there instead of on the IO thread.
                    withContext(Dispatchers.Main) {

                        BookTimeRequestListSuccessCoroutine(this@BMMyMidazoListViewModel, ref(res)).execute()

                    }
                }else{

                    withContext(Dispatchers.Main) {
                        BookTimeRequestListRetryCoroutine(this@BMMyMidazoListViewModel, ref(res), site_mbn_id, page, flag).execute()
                    }
                }
            }catch (e:Exception){

                // The catch block runs outside the IO coroutine's withContext, so it starts a
                // fresh main-thread scope. It passes an empty JsonObject and a lambda that repeats
                // the call with the same arguments.
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false; ErrorCodes.takeAction(act, JsonObject()) { requestBMBooktimeRequestList(site_mbn_id, page, flag) }
                }
            }
        }
    }


    fun requestBMUserPlanSummary(areaCode: Int = selectedAreaCode) {

        isProgress.value = true

        selectedAreaCode = areaCode

        CoroutineScope(Dispatchers.IO).launch {
            try {

                val res =
                    bmApiHelper.requestBMUserplanSummary(areaCode)

                if (!res.isError) {

                    withContext(Dispatchers.Main) {

                        loadNordaLixSummaries(ref(res))

                    }

                }else {

                    withContext(Dispatchers.Main) {
                        // Builds the same holder as ref(res) inline, but typed as Response?
                        // instead of Response.
                        ServerErrorRetry(this@BMMyMidazoListViewModel, Ref.ObjectRef<Response?>().apply { element = res }, areaCode).invoke(this)
                    }

                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    // On an exception the area code is handed to Retry without a response object.
                    Retry(this@BMMyMidazoListViewModel, areaCode).invoke(this)
                }
            }
        }
    }




    /**
     * @param manager_id  manager index
     *
     * */
    fun requestBMBooktimeList(
        manager_id: Long = UserInfoManager.getInstance().userInfo.managerID.toLong(),
        page: Int = bmFilterType,
        flag: Int = bmOrderType) {

        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {
            try {

                // The API receives flag before page. With the defaults bmFilterType 0 and
                // bmOrderType 1, the call is (managerID, 1, 0). The success handler takes (page,
                // flag), while the retry handlers take (flag, page).
                var res  = bmApiHelper!!.requestBMBooktimeList(manager_id, flag, page)

                if(!res.isError){

                    withContext(Dispatchers.Main) {

                        BookTimeListSuccessCoroutine(this@BMMyMidazoListViewModel, ref(res), page, flag).execute()

                    }
                }
                else {

                    withContext(Dispatchers.Main) {
                       BookTimeListRetryCoroutine(this@BMMyMidazoListViewModel, ref(res), manager_id, flag, page).execute()
                    }
                }
            } catch (e: Exception) {

                CoroutineScope(Dispatchers.Main).launch {
                    // A thrown exception also ends up in a retry handler that receives the
                    // original arguments.
                    BookTimeListErrorRetryCoroutine(this@BMMyMidazoListViewModel, manager_id, flag, page).execute()
                }
            }
        }
    }


    /**
     * @param sideMbnId : 로그인 정보 인덱스
     * @param bookTimeId : midazo plan index
     *
     * **/
    fun requestBMBooktimeReopen(sideMbnId: Long = UserInfoManager.getInstance().userInfo.managerID.toLong(), bookTimeId: Long, resultConsumer: Consumer<Boolean>) {

        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {
            try {

                // Only success or failure reaches the caller: resultConsumer goes to every handler
                // and no response data is returned.
                var res = bmApiHelper!!.requestBMBooktimeReopen(sideMbnId, bookTimeId)

                if(!res.isError){

                    withContext(Dispatchers.Main) {

                        ReopenCompletionCoroutine(this@BMMyMidazoListViewModel, resultConsumer).execute()

                    }
                }else{

                    withContext(Dispatchers.Main) {
                        BookTimeReopenRetryCoroutine(this@BMMyMidazoListViewModel, ref(res), sideMbnId, bookTimeId, resultConsumer).execute()

                    }
                }
            }catch (e:Exception){

                CoroutineScope(Dispatchers.Main).launch {
                    ReopenErrorRetryCoroutine(this@BMMyMidazoListViewModel, sideMbnId, bookTimeId, resultConsumer).execute()
                }
            }
        }
    }


    /**
     * @param sideMbnId : 가맹점 번호
     * @param mbtSeqs : midazo plan index list
     *
     * */
    fun requestBMBooktimeStatus(sideMbnId: Long = UserInfoManager.getInstance().userInfo.managerID.toLong(), mbtSeqs: ArrayList<Long>, status: Int, resultConsumer: Consumer<Boolean>) {

        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {
            try {

                // mbtSeqs and status are sent as a batch in a single request, and the same list is
                // passed unchanged to both retry paths.
                var res  = bmApiHelper!!.requestBMBooktimeStatus(sideMbnId, mbtSeqs, status)

                if(!res.isError){

                    withContext(Dispatchers.Main) {

                        finishBooktimeStatusLoading(resultConsumer)

                    }
                }else{

                    withContext(Dispatchers.Main) {
                        retryBooktimeStatusOnServerError(ref(res), sideMbnId, mbtSeqs, status, resultConsumer)
                    }
                }
            }catch (e:Exception){

                CoroutineScope(Dispatchers.Main).launch {
                    // The exception path goes through a helper that is separate from the
                    // server-error retry path.
                    hideProgressThenRequestBooktimeStatus(sideMbnId, mbtSeqs, status, resultConsumer)
                }
            }
        }
    }


    /**
     * @param sideMbnId : 가맹점 번호
     * @param teeplanIdx : 팀 플랜 번호
     *
     **/
    fun requestBMMidazoInfo(sideMbnId: Long = UserInfoManager.getInstance().userInfo.managerID.toLong(), teeplanIdx: Long?, consumer: Consumer<Response>) {
        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {

            try {
                // teeplanIdx may be null and is forwarded unchanged.
                var res  = bmApiHelper!!.requestBMMidazoInfo(sideMbnId, teeplanIdx)

                if(!res.isError){

                    withContext(Dispatchers.Main) {

                        // On success, consumer receives the response through finishMidazoInfo on
                        // the main thread.
                        finishMidazoInfo(consumer, ref(res))
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        retryMidazoInfoOnServerError(ref(res), consumer, sideMbnId, teeplanIdx)
                    }
                }
            }catch (e:Exception){
                CoroutineScope(Dispatchers.Main).launch {

                    hideProgressThenRequestMidazoInfo(sideMbnId, teeplanIdx, consumer)
                }
            }
        }
    }



    /**
     * Wraps a Response in a Kotlin Ref.ObjectRef holder with element set to it. The success and
     * retry handlers take that holder instead of the bare response.
     */
    private fun ref(res: Response) = Ref.ObjectRef<Response>().apply { element = res }
}
