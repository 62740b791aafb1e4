/*
 * Facade built from MainApplication.getMainApplication() that forwards calls to PaymentDataSource
 * or MyNewsService. Each call goes through emit, with a lambda that builds the Observable for the
 * request.
 */
package com.dramedex.tf1.telrerex.data.soruce.http

import io.reactivex.Observable
import com.telrerex.MainApplication
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsService
import com.dramedex.tf1.telrerex.view.payment.PaymentDataSource

class RestfulApi {

    /**
     * Private, so payment calls go only through these methods; myInfoAPI stays public.
     */
    private val paymentAPI = PaymentDataSource(MainApplication.getMainApplication())
    val myInfoAPI = MyNewsService( MainApplication.getMainApplication() )

    fun requestSMSConfirmOfCertification(phoneNumber: String)  {
        // Uses the two-lambda emit form with an empty result callback, so nothing is returned to
        // the caller.
        paymentAPI.emit({ empty -> paymentAPI.getSMSConfirmRequestObservable(phoneNumber) },{ resultValue -> })
    }
    /**
     * The Observable from emit is handed back so the caller receives the Response.
     */
    fun checkCertificationNumber(certificationNumber: String): Observable<Response> {
        return paymentAPI.emit { _ -> paymentAPI.getSMSConfirmObservable(certificationNumber) }
    }
    fun addPhoneNumber(isBmPhoneChange: Boolean, phoneNumber: String): Observable<Response> {
        // isBmPhoneChange is passed through unchanged.
        return paymentAPI.emit { _ -> paymentAPI.getAddPhoneNumberObservable(isBmPhoneChange, phoneNumber) }
    }
    fun getMyNewsList(): Observable<Response> {
        // Hands back the Observable from MyNewsService's emit.
        return myInfoAPI.emit { _ -> myInfoAPI.getMyNewsList() }
    }
}
