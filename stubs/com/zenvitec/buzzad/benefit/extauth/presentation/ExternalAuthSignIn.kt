// Stand-in for the external auth provider's sign-in (Naver Pay's sign-in page and account
// server), a sign-in service that this build doesn't have: the sign-in screen closes at once
// without a sign-in, and the account server answers every request with an error, so the SDK's
// callers take their not-signed-in path.
package com.zenvitec.buzzad.benefit.extauth.presentation

import android.content.Context
import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAccountAuthorizationStateDatasource
import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAccountDatasource
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountAuthorizationStateResponse
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountResponse
import com.zenvitec.buzzad.benefit.extauth.domain.model.RxBusEventExternalAuthClosed
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.Single

internal object ExternalAuthSignIn : ExternalAuthAccountDatasource, ExternalAuthAccountAuthorizationStateDatasource {
    fun open(context: Context, unitId: String) {
        RxBus.publish(RxBusEventExternalAuthClosed())
    }

    override fun getAccount(): Single<GetAccountResponse> =
        Single.error(IllegalStateException("No external auth account server"))

    override fun getAccountAuthorizationState(authProviderKey: String): Single<GetAccountAuthorizationStateResponse> =
        Single.error(IllegalStateException("No external auth account server"))
}
