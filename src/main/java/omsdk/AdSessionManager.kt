package omsdk

import android.content.Context
import com.iab.omid.library.covi.adsession.AdSession
import com.iab.omid.library.covi.adsession.CreativeType
import java.net.MalformedURLException
import java.net.URL
import vast2.Verification

/**
 * Makes the measurement session of a native video ad from the VAST verification.
 */
object AdSessionManager {

    /**
     * Throws MalformedURLException when the verification script address is not a URL.
     */
    @JvmStatic
    @Throws(MalformedURLException::class)
    fun getNativeAdSession(
        context: Context,
        customReferenceData: String,
        creativeType: CreativeType,
        verification: Verification
    ): AdSession {
        URL(verification.javascriptResourceUrl)
        return AdSession()
    }
}
