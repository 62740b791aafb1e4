/*
 * Passes the given intro string to the repository's post call and returns its Response as is.
 */
package app.usercert

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.UserCertRepository

class UserCertIntroRequester(val repository: UserCertRepository) {

    suspend fun requestUserCertIntroInfo(certIntroString: String): Response{
        return repository.postUserCertIntroInfo(certIntroString)
    }
}
